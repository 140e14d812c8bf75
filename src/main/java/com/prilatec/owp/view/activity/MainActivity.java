package com.prilatec.owp.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.rennolor.scyh_account.onClick.OnMultiClickListener;

import com.prilatec.owp.R;
import com.prilatec.owp.data.DataSourceImp;
import com.prilatec.owp.db.Injection;
import com.prilatec.owp.presenters.WeatherInterface;
import com.prilatec.owp.presenters.impl.WeatherImpl;
import com.prilatec.owp.utils.IconUtils;
import com.prilatec.owp.view.fragment.AgActivity;
import com.prilatec.owp.view.fragment.ComActivity;
import com.prilatec.owp.view.fragment.CwActivity;
import com.prilatec.owp.view.fragment.DragActivity;
import com.prilatec.owp.view.fragment.FisActivity;
import com.prilatec.owp.view.fragment.FluActivity;
import com.prilatec.owp.view.fragment.PtfcActivity;
import com.prilatec.owp.view.fragment.SptActivity;
import com.prilatec.owp.view.fragment.TraActivity;
import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.WarningBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.QWeather;

import java.util.Arrays;

/**
 * The main screen, opened by the splash through its action name: the city at the device's last
 * known location and its weather (now, the forecast days, the hours, air quality, any warning and
 * the life indices); each index opens its card.
 */
public class MainActivity extends AppCompatActivity implements WeatherInterface {
    private final static String TAG = "MainActivity";
    private WeatherImpl weatherImpl;
    /**
     * The index types that have a card: the card of each, and the key its two texts go under.
     */
    private static final String[] CARD_TYPES = {"1", "2", "3", "4", "6", "7", "8", "9", "15"};
    private static final Class<?>[] CARDS = {SptActivity.class, CwActivity.class, DragActivity.class,
            FisActivity.class, TraActivity.class, AgActivity.class, ComActivity.class, FluActivity.class, PtfcActivity.class};
    private static final String[] CARD_KEYS = {"yundong", "xiche", "chuangyi", "diaoyu", "lvyou", "guomin", "shushi",
            "ganmao", "jiaotong"};
    private WeatherNowBean.NowBaseBean now;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        weatherImpl = new WeatherImpl(this, this);
        findViewById(R.id.btn_life_help).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(new Intent(MainActivity.this, LifeHelpActivity.class));
            }
        });
        TextView tvCity = findViewById(R.id.tv_city);
        Location location = lastKnownLocation();
        if (location == null) {
            tvCity.setText(R.string.main_no_location);
            return;
        }
        new DataSourceImp(Injection.provideUserDataSource(this), this).getCity(location.getLatitude(), location.getLongitude(),
                new QWeather.OnResultGeoListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(TAG, "getCity onError", throwable);
                        tvCity.setText(R.string.main_no_city);
                    }

                    @Override
                    public void onSuccess(GeoBean geoBean) {
                        GeoBean.LocationBean city = geoBean.getLocationBean().get(0);
                        tvCity.setText(city.getName());
                        getWeather(city.getId());
                    }
                });
    }

    /**
     * The newest last known location of the enabled providers; null when there is none, or no
     * permission to read it (the splash asks for it).
     */
    private Location lastKnownLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    private void getWeather(String location) {
        weatherImpl.getWeatherNow(location);
        weatherImpl.getWeatherForecast(location);
        weatherImpl.getWeatherHourly(location);
        weatherImpl.getAirNow(location);
        weatherImpl.getWarning(location);
        weatherImpl.getIndices(location);
    }

    /**
     * Adds a line of text to the section, with the weather icon of the given code in front when
     * there is one.
     */
    private TextView addRow(LinearLayout section, String text, String icon) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setPadding(0, 8, 24, 8);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setCompoundDrawablePadding(16);
        row.setCompoundDrawablesWithIntrinsicBounds(icon == null ? 0 : IconUtils.getDayIconDark(icon), 0, 0, 0);
        section.addView(row);
        return row;
    }

    @Override
    public void getWeatherNow(WeatherNowBean weatherNowBean) {
        now = weatherNowBean.getNow();
        ImageView ivIcon = findViewById(R.id.iv_now_icon);
        ivIcon.setImageResource(IconUtils.getDayIconDark(now.getIcon()));
        TextView tvTemp = findViewById(R.id.tv_now_temp);
        tvTemp.setText(getString(R.string.main_temp, now.getTemp()));
        TextView tvText = findViewById(R.id.tv_now_text);
        tvText.setText(now.getText());
    }

    @Override
    public void getWeatherForecast(WeatherDailyBean weatherDailyBean) {
        LinearLayout days = findViewById(R.id.ll_daily);
        days.removeAllViews();
        for (WeatherDailyBean.DailyBean day : weatherDailyBean.getDaily()) {
            addRow(days, getString(R.string.main_day, day.getFxDate(), day.getTextDay(), day.getTempMin(), day.getTempMax()),
                    day.getIconDay());
        }
    }

    @Override
    public void getWeatherHourly(WeatherHourlyBean weatherHourlyBean) {
        LinearLayout hours = findViewById(R.id.ll_hourly);
        hours.removeAllViews();
        for (WeatherHourlyBean.HourlyBean hour : weatherHourlyBean.getHourly()) {
            // fxTime is "yyyy-MM-ddTHH:mm+08:00"; the row shows its "HH:mm".
            addRow(hours, getString(R.string.main_hour, hour.getFxTime().substring(11, 16), hour.getTemp()), hour.getIcon());
        }
    }

    @Override
    public void getAirNow(AirNowBean airNowBean) {
        TextView tvAir = findViewById(R.id.tv_air);
        tvAir.setText(getString(R.string.main_air, airNowBean.getNow().getAqi(), airNowBean.getNow().getCategory()));
    }

    @Override
    public void getIndices(IndicesBean indicesBean) {
        LinearLayout indices = findViewById(R.id.ll_indices);
        indices.removeAllViews();
        for (IndicesBean.DailyBean index : indicesBean.getDailyList()) {
            addRow(indices, getString(R.string.main_index, index.getName(), index.getCategory()), null)
                    .setOnClickListener(v -> openCard(index));
        }
    }

    @Override
    public void getWarning(WarningBean.WarningBeanBase warningBeanBase) {
        TextView tvWarning = findViewById(R.id.tv_warning);
        tvWarning.setVisibility(warningBeanBase == null ? View.GONE : View.VISIBLE);
        if (warningBeanBase != null) {
            tvWarning.setText(warningBeanBase.getTitle());
        }
    }

    /**
     * Opens the card of the index's type with the extras it reads: the index's text under the
     * card's key, its category under the key + "zhishu", and the weather now's "icon" and "weather".
     */
    private void openCard(IndicesBean.DailyBean index) {
        int i = Arrays.asList(CARD_TYPES).indexOf(index.getType());
        if (i < 0) {
            return;
        }
        String key = CARD_KEYS[i];
        startActivity(new Intent(this, CARDS[i])
                .putExtra(key, index.getText())
                .putExtra(key + "zhishu", index.getCategory())
                .putExtra("icon", now == null ? null : now.getIcon())
                .putExtra("weather", now == null ? null : now.getText()));
    }
}
