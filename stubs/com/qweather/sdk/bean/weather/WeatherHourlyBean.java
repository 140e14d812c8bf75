/*
 * Weather SDK replacement (stand-in for com.qweather.sdk): the answer of the hourly forecast, one
 * entry an hour from this hour.
 */
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

public class WeatherHourlyBean extends BaseBean {
    private List<HourlyBean> hourly;

    public List<HourlyBean> getHourly() {
        return hourly;
    }

    public void setHourly(List<HourlyBean> hourly) {
        this.hourly = hourly;
    }

    public static class HourlyBean extends WeatherFiguresBean {
        private String fxTime;
        private String pop;

        public String getFxTime() {
            return fxTime;
        }

        public void setFxTime(String fxTime) {
            this.fxTime = fxTime;
        }

        public String getPop() {
            return pop;
        }

        public void setPop(String pop) {
            this.pop = pop;
        }
    }
}
