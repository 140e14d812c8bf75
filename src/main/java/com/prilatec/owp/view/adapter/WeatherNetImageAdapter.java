/*
 * Lists SocialRowBean posts fetched from the server in a RecyclerView, reusing the
 * item_weather_image row layout and handing each post to WeatherNetImageViewHolder. The caller
 * supplies the list and the delete callback, and the adapter stores the list reference as given.
 */
package com.prilatec.owp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;
import com.prilatec.owp.net.bean.SocialRowBean;

import java.util.List;

public class WeatherNetImageAdapter extends RecyclerView.Adapter<WeatherNetImageViewHolder> {

    private List<SocialRowBean> socialRowBeanList;
    private ItemClick itemClick;

    @Override
    public WeatherNetImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_image, parent, false);
        return new WeatherNetImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WeatherNetImageViewHolder holder, int position) {
        SocialRowBean weatherImage = socialRowBeanList.get(position);
        holder.bind(weatherImage, itemClick);
    }

    @Override
    public int getItemCount() {
        // The adapter reports zero rows until a list is set.
        return socialRowBeanList == null ? 0 : socialRowBeanList.size();
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setSocialRowBeanList(List<SocialRowBean> socialRowBeanList) {
        this.socialRowBeanList = socialRowBeanList;
        notifyDataSetChanged();
    }

    /**
     * Rows capture the callback when they are bound, so changing it affects only rows bound
     * afterwards.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void onDelete(SocialRowBean weatherImage);
    }

}
