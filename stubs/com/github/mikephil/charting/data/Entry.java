/*
 * Stand-in for MPAndroidChart (not served here): a plain bar renderer with only the members the app
 * calls. README: stubs.
 */
package com.github.mikephil.charting.data;

/** One value y at position x. */
public class Entry {
    private float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }
}
