/*
 * Carries a forecast title and a flag for whether it has been added, null and false until set; the
 * fields are package-private, so same-package code may also touch them directly.
 */
package com.prilatec.owp.bean;

public class SmartForecastBean {

    String forecastTitle;
    boolean hasAdded;

    public String getForecastTitle() {
        return forecastTitle;
    }

    public void setForecastTitle(String forecastTitle) {
        this.forecastTitle = forecastTitle;
    }


    public boolean isHasAdded() {
        return hasAdded;
    }

    public void setHasAdded(boolean hasAdded) {
        this.hasAdded = hasAdded;
    }
}
