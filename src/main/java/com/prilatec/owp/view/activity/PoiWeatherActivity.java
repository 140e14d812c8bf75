/*
 * Shows the current weather at one point of interest, named in the toolbar. onCreate reads the
 * NAME, LAT, LON and POIID extras. When the last three are present, getData asks poiNowEntityDao
 * for a stored reading for that POI id with a cut-off one hour back. A stored reading is shown
 * directly. Without one, the POI's stored rows are deleted and the QWeather SDK is queried, and
 * its reading is saved with the POI id and shown. Database subscriptions live in mDisposable until
 * onDestroy.
 */
package com.prilatec.owp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.rennolor.scyh_account.onClick.OnMultiClickListener;
import cn.rennolor.scyh_account.statusbar.StatusBarUtil;

import com.prilatec.owp.R;
import com.prilatec.owp.db.WeatherDatabase;
import com.prilatec.owp.net.bean.POINowBean;
import com.prilatec.owp.utils.IconUtils;
import com.qweather.sdk.bean.poiweather.WeatherPoiNowBean;
import com.qweather.sdk.view.QWeather;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.DateTime;

public class PoiWeatherActivity extends AppCompatActivity {
    private static final String TAG = "PoiWeatherActivity";
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private TextView tgwd;
    private TextView wd;
    private TextView tqsk;
    private TextView fl;
    private TextView xdsd;
    private TextView jsl;
    private TextView fx;
    private TextView dqyq;
    private TextView gcsj;
    private ImageView icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi);
        Intent intent = getIntent();
        String name = intent.getStringExtra("NAME");
        String lat = intent.getStringExtra("LAT");
        String lon = intent.getStringExtra("LON");
        String poiId = intent.getStringExtra("POIID");
        // If LAT, LON or POIID is missing, nothing is loaded and the views keep what the layout
        // defines.
        if (lat != null && lon != null && poiId != null) {
            // getData starts before initView, but its result is delivered through the main-thread
            // scheduler only after onCreate returns, so the view fields are assigned by then.
            getData(lon, lat, poiId);
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Toolbar toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        toolBar.setNavigationOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onBackPressed();
            }
        });
        if (supportActionBar != null) {
            supportActionBar.setTitle(name);
        }
        initView();

    }

    private void initView() {
        tgwd = findViewById(R.id.tgwd);
        wd = findViewById(R.id.wd);
        tqsk = findViewById(R.id.tqsk);
        fl = findViewById(R.id.fl);
        xdsd = findViewById(R.id.xdsd);
        jsl = findViewById(R.id.jsl);
        fx = findViewById(R.id.fx);
        dqyq = findViewById(R.id.dqyq);
        gcsj = findViewById(R.id.gcsj);
        icon = findViewById(R.id.icon);
    }

    private void getData(String lon, String lat, String poiId) {
        // The cut-off is the current epoch time minus 3,600,000 ms, one hour. It is handed to the
        // DAO as a string together with the POI id.
        long time = System.currentTimeMillis() - 3600 * 1000;
        mDisposable.add(WeatherDatabase.getInstance(this)
                .poiNowEntityDao()
                .getData(poiId, String.valueOf(time))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(data -> {
                    WeatherPoiNowBean bean = new WeatherPoiNowBean();
                    int size = data.size();
                    if (size > 0) {
                        bean.setNow(data.get(0).convert());
                    }
                    return bean;
                })
                .subscribe(data -> {
                    WeatherPoiNowBean.NowBean now = data.getNow();
                    if (now == null) {
                        //先拿数据库的，如果没数据再从网上拉。但先要删除数据库的
                        Log.e(TAG, "getData:数据库没有数据，网上拉去");
                        // The delete is started, and the network request is made without waiting
                        // for the delete to finish.
                        deletePOINowBean(poiId);
                        getPOINowNet(poiId);
                    } else {
                        setDataToView(now);
                    }
                }, throwable -> Log.e(TAG, throwable.getMessage(), throwable)));
    }

    private void setDataToView(WeatherPoiNowBean.NowBean data) {
        // Units are appended to the raw SDK strings: ℃, 级 for wind scale, %% (a literal percent
        // sign in format strings), mm and hPa.
        tgwd.setText(String.format("%s℃", data.getFeelsLike()));
        wd.setText(String.format("%s℃", data.getTemp()));
        tqsk.setText(data.getText());
        fl.setText(String.format("%s级", data.getWindScale()));
        xdsd.setText(String.format("%s%%", data.getHumidity()));
        jsl.setText(String.format("%smm", data.getPrecip()));
        fx.setText(data.getWindDir());
        dqyq.setText(String.format("%shPa", data.getPressure()));
        String obsTime = data.getObsTime();
        try {
            // Replacing "T" with a line break and removing "+08:00" puts the date and the clock
            // time on two lines. A null obsTime throws here and is caught, and then the null is
            // passed to setText.
            obsTime = obsTime.replace("T", "\r\n").replace("+08:00", "");
            gcsj.setText(obsTime);
        } catch (Exception e) {
            gcsj.setText(obsTime);
        }
        String iconCode = data.getIcon();
        DateTime time = DateTime.now();
        int hourOfDay = time.getHourOfDay();
        // The device clock decides the icon set, not the observation time. Hours 7 to 18 use day
        // icons, while hours 6 and 19 already count as night.
        if (hourOfDay > 6 && hourOfDay < 19) {//白天
            icon.setImageResource(IconUtils.getDayIconDark(iconCode));
        } else {//晚上
            icon.setImageResource(IconUtils.getNightIconDark(iconCode));
        }
    }

    private void getPOINowNet(final String poiId) {
        QWeather.getWeatherPoiNow(this, poiId, new QWeather.OnResultPoiNowListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("TAG", "onError: ", throwable);
            }

            @Override
            public void onSuccess(WeatherPoiNowBean weatherPoiNowBean) {
                // The same NowBean from the SDK is stored under this POI id and then shown, so the
                // next visit within the cut-off can read it from the database.
                saveDataToDb(weatherPoiNowBean.getNow(), poiId);
                setDataToView(weatherPoiNowBean.getNow());
            }
        });
    }

    private void saveDataToDb(WeatherPoiNowBean.NowBean now, String poiId) {
        // POINowBean pairs the SDK reading with the POI id, which is what getData and
        // deleteByLocation look rows up by.
        POINowBean poiBean = new POINowBean(now, poiId);
        mDisposable.add(WeatherDatabase.getInstance(PoiWeatherActivity.this)
                .poiNowEntityDao()
                .insert(poiBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> Log.e(TAG, "saveDataToDb: 成功"), throwable -> Log.e(TAG, "saveDataToDb: ", throwable)));
    }

    private void deletePOINowBean(String poiId) {
        mDisposable.add(WeatherDatabase.getInstance(PoiWeatherActivity.this)
                .poiNowEntityDao()
                .deleteByLocation(poiId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> Log.e(TAG, "deletePOINowBean: 成功"), throwable -> Log.e(TAG, "deletePOINowBean: ", throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending database reads, deletes and inserts. The SDK request in
        // getPOINowNet is not tracked here.
        mDisposable.dispose();
    }
}
