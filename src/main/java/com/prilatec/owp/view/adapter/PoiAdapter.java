/*
 * Shows a list of GeoPoiBean.Poi results with one PoiViewHolder row each, and passes the stored
 * click callback to every bind. The list is held by reference. setData replaces it and redraws
 * every row, and a null list shows no rows.
 */
package com.prilatec.owp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;
import com.qweather.sdk.bean.geo.GeoPoiBean;

import java.util.List;

public class PoiAdapter extends RecyclerView.Adapter<PoiViewHolder> {

    /**
     * Not copied, so changes made to the caller's list appear only after a notify, for example
     * through setData.
     */
    private List<GeoPoiBean.Poi> poiList;

    public PoiAdapter(List<GeoPoiBean.Poi> poiList) {
        this.poiList = poiList;
    }

    /**
     * Read at bind time, so rows bound before setClickCallBack keep the old value until they are
     * bound again.
     */
    private ClickCallBack clickCallBack;

    @NonNull
    @Override
    public PoiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poi, parent, false);
        return new PoiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PoiViewHolder holder, int position) {
        holder.bind(poiList.get(position), clickCallBack);
    }

    @Override
    public int getItemCount() {
        return poiList == null ? 0 : poiList.size();
    }

    public void setData(List<GeoPoiBean.Poi> poiList) {
        this.poiList = poiList;
        // Every row is rebound because the old and new lists are not diffed.
        notifyDataSetChanged();
    }

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public interface ClickCallBack {
        void onClick(GeoPoiBean.Poi poi);
    }
}
