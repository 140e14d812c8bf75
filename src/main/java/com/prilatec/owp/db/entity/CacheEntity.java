package com.prilatec.owp.db.entity;

/**
 * The key, location id and save time that every cached weather row carries.
 */
public class CacheEntity {
    private String id;
    private String location;
    private String time;

    public CacheEntity() {
    }

    /**
     * Stamps the row with the location (or POI) id it belongs to and the save time, epoch
     * milliseconds as text, which the screens compare with "now minus one hour".
     */
    public CacheEntity(String id, String location) {
        this.id = id;
        this.location = location;
        this.time = String.valueOf(System.currentTimeMillis());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
