/*
 * Weather SDK replacement (stand-in for com.qweather.sdk): the unit system of an answer, sent by
 * its lower-case name as the "unit" query parameter.
 */
package com.qweather.sdk.bean.base;

public enum Unit {
    METRIC
}
