/*
 * Holds the views of one item_star page, looked up once in the constructor so ImageAdapter can set
 * them through the public fields; an id missing from the layout leaves its field null.
 */
package com.prilatec.owp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView tt;
    public TextView date;
    public TextView sx;
    public TextView xg;
    public TextView tz;
    public TextView zb;

    public ImageHolder(@NonNull View view) {
        super(view);
        imageView = view.findViewById(R.id.iv_star);
        tt = view.findViewById(R.id.tt);
        date = view.findViewById(R.id.date);
        sx = view.findViewById(R.id.sx);
        xg = view.findViewById(R.id.xg_content);
        tz = view.findViewById(R.id.tz_content);
        zb = view.findViewById(R.id.zb_content);
    }
}
