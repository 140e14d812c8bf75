package com.prilatec.owp.db.entity;

import com.qweather.sdk.bean.weather.WeatherDailyBean;

/**
 * One day of a location's daily forecast: the day's bean with the row's key, location id and save
 * time.
 */
public class WeatherDailyEntity extends WeatherDailyBean.DailyBean implements CacheEntity {
    private String id;
    private String location;
    private String time;

    public WeatherDailyEntity() {
    }

    public WeatherDailyEntity(WeatherDailyBean.DailyBean bean, String location) {
        CacheEntity.fill(this, bean, location + "_" + bean.getFxDate(), location);
    }

    /**
     * The day as the forecast's bean, which this row is.
     */
    public WeatherDailyBean.DailyBean convert() {
        return this;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public void setTime(String time) {
        this.time = time;
    }
}
