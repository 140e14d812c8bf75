/*
 * Carrier of one sign's daily horoscope between the network answer, the table and the screen. Gson
 * fills it by field name, the table reads and writes it through the accessors, and no method does
 * more than get or set.
 */
package com.prilatec.owp.net.bean;

/**
 * Today's horoscope of one sign, as the constellation request returns it and as the StarBean
 * table keeps it. error_code 0 marks a usable answer; id is set by SZYSActivity before a save.
 */
public class StarBean {
    /**
     * Not part of the answer, so it stays null after parsing until it is set.
     */
    private String id;
    private String date;
    private String name;
    /**
     * The capital Q is part of the key Gson matches, and the accessors keep it as getQFriend and
     * setQFriend.
     */
    private String QFriend;
    private String color;
    private String datetime;
    private String health;
    private String love;
    private String work;
    private String money;
    private String number;
    private String summary;
    private String all;
    /**
     * Text, and separate from error_code; nothing here checks that the two agree.
     */
    private String resultcode;
    /**
     * An int, so an answer without this key also reads 0 and passes the error_code check.
     */
    private int error_code;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQFriend() {
        return QFriend;
    }

    public void setQFriend(String QFriend) {
        this.QFriend = QFriend;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public String getLove() {
        return love;
    }

    public void setLove(String love) {
        this.love = love;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getResultcode() {
        return resultcode;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    /**
     * The underscore in the name mirrors the field, as Response does for its own error_code.
     */
    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }
}
