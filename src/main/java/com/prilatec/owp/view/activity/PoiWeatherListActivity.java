/*
 * Lists scenic points of interest near the coordinates passed in the intent and opens
 * PoiWeatherActivity for the one tapped. onCreate reads the "Longitude" and "Latitude" extras,
 * joins them into one location string and calls getPIOData. That method asks the QWeather SDK for
 * scenic POIs with 50 and 10 as its range arguments and simplified Chinese names. A non-empty
 * result goes to savePoiToDb and then into the adapter.
 */
package com.prilatec.owp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;
import com.prilatec.owp.view.adapter.PoiAdapter;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Type;
import com.qweather.sdk.bean.geo.GeoPoiBean;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.List;

public class PoiWeatherListActivity extends AppCompatActivity {
    private static final String TAG = "PoiWeatherListActivity";
    private PoiAdapter poiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_list);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        Intent intent = getIntent();
        String lonVal = intent.getStringExtra("Longitude");
        String latVal = intent.getStringExtra("Latitude");
        RecyclerView poi = findViewById(R.id.poi);
        // The adapter starts empty and is kept in a field, so the SDK callback can fill it through
        // setData.
        PoiAdapter poiAdapter = new PoiAdapter(new ArrayList<>());
        poiAdapter.setClickCallBack(data -> {
            // These extra keys must match the ones PoiWeatherActivity reads. That screen loads
            // nothing if LAT, LON or POIID arrives null.
            Intent i = new Intent(PoiWeatherListActivity.this, PoiWeatherActivity.class)
                    .putExtra("NAME", data.getName())
                    .putExtra("LAT", data.getLat())
                    .putExtra("LON", data.getLon())
                    .putExtra("POIID", data.getId());
            startActivity(i);
        });
        poi.setAdapter(poiAdapter);
        this.poiAdapter = poiAdapter;
        Log.e(TAG, "onCreate: " + lonVal + "," + latVal);
        // Longitude comes first: longitude 116.41 and latitude 39.92 give "116.41,39.92". A
        // missing extra ends up in the string as "null".
        getPIOData(lonVal + "," + latVal);

    }

    private void getPIOData(String location) {
        QWeather.getGeoPoiRange(this, location, 50, 10, Type.SCENIC,
                Lang.ZH_HANS, new QWeather.OnResultGeoPoiListener() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(TAG, "onError: ", throwable);
                    }

                    @Override
                    public void onSuccess(GeoPoiBean geoPoiBean) {
                        List<GeoPoiBean.Poi> poiList = geoPoiBean.getPoiList();
                        // A null or empty POI list leaves both the adapter and storage untouched.
                        if (poiList != null && poiList.size() > 0) {
                            savePoiToDb(poiList);
                            poiAdapter.setData(poiList);
                        }
                    }
                });
    }

    private void savePoiToDb(List<GeoPoiBean.Poi> poiList) {
    }
}
