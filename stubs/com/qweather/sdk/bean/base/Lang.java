/*
 * Weather SDK replacement (stand-in for com.qweather.sdk): the language an answer is asked in,
 * sent by its lower-case name as the "lang" query parameter.
 */
package com.qweather.sdk.bean.base;

public enum Lang {
    ZH_HANS, EN
}
