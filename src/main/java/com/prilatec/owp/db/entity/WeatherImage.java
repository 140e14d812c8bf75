/*
 * Plain holder for one row of a locally saved photo: six text fields, each with a getter and
 * setter and no other logic, so whoever builds a row sets every value, the id included.
 */
package com.prilatec.owp.db.entity;

/**
 * A photo saved on this device before it is posted: one row of the WeatherImage table.
 */
public class WeatherImage {
    /**
     * Row key; nothing here generates it, so it stays null until set.
     */
    private String id;
    private String url;
    private String accountId;
    private String describe;
    /**
     * Kept as whatever text the setter was given; this class checks no format.
     */
    private String time;
    private String weather;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }
}
