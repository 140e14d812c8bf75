/*
 * Fills one feed row from a SocialRowWhiteFile. A full bind loads the first file and the poster's
 * portrait with Glide, sets the text, counts and like icon from the wrapped SocialRowDB, fills the
 * nested comment list and wires the like and comment taps to the adapter's callback. setLike is
 * the light path SocialAdapter uses for a "LIKE" payload and refreshes only the like icon and
 * count. That is why those two views are kept in fields from the constructor. A null item shows
 * the empty view instead.
 */
package com.prilatec.owp.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.scyh_account.onClick.OnMultiClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prilatec.owp.MyApplication;
import com.prilatec.owp.R;
import com.prilatec.owp.net.bean.FileBean;
import com.prilatec.owp.net.bean.PraiseBean;
import com.prilatec.owp.net.bean.SocialRowDB;
import com.prilatec.owp.net.bean.SocialRowWhiteFile;

import java.util.List;
import java.util.Locale;

public class SocialViewHolder extends RecyclerView.ViewHolder {

    /**
     * Taken from the item view once and used to load the like drawables and the default avatar.
     */
    private final Context context;

    /**
     * Kept as fields because setLike updates them without a full bind.
     */
    private final ImageView like;
    private final TextView like_number;

    /**
     * Read from the application instance when the class loads, so MyApplication must already be
     * available when the first holder is made. The portrait name is appended after the trailing
     * slash.
     */
    private static final String AVATAR_URL = MyApplication.getInstance().getString(R.string.server_host) +
                                             "/data/often_apps/sc_account_lib/portrait/";

    private static final String BASE_URL = MyApplication.getInstance().getString(R.string.server_host);

    private static final String TAG = "SocialViewHolder";


    /**
     * @param itemView The root View of your ViewHolder. It is basically the only View in your
     *                 ViewHolder which will be recycled.
     */
    public SocialViewHolder(@NonNull View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        like = itemView.findViewById(R.id.like);
        like_number = itemView.findViewById(R.id.like_number);
    }

    @SuppressLint("CheckResult")
    public void bind(SocialRowWhiteFile socialRowBean, SocialAdapter.OnItemClickCallback onItemClickCallback,
                     int position) {
        Group group = itemView.findViewById(R.id.group);
        TextView empty = itemView.findViewById(R.id.empty);
        // A null item comes from a page slot that is not loaded yet. Showing the empty view hides
        // the previous item's content on a reused row.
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


            List<FileBean> files = socialRowBean.getFiles();
            // Only the first FileBean is shown, and its URL is appended to the host with no
            // separator added. With a null or empty list the image view is hidden.
            if (null != files && files.size() > 0) {
                imageView.setVisibility(View.VISIBLE);
                RequestOptions apply = RequestOptions.bitmapTransform(new RoundedCorners(8))
                                                     .error(R.drawable.ic_error_image)
                                                     .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(imageView).load(BASE_URL + files.get(0).getUrl()).apply(apply).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }

            // Must not be null, because the text, counts and like state all come from it.
            SocialRowDB socialRowDB = socialRowBean.getSocialRowDB();

            if (!TextUtils.isEmpty(socialRowDB.getPortrait_())) {
                RequestOptions apply = RequestOptions.bitmapTransform(new RoundedCorners(8))
                                                     .error(R.drawable.libic_user_unlogin)
                                                     .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(avatar).load(AVATAR_URL + socialRowDB.getPortrait_()).apply(apply).into(avatar);
            } else {
                // Cancels a pending load and resets the avatar, so a reused row does not keep the
                // previous poster's picture.
                Glide.with(avatar).clear(avatar);
                avatar.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.libic_user_unlogin));
            }

            nickName.setText(socialRowDB.getNick_name_());
            textView.setText(socialRowDB.getContent_());
            time.setText(socialRowDB.getTime_());

            // The callback and item are captured at this bind, and a later change to either needs a
            // new bind to take effect. The position is read at the click, since a moved row is not
            // bound again.
            itemView.findViewById(R.id.comment).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {

                    if (onItemClickCallback != null) {
                        // getBindingAdapterPosition returns NO_POSITION, which is -1, if the row
                        // has been removed from the adapter by the time of the tap.
                        onItemClickCallback.onComment(socialRowBean, getBindingAdapterPosition());
                    }
                }
            });

            like.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {

                    if (onItemClickCallback != null) {
                        onItemClickCallback.onLike(socialRowBean, getBindingAdapterPosition());
                    }

                }
            });

            // A new CommentAdapter is made on every bind, so the nested list never keeps a
            // previous item's praises.
            List<PraiseBean> praises = socialRowBean.getPraises();

            RecyclerView commentList = itemView.findViewById(R.id.comment_list);
            CommentAdapter adapter = new CommentAdapter(praises);
            commentList.setAdapter(adapter);


            like_number.setText(String.format(Locale.CHINA, "%d", socialRowDB.getCount_praise_()));


            commentNumber.setText(String.format(Locale.CHINA, "%d", socialRowDB.getCount_content_()));

            // Only the exact string "1" selects ic_like. Null or any other value selects
            // ic_like_un.
            if ("1".equals(socialRowDB.getIs_praise_())) {
                like.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like));
            } else {
                like.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like_un));
            }
        }
    }

    /**
     * Partial update for the "LIKE" payload. It leaves the text, images and click listeners from
     * the last full bind, so those listeners still hold the item captured then. The position is
     * only logged.
     */
    public void setLike(SocialRowWhiteFile socialRowWhiteFile, int position) {
        // A null item is a page slot that is not loaded yet, so there is nothing to update.
        if (socialRowWhiteFile == null) {
            return;
        }
        SocialRowDB socialRowDB = socialRowWhiteFile.getSocialRowDB();
        Log.e(TAG, "setLike: " + socialRowDB.getIs_praise_() + "position" + position);
        if ("1".equals(socialRowDB.getIs_praise_())) {
            like.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like));
        } else {
            like.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like_un));
        }
        // Uses the same format as bind, so both paths show identical count text.
        like_number.setText(String.format(Locale.CHINA, "%d", socialRowDB.getCount_praise_()));
    }
}
