/*
 * Holds a row for one of twelve fixed star entries, each a drawable and a name. On bind it shows
 * the entry at the given position and reports taps on the icon with that StarBean. The position
 * passed to onBind selects the entry, so it must be from 0 to 11.
 */
package com.prilatec.owp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.scyh_account.onClick.OnMultiClickListener;

import com.prilatec.owp.R;

import java.util.ArrayList;
import java.util.List;

public class StarViewHold extends RecyclerView.ViewHolder {

    /**
     * Every holder builds its own copy of the twelve entries in the constructor. The order of the
     * add calls is the display order, so position 0 is the first entry added.
     */
    private List<StarBean> starBeans = new ArrayList<>();

    public StarViewHold(@NonNull View itemView) {
        super(itemView);
        starBeans.add(new StarBean(R.drawable.ic_baiyangzuo, "白羊座"));
        starBeans.add(new StarBean(R.drawable.ic_jinniuzuo, "金牛座"));
        starBeans.add(new StarBean(R.drawable.ic_shuangzizuo, "双子座"));
        starBeans.add(new StarBean(R.drawable.ic_juxiezuo, "巨蟹座"));
        starBeans.add(new StarBean(R.drawable.ic_shizizuo, "狮子座"));
        starBeans.add(new StarBean(R.drawable.ic_chunvzuo, "处女座"));
        starBeans.add(new StarBean(R.drawable.ic_tianchengzuo, "天秤座"));
        starBeans.add(new StarBean(R.drawable.ic_tianxiezuo, "天蝎座"));
        starBeans.add(new StarBean(R.drawable.ic_sheshouzuo, "射手座"));
        starBeans.add(new StarBean(R.drawable.ic_mojiezuo, "摩羯座"));
        starBeans.add(new StarBean(R.drawable.ic_shuipingzuo, "水瓶座"));
        starBeans.add(new StarBean(R.drawable.ic_shuangyuzuo, "双鱼座"));
    }

    /**
     * Reads starBeans.get(position) with no bounds check, so a position of 12 or more throws
     * IndexOutOfBoundsException.
     */
    public void onBind(int position, StarAdapter.OnStarClick onStarClick) {
        ImageView iv_star = itemView.findViewById(R.id.iv_star);
        TextView tt = itemView.findViewById(R.id.tt);
        iv_star.setImageResource(starBeans.get(position).getRes());
        tt.setText(starBeans.get(position).getName());
        // Only the icon is clickable, not the whole row. The listener is replaced on each bind, so
        // a recycled holder reports its new entry.
        iv_star.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (onStarClick != null) {
                    // The entry is looked up at tap time using the position captured at bind.
                    StarBean starBean = starBeans.get(position);
                    onStarClick.onClick(v, starBean);
                }
            }
        });
    }

}
