/*
 * Weather SDK replacement (stand-in for com.qweather.sdk): the answer of the weather now call,
 * the latest observation of a place.
 */
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.BaseBean;

public class WeatherNowBean extends BaseBean {
    private NowBaseBean now;

    public NowBaseBean getNow() {
        return now;
    }

    public void setNow(NowBaseBean now) {
        this.now = now;
    }

    public static class NowBaseBean extends WeatherFiguresBean {
        private String obsTime;
        private String feelsLike;
        private String vis;

        public String getObsTime() {
            return obsTime;
        }

        public void setObsTime(String obsTime) {
            this.obsTime = obsTime;
        }

        public String getFeelsLike() {
            return feelsLike;
        }

        public void setFeelsLike(String feelsLike) {
            this.feelsLike = feelsLike;
        }

        public String getVis() {
            return vis;
        }

        public void setVis(String vis) {
            this.vis = vis;
        }
    }
}
