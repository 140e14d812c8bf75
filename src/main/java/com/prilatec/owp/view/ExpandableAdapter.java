/*
 * Drives a grouped RecyclerView of daily forecasts where each group is one day: a header with
 * icons, weekday and min/max temperatures, and, while the group is expanded, its detail rows. The
 * adapter reads every group from the shared mGroups list and asks the library for counts, layouts
 * and bindings through the overrides. Expanding or collapsing flips the group's own flag and then
 * notifies the library, which calls getChildrenCount again and rebinds the header so the indicator
 * arrow follows the flag.
 */
package com.prilatec.owp.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.prilatec.owp.R;
import com.prilatec.owp.utils.ContentUtil;
import com.prilatec.owp.utils.IconUtils;
import com.qweather.sdk.bean.weather.WeatherDailyBean;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class ExpandableAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Groups in display order; index 0 is taken as today when the header weekday is computed.
     */
    private ArrayList<ExpandableGroupEntity> mGroups;


    public ExpandableAdapter(Context context, ArrayList<ExpandableGroupEntity> groups) {
        super(context);
        this.mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports zero children, so only its header is laid out; the child list
        // itself is kept for the next expand.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        ArrayList<ChildEntity> children = mGroups.get(groupPosition).getChildren();
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_expandable_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Never inflated, because hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ExpandableGroupEntity group = mGroups.get(groupPosition);
        WeatherDailyBean.DailyBean dailyBean = mGroups.get(groupPosition).getDailyBean();
        String dayIconCode = dailyBean.getIconDay();
        String nightIconCode = dailyBean.getIconNight();
        String min = dailyBean.getTempMin();
        String max = dailyBean.getTempMax();
        ImageView indicatorImg = holder.get(R.id.iv_state);
        // The arrow is rotated 90 degrees when expanded and 0 when collapsed; since expand and
        // collapse notify the adapter, the header is rebound and the rotation is refreshed.
        if (group.isExpand()) {
            indicatorImg.setRotation(90);
        } else {
            indicatorImg.setRotation(0);
        }
        holder.<ImageView>get(R.id.iv_day).setImageResource(IconUtils.getDayIconDark(dayIconCode));
        holder.<ImageView>get(R.id.iv_night).setImageResource(IconUtils.getDayIconDark(nightIconCode));

        TextView weekText = holder.get(R.id.tv_week);
        DateTime dateTime = DateTime.now();
        // The weekday comes from the current date plus the group index, not from the forecast
        // bean. Joda numbers Monday as 1 through Sunday as 7, so on a Friday (5) group 2 gives
        // Sunday (7).
        weekText.setText(getWeek(dateTime.plusDays(groupPosition).getDayOfWeek()));
        weekText.setTextColor(weekText.getContext().getResources().getColor(R.color.edit_hint_color));
        // Overrides the weekday text for the first group only.
        if (groupPosition == 0) {
            weekText.setText(weekText.getContext().getString(R.string.today));
        }
        TextView tvMin = holder.get(R.id.tv_min);
        TextView tvMax = holder.get(R.id.tv_max);
        tvMax.setText(max + "°");
        tvMin.setText(min + "°");
    }

    /**
     * Uses English abbreviations when the app language is "en", or is "sys" and the system
     * language is "en"; any other setting gets Chinese abbreviations. A value outside 1 to 7 falls
     * through both switches and returns a single space.
     */
    private String getWeek(int week) {
        String weekDay = " ";
        if(ContentUtil.APP_SETTING_LANG.equals("en") ||
                (ContentUtil.APP_SETTING_LANG.equals("sys") &&
                        ContentUtil.SYS_LANG.equals("en"))){
            switch (week) {
                case 1:
                    weekDay = "Mon";
                    break;
                case 2:
                    weekDay = "Tues";
                    break;
                case 3:
                    weekDay = "Wed";
                    break;
                case 4:
                    weekDay = "Thur";
                    break;
                case 5:
                    weekDay = "Fri";
                    break;
                case 6:
                    weekDay = "Sat";
                    break;
                case 7:
                    weekDay = "Sun";
                    break;
            }
        }else{
            switch (week) {
                case 1:
                    weekDay = "周一";
                    break;
                case 2:
                    weekDay = "周二";
                    break;
                case 3:
                    weekDay = "周三";
                    break;
                case 4:
                    weekDay = "周四";
                    break;
                case 5:
                    weekDay = "周五";
                    break;
                case 6:
                    weekDay = "周六";
                    break;
                case 7:
                    weekDay = "周日";
                    break;
            }
        }
        return weekDay;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Each child holds two cells, so one row binds both the left text and icon and the right
        // text and icon.
        ChildEntity child = mGroups.get(groupPosition).getChildren().get(childPosition);
        holder.setText(R.id.tv_child, child.getChild());
        holder.setImageResource(R.id.icon, child.getIconId());

        holder.setText(R.id.tv_child1, child.getChild1());
        holder.setImageResource(R.id.icon1, child.getIconId1());
    }

    /**
     * Indexes mGroups directly, so the position must be below getGroupCount.
     */
    public boolean isExpand(int groupPosition) {
        return mGroups.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * With animate the library is told only this group's children were inserted, so it can animate
     * them; otherwise the whole adapter is rebound. The flag must be set first, because the
     * notification reads getChildrenCount.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * Mirrors expandGroup: the flag is cleared before notifying, so the removal sees a child count
     * of zero.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Swaps in the new list reference rather than copying it, so later changes to the caller's
     * list show up on the next bind.
     */
    public void refreshData(ArrayList<ExpandableGroupEntity> mGroups) {
        this.mGroups = mGroups;
        notifyDataSetChanged();
    }
}
