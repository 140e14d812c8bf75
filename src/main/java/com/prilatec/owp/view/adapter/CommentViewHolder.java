/*
 * Row for one comment: get inflates item_comment without attaching it to the parent, and bind
 * writes the commenter's nickname and the comment text into it.
 */
package com.prilatec.owp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;
import com.prilatec.owp.net.bean.PraiseBean;

class CommentViewHolder extends RecyclerView.ViewHolder {


    private CommentViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static CommentViewHolder get(ViewGroup parent) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing false leaves attaching the row to RecyclerView itself, which adds the view when
        // it lays the row out.
        View view = inflater.inflate(R.layout.item_comment, parent, false);
        return new CommentViewHolder(view);
    }

    /**
     * The holder keeps no view fields, so both TextViews are looked up again on every bind.
     */
    public void bind(PraiseBean row) {
        String conent = row.getContent_();
        String userName = row.getNick_name_();
        TextView tv_user_name = itemView.findViewById(R.id.user_name);
        tv_user_name.setText(userName);
        TextView tv_content = itemView.findViewById(R.id.content);
        tv_content.setText(conent);
    }
}
