/*
 * Holds the single image view of a banner page, looked up by the image id when the holder is
 * created.
 */
package com.prilatec.owp.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;

public class WeatherBannerViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public WeatherBannerViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.image);
    }

}
