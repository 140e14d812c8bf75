/*
 * Gives a screen six loaders, one per kind of weather, and all of them feed load. Each one passes
 * its table's fresh-row query, a way to wrap rows in the service bean, a delete of the location's
 * rows, the SDK call bridged into a Single, a save of the answer and the matching WeatherInterface
 * method. load reads the cache on the io scheduler and calls the service only when that read is
 * empty or fails. It deletes, then inserts, before passing the answer on, and reports on the main
 * thread.
 */
package com.prilatec.owp.presenters.impl;

import android.content.Context;
import android.util.Log;

import com.prilatec.owp.db.WeatherDatabase;
import com.prilatec.owp.db.dao.AirNowEntityDao;
import com.prilatec.owp.db.dao.HourlyEntityDao;
import com.prilatec.owp.db.dao.IndicesDailyEntityDao;
import com.prilatec.owp.db.dao.WarningBaseEntityDao;
import com.prilatec.owp.db.dao.WeatherDailyEntityDao;
import com.prilatec.owp.db.dao.WeatherNowBaseEntityDao;
import com.prilatec.owp.db.entity.AirNowEntity;
import com.prilatec.owp.db.entity.HourlyEntity;
import com.prilatec.owp.db.entity.IndicesDailyEntity;
import com.prilatec.owp.db.entity.WarningBaseEntity;
import com.prilatec.owp.db.entity.WeatherDailyEntity;
import com.prilatec.owp.db.entity.WeatherNowBaseEntity;
import com.prilatec.owp.presenters.WeatherInterface;
import com.prilatec.owp.utils.ContentUtil;
import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.WarningBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.QWeather;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads a location's weather for a screen. Each kind is read from its table when rows of the last
 * hour are there; otherwise it is asked from the weather service, and what came replaces the
 * location's old rows. Either way it is reported to the WeatherInterface on the main thread; a
 * failure is only logged.
 */
public class WeatherImpl {
    private final static String TAG = "WeatherImpl";
    /**
     * Collects the subscription that each load call starts.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private final Context context;
    private final WeatherInterface weatherInterface;
    private final WeatherDatabase database;

    public WeatherImpl(Context context, WeatherInterface weatherInterface) {
        this.context = context;
        this.weatherInterface = weatherInterface;
        this.database = WeatherDatabase.getInstance(context);
    }

    /**
     * The now table gives a single row, which is wrapped in a one-element list so that load's
     * emptiness test applies; if the read fails, load treats it as no rows and asks the service.
     */
    public void getWeatherNow(String location) {
        WeatherNowBaseEntityDao dao = database.weatherNowBaseEntityDao();
        // The now, forecast and hourly requests always ask for metric units, whatever
        // APP_SETTING_UNIT holds.
        load("getWeatherNow", dao.getData(location, cutoff()).map(Collections::singletonList),
                rows -> {
                    WeatherNowBean bean = new WeatherNowBean();
                    // get(0) cannot fail here, because load calls this function only with a
                    // non-empty list.
                    bean.setNow(rows.get(0));
                    return bean;
                },
                dao.deleteByLocation(location),
                emitter -> QWeather.getWeatherNow(context, location, lang(), Unit.METRIC,
                        new QWeather.OnResultWeatherNowListener() {
                            // The SDK answers by callback; each branch hands the outcome to the
                            // emitter from Single.create, which turns the call into the Single
                            // that load subscribes to.
                            @Override
                            public void onError(Throwable throwable) {
                                emitter.onError(throwable);
                            }

                            @Override
                            public void onSuccess(WeatherNowBean bean) {
                                emitter.onSuccess(bean);
                            }
                        }),
                bean -> dao.insert(new WeatherNowBaseEntity(bean.getNow(), location)),
                weatherInterface::getWeatherNow);
    }

