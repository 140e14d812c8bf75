package com.prilatec.owp.db.entity;

import com.qweather.sdk.bean.IndicesBean;

/**
 * One life index of one day for a location: the index's bean with the row's key, location id
 * and save time.
 */
public class IndicesDailyEntity extends IndicesBean.DailyBean implements CacheEntity {
    private String id;
    private String location;
    private String time;

    public IndicesDailyEntity() {
    }

    public IndicesDailyEntity(IndicesBean.DailyBean bean, String location) {
        CacheEntity.fill(this, bean, location + "_" + bean.getDate() + "_" + bean.getType(), location);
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
