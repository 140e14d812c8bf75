/*
 * Stand-in for MPAndroidChart (not served here): a plain bar renderer with only the members the app
 * calls. README: stubs.
 */
package com.github.mikephil.charting.components;

/** A value axis: its minimum and the room left above the largest value, in percent. */
public class YAxis extends AxisBase {
    public float spaceTop = 10f;

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }
}
