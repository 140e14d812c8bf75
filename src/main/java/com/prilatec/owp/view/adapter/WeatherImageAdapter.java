/*
 * Lists locally stored WeatherImage records in a RecyclerView, inflating item_weather_image for
 * each row and letting WeatherImageViewHolder fill it. The list and the delete callback are set
 * from outside, and the adapter keeps the caller's list reference as given.
 */
package com.prilatec.owp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;
import com.prilatec.owp.db.entity.WeatherImage;

import java.util.List;

public class WeatherImageAdapter extends RecyclerView.Adapter<WeatherImageViewHolder> {

    private List<WeatherImage> weatherImageList;
    private ItemClick itemClick;

    @Override
    public WeatherImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_image, parent, false);
        return new WeatherImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WeatherImageViewHolder holder, int position) {
        WeatherImage weatherImage = weatherImageList.get(position);
        holder.bind(weatherImage, itemClick);
    }

    @Override
    public int getItemCount() {
        // The adapter reports zero rows until a list is set, so onBindViewHolder is not reached
        // with a null list.
        return weatherImageList == null ? 0 : weatherImageList.size();
    }

    /**
     * Replaces the list and redraws every row, since no finer change notification is sent.
     */
    public void setWeatherImageList(List<WeatherImage> weatherImageList) {
        this.weatherImageList = weatherImageList;
        notifyDataSetChanged();
    }

    /**
     * Holders capture the callback when they are bound, so a new callback reaches only rows bound
     * after this call.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void onDelete(WeatherImage weatherImage);
    }

}
