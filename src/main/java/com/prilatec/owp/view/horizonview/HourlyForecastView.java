/*
 * Sizes itself to one column per hour and draws the line on each onDraw from three inputs that
 * callers set separately: the hour list, the temperature range and the scroll offset. The range
 * setters neither relayout nor redraw, so their values show only at the next redraw, such as the
 * one that initData or update requests. update comes from the scroll container and only redraws.
 */
package com.prilatec.owp.view.horizonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import com.qweather.sdk.bean.weather.WeatherHourlyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A day's hourly temperatures as a line, one column per hour with its temperature above the point
 * and its time below, placed between the lowest and the highest temperature of the day. The hour
 * in the middle of the visible part (from the watched scroll offset) is marked.
 */
public class HourlyForecastView extends View implements ScrollWatcher {
    /**
     * Sizes are in dp scaled by density: at density 2, a column is 112 px wide and the text 24 px
     * tall.
     */
    private final float density = getResources().getDisplayMetrics().density;
    private final float columnWidth = 56 * density;
    private final float chartHeight = 72 * density;
    private final float textSize = 12 * density;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<WeatherHourlyBean.HourlyBean> hourlyBeans = new ArrayList<>();
    private int highestTemp;
    private int lowestTemp;
    private int scrollX;

    public HourlyForecastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setHighestTemp(int highestTemp) {
        this.highestTemp = highestTemp;
    }

    public void setLowestTemp(int lowestTemp) {
        this.lowestTemp = lowestTemp;
    }

    /** The day's hours; null shows none. */
    public void initData(List<WeatherHourlyBean.HourlyBean> hourlyBeans) {
        this.hourlyBeans = hourlyBeans == null ? new ArrayList<>() : hourlyBeans;
        requestLayout();
        invalidate();
    }

    @Override
    public void update(int scrollX) {
        this.scrollX = scrollX;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs. The width is one column per hour, and the height is the
        // chart plus two text heights above it for the labels and two below for the time.
        setMeasuredDimension((int) (hourlyBeans.size() * columnWidth), (int) (chartHeight + 4 * textSize));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ViewParent parent = getParent();
        // Uses the parent's width, that of the scroll container, because this view itself is as
        // wide as all its columns.
        int visible = parent instanceof View ? ((View) parent).getWidth() : getWidth();
        // Finds the column under the visible middle: with 112 px columns, a 1080 px parent and
        // scrollX 224, (224 + 540) / 112 = 6.8, so hour 6 is marked.
        int marked = (int) ((scrollX + visible / 2f) / columnWidth);
        float top = 2 * textSize;
        // At least 1, so equal highest and lowest temperatures never divide by zero.
        float span = Math.max(1, highestTemp - lowestTemp);
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < hourlyBeans.size(); i++) {
            WeatherHourlyBean.HourlyBean hour = hourlyBeans.get(i);
            float x = (i + 0.5f) * columnWidth;
            // The highest temperature maps to top and the lowest to top + chartHeight; with a
            // range of 20 to 30, an hour at 25 lands halfway down the chart.
            float y = top + chartHeight * (highestTemp - Integer.parseInt(hour.getTemp())) / span;
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, linePaint);
            }
            canvas.drawCircle(x, y, (i == marked ? 5 : 3) * density, linePaint);
            // The label's baseline sits half a text height above the point.
            canvas.drawText(hour.getTemp() + "°", x, y - textSize / 2, textPaint);
            // fxTime reads "yyyy-MM-ddTHH:mm..."; the hour and minute are shown.
            canvas.drawText(hour.getFxTime().substring(11, 16), x, top + chartHeight + 1.5f * textSize, textPaint);
            lastX = x;
            lastY = y;
        }
    }
}
