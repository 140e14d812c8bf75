package com.prilatec.owp.db.entity;

import com.qweather.sdk.bean.geo.GeoBean;

/**
 * A city found by the geo lookup, kept so that the same coordinates need no second lookup. Its
 * columns are the lookup bean's fields, and id is the city's own id.
 */
public class LocationEntity extends GeoBean.LocationBean {
    public LocationEntity() {
    }

    public LocationEntity(GeoBean.LocationBean bean) {
        CacheEntity.copyFields(bean, this);
    }

    /**
     * The city as the lookup's bean, which this row is.
     */
    public GeoBean.LocationBean toLocationBean() {
        return this;
    }
}
