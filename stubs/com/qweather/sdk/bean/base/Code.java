/*
 * Weather SDK replacement (stand-in for com.qweather.sdk, which no registry serves): the status
 * code every answer carries. The app compares an answer's code with OK.
 */
package com.qweather.sdk.bean.base;

public enum Code {
    OK("200");

    private final String code;

    Code(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
