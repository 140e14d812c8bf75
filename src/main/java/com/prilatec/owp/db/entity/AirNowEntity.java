package com.prilatec.owp.db.entity;

import com.qweather.sdk.bean.air.AirNowBean;

/**
 * A location's current air quality: the air bean with the row's key, location id and save time.
 * The table has no name column.
 */
public class AirNowEntity extends AirNowBean.NowBean implements CacheEntity {
    private String id;
    private String location;
    private String time;

    public AirNowEntity() {
    }

    public AirNowEntity(AirNowBean.NowBean bean, String location) {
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
