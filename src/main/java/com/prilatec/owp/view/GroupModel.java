/*
 * Turns a list of daily forecast beans into adapter groups, one per day in the same order, each
 * with four detail rows built from that day's fields. Numeric values are turned into text with a
 * unit suffix appended, and every group starts expanded.
 */
package com.prilatec.owp.view;

import com.prilatec.owp.R;
import com.qweather.sdk.bean.weather.WeatherDailyBean;

import java.util.ArrayList;
import java.util.List;

public class GroupModel {

    public static ArrayList<ExpandableGroupEntity> getExpandableGroups(List<WeatherDailyBean.DailyBean> daily) {
        ArrayList<ExpandableGroupEntity> groups = new ArrayList<>();
        for(int i=0; i<daily.size(); i++){
            ArrayList<ChildEntity> children = new ArrayList<>();
            WeatherDailyBean.DailyBean dailyBean = daily.get(i);
            // Rows are fixed at four per day in this order: wind direction and scale, wind speed
            // and visibility, precipitation and pressure, cloud and UV index; each pairs a left
            // and right value with its icon.
            children.add(new ChildEntity(dailyBean.getWindDirDay(),R.drawable.ic_fx,dailyBean.getWindScaleDay() + " 级",R.mipmap.icon_wind));
            children.add(new ChildEntity(dailyBean.getWindSpeedDay()+" km/h",R.drawable.ic_fs,dailyBean.getVis()+" km",R.mipmap.icon_visible));
            children.add(new ChildEntity(dailyBean.getPrecip()+" mm",R.mipmap.icon_rainfall,dailyBean.getPressure()+" hPa",R.mipmap.icon_pressure));
            children.add(new ChildEntity(dailyBean.getCloud()+" 级",R.drawable.ic_cloud,dailyBean.getUvIndex()+" 级",R.drawable.ic_uv_gray));
            // Passing true makes every day open on first display.
            groups.add(new ExpandableGroupEntity(dailyBean, true,children));
        }
        return groups;
    }

}
