/*
 * Turns the service's current observation into a cached row: the constructor hands the bean to
 * CacheEntity.fill with the location as both key and location, and the accessors expose the three
 * row columns the interface asks for.
 */
package com.prilatec.owp.db.entity;

import com.qweather.sdk.bean.weather.WeatherNowBean;

/**
 * A location's current weather: the observation's bean with the row's key, location id and save
 * time.
 */
public class WeatherNowBaseEntity extends WeatherNowBean.NowBaseBean implements CacheEntity {
    private String id;
    private String location;
    private String time;

    public WeatherNowBaseEntity() {
    }

    public WeatherNowBaseEntity(WeatherNowBean.NowBaseBean bean, String location) {
        // The key gets no date or type, unlike the keys of the daily and warning rows.
        CacheEntity.fill(this, bean, location, location);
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
