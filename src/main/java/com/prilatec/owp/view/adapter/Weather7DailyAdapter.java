/*
 * Shows one row per daily forecast, pairing each DailyBean with the hourly list at the same index
 * in a parallel list of lists. The row count comes from the daily list alone. setDatas and
 * setLists each redraw every row, and the two lists are matched only by index.
 */
package com.prilatec.owp.view.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;

import java.util.List;

public class Weather7DailyAdapter extends RecyclerView.Adapter<Weather7DailyViewHolder> {

    /**
     * Sets the row count, and null means no rows.
     */
    private List<WeatherDailyBean.DailyBean> datas;

    private static final String TAG = "Weather7DailyAdapter";

    public Weather7DailyAdapter() {
    }

    /**
     * Indexed in step with datas, so row i receives lists.get(i).
     */
    private List<List<WeatherHourlyBean.HourlyBean>> lists;

    @NonNull
    @Override
    public Weather7DailyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_7daily, parent, false);
        return new Weather7DailyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Weather7DailyViewHolder holder, int position) {
        // If lists is null or shorter than datas, the exception is logged and that row is not
        // bound. For example, with 7 days and 3 hourly lists, rows 3 to 6 keep whatever they
        // showed before.
        try {
            holder.bind(datas.get(position), lists.get(position), position);
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: ", e);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setDatas(List<WeatherDailyBean.DailyBean> datas) {
        this.datas = datas;
        // Rebinds every row, because nothing is diffed.
        notifyDataSetChanged();
    }

    public void setLists(List<List<WeatherHourlyBean.HourlyBean>> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
