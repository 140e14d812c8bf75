/*
 * Pages SocialRowBean items into rows inflated from item_my_scoail. The DiffUtil callback given to
 * the constructor decides which rows change. Each bind hands MySocialViewHolder.bind the item, the
 * stored delete callback and the position. setOnItemClickCallback only reaches rows bound after it
 * is called, because holders capture the callback at bind time.
 */
package com.prilatec.owp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.prilatec.owp.R;
import com.prilatec.owp.net.bean.SocialRowBean;

public class MySocialAdapter extends PagingDataAdapter<SocialRowBean, MySocialViewHolder> {

    private static final String TAG = "SocialAdapter";

    private OnItemClickCallback onItemClickCallback;

    /**
     * Creates a {@link PagingDataAdapter} with the given {@link DiffUtil.ItemCallback} to compare items.
     *
     * @param diffCallback The {@link DiffUtil.ItemCallback} for comparing items in two lists.
     */
    public MySocialAdapter(@NonNull DiffUtil.ItemCallback<SocialRowBean> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public MySocialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_scoail, parent, false);
        return new MySocialViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MySocialViewHolder holder, int position) {
        // getItem returns null for a page slot that is not loaded yet, and the holder then shows
        // its empty view.
        holder.bind(getItem(position), onItemClickCallback, position);
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    /**
     * Called when a row's delete view is tapped, with the item and the position it had at its last
     * bind.
     */
    public interface OnItemClickCallback {

        void onDelete(SocialRowBean socialRowBean, int position);

    }
}
