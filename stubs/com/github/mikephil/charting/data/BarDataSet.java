/*
 * Stand-in for MPAndroidChart (not served here): a plain bar renderer with only the members the app
 * calls. README: stubs.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** One series of bars in one colour, with its label. */
public class BarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private int color = Color.GRAY;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
