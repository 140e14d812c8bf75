package com.prilatec.owp.db.entity;

/**
 * One day of the seven-day forecast that DayWeatherChartActivity shows; the same columns as
 * WeatherDailyEntity, in a table of its own.
 */
public class Weather7DailyEntity extends WeatherDailyEntity {
}
