package com.prilatec.owp.db.entity;

import com.qweather.sdk.bean.WarningBean;

/**
 * One weather warning in force for a location: the warning's bean with the row's key, location
 * id and save time.
 */
public class WarningBaseEntity extends WarningBean.WarningBeanBase implements CacheEntity {
    private String id;
    private String location;
    private String time;

    public WarningBaseEntity() {
    }

    public WarningBaseEntity(WarningBean.WarningBeanBase bean, String location) {
        CacheEntity.fill(this, bean, location + "_" + bean.getType() + "_" + bean.getStartTime(), location);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public void setTime(String time) {
        this.time = time;
    }
}
