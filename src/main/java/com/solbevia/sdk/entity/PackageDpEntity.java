package com.solbevia.sdk.entity;

import com.solbevia.sdk.entity.base.BaseUIPackageEntity;

/**
 * A day-pass package as the UI shows it: its name and the time left in days, hours and minutes.
 */
public class PackageDpEntity extends BaseUIPackageEntity {

    private String packageName;
    /**
     * The time left, split into parts: 1 day, 2 hours and 5 minutes is days 1, hours 2, minuters
     * 5.
     */
    private long days;
    private long hours;
    private long minuters;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setDays(long days) {
        this.days = days;
    }

    public void setHours(long hours) {
        this.hours = hours;
    }

    public void setMinuters(long minuters) {
        this.minuters = minuters;
    }
}
