/*
 * Stand-in for MPAndroidChart (not served here): a plain bar renderer with only the members the app
 * calls. README: stubs.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Holds the bar data it is given and draws it plainly: x runs down the left side with the x axis's
 * labels, each bar reaches right from the left axis's minimum in its series' colour, and the
 * series' labels stand top right. A tap on a bar tells the value-selected listener.
 */
public class HorizontalBarChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private String noDataText = "";
    private OnChartValueSelectedListener listener;

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public BarData getData() {
        return data;
    }

    /**
     * This stub only keeps the data, while MPAndroidChart's setData also recalculates the chart
     * from it.
     */
    public void setData(BarData data) {
        this.data = data;
    }

    /**
     * The no-data text starts empty in this stub, while MPAndroidChart shows a default no-data
     * message.
     */
    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        data.groupBars(fromX, groupSpace, barSpace);
    }

    /** Plain rendering: no zooming, scrolling, shadows or grid background. */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * In this stub this method and the two below ignore their arguments. In MPAndroidChart they
     * turn on bar shadows and the grid background, and cap how many x units are visible at once.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setVisibleXRangeMaximum(float range) {
    }

    private float labelWidth() {
        return getWidth() / 4f;
    }

    private float xMin() {
        return Float.isNaN(xAxis.minimum) ? 0 : xAxis.minimum;
    }

    private float xMax() {
        // When no x maximum is set, this stub takes the first series' entry count, while
        // MPAndroidChart derives the range from all the data.
        return Float.isNaN(xAxis.maximum) ? data.getDataSets().get(0).getEntries().size() : xAxis.maximum;
    }

    /** Pixels per x unit, down the view. */
    private float xScale() {
        return getHeight() / (xMax() - xMin());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.DKGRAY);
        if (data == null || data.getDataSets().isEmpty()) {
            canvas.drawText(noDataText, 0, getHeight() / 2f, paint);
            return;
        }
        float yMin = Float.isNaN(axisLeft.minimum) ? 0 : axisLeft.minimum;
        float yMax = yMin;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                yMax = Math.max(yMax, entry.getY());
            }
        }
        yMax += (yMax - yMin) * axisLeft.spaceTop / 100;
        float valueScale = yMax > yMin ? (getWidth() - labelWidth()) / (yMax - yMin) : 0;
        float step = xAxis.granularity > 0 ? xAxis.granularity : 1;
        for (float x = xMin(); x < xMax(); x += step) {
            float at = xAxis.centerAxisLabels ? x + step / 2 : x;
            canvas.drawText(xAxis.valueFormatter.getFormattedValue(at), 0, (at - xMin()) * xScale(), paint);
        }
        float half = data.getBarWidth() / 2;
        float legendY = paint.getTextSize();
        for (BarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            for (BarEntry entry : set.getEntries()) {
                canvas.drawRect(labelWidth(), (entry.getX() - half - xMin()) * xScale(),
                        labelWidth() + (entry.getY() - yMin) * valueScale, (entry.getX() + half - xMin()) * xScale(), paint);
            }
            canvas.drawText(set.getLabel(), getWidth() - paint.measureText(set.getLabel()), legendY, paint);
            legendY += paint.getTextSize();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || listener == null || data == null) {
            return true;
        }
        float x = xMin() + event.getY() / xScale();
        float half = data.getBarWidth() / 2;
        List<BarDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (BarEntry entry : sets.get(i).getEntries()) {
                if (Math.abs(entry.getX() - x) <= half) {
                    listener.onValueSelected(entry, new Highlight(i));
                    return true;
                }
            }
        }
        listener.onNothingSelected();
        return true;
    }
}
