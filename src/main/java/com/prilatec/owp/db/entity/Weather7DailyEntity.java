package com.prilatec.owp.db.entity;

import com.qweather.sdk.bean.weather.WeatherDailyBean;

/**
 * One day of the seven-day forecast that DayWeatherChartActivity shows: the same columns as
 * WeatherDailyEntity, in a table of its own.
 */
public class Weather7DailyEntity extends WeatherDailyEntity {
    public Weather7DailyEntity() {
    }

    public Weather7DailyEntity(WeatherDailyBean.DailyBean bean, String location) {
        super(bean, location);
    }
}
