/*
 * Stand-in for MPAndroidChart (not served here): a plain bar renderer with only the members the app
 * calls. README: stubs.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its range (NaN until set), label step and label formatter. */
public abstract class AxisBase extends ComponentBase {
    public float minimum = Float.NaN;
    public float maximum = Float.NaN;
    public float granularity = 1f;
    public boolean centerAxisLabels;
    public ValueFormatter valueFormatter = new ValueFormatter() { };

    public void setAxisMinimum(float min) {
        minimum = min;
    }

    public void setAxisMaximum(float max) {
        maximum = max;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setDrawGridLines(boolean enabled) {
    }
}
