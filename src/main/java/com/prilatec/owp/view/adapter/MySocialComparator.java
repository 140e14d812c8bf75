/*
 * Tells the paging diff which SocialRowBean entries are the same post, by id, and whether a
 * matching post needs a rebind.
 */
package com.prilatec.owp.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.prilatec.owp.net.bean.SocialRowBean;

import java.util.Objects;

public class MySocialComparator extends DiffUtil.ItemCallback<SocialRowBean> {
    @Override
    public boolean areItemsTheSame(@NonNull SocialRowBean oldItem, @NonNull SocialRowBean newItem) {
        return oldItem.getId_().equals(newItem.getId_());
    }

    @Override
    public boolean areContentsTheSame(@NonNull SocialRowBean oldItem, @NonNull SocialRowBean newItem) {
        // Portrait and files are not compared, so a change only there leaves the row as it was.
        // Objects.equals lets the praise flag be null, but the id, content and time getters must
        // not return null.
        return oldItem.getContent_().equals(newItem.getContent_())
                && oldItem.getCount_praise_() == newItem.getCount_praise_()
                && oldItem.getTime_().equals(newItem.getTime_())
                && Objects.equals(oldItem.getIs_praise_(), newItem.getIs_praise_());
    }
}