    /**
     * Each day of the answer becomes a row keyed by the location, '_' and fxDate, and the whole
     * list goes to one insert call.
     */
    public void getWeatherForecast(String location) {
        WeatherDailyEntityDao dao = database.weatherDailyEntityDao();
        load("getWeatherForecast", dao.getData(location, cutoff()),
                rows -> {
                    WeatherDailyBean bean = new WeatherDailyBean();
                    // The copy is needed because rows is a list of WeatherDailyEntity while the
                    // bean holds a list of DailyBean; new ArrayList<>(rows) infers the wider
                    // element type, and each entity already is a DailyBean.
                    bean.setDaily(new ArrayList<>(rows));
                    return bean;
                },
                dao.deleteByLocation(location),
                emitter -> QWeather.getWeather7D(context, location, lang(), Unit.METRIC,
                        new QWeather.OnResultWeatherDailyListener() {
                            @Override
                            public void onError(Throwable throwable) {
                                emitter.onError(throwable);
                            }

                            @Override
                            public void onSuccess(WeatherDailyBean bean) {
                                emitter.onSuccess(bean);
                            }
                        }),
                bean -> Observable.fromIterable(bean.getDaily()).map(day -> new WeatherDailyEntity(day, location))
                        .toList().flatMapCompletable(dao::insert),
                weatherInterface::getWeatherForecast);
    }

    /**
     * Same shape as the forecast: every hour of the answer becomes one HourlyEntity row, and all
     * of them are inserted in one call.
     */
    public void getWeatherHourly(String location) {
        HourlyEntityDao dao = database.hourlyEntityDao();
        load("getWeatherHourly", dao.getData(location, cutoff()),
                rows -> {
                    WeatherHourlyBean bean = new WeatherHourlyBean();
                    bean.setHourly(new ArrayList<>(rows));
                    return bean;
                },
                dao.deleteByLocation(location),
                emitter -> QWeather.getWeather168Hourly(context, location, lang(), Unit.METRIC,
                        new QWeather.OnResultWeatherHourlyListener() {
                            @Override
                            public void onError(Throwable throwable) {
                                emitter.onError(throwable);
                            }

                            @Override
                            public void onSuccess(WeatherHourlyBean bean) {
                                emitter.onSuccess(bean);
                            }
                        }),
                bean -> Observable.fromIterable(bean.getHourly()).map(hour -> new HourlyEntity(hour, location))
                        .toList().flatMapCompletable(dao::insert),
                weatherInterface::getWeatherHourly);
    }

    /**
     * The answer's single current reading is saved as one row; the read returns a list, and only
     * its first row reaches the screen.
     */
    public void getAirNow(String location) {
        AirNowEntityDao dao = database.airNowEntityDao();
        load("getAirNow", dao.getData(location, cutoff()),
                rows -> {
                    AirNowBean bean = new AirNowBean();
                    bean.setNow(rows.get(0));
                    return bean;
                },
                dao.deleteByLocation(location),
                emitter -> QWeather.getAirNow(context, location, lang(),
                        new QWeather.OnResultAirNowListener() {
                            @Override
                            public void onError(Throwable throwable) {
                                emitter.onError(throwable);
                            }

                            @Override
                            public void onSuccess(AirNowBean bean) {
                                emitter.onSuccess(bean);
                            }
                        }),
                bean -> dao.insert(new AirNowEntity(bean.getNow(), location)),
                weatherInterface::getAirNow);
    }

    /**
     * Each index in the day's answer becomes its own row, and they are all inserted together.
     */
    public void getIndices(String location) {
        IndicesDailyEntityDao dao = database.indicesDailyEntityDao();
        load("getIndices", dao.getData(location, cutoff()),
                rows -> {
                    IndicesBean bean = new IndicesBean();
                    bean.setDailyList(new ArrayList<>(rows));
                    return bean;
                },
                dao.deleteByLocation(location),
                emitter -> QWeather.getIndices1D(context, location, lang(),
                        new QWeather.OnResultIndicesListener() {
                            @Override
                            public void onError(Throwable throwable) {
                                emitter.onError(throwable);
                            }

                            @Override
                            public void onSuccess(IndicesBean bean) {
                                emitter.onSuccess(bean);
                            }
                        }),
                bean -> Observable.fromIterable(bean.getDailyList()).map(index -> new IndicesDailyEntity(index, location))
                        .toList().flatMapCompletable(dao::insert),
                weatherInterface::getIndices);
    }

