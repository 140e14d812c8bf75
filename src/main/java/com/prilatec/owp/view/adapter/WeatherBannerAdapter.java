/*
 * Feeds a banner carousel from a list of DataBean items, each page showing one drawable resource
 * with rounded corners. onCreateHolder inflates a full-size page, onBindView loads the image and
 * attaches a click handler, and updateData swaps the whole list in place. Every page calls the
 * same ItemClick callback, which is not told which position was clicked.
 */
package com.prilatec.owp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.rennolor.scyh_account.onClick.OnMultiClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prilatec.owp.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class WeatherBannerAdapter extends BannerAdapter<DataBean, WeatherBannerViewHolder> {

    private final ItemClick itemClick;

    /**
     * Clears and refills the list held by the base BannerAdapter, then redraws every page.
     */
    public void updateData(List<DataBean> data) {
        // 更新数据
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public WeatherBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_banner, parent, false);
        // Pages are forced to fill the banner in both directions, whatever the layout file
        // declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        return new WeatherBannerViewHolder(view);
    }

    @Override
    public void onBindView(WeatherBannerViewHolder holder, DataBean data, int position, int size) {
        // position : 当前位置
        // size: 数据总条数
        holder.imageView.setImageResource(data.imageRes);
        Glide.with(holder.imageView)
                .load(data.imageRes)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into(holder.imageView);
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With a null callback, clicks do nothing.
                if (itemClick != null) {
                    itemClick.onItemClick();
                }
            }
        });
    }

    public WeatherBannerAdapter(List<DataBean> mDatas, ItemClick itemClick) {
        super(mDatas);

        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void onItemClick();
    }
}
