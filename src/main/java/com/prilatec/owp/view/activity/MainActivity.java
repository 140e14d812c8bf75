/*
 * Builds the main screen in onCreate. It wires the buttons and the weather map, asks for the
 * recording permissions through the generated dispatcher, then looks up the city at the newest
 * last known location. Once a city is known, showCity asks WeatherImpl for six kinds of data, and
 * the overridden WeatherInterface methods each take one kind and fill its own view or section. The
 * map page calls back through DataInterface to switch city, change the window background, delete a
 * stored location or show the map. The field now holds the latest current weather and feeds the
 * banner's and the cards' extras; until it arrives, those extras are null.
 */
package com.prilatec.owp.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.rennolor.module_ad.exit.IExit;
import cn.rennolor.scyh_account.onClick.OnMultiClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilatec.owp.R;
import com.prilatec.owp.data.DataSourceImp;
import com.prilatec.owp.dataInterface.DataInterface;
import com.prilatec.owp.dataInterface.DataUtil;
import com.prilatec.owp.db.Injection;
import com.prilatec.owp.db.WeatherDatabase;
import com.prilatec.owp.presenters.WeatherInterface;
import com.prilatec.owp.presenters.impl.WeatherImpl;
import com.prilatec.owp.utils.ContentUtil;
import com.prilatec.owp.utils.IconUtils;
import com.prilatec.owp.utils.SpUtils;
import com.prilatec.owp.view.HeWebView;
import com.prilatec.owp.view.ModelWindow;
import com.prilatec.owp.view.adapter.DataBean;
import com.prilatec.owp.view.adapter.WeatherBannerAdapter;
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
import com.youth.banner.Banner;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;

/**
 * The main screen, opened by the splash through its action name: the city at the device's last
 * known location and its weather (now, the forecast days, the hours, air quality, any warning and
 * the life indices); each index opens its card. Below them, the weather map, whose page reaches
 * this screen through DataUtil. Back asks before the app exits.
 */
