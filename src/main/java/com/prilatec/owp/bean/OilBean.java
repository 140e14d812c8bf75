package com.prilatec.owp.bean;

/**
 * One city's fuel prices, as the oil price request returns them and as the OilBean table keeps
 * them. id and date are set by OilActivity before a save.
 */
public class OilBean {
    private String id;
    private String date;
    private String city;
    private String _92h;
    private String _95h;
    private String _98h;
    private String _0h;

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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String get_92h() {
        return _92h;
    }

    public void set_92h(String _92h) {
        this._92h = _92h;
    }

    public String get_95h() {
        return _95h;
    }

    public void set_95h(String _95h) {
        this._95h = _95h;
    }

    public String get_98h() {
        return _98h;
    }

    public void set_98h(String _98h) {
        this._98h = _98h;
    }

    public String get_0h() {
        return _0h;
    }

    public void set_0h(String _0h) {
        this._0h = _0h;
    }
}
