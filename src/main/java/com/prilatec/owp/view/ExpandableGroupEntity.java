/*
 * Pairs one day's forecast bean with its detail rows and an expanded flag; the adapter reads the
 * bean for the header, and the flag decides whether the rows are counted.
 */
package com.prilatec.owp.view;

import com.qweather.sdk.bean.weather.WeatherDailyBean;

import java.util.ArrayList;

public class ExpandableGroupEntity {

    private WeatherDailyBean.DailyBean dailyBean;
    /**
     * Toggled by the adapter's expand and collapse methods; while false the adapter reports no
     * children for this group.
     */
    private boolean isExpand;
    /**
     * May be null; the adapter treats a null list as zero children.
     */
    private ArrayList<ChildEntity> children;

    public ExpandableGroupEntity(WeatherDailyBean.DailyBean dailyBean, boolean isExpand, ArrayList<ChildEntity> children) {
        this.dailyBean = dailyBean;
        this.isExpand = isExpand;
        this.children = children;
    }

    public WeatherDailyBean.DailyBean getDailyBean() {
        return dailyBean;
    }

    public void setDailyBean(WeatherDailyBean.DailyBean dailyBean) {
        this.dailyBean = dailyBean;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public ArrayList<ChildEntity> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ChildEntity> children) {
        this.children = children;
    }
}
