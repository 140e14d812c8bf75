package com.prilatec.owp.presenters;

import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.WarningBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

/**
 * What WeatherImpl reports to a screen, on the main thread: one method a kind of weather.
 */
public interface WeatherInterface {
    void getWeatherNow(WeatherNowBean weatherNowBean);

    void getWeatherForecast(WeatherDailyBean weatherDailyBean);

    void getWeatherHourly(WeatherHourlyBean weatherHourlyBean);

    void getAirNow(AirNowBean airNowBean);

    void getIndices(IndicesBean indicesBean);

    /**
     * The first warning in force, or null when the service reports none.
     */
    void getWarning(WarningBean.WarningBeanBase warningBeanBase);
}
