/*
 * Weather SDK replacement (stand-in for com.qweather.sdk): the answer of a POI range search, the
 * POIs found, nearest first.
 */
package com.qweather.sdk.bean.geo;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

public class GeoPoiBean extends BaseBean {
    private List<Poi> poi;

    public List<Poi> getPoiList() {
        return poi;
    }

    public void setPoiList(List<Poi> poi) {
        this.poi = poi;
    }

    /** A POI is described like a city; its id is the one the POI weather call takes. */
    public static class Poi extends GeoBean.LocationBean {
    }
}
