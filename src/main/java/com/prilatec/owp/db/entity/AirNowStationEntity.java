package com.prilatec.owp.db.entity;

import com.qweather.sdk.bean.air.AirNowBean;

/**
 * The current air quality at one monitoring station of a location.
 */
public class AirNowStationEntity extends AirNowEntity {
    public AirNowStationEntity() {
    }

    public AirNowStationEntity(AirNowBean.NowBean bean, String location) {
        CacheEntity.fill(this, bean, location + "_" + bean.getName(), location);
    }
}
