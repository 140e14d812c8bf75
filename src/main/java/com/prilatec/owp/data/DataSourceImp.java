/*
 * Resolves coordinates to a city, trying the local location cache first and falling back to the
 * QWeather geo lookup. getCity reads the cache on the io scheduler and delivers to the listener on
 * the main thread. A cached row is wrapped into a one-item GeoBean, while a missing row or a read
 * error hands the request to CityNet. CityNet queries the network, saves its first result to the
 * cache in the background, and passes the network result to the listener without waiting for that
 * save.
 */
package com.prilatec.owp.data;

import android.content.Context;
import android.util.Log;

import com.prilatec.owp.db.ILocationDataSource;
import com.prilatec.owp.db.entity.LocationEntity;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.view.QWeather;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DataSourceImp implements IDataSource{

    /**
     * Collects both the cache-read and the cache-save subscriptions so they can be disposed
     * together.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private ILocationDataSource locationDataSource;
    private Context context;

    public DataSourceImp(ILocationDataSource locationDataSource, Context context) {
        this.locationDataSource = locationDataSource;
        this.context = context;
    }

    @Override
    public void getCity(Double latitude, Double longitude, QWeather.OnResultGeoListener listener) {
        // Coordinates become text through Double.toString, so a cached row matches only when its
        // stored strings are the same text; 39.9 matches "39.9" but not "39.90".
        mDisposable.add(
                locationDataSource.getLocation(latitude.toString(), longitude.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                location -> {
                                    if (location != null){
                                        GeoBean geoBean = new GeoBean();
                                        List<GeoBean.LocationBean> list = new ArrayList<>();
                                        list.add(location.toLocationBean());
                                        geoBean.setLocationBean(list);
                                        listener.onSuccess(geoBean);
                                    }else {
                                        // No cached row for these exact strings, so the network
                                        // lookup answers instead.
                                        CityNet(latitude, longitude, listener);
                                    }
                                },
                                throwable -> {
                                    // A cache failure is only logged and never reaches the
                                    // listener; only a network error can reach onError.
                                    CityNet(latitude,longitude,listener);
                                    Log.e("TAG", "Unable to get Location", throwable);
                                }
                        )
        );
    }

    private void CityNet(Double latitude, Double longitude, QWeather.OnResultGeoListener listener){
        // The query string puts longitude first: latitude 39.9 and longitude 116.4 give
        // "116.4,39.9".
        QWeather.getGeoCityLookup(context, longitude + "," + latitude, new QWeather.OnResultGeoListener() {
            @Override
            public void onError(Throwable throwable) {
                listener.onError(throwable);
            }
            @Override
            public void onSuccess(GeoBean geoBean) {
                //保存到数据库
                GeoBean.LocationBean locationBean = geoBean.getLocationBean().get(0);
                // Only the first location returned is turned into a LocationEntity and cached.
                LocationEntity data = new LocationEntity(locationBean);
                // The save runs on the io scheduler as fire-and-forget; a failure is logged and
                // the listener is not told.
                mDisposable.add(locationDataSource.insertOrUpdateLocation(data).subscribeOn(Schedulers.io())
                        .subscribe(() -> {}, throwable -> Log.e("TAG", "Unable to save Location", throwable)));
                // Called right after the save is scheduled, so the listener may see the result
                // before it is in the cache.
                listener.onSuccess(geoBean);
            }
        });
    }
}