public class MainActivity extends AppCompatActivity implements WeatherInterface, DataInterface, IExit {
    private final static String TAG = "MainActivity";
    /**
     * Created in onCreate; every weather request of this screen goes through it.
     */
    private WeatherImpl weatherImpl;
    /**
     * The index types that have a card: the card of each, and the key its two texts go under.
     */
    private static final String[] CARD_TYPES = {"1", "2", "3", "4", "6", "7", "8", "9", "15"};
    /**
     * Parallel to CARD_TYPES and CARD_KEYS: one position in all three arrays belongs to one index
     * type, so an entry added to one must be added to all. Type "6" is at position 4, which gives
     * TraActivity and "lvyou".
     */
    private static final Class<?>[] CARDS = {SptActivity.class, CwActivity.class, DragActivity.class,
            FisActivity.class, TraActivity.class, AgActivity.class, ComActivity.class, FluActivity.class, PtfcActivity.class};
    private static final String[] CARD_KEYS = {"yundong", "xiche", "chuangyi", "diaoyu", "lvyou", "guomin", "shushi",
            "ganmao", "jiaotong"};
    /**
     * Latest current weather, null until getWeatherNow runs. The banner and the card intents read
     * it when clicked, not when set up.
     */
    private WeatherNowBean.NowBaseBean now;
    /**
     * The models that ModelWindow offers, and the map page's overlay of each.
     */
    private static final List<String> MODELS = Arrays.asList("温度", "相对湿度", "云量", "大气压强");
    /**
     * Same order as MODELS: the chosen model's position in MODELS picks the overlay code, so the
     * second model gives "rh".
     */
    private static final String[] COVER_TYPES = {"tmp", "rh", "tcdc", "prmsl"};
    private HeWebView heWebView;
    private ModelWindow modelWindow;
    /**
     * Set only by setExitFlag. While it is false, back shows the exit dialog instead of leaving.
     */
    private boolean isExit;
    /**
     * Stays null unless the permissions are granted, so onDestroy checks it before releasing.
     */
    MediaRecorder mediaRecorder;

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
        // Registers this screen with DataUtil, so the map page's calls land in the DataInterface
        // methods below.
        DataUtil.setDataInterface(this);
        heWebView = new HeWebView(this, findViewById(R.id.web_view));
        heWebView.initWebView();
        findViewById(R.id.btn_model).setOnClickListener(this::showModels);
        // Generated dispatcher: it runs initMediaRecorder when all three permissions are already
        // granted, and otherwise requests them, with the rationale dialog when one is due.
        MainActivityPermissionsDispatcher.initMediaRecorderWithPermissionCheck(this);
        TextView tvCity = findViewById(R.id.tv_city);
        Location location = lastKnownLocation();
        // Without a location the screen stops here. The city label says so, and the POI link, the
        // banner and the city lookup are never set up.
        if (location == null) {
            tvCity.setText(R.string.main_no_location);
            return;
        }
        // The POI list gets the coordinates as strings under "Longitude" and "Latitude".
        findViewById(R.id.tv_poi).setOnClickListener(v -> startActivity(new Intent(this, PoiWeatherListActivity.class)
                .putExtra("Longitude", String.valueOf(location.getLongitude())).putExtra("Latitude", String.valueOf(location.getLatitude()))));
        // The weather banner opens the photo circle with the weather shown and the location.
        ((Banner) findViewById(R.id.banner_weather)).setAdapter(new WeatherBannerAdapter(DataBean.getWeatherData(), () ->
                startActivity(new Intent(this, WeatherImageActivity.class).putExtra("WEATHER", now == null ? null : now.getTemp())
                        .putExtra("ICON", now == null ? null : now.getIcon()).putExtra("LAT", String.valueOf(location.getLatitude()))
                        .putExtra("LON", String.valueOf(location.getLongitude())))));
        // Resolves the coordinates to cities with showFirstCity as the listener. That listener
        // puts a city on screen, which in turn starts the weather requests.
        new DataSourceImp(Injection.provideLocationDataSource(this), this).getCity(location.getLatitude(), location.getLongitude(),
                showFirstCity);
    }

    /** Shows the first city of a lookup, or says that there is none. */
    private final QWeather.OnResultGeoListener showFirstCity = new QWeather.OnResultGeoListener() {
        @Override
        public void onError(Throwable throwable) {
            // A failed lookup requests no weather; only the city label changes.
            Log.e(TAG, "getCity onError", throwable);
            ((TextView) findViewById(R.id.tv_city)).setText(R.string.main_no_city);
        }

        @Override
        public void onSuccess(GeoBean geoBean) {
            // Takes element 0 of the result list; any further matches are ignored.
            showCity(geoBean.getLocationBean().get(0));
        }
    };

    /** Shows the city: its name, its weather, and its 7-day chart from the forecast days. */
    private void showCity(GeoBean.LocationBean city) {
        ((TextView) findViewById(R.id.tv_city)).setText(city.getName());
        // The forecast section opens the chart screen for this city's id and name.
        // getWeatherForecast later refills this same layout, and the listener survives because
        // removeAllViews removes children only.
        findViewById(R.id.ll_daily).setOnClickListener(v -> startActivity(new Intent(this,
                DayWeatherChartActivity.class).putExtra("LOCATION", city.getId()).putExtra("CTN", city.getName())));
        // showCity runs for the first lookup, for setCid and for getData, so each switch of city
        // refreshes every section.
        getWeather(city.getId());
    }

    /**
     * The newest last known location of the enabled providers; null when there is none, or no
     * permission to read it (the splash asks for it).
     */
    private Location lastKnownLocation() {
        // Only fine location is checked; without it, no provider is asked.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location newest = null;
        // getProviders(true) lists enabled providers only. Each one's cached fix is compared by
        // getTime, so a network fix taken at 10:05 wins over a GPS fix taken at 09:50.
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
        // The padding and the 16 px icon gap below are raw pixels, not scaled by density.
        row.setPadding(0, 8, 24, 8);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setCompoundDrawablePadding(16);
        // A resource id of 0 means no drawable, so a null code leaves the row as text only; the
        // index rows rely on that.
        row.setCompoundDrawablesWithIntrinsicBounds(icon == null ? 0 : IconUtils.getDayIconDark(icon), 0, 0, 0);
        section.addView(row);
        // Returned so that getIndices can attach a click listener to the row.
        return row;
    }

    @Override
    public void getWeatherNow(WeatherNowBean weatherNowBean) {
        // Stored before the views are filled, so later banner and card clicks carry this weather.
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
        // Cleared first so that a repeated request or a switch of city replaces the days instead
        // of appending to them.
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
        // The next 24 of the forecast's hours.
        for (WeatherHourlyBean.HourlyBean hour : weatherHourlyBean.getHourly().subList(0, Math.min(24, weatherHourlyBean.getHourly().size()))) {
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
            // Each row's lambda captures its own index, so a click opens that index's card.
            addRow(indices, getString(R.string.main_index, index.getName(), index.getCategory()), null)
                    .setOnClickListener(v -> openCard(index));
        }
    }

    @Override
    public void getWarning(WarningBean.WarningBeanBase warningBeanBase) {
        TextView tvWarning = findViewById(R.id.tv_warning);
        // A null argument hides the line. The previous title is left in place but not shown.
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
        // Finds the type's position in CARD_TYPES. For example, type "15" gives 8, so PtfcActivity
        // opens with the keys "jiaotong" and "jiaotongzhishu".
        int i = Arrays.asList(CARD_TYPES).indexOf(index.getType());
        // Types without a card, such as "5", do nothing when clicked.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the web view and, if the permissions ever created it, the recorder; the recorder
        // is released even when prepare failed.
        heWebView.destroy();
        if (mediaRecorder != null) {
            mediaRecorder.release();
        }
    }

    /**
     * The weather map: the overlay chosen in ModelWindow is stored and the map reloaded with it;
     * the page's calls (DataInterface) change what this screen shows.
     */
    private void showModels(View anchor) {
        // A new window is built on every tap. The selection lambda reads the field modelWindow,
        // which is assigned as soon as the constructor returns and before the window is shown.
        modelWindow = new ModelWindow(getLayoutInflater().inflate(R.layout.model_list, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, model -> {
            modelWindow.dismiss();
            // The model's position in MODELS selects the overlay code, so the third model gives
            // "tcdc".
            ContentUtil.COVER_TYPE = COVER_TYPES[MODELS.indexOf(model)];
            // Kept under "cover_type" so that the chosen overlay can be read back from the app's
            // preferences.
            SpUtils.putString(this, "cover_type", ContentUtil.COVER_TYPE);
            heWebView.initWebView();
        });
        modelWindow.show(anchor);
    }

    @Override
    public void setCid(String cid) {
        // Looks the id up again with the same listener, so a city picked on the map page goes
        // through showCity just like the located one.
        QWeather.getGeoCityLookup(this, cid, showFirstCity);
    }

    @Override
    public void deleteID(int id) {
        // The delete runs on an IO thread. subscribe() is given no handlers, so the outcome is not
        // used here.
        WeatherDatabase.getInstance(this).locationDao().deleteLocation(String.valueOf(id)).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public void changeBack(String bgUrl) {
        // Glide loads the image and hands back the drawable, which becomes the window background.
        // onLoadCleared has nothing to release because the window keeps the drawable.
        Glide.with(this).load(bgUrl).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                getWindow().setBackgroundDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void moveMap() {
        heWebView.show();
    }

    @Override
    public void getData(GeoBean.LocationBean location) {
        // The page's chosen location goes through showCity, just like a lookup result.
        showCity(location);
    }

    /**
     * Exit: back shows IExit's dialog; its OK sets the flag, so that back then exits.
     */
    @Override
    public void setExitFlag(boolean isExit) {
        this.isExit = isExit;
    }

    @Override
    public void onBackPressed() {
        if (isExit) {
            super.onBackPressed();
        } else {
            // This one-argument onCreate belongs to IExit, not to the activity lifecycle; the
            // dialog it returns is shown.
            onCreate(this).show();
        }
    }

    /**
     * Record permission (MainActivityPermissionsDispatcher): the recorder is prepared once the
     * permissions are granted, and released in onDestroy.
     */
    @NeedsPermission({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void initMediaRecorder() {
        mediaRecorder = new MediaRecorder();
        // The setters follow the order MediaRecorder requires: source, then output format, then
        // encoder and output file, with prepare last.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(new File(getCacheDir(), "record.3gp").getPath());
        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            // A failed prepare is only logged. The recorder stays assigned and is still released
            // in onDestroy.
            Log.e(TAG, "initMediaRecorder: ", e);
        }
    }

    /**
     * Shown when the system says a rationale is due. proceed asks for the permissions again, and
     * cancel ends in the denied handler below.
     */
    @OnShowRationale({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationaleForCamera(PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("我们需要您打开权限，是否打开权限")
                .setPositiveButton("允许", (dialogInterface, i) -> request.proceed())
                .setNegativeButton("拒绝", (dialogInterface, i) -> request.cancel())
                .show();
    }

    @OnPermissionDenied({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showDeniedForCamera() {
        Toast.makeText(this, "权限被拒绝，无法使用该功能", Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        // Runs once the user has chosen not to be asked again; only a toast is shown.
        Toast.makeText(this, "再次获取权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which then calls initMediaRecorder or one
        // of the handlers above.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
