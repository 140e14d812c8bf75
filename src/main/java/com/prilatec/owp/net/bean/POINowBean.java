package com.prilatec.owp.net.bean;

import com.prilatec.owp.db.entity.CacheEntity;
import com.qweather.sdk.bean.poiweather.WeatherPoiNowBean;

/**
 * A POI's current weather as the POINowBean table keeps it: the observation's bean with the row's
 * key, the POI id as its location and the save time. The table keeps only some of the bean's
 * fields.
 */
public class POINowBean extends WeatherPoiNowBean.NowBean implements CacheEntity {
    private String id;
    private String location;
    private String time;

    public POINowBean() {
    }

    public POINowBean(WeatherPoiNowBean.NowBean bean, String poiId) {
        CacheEntity.fill(this, bean, poiId, poiId);
    }

    /**
     * The observation as the POI call's bean, which this row is.
     */
    public WeatherPoiNowBean.NowBean convert() {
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
