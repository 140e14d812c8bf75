/*
 * Lists LSBean entries in item_ls rows bound by LSViewHolder. The whole list can be swapped
 * through setLsBeans, which redraws every row, and a null list shows no rows.
 */
package com.prilatec.owp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;
import com.prilatec.owp.net.bean.LSBean;

import java.util.List;

public class LSAdapter extends RecyclerView.Adapter<LSViewHolder> {
    private List<LSBean> lsBeans;

    public LSAdapter(List<LSBean> lsBeans) {
        this.lsBeans = lsBeans;
    }

    @NonNull
    @Override
    public LSViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ls, parent, false);
        return new LSViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LSViewHolder holder, int position) {
        holder.bind(lsBeans.get(position));
    }

    @Override
    public int getItemCount() {
        // Null counts as empty, so onBindViewHolder never reads a null list.
        return lsBeans == null ? 0 : lsBeans.size();
    }


    /**
     * Keeps the given reference without copying it, then reports a full data change because no
     * per-item difference is computed.
     */
    public void setLsBeans(List<LSBean> lsBeans) {
        this.lsBeans = lsBeans;
        notifyDataSetChanged();
    }
}
