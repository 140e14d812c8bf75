/*
 * Puts a POI's name, rank, adm1 and adm2 into the row's four text views and reports a tap on the
 * row, with that POI, to the adapter's callback.
 */
package com.prilatec.owp.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.scyh_account.onClick.OnMultiClickListener;

import com.prilatec.owp.R;
import com.qweather.sdk.bean.geo.GeoPoiBean;

public class PoiViewHolder extends RecyclerView.ViewHolder {
    public PoiViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(GeoPoiBean.Poi poi, PoiAdapter.ClickCallBack clickCallBack) {
        TextView name = itemView.findViewById(R.id.name);
        TextView rank = itemView.findViewById(R.id.rank);
        TextView adm1 = itemView.findViewById(R.id.adm1);
        TextView adm2 = itemView.findViewById(R.id.adm2);
        name.setText(poi.getName());
        rank.setText(poi.getRank());
        adm1.setText(poi.getAdm1());
        adm2.setText(poi.getAdm2());
        // Each bind replaces the listener, so a recycled row reports the POI it now shows.
        itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A null callback makes the tap do nothing.
                if (clickCallBack != null){
                    clickCallBack.onClick(poi);
                }
            }
        });
    }
}
