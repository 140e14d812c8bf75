/*
 * Bean of one historical event, filled by Gson from the answer and read back from the table; it
 * only stores values, with a getter and setter for each field.
 */
package com.prilatec.owp.net.bean;

/**
 * One event of "history today", as the request returns it and as the LSBean table keeps it.
 */
public class LSBean {
    /**
     * Gson matches answer keys to field names, so renaming a field such as _id leaves it unfilled.
     */
    private String _id;
    private String title;
    private String pic;
    /**
     * A missing year, month or day reads 0, because Gson leaves an int field at its default.
     */
    private int year;
    private int month;
    private int day;
    private String des;
    private String lunar;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }
}
