/*
 * Binds one model label to a row: shows the label text, picks an icon for four known labels, and
 * forwards taps on the whole row to a ModelAdapter.OnItemClick callback together with that label.
 */
package com.prilatec.owp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.scyh_account.onClick.OnMultiClickListener;

import com.prilatec.owp.R;

public class ModelViewHolder extends RecyclerView.ViewHolder {
    public ModelViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(String model, ModelAdapter.OnItemClick onItemClick) {
        ImageView icon = itemView.findViewById(R.id.icon);
        TextView text = itemView.findViewById(R.id.text);
        text.setText(model);
        // The label must not be null, since a switch on a null string throws. Labels outside these
        // four set no icon, so the view keeps whatever image it held before.
        switch (model) {
            case "大气压强":
                icon.setImageResource(R.drawable.icon_press_light);
                break;
            case "温度":
                icon.setImageResource(R.drawable.icon_temp_light);
                break;
            case "云量":
                icon.setImageResource(R.drawable.icon_cloud_light);
                break;
            case "相对湿度":
                icon.setImageResource(R.drawable.icon_pop_hum_light);
                break;
        }

        itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A null callback makes the tap do nothing.
                if (onItemClick != null) {
                    onItemClick.onClick(model);
                }
            }
        });
    }
}
