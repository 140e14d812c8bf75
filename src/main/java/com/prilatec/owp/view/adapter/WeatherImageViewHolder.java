/*
 * Fills one stored-image row: Glide loads the picture from the record's URL, and the row shows its
 * description and time text. A delete button reports the record back through the adapter's
 * ItemClick.
 */
package com.prilatec.owp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.scyh_account.onClick.OnMultiClickListener;

import com.bumptech.glide.Glide;
import com.prilatec.owp.R;
import com.prilatec.owp.db.entity.WeatherImage;

public class WeatherImageViewHolder extends RecyclerView.ViewHolder {

    public WeatherImageViewHolder(View view) {
        super(view);
    }

    public void bind(WeatherImage weatherImage, WeatherImageAdapter.ItemClick itemClick) {
        // Child views are looked up on every bind rather than cached in the holder.
        ImageView imageView = itemView.findViewById(R.id.image);
        TextView textView = itemView.findViewById(R.id.text);
        TextView timeView = itemView.findViewById(R.id.time);

        Glide.with(imageView)
                .load(weatherImage.getUrl())
                .into(imageView);

        textView.setText(weatherImage.getDescribe());
        timeView.setText(weatherImage.getTime());

        // The listener is replaced on each bind, so a recycled row deletes the record it currently
        // shows; a null callback makes the button do nothing.
        itemView.findViewById(R.id.delete).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (itemClick != null) {
                    itemClick.onDelete(weatherImage);
                }
            }
        });
    }

}
