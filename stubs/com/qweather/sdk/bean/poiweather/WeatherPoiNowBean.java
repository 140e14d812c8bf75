/*
 * Weather SDK replacement (stand-in for com.qweather.sdk): the answer of the POI weather now
 * call, the latest observation at a POI.
 */
package com.qweather.sdk.bean.poiweather;

import com.qweather.sdk.bean.base.BaseBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

public class WeatherPoiNowBean extends BaseBean {
    private NowBean now;

    public NowBean getNow() {
        return now;
    }

    public void setNow(NowBean now) {
        this.now = now;
    }

    /** Observed like a city's weather now. */
    public static class NowBean extends WeatherNowBean.NowBaseBean {
    }
}
