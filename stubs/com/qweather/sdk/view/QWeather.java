/*
 * Weather SDK replacement (stand-in for com.qweather.sdk, which no registry serves): the calls the
 * app makes. Each one is a GET under /qweather/ on the app's "server_host" setting (by default the
 * stand-in server, stubs/standin/WeatherApi), parsed with Gson into its bean and handed to the
 * listener on the main thread: onSuccess when the answer's code is Code.OK, else onError (a failed
 * request, an unreadable answer, or another code such as "404" for an unknown location).
 */
package com.qweather.sdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.WarningBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.BaseBean;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Type;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.geo.GeoPoiBean;
import com.qweather.sdk.bean.poiweather.WeatherPoiNowBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class QWeather {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private QWeather() {
    }

    /** The cities at a place: "lon,lat", a city id or a city name. */
    public static void getGeoCityLookup(Context context, String location, OnResultGeoListener listener) {
        get(context, "geo/city", GeoBean.class, listener, "location", location);
    }

    /** The POIs of a type within radius km of "lon,lat", nearest first, at most number of them. */
    public static void getGeoPoiRange(Context context, String location, int radius, int number, Type type,
                                      Lang lang, OnResultGeoPoiListener listener) {
        get(context, "geo/poi-range", GeoPoiBean.class, listener, "location", location,
                "radius", String.valueOf(radius), "number", String.valueOf(number), "type", name(type),
                "lang", name(lang));
    }

    public static void getWeather7D(Context context, String location, Lang lang, Unit unit,
                                    OnResultWeatherDailyListener listener) {
        get(context, "weather/7d", WeatherDailyBean.class, listener, "location", location,
                "lang", name(lang), "unit", name(unit));
    }

    public static void getWeather168Hourly(Context context, String location, Lang lang, Unit unit,
                                           OnResultWeatherHourlyListener listener) {
        get(context, "weather/168h", WeatherHourlyBean.class, listener, "location", location,
                "lang", name(lang), "unit", name(unit));
    }

    public static void getWeatherNow(Context context, String location, Lang lang, Unit unit,
                                     OnResultWeatherNowListener listener) {
        get(context, "weather/now", WeatherNowBean.class, listener, "location", location,
                "lang", name(lang), "unit", name(unit));
    }

    /** The weather now at a POI, by the POI's id. */
    public static void getWeatherPoiNow(Context context, String location, OnResultPoiNowListener listener) {
        get(context, "poi/now", WeatherPoiNowBean.class, listener, "location", location);
    }

    public static void getAirNow(Context context, String location, Lang lang, OnResultAirNowListener listener) {
        get(context, "air/now", AirNowBean.class, listener, "location", location, "lang", name(lang));
    }

    /** Today's value of every life index at a place. */
    public static void getIndices1D(Context context, String location, Lang lang, OnResultIndicesListener listener) {
        get(context, "indices/1d", IndicesBean.class, listener, "location", location, "lang", name(lang));
    }

    public static void getWarning(Context context, String location, Lang lang, OnResultWarningListener listener) {
        get(context, "warning/now", WarningBean.class, listener, "location", location, "lang", name(lang));
    }

    private static String name(Enum<?> value) {
        return value.name().toLowerCase(Locale.ROOT);
    }

    /** Asks path with the given name/value pairs and hands the parsed answer to the listener. */
    private static <T extends BaseBean> void get(Context context, String path, Class<T> type,
                                                 OnResultListener<T> listener, String... params) {
        Handler main = new Handler(Looper.getMainLooper());
        HttpUrl url;
        try {
            int id = context.getResources().getIdentifier("server_host", "string", context.getPackageName());
            HttpUrl.Builder builder = HttpUrl.get(context.getString(id)).newBuilder()
                    .addPathSegment("qweather").addPathSegments(path);
            for (int i = 0; i < params.length; i += 2) {
                builder.addQueryParameter(params[i], params[i + 1]);
            }
            url = builder.build();
        } catch (RuntimeException e) {
            main.post(() -> listener.onError(e));
            return;
        }
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Throwable error = null;
                T bean = null;
                try (Response answer = response) {
                    if (!answer.isSuccessful()) {
                        throw new IOException("HTTP " + answer.code() + " for " + url);
                    }
                    bean = GSON.fromJson(answer.body().charStream(), type);
                    if (bean == null || !Code.OK.getCode().equals(bean.getCode())) {
                        throw new IOException("Weather answer code " + (bean == null ? null : bean.getCode()) + " for " + url);
                    }
                } catch (IOException | RuntimeException e) {
                    error = e;
                }
                Throwable failure = error;
                T result = bean;
                main.post(() -> {
                    if (failure != null) {
                        listener.onError(failure);
                    } else {
                        listener.onSuccess(result);
                    }
                });
            }
        });
    }

    /** What every listener of a call receives: the parsed answer, or why there is none. */
    public interface OnResultListener<T> {
        void onError(Throwable throwable);

        void onSuccess(T bean);
    }

    public interface OnResultGeoListener extends OnResultListener<GeoBean> {
    }

    public interface OnResultGeoPoiListener extends OnResultListener<GeoPoiBean> {
    }

    public interface OnResultWeatherDailyListener extends OnResultListener<WeatherDailyBean> {
    }

    public interface OnResultWeatherHourlyListener extends OnResultListener<WeatherHourlyBean> {
    }

    public interface OnResultWeatherNowListener extends OnResultListener<WeatherNowBean> {
    }

    public interface OnResultPoiNowListener extends OnResultListener<WeatherPoiNowBean> {
    }

    public interface OnResultAirNowListener extends OnResultListener<AirNowBean> {
    }

    public interface OnResultIndicesListener extends OnResultListener<IndicesBean> {
    }

    public interface OnResultWarningListener extends OnResultListener<WarningBean> {
    }
}
