/*
 * Shows the day's fuel prices per city as a horizontal grouped bar chart, with four series per
 * city. onCreate sets up the chart, then reads rows stored under today's date from the local
 * database and draws them if any exist. A network request is also made, and its result is drawn
 * and then saved back with date-based ids. The field oilBeans is shared state: setBarData builds
 * bars from it, and the x-axis formatter turns each group index into a city name from it. All
 * subscriptions go into one CompositeDisposable, which is disposed in onDestroy.
 */
package com.prilatec.owp.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.rennolor.scyh_account.onClick.OnMultiClickListener;
import cn.rennolor.scyh_account.statusbar.StatusBarUtil;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.prilatec.owp.R;
import com.prilatec.owp.bean.OilBean;
import com.prilatec.owp.db.WeatherDatabase;
import com.prilatec.owp.net.NetWorkManager;
import com.prilatec.owp.net.response.ResponseTransformer;
import com.prilatec.owp.net.schedulers.SchedulerProvider;
import com.prilatec.owp.utils.TimeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OilActivity extends AppCompatActivity implements
        OnChartValueSelectedListener {

    private static final String TAG = "OilActivity";
    private HorizontalBarChart mChart;
    private CompositeDisposable mDisposable;
    /**
     * Computed once when the activity is constructed. The same string serves as the database query
     * key, the stored date and the prefix of each row id.
     */
    private final String date = TimeUtil.getStringDate2();
    /**
     * Stays null until a cache or network result arrives. Until then getTypeDesc labels the axis
     * with plain index numbers.
     */
    private List<OilBean> oilBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Toolbar toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        toolBar.setNavigationOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                onBackPressed();
            }
        });
        // Must be created before getCharData runs, because both loaders add their subscriptions to
        // it.
        mDisposable = new CompositeDisposable();
        initChart();
        //数据获取
        getCharData();
    }

    private void getCharData() {
        mDisposable.add(WeatherDatabase.getInstance(this)
                .oilEntityDao()
                .getData(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(oilBeans -> {
                    // A non-empty cached list is drawn straight away. An empty one triggers a
                    // network load from inside the callback.
                    if (oilBeans.size() > 0) {
                        this.oilBeans = oilBeans;
                        setBarData(oilBeans);
                    } else {
                        getDataNet();
                    }
                }, e -> Log.e(TAG, "getCharData: ", e)));
        // This network load starts regardless of the cache outcome, so whichever result arrives
        // later redraws the chart.
        getDataNet();
    }

    private void getDataNet() {
        mDisposable.add(NetWorkManager.getRequest3c_jh()
                .grtYJ()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(oilBeans -> {
                    // Assign the field first, because setBarData and the axis labels read
                    // this.oilBeans rather than the parameter.
                    this.oilBeans = oilBeans;
                    setBarData(oilBeans);
                    // Saving happens after drawing. It stamps the very objects now held in
                    // this.oilBeans with an id and date.
                    SaveDataToDb(oilBeans);
                }, e -> Log.e("TAG", "getDataNet: ", e)));

    }

    /**
     * Mutates each bean in place before handing the whole list to the DAO insert on the io
     * scheduler. Success and failure are only logged.
     */
    private void SaveDataToDb(List<OilBean> oilBeans) {
        for (OilBean oilBean :
                oilBeans) {
            // The id is the date and the city, so a later load of the same day replaces the city's
            // row.
            oilBean.setId(date + oilBean.getCity());
            // Stamping today's date lets the getData(date) query in getCharData find these rows
            // later on the same day.
            oilBean.setDate(date);
        }
        mDisposable.add(WeatherDatabase.getInstance(this)
                .oilEntityDao()
                .insert(oilBeans)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    Log.e(TAG, "SaveDataToDb: 成功");
                }, e -> {
                    Log.e("TAG", "SaveDataToDb: ", e);
                }));
    }

    private void initChart() {
        mChart = findViewById(R.id.chart);
        mChart.setOnChartValueSelectedListener(this);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);
        Legend mLegend = mChart.getLegend();
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLegend.setOrientation(Legend.LegendOrientation.VERTICAL);
        mLegend.setDrawInside(true);
        mLegend.setYOffset(0f);
        mLegend.setXOffset(10f);
        mLegend.setYEntrySpace(0f);
        mLegend.setTextSize(12f);
        XAxis xAxis = mChart.getXAxis();
        // Granularity 1 yields one label per whole x value, which matches one bar group per unit
        // of x.
        xAxis.setGranularity(1f);
        // Centered labels sit between axis values, so each city name lines up with its group,
        // which spans from i to i+1.
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float axis value is truncated to an int index into the city list. For
                // example, 2.0 becomes 2.
                return getTypeDesc((int) value);
            }
        });
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        // A value of 35 leaves 35 percent headroom above the tallest bar for the value labels. The
        // minimum of 0 keeps bars anchored at zero.
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        // Shown until setData is first called with a result.
        mChart.setNoDataText("正在加载数据...");

    }

    /**
     * Returns the city name at this index of this.oilBeans. Any failure falls back to the number
     * as text: a null list, or an index past the end, such as 5 with five cities, which is caught
     * as an exception.
     */
    private String getTypeDesc(int index) {
        try {
            if (this.oilBeans != null) {
                return oilBeans.get(index).getCity();
            } else {
                return String.valueOf(index);
            }
        } catch (Exception e) {
            return String.valueOf(index);
        }
    }

    private void setBarData(List<OilBean> oilBeans) {
        // count and every value read come from this.oilBeans, while the loop bound uses the
        // parameter. Both callers assign the field to the same list first.
        int count = this.oilBeans.size();
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        ArrayList<BarEntry> yVals3 = new ArrayList<>();
        ArrayList<BarEntry> yVals4 = new ArrayList<>();
        // If any price fails to parse, including a null string, the method logs and returns before
        // setData, so the chart keeps what it showed before.
        try {
            for (int i = 0; i < oilBeans.size(); i++) {
                yVals1.add(new BarEntry(i, Float.parseFloat(this.oilBeans.get(i).get_92h())));
                yVals2.add(new BarEntry(i, Float.parseFloat(this.oilBeans.get(i).get_95h())));
                yVals3.add(new BarEntry(i, Float.parseFloat(this.oilBeans.get(i).get_98h())));
                yVals4.add(new BarEntry(i, Float.parseFloat(this.oilBeans.get(i).get_0h())));
            }
        } catch (Exception e) {
            Log.e("TAG", "setBarData: ", e);
            return;
        }
        BarDataSet set1, set2, set3, set4;
        set1 = new BarDataSet(yVals1, "#92汽油");
        set1.setColor(Color.rgb(104, 241, 175));
        set2 = new BarDataSet(yVals2, "#95汽油");
        set2.setColor(Color.rgb(164, 228, 251));
        set3 = new BarDataSet(yVals3, "#98汽油");
        set3.setColor(Color.rgb(242, 247, 158));
        set4 = new BarDataSet(yVals4, "#0柴油");
        set4.setColor(Color.rgb(255, 102, 0));
        BarData data = new BarData(set1, set2, set3, set4);
        // Bar value labels are formatted in the shortened large-number style, for example with a k
        // suffix for thousands.
        data.setValueFormatter(new LargeValueFormatter());
        float groupSpace = 0.08f;
        float barSpace = 0.03f;
        float barWidth = 0.2f;

        data.setBarWidth(barWidth);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setAxisMinimum(0);
        // The group width is (0.2 + 0.03) × 4 + 0.08 = 1.0, so with 12 cities the axis runs from 0
        // to 12, one unit per city.
        xAxis.setAxisMaximum(0 + data.getGroupWidth(groupSpace, barSpace) * count);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // At most 7 x units, which means seven city groups at width 1, are visible at once; the
        // rest are reached by scrolling.
        mChart.setVisibleXRangeMaximum(7);
        mChart.setData(data);
        // groupBars rearranges the bars of the data already set, so it has to follow setData.
        // Starting at 0, group i then occupies x from i to i+1.
        mChart.groupBars(0f, groupSpace, barSpace);
        mChart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A selection is only logged; it opens nothing and changes nothing on screen.
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", xIndex: " + e.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending database and network subscriptions, so their callbacks do not
        // touch the chart after the activity is gone.
        mDisposable.dispose();
    }
}
