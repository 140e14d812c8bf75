/*
 * Sets up a screen with the shared layout, an immersive status bar and a toolbar whose navigation
 * icon acts as the back button. getWeatherHourly keeps a given hourly forecast only when both the
 * bean and its hourly list are non-null.
 */
package com.prilatec.owp.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.rennolor.scyh_account.statusbar.StatusBarUtil;

import com.prilatec.owp.R;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;

public class BaseInfoActivity extends AppCompatActivity {

    private WeatherHourlyBean weatherHourlyBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        Toolbar toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> BaseInfoActivity.this.onBackPressed());

        getWeatherHourly(weatherHourlyBean);



    }

    public void getWeatherHourly(WeatherHourlyBean weatherHourlyBean){
        // A null bean or a null hourly list returns at once and leaves the stored field as it was.
        if (weatherHourlyBean == null || weatherHourlyBean.getHourly() == null) return;
        this.weatherHourlyBean = weatherHourlyBean;

    }

}
