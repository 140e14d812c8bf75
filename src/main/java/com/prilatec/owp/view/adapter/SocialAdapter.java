package com.prilatec.owp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.prilatec.owp.R;
import com.prilatec.owp.net.bean.SocialRowWhiteFile;

import java.util.List;

/**
 * Paged feed of posts with like and comment actions.
 */
public class SocialAdapter extends PagingDataAdapter<SocialRowWhiteFile, SocialViewHolder> {

    private OnItemClickCallback onItemClickCallback;

    /**
     * Creates a {@link PagingDataAdapter} with the given {@link DiffUtil.ItemCallback} to compare items.
     *
     * @param diffCallback The {@link DiffUtil.ItemCallback} for comparing items in two lists.
     */
    public SocialAdapter(@NonNull DiffUtil.ItemCallback<SocialRowWhiteFile> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public SocialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scoail, parent, false);
        return new SocialViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull SocialViewHolder holder, int position) {
        holder.bind(getItem(position), onItemClickCallback, position);
    }

    /**
     * With no payload the row is fully bound. A first payload of "LIKE" refreshes only the like
     * icon and count, which skips the image reloads. Only the first payload is read, and it must
     * be a String. Any other string leaves the row unchanged. The item may be null here, and
     * setLike ignores it.
     */
    @Override
    public void onBindViewHolder(@NonNull SocialViewHolder holder, int position, @NonNull List<Object> payloads) {
        SocialRowWhiteFile item = getItem(position);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else if ("LIKE".equals((String) payloads.get(0))) {
            holder.setLike(item, position);
        }
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public interface OnItemClickCallback {
        /**
         * Both callbacks get the item captured when the row was last fully bound, and the row's
         * position at the time of the click.
         */
        void onLike(SocialRowWhiteFile socialRowWhiteFile, int position);

        void onComment(SocialRowWhiteFile socialRowWhiteFile, int position);
    }
}
