/*
 * Decides for the paging diff whether two SocialRowWhiteFile entries are the same post, by the id
 * of their SocialRowDB, and whether that row must be redrawn.
 */
package com.prilatec.owp.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.prilatec.owp.net.bean.SocialRowWhiteFile;

import java.util.Objects;

public class SocialComparator extends DiffUtil.ItemCallback<SocialRowWhiteFile> {
    @Override
    public boolean areItemsTheSame(@NonNull SocialRowWhiteFile oldItem, @NonNull SocialRowWhiteFile newItem) {
        return oldItem.getSocialRowDB().getId_().equals(newItem.getSocialRowDB().getId_());
    }

    @Override
    public boolean areContentsTheSame(@NonNull SocialRowWhiteFile oldItem, @NonNull SocialRowWhiteFile newItem) {
        // Contents match only when content, praise count, time, praise flag and the praises list
        // all agree. List equality depends on element order and on PraiseBean's equals. Files and
        // portrait are not compared.
        return oldItem.getSocialRowDB().getContent_().equals(newItem.getSocialRowDB().getContent_())
                && oldItem.getSocialRowDB().getCount_praise_() == newItem.getSocialRowDB().getCount_praise_()
                && oldItem.getSocialRowDB().getTime_().equals(newItem.getSocialRowDB().getTime_())
                && Objects.equals(oldItem.getSocialRowDB().getIs_praise_(), newItem.getSocialRowDB().getIs_praise_())
                && oldItem.getPraises().equals(newItem.getPraises());
    }
}
