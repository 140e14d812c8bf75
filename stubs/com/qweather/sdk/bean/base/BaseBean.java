/*
 * Weather SDK replacement (stand-in for com.qweather.sdk): what every answer holds, its status
 * code (Code.OK's code when the answer carries data).
 */
package com.qweather.sdk.bean.base;

public class BaseBean {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
