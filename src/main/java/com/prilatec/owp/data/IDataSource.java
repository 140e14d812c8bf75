/*
 * Contract for resolving a latitude and longitude to a city, reported through a QWeather geo
 * listener.
 */
package com.prilatec.owp.data;

import com.qweather.sdk.view.QWeather;

public interface IDataSource {
    void getCity(Double latitude, Double longitude, QWeather.OnResultGeoListener listener);
}
