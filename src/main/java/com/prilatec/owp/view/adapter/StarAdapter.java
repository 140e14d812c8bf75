/*
 * Shows a fixed list of twelve star entries. Each StarViewHold looks up its entry by position, and
 * the click callback given to the constructor is passed to every bind.
 */
package com.prilatec.owp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;

public class StarAdapter extends RecyclerView.Adapter<StarViewHold> {

    private final OnStarClick onStarClick;

    public StarAdapter(OnStarClick onStarClick) {
        this.onStarClick = onStarClick;
    }

    @NonNull
    @Override
    public StarViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star1, parent, false);
        return new StarViewHold(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull StarViewHold holder, int position) {
        holder.onBind(position, onStarClick);
    }

    @Override
    public int getItemCount() {
        // Fixed at 12 to match the twelve entries StarViewHold builds. A larger count would index
        // past that list.
        return 12;
    }

    public interface OnStarClick {
        void onClick(View v, StarBean starBean);
    }
}