    /**
     * When the service reports no warning, nothing is saved, so the next call finds no fresh rows
     * and asks the service again; a saved warning is served from the table only within the
     * following hour.
     */
    public void getWarning(String location) {
        WarningBaseEntityDao dao = database.warningBaseEntityDao();
        load("getWarning", dao.getData(location, cutoff()),
                rows -> {
                    WarningBean bean = new WarningBean();
                    bean.setWarningList(new ArrayList<>(rows));
                    return bean;
                },
                dao.deleteByLocation(location),
                emitter -> QWeather.getWarning(context, location, lang(),
                        new QWeather.OnResultWarningListener() {
                            @Override
                            public void onError(Throwable throwable) {
                                emitter.onError(throwable);
                            }

                            @Override
                            public void onSuccess(WarningBean bean) {
                                emitter.onSuccess(bean);
                            }
                        }),
                bean -> Observable.fromIterable(bean.getWarningList()).map(warning -> new WarningBaseEntity(warning, location))
                        .toList().flatMapCompletable(dao::insert),
                bean -> weatherInterface.getWarning(bean.getWarningList().isEmpty() ? null : bean.getWarningList().get(0)));
    }

    /**
     * The shared path of the six: the cached rows (a read error counts as none), else the service's
     * answer, saved after the location's old rows are deleted; then reported.
     */
    private <T, B> void load(String kind, Single<List<T>> cached, Function<List<T>, B> fromRows,
                             Completable deleteOld, SingleOnSubscribe<B> ask, Function<B, Completable> save,
                             Consumer<B> report) {
        // Built here but started only when the cache comes back empty. The request runs first;
        // only after it succeeds are the location's old rows deleted and the answer inserted, in
        // that order. A failed request leaves the old rows in place, and the reverse order would
        // delete the new ones. subscribeOn puts the delete and insert on io. A save error is
        // logged and absorbed by onErrorComplete, and toSingleDefault still passes the bean on.
        Single<B> fromNet = Single.create(ask).flatMap(bean -> deleteOld.andThen(save.apply(bean))
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> Log.e(TAG, kind + ": saving failed", throwable))
                .onErrorComplete()
                .toSingleDefault(bean));
        // A cache read error becomes an empty list, so a failed read and an empty read both fall
        // through to the service. subscribeOn puts the read and any request on io, and observeOn
        // moves the report to the main thread. A request failure is logged and nothing is
        // reported, so the screen keeps what it showed.
        mDisposable.add(cached.onErrorReturnItem(Collections.emptyList())
                .flatMap(rows -> rows.isEmpty() ? fromNet : Single.just(fromRows.apply(rows)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(report, throwable -> Log.e(TAG, kind + " onError", throwable)));
    }

    /**
     * The rows saved within the last hour: epoch milliseconds as text, as the tables keep them.
     */
    private static String cutoff() {
        // 60 * 60 * 1000 is 3,600,000, which fits an int before it is subtracted from the long; at
        // 1,700,000,000,000 ms the cutoff is "1699996400000".
        return String.valueOf(System.currentTimeMillis() - 60 * 60 * 1000);
    }

    /**
     * English when the app setting is "en", or "sys" on an English system; else simplified Chinese.
     */
    private static Lang lang() {
        // Read on every request, so a changed setting applies to the next service call; cached
        // rows carry no language and are still served until they pass the cutoff. With
        // APP_SETTING_LANG "sys" and SYS_LANG "zh" the result is ZH_HANS, and with "en" it is EN
        // whatever the system uses.
        return ContentUtil.APP_SETTING_LANG.equals("en") || (ContentUtil.APP_SETTING_LANG.equals("sys") && ContentUtil.SYS_LANG.equals("en")) ? Lang.EN : Lang.ZH_HANS;
    }
}
