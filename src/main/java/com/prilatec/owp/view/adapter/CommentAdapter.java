/*
 * Binds a list of PraiseBean comments to rows built by CommentViewHolder. The list reference is
 * stored as given, so later changes to it appear only after the caller notifies the adapter.
 */
package com.prilatec.owp.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.net.bean.PraiseBean;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentViewHolder> {

    private final List<PraiseBean> commentList;

    public CommentAdapter(List<PraiseBean> commentList) {
        this.commentList = commentList;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CommentViewHolder.get(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        holder.bind(commentList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with it.
        return commentList == null ? 0 : commentList.size();
    }
}
