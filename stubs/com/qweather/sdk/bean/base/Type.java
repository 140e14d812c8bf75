/*
 * Weather SDK replacement (stand-in for com.qweather.sdk): the kind of POI a range search asks
 * for, sent by its lower-case name as the "type" query parameter.
 */
package com.qweather.sdk.bean.base;

public enum Type {
    SCENIC
}
