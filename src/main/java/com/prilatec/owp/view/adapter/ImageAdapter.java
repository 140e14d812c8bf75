/*
 * Banner adapter that shows DataBean pages with the item_star layout and ImageHolder. updateData
 * replaces the contents of the base class's list in place and then redraws every page.
 */
package com.prilatec.owp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilatec.owp.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<DataBean, ImageHolder> {
    public ImageAdapter(List<DataBean> mDatas) {
        super(mDatas);
    }

    public void updateData(List<DataBean> data) {
        //更新数据
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star, parent, false);
        // Replaces the root's layout params so each page fills the banner in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImageHolder(view);
    }

    @Override
    public void onBindView(ImageHolder holder, DataBean data, int position, int size) {
        // Unboxes imageRes, so a bean with a null resource id cannot be bound.
        holder.imageView.setImageResource(data.imageRes);
        holder.tt.setText(data.tt);
        holder.tz.setText(data.tz);
        holder.sx.setText(data.sx);
        holder.xg.setText(data.xg);
        holder.date.setText(data.date);
        holder.tt.setText(data.tt);
        holder.zb.setText(data.zb);
    }
}
