/*
 * Shows a fixed menu of four weather quantities (temperature, relative humidity, cloud cover, air
 * pressure), binding each label through ModelViewHolder together with the click callback passed to
 * the constructor.
 */
package com.prilatec.owp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;

import java.util.ArrayList;
import java.util.List;

public class ModelAdapter extends RecyclerView.Adapter<ModelViewHolder> {
    /**
     * Callback handed to ModelViewHolder along with each label string.
     */
    public interface OnItemClick{
        void onClick(String item);
    }

    /**
     * Filled only in the constructor and never changed afterwards, so getItemCount always returns
     * four.
     */
    private final List<String> models = new ArrayList<>();
    private OnItemClick onItemClick;

    public ModelAdapter(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        models.add("温度");
        models.add("相对湿度");
        models.add("云量");
        models.add("大气压强");
    }

    @NonNull
    @Override
    public ModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_model, parent, false);
        return new ModelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ModelViewHolder holder, int position) {
        holder.bind(models.get(position),onItemClick);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }
}
