/*
 * Forwards each horizontal scroll offset to the one HourlyForecastView given by
 * setToday24HourView, which redraws its marked hour from that offset. Until the view is set,
 * scrolling only moves the content.
 */
package com.prilatec.owp.view.horizonview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Scrolls a day's hourly chart sideways and reports each scroll offset to that chart.
 */
public class IndexHorizontalScrollView extends HorizontalScrollView {
    private HourlyForecastView today24HourView;

    public IndexHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setToday24HourView(HourlyForecastView today24HourView) {
        this.today24HourView = today24HourView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (today24HourView != null) {
            today24HourView.update(l);
        }
    }
}
