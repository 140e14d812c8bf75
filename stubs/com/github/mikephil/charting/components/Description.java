/*
 * Stand-in for MPAndroidChart (not served here): a plain bar renderer with only the members the app
 * calls. README: stubs.
 */
package com.github.mikephil.charting.components;

/** The chart's description text; the plain renderer draws none. */
public class Description extends ComponentBase {
}
