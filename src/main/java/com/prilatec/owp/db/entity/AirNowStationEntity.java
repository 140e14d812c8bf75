package com.prilatec.owp.db.entity;

/**
 * The current air quality at one monitoring station of a location.
 */
public class AirNowStationEntity extends AirNowEntity {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
