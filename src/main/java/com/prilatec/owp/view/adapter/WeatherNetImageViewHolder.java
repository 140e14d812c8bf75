/*
 * Fills one row for a server post: the first attached file as an image, the post text and time,
 * and a delete button that passes the post back to the adapter's callback. Image paths are
 * relative and are joined to the server host string.
 */
package com.prilatec.owp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.scyh_account.onClick.OnMultiClickListener;

import com.bumptech.glide.Glide;
import com.prilatec.owp.MyApplication;
import com.prilatec.owp.R;
import com.prilatec.owp.net.bean.SocialRowBean;

import java.util.List;

public class WeatherNetImageViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "NetImageViewHolder";
    /**
     * Read once, when the class is first loaded, from the application instance's server_host
     * string; file paths are appended to it with no separator added.
     */
    private static final String BASE_URL = MyApplication.getInstance().getString(R.string.server_host);

    public WeatherNetImageViewHolder(View view) {
        super(view);
    }

    public void bind(SocialRowBean weatherImage, WeatherNetImageAdapter.ItemClick itemClick) {
        ImageView imageView = itemView.findViewById(R.id.image);
        TextView textView = itemView.findViewById(R.id.text);
        TextView timeView = itemView.findViewById(R.id.time);

        List<String> files = weatherImage.getFiles();
        // Only the first file is shown; a null or empty file list hides the image view, so the row
        // collapses to its text.
        if (files != null && files.size() > 0) {
            imageView.setVisibility(View.VISIBLE);
            // If the load fails, Glide shows the error drawable instead.
            Glide.with(imageView)
                    .load(BASE_URL + files.get(0))
                    .error(R.drawable.ic_error_image)
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }

        textView.setText(weatherImage.getContent_());
        timeView.setText(weatherImage.getTime_());

        // With a null callback, the delete button does nothing.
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
