/*
 * Stand-in for MPAndroidChart (not served here): a plain bar renderer with only the members the app
 * calls. README: stubs.
 */
package com.github.mikephil.charting.formatter;

/** The formatter of bar values; the plain renderer draws no values. */
public class LargeValueFormatter extends ValueFormatter {
}
