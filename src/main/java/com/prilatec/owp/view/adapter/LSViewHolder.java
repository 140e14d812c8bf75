/*
 * Fills one item_ls row from an LSBean: title, a date string built from year, month and day, the
 * lunar text and the description, plus an image loaded with Glide when the bean has a picture URL.
 */
package com.prilatec.owp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilatec.owp.R;
import com.prilatec.owp.net.bean.LSBean;

public class LSViewHolder extends RecyclerView.ViewHolder {

    public LSViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(LSBean row) {
        TextView tvTT = itemView.findViewById(R.id.tt);
        tvTT.setText(row.getTitle());
        TextView tvYL = itemView.findViewById(R.id.yl);
        // E.g. year 1, month 2 and day 3 give "1年2月3日".
        tvYL.setText(row.getYear() + "年" + row.getMonth() + "月" + row.getDay() + "日");
        TextView tvNL = itemView.findViewById(R.id.nl);
        tvNL.setText(row.getLunar());
        ImageView ivView = itemView.findViewById(R.id.image);
        String pic = row.getPic();
        // Visibility is set in both branches because rows are recycled: a row that last showed an
        // image must hide it when the new bean has none.
        if (pic == null || pic.isEmpty()) {
            ivView.setVisibility(View.GONE);
        } else {
            ivView.setVisibility(View.VISIBLE);
            Glide.with(ivView).load(pic).into(ivView);
        }
        TextView tvContent = itemView.findViewById(R.id.content);
        tvContent.setText(row.getDes());
    }
}
