/*
 * Shows a seven-day daily forecast for the location passed in the intent, as an expandable list.
 * onCreate reads the "LOCATION" and "CTN" extras, shows CTN as the title and hands LOCATION to
 * getData, which asks the QWeather SDK for the daily forecast in metric units. A response whose
 * code is OK goes through setListView and is then stored with SpUtils under "weatherForecast", so
 * a later failed request can fall back to it. setListView builds the adapter and list setup once
 * and afterwards only swaps in new groups.
 */
package com.prilatec.owp.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;
import com.prilatec.owp.utils.ContentUtil;
import com.prilatec.owp.utils.SpUtils;
import com.prilatec.owp.view.ExpandableAdapter;
import com.prilatec.owp.view.GroupModel;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.view.QWeather;

import java.util.List;

public class DayWeatherListActivity extends BaseActivity {
    private ExpandableAdapter adapter;
    private RecyclerView rvForecast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_7day);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        rvForecast = findViewById(R.id.rv_forecast);
        String location = getIntent().getStringExtra("LOCATION");
        String ctn = getIntent().getStringExtra("CTN");
        TextView tvLocation = findViewById(R.id.tv_location);
        tvLocation.setText(ctn);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());

        getData(location);
    }

    private void getData(final String location) {
        // English is chosen when the app setting is "en", or when it is "sys" and the system
        // language is "en". Any other mix, for example "sys" with a system language of "fr", gives
        // simplified Chinese.
        Lang lang = (ContentUtil.APP_SETTING_LANG.equals("en") || (ContentUtil.APP_SETTING_LANG.equals("sys") && ContentUtil.SYS_LANG.equals("en"))) ? Lang.EN : Lang.ZH_HANS;
        QWeather.getWeather7D(DayWeatherListActivity.this, location, lang, Unit.METRIC, new QWeather.OnResultWeatherDailyListener() {
            @Override
            public void onError(Throwable e) {
                Log.i("sky", "getWeatherForecast onError: ");
                // On a failed request, the forecast that onSuccess last stored under
                // "weatherForecast" is shown instead, if there is one.
                WeatherDailyBean bean = SpUtils.getBean(getApplicationContext(), "weatherForecast", WeatherDailyBean.class);
                if (bean != null) {
                    setListView(bean);
                }
            }

            @Override
            public void onSuccess(WeatherDailyBean weatherDailyBean) {
                // A response whose code is not Code.OK is dropped without being shown or cached,
                // so the cache only ever receives forecasts that were accepted here.
                if (Code.OK.getCode().equalsIgnoreCase(weatherDailyBean.getCode())) {
                    setListView(weatherDailyBean);
                    // The bean is saved after it has been shown, so the list appears even if
                    // saving fails.
                    SpUtils.saveBean(getApplicationContext(), "weatherForecast", weatherDailyBean);
                }
            }
        });
    }

    private void setListView(WeatherDailyBean bean) {
        List<WeatherDailyBean.DailyBean> daily = bean.getDaily();
        // The adapter, layout manager and listeners are set up only on the first call. Later calls
        // go through refreshData, so the RecyclerView keeps the same adapter instance.
        if (adapter == null) {
            adapter = new ExpandableAdapter(this, GroupModel.getExpandableGroups(daily));
            // Tapping a group header toggles that group between expanded and collapsed, based on
            // its current isExpand state.
            adapter.setOnHeaderClickListener((gAdapter, holder, groupPosition) -> {
                ExpandableAdapter adapter = (ExpandableAdapter) gAdapter;
                if (adapter.isExpand(groupPosition)) {
                    adapter.collapseGroup(groupPosition);
                } else {
                    adapter.expandGroup(groupPosition);
                }
            });
            adapter.setOnChildClickListener((gAdapter, holder, groupPosition, childPosition) -> {
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvForecast.setLayoutManager(layoutManager);
            rvForecast.setAdapter(adapter);
        } else {
            adapter.refreshData(GroupModel.getExpandableGroups(daily));
        }
    }
}
