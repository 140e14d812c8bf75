/*
 * Shows a seven-day forecast for the location in the LOCATION extra, titled with the CTN extra.
 * getData reads cached daily rows from the database; when none come back it deletes that
 * location's rows and fetches from QWeather. A successful fetch fills the list, stores rows and
 * caches the bean in preferences, and a failed one falls back to that cached bean. Each time daily
 * data is shown, setDataToChart also requests hourly data, and getWeatherHourly groups hours by
 * day for the same adapter. Database work runs on the io scheduler, reports on the main thread and
 * is held in mDisposable.
 */
package com.prilatec.owp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.scyh_account.onClick.OnMultiClickListener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.prilatec.owp.R;
import com.prilatec.owp.db.WeatherDatabase;
import com.prilatec.owp.db.entity.Weather7DailyEntity;
import com.prilatec.owp.presenters.WeatherInterface;
import com.prilatec.owp.presenters.impl.WeatherImpl;
import com.prilatec.owp.utils.ContentUtil;
import com.prilatec.owp.utils.SpUtils;
import com.prilatec.owp.view.adapter.Weather7DailyAdapter;
import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.WarningBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.QWeather;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DayWeatherChartActivity extends AppCompatActivity implements OnChartValueSelectedListener, WeatherInterface {
    private final static String TAG = "DayWeatherChartActivity";
    /**
     * Collects the database subscriptions from getData, deleteWeatherForecast and saveDataToDb.
     * Network calls through QWeather are not added here.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private WeatherImpl weatherImpl;
    private Weather7DailyAdapter weather7DailyAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_7day_chart);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Intent intent = getIntent();
        // LOCATION is the key for both the database queries and the network request. CTN is only
        // display text.
        String location = intent.getStringExtra("LOCATION");

        TextView textView = findViewById(R.id.tv_location);
        textView.setText(intent.getStringExtra("CTN"));
        findViewById(R.id.iv_back).setOnClickListener(v -> this.onBackPressed());
        findViewById(R.id.iv_loc).setOnClickListener(

                new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Reuses the incoming intent, so the LOCATION and CTN extras travel on to
                        // the list screen unchanged.
                        intent.setClass(DayWeatherChartActivity.this,DayWeatherListActivity.class);
                        startActivity(intent);
                    }
                }
        );
        // Must run before getData, because setDataToChart and getWeatherHourly both write to the
        // adapter created here.
        initListView();

        getData(location);
    }

    private void initListView() {
        weather7DailyAdapter = new Weather7DailyAdapter();
        RecyclerView listView = findViewById(R.id.list);
        listView.setAdapter(weather7DailyAdapter);
    }

    private void getData(String location) {
        // The DAO gets the cutoff as a decimal string of epoch milliseconds one hour before now.
        // For example, a clock of 1000000000 ms gives "996400000".
        long longTime = System.currentTimeMillis() - 60 * 60 * 1000;
        String time = String.valueOf(longTime);
        mDisposable.add(WeatherDatabase.getInstance(this).weather7DailyEntityDao().getData(location, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(weather7DailyEntities -> {
                    WeatherDailyBean weatherDailyBean = new WeatherDailyBean();
                    List<WeatherDailyBean.DailyBean> dailyBeans = new ArrayList<>();
                    // Each stored row is converted back to a DailyBean, keeping the order the DAO
                    // returned.
                    for (Weather7DailyEntity entity : weather7DailyEntities) {
                        dailyBeans.add(entity.convert());
                    }
                    weatherDailyBean.setDaily(dailyBeans);
                    return weatherDailyBean;
                })
                .subscribe(weatherDailyBean -> {
                    // After the map step, getDaily() is the list built above, so this branch is
                    // taken exactly when the query returned no rows. The delete and the network
                    // fetch are both started here without one waiting for the other.
                    if (weatherDailyBean == null || weatherDailyBean.getDaily().size() == 0) {
                        Log.e(TAG, "getWeatherForecast:\u6570\u636e\u5e93\u6ca1\u6709\u6570\u636e\uff0c\u7f51\u4e0a\u62c9\u53bb");
                        deleteWeatherForecast(location);
                        getWeatherForecastNet(location);
                        return;
                    }
                    setDataToChart(weatherDailyBean, location);
                    // Refreshes the "weatherForecast" preference that the network error path reads
                    // as its fallback.
                    SpUtils.saveBean(getApplicationContext(), "weatherForecast", weatherDailyBean);
                }, throwable -> {
                    // A failed database read is only logged. Neither the network fetch nor the
                    // cached bean is tried on this path.
                    Log.e(TAG, throwable.getMessage(), throwable);

                }));

    }

    private void deleteWeatherForecast(String location) {
        mDisposable.add(WeatherDatabase.getInstance(this).weather7DailyEntityDao().deleteByLocation(location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    Log.e(TAG, "weather7DailyEntity: \u5220\u9664\u6570\u636e\u5e93\u5b8c\u6210");
                }, throwable -> {
                    Log.e(TAG, throwable.getMessage(), throwable);
                }));
    }

    private void getWeatherForecastNet(String location) {
        // English is chosen when the app setting is "en", or when it is "sys" and the system
        // language is "en". Any other case, such as "sys" with a system language of "fr", gets
        // simplified Chinese.
        QWeather.getWeather7D(this, location,
                ContentUtil.APP_SETTING_LANG.equals("en") || (ContentUtil.APP_SETTING_LANG.equals("sys") && ContentUtil.SYS_LANG.equals("en")) ? Lang.EN : Lang.ZH_HANS,
                Unit.METRIC, new QWeather.OnResultWeatherDailyListener() {
                    @Override
                    public void onError(Throwable e) {
                        Log.i("sky", "getWeatherForecast onError: ");

                        // Falls back to the last bean stored under "weatherForecast" by a
                        // successful load, if there is one.
                        WeatherDailyBean bean = SpUtils.getBean(getApplicationContext(), "weatherForecast", WeatherDailyBean.class);
                        if (bean != null) {
                            setDataToChart(bean, location);
                        }

                    }

                    @Override
                    public void onSuccess(WeatherDailyBean weatherDailyBean) {
                        // Only responses whose code matches Code.OK are shown, stored and cached.
                        // Any other code is dropped without a log line.
                        if (Code.OK.getCode().equalsIgnoreCase(weatherDailyBean.getCode())) {
                            setDataToChart(weatherDailyBean, location);
                            saveDataToDb(weatherDailyBean, location);
                            SpUtils.saveBean(getApplicationContext(), "weatherForecast", weatherDailyBean);
                        }
                    }

                });
    }

    /**
     * Tags every daily bean with the location and inserts the whole list in one DAO call on the io
     * scheduler. Completion and errors are only logged.
     */
    private void saveDataToDb(WeatherDailyBean weatherDailyBean, String location) {
        List<WeatherDailyBean.DailyBean> dailyBeans = weatherDailyBean.getDaily();
        List<Weather7DailyEntity> list = new ArrayList<>();
        for (WeatherDailyBean.DailyBean dailyBean : dailyBeans) {
            Weather7DailyEntity weather7DailyEntity = new Weather7DailyEntity(dailyBean, location);
            list.add(weather7DailyEntity);
        }
        mDisposable.add(WeatherDatabase.getInstance(this).weather7DailyEntityDao().insert(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    Log.e(TAG, "weather7DailyEntity: \u63d2\u5165\u6570\u636e\u5e93\u5b8c\u6210");
                }, throwable -> {
                    Log.e(TAG, throwable.getMessage(), throwable);
                }));
    }

    private void setDataToChart(WeatherDailyBean bean, String location) {
        // WeatherImpl is built on first use, with this activity passed for both constructor
        // arguments, and is reused on every later call.
        if (weatherImpl == null) {
            weatherImpl = new WeatherImpl(this, this);
        }
        // The hourly request is issued on every call, whether the daily data came from the
        // database, the network or the preference fallback.
        weatherImpl.getWeatherHourly(location);
        List<WeatherDailyBean.DailyBean> dailyList = bean.getDaily();
        // The daily list reaches the adapter at once, independent of when hourly data arrives.
        weather7DailyAdapter.setDatas(dailyList);
    }

    //选中点
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", xIndex: " + e.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    //没选中点
    @Override
    public void onNothingSelected() {

    }


    /**
     * Every WeatherInterface callback except getWeatherHourly has an empty body on this screen.
     */
    @Override
    public void getWeatherNow(WeatherNowBean weatherNowBean) {

    }

    @Override
    public void getWeatherForecast(WeatherDailyBean weatherDailyBean) {

    }


    /**
     * Splits the hourly forecast into per-day lists. The first boundary is 23:59:59 today. An hour
     * at or after the boundary closes the current list, and the boundary moves to 23:59:59 of that
     * hour's date. Example: 22:00 and 23:00 today, then 00:00 tomorrow, give a closed list [22:00,
     * 23:00] and start a new list with 00:00. The list still open after the last hour is added too.
     */
    @Override
    public void getWeatherHourly(WeatherHourlyBean weatherHourlyBean) {
        // A null bean or a null hourly list returns without touching the adapter.
        if (weatherHourlyBean == null || weatherHourlyBean.getHourly() == null) return;
        List<WeatherHourlyBean.HourlyBean> hourlyList = weatherHourlyBean.getHourly();
        List<WeatherHourlyBean.HourlyBean> temList = new ArrayList<>();
        // The first boundary takes today's date from the current time, with only hour, minute and
        // second replaced.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        List<List<WeatherHourlyBean.HourlyBean>> listHourly = new ArrayList<>();
        for (int i = 0; i < hourlyList.size(); i++) {
            String fxTime = hourlyList.get(i).getFxTime();
            // parse reads only the date, hour and minute from the start of fxTime. Any text after
            // the minutes is ignored, and the result is read in the default time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.CHINA);
            try {
                Date date = simpleDateFormat.parse(fxTime);
                if (date.before(calendar.getTime())) {
                    temList.add(hourlyList.get(i));
                } else {
                    // If the very first hour is already at or past today's boundary, the list
                    // closed here is empty. For example, an input starting at 00:00 tomorrow
                    // yields [] followed by a list opening with 00:00.
                    listHourly.add(temList);
                    temList = new ArrayList<>();
                    temList.add(hourlyList.get(i));
                    calendar.setTime(date);
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);

                }
            } catch (ParseException e) {
                // An hour whose time cannot be parsed is logged and left out of every list. The
                // boundary does not move.
                Log.e(TAG, "getWeatherHourly: ", e);
            }

        }
        // This runs even when the hourly list is empty, so the adapter then receives a single
        // empty list.
        listHourly.add(temList);

        // The adapter gets one inner list per calendar day in input order, alongside the daily
        // list set earlier.
        weather7DailyAdapter.setLists(listHourly);

    }

    @Override
    public void getAirNow(AirNowBean airNowBean) {

    }

    @Override
    public void getIndices(IndicesBean indicesBean) {

    }

    @Override
    public void getWarning(WarningBean.WarningBeanBase warningBeanBase) {

    }

}
