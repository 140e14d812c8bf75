/*
 * Fills one row of the user's own posts from a SocialRowBean, or shows an empty placeholder when
 * the item is null. bind loads the first attached file and the poster's portrait with Glide from
 * URLs built on the server_host string. It also sets the text fields and counts, wires the delete
 * tap to the adapter's callback and gives the nested comment_list a fresh CommentAdapter of the
 * praises. The like count view is looked up once in the constructor, while the other views are
 * found again on each bind.
 */
package com.prilatec.owp.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.scyh_account.onClick.OnMultiClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prilatec.owp.MyApplication;
import com.prilatec.owp.R;
import com.prilatec.owp.net.bean.PraiseBean;
import com.prilatec.owp.net.bean.SocialRowBean;

import java.util.List;
import java.util.Locale;

public class MySocialViewHolder extends RecyclerView.ViewHolder {

    private final TextView like_number;

    /**
     * Read from the application instance when the class loads, so MyApplication must already be
     * available when the first holder is made. A portrait name such as "a.png" is appended right
     * after the trailing slash.
     */
    private static final String AVATAR_URL = MyApplication.getInstance().getString(R.string.server_host) +
            "/data/often_apps/sc_account_lib/portrait/";

    /**
     * File paths are concatenated with no separator added, so a path "/x.jpg" yields the host
     * followed by "/x.jpg".
     */
    private static final String BASE_URL = MyApplication.getInstance().getString(R.string.server_host);

    /**
     * @param itemView The root View of your ViewHolder. It is basically the only View in your
     *                 ViewHolder which will be recycled.
     */
    public MySocialViewHolder(@NonNull View itemView) {
        super(itemView);
        like_number = itemView.findViewById(R.id.like_number);
    }

    public void bind(SocialRowBean socialRowBean, MySocialAdapter.OnItemClickCallback onItemClickCallback, int position) {
        Group group = itemView.findViewById(R.id.group);
        TextView empty = itemView.findViewById(R.id.empty);
        // A null item comes from a page slot that is not loaded yet. Hiding the group and showing
        // the empty view keeps the row from showing the previous item's content.
        if (socialRowBean == null) {
            group.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
            group.setVisibility(View.VISIBLE);
            ImageView imageView = itemView.findViewById(R.id.image);
            TextView textView = itemView.findViewById(R.id.text);
            TextView time = itemView.findViewById(R.id.time);
            TextView nickName = itemView.findViewById(R.id.nick_name);
            TextView commentNumber = itemView.findViewById(R.id.comment_number);
            ImageView avatar = itemView.findViewById(R.id.avatar);


            List<String> files = socialRowBean.getFiles();
            // Only the first file is shown. With a null or empty list the image view is hidden.
            if (null != files && files.size() > 0) {
                imageView.setVisibility(View.VISIBLE);
                // Disk caching is off, so the image is not kept on disk between loads. A failed
                // load shows ic_error_image.
                RequestOptions apply = RequestOptions.bitmapTransform(new RoundedCorners(8))
                        .error(R.drawable.ic_error_image)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(avatar).load(BASE_URL + files.get(0)).apply(apply).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(socialRowBean.getPortrait_())) {
                RequestOptions apply = RequestOptions.bitmapTransform(new RoundedCorners(8))
                        .error(R.drawable.libic_user_unlogin)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(avatar).load(AVATAR_URL + socialRowBean.getPortrait_()).apply(apply).into(avatar);
            } else {
                // Cancels a pending load and resets the avatar, so a reused row does not keep the
                // previous poster's picture.
                Glide.with(avatar).clear(avatar);
                avatar.setImageResource(R.drawable.libic_user_unlogin);
            }

            nickName.setText(socialRowBean.getNick_name_());
            textView.setText(socialRowBean.getContent_());
            time.setText(socialRowBean.getTime_());


            // The listener captures this item and the position passed to bind, so if rows shift
            // without a rebind, the callback still receives the old position.
            itemView.findViewById(R.id.delete).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (onItemClickCallback != null) {
                        onItemClickCallback.onDelete(socialRowBean, position);
                    }
                }
            });
            List<PraiseBean> praises = socialRowBean.getPraises();

            RecyclerView commentList = itemView.findViewById(R.id.comment_list);
            // A new CommentAdapter is made on every bind, so the nested list never keeps a
            // previous item's praises.
            CommentAdapter adapter = new CommentAdapter(praises);
            commentList.setAdapter(adapter);

            // Locale.CHINA fixes the digit formatting regardless of the device locale.
            like_number.setText(String.format(Locale.CHINA, "%d", socialRowBean.getCount_praise_()));

            commentNumber.setText(String.format(Locale.CHINA, "%d", socialRowBean.getCount_content_()));
        }
    }
}
