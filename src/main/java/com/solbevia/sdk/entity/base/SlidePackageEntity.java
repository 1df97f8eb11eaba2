/*
 * Value holder that pairs each remaining amount with its maximum: remaining time with total time,
 * MB with total MB, and sponsored data with its sponsored total. The three-argument constructor
 * sets only the remaining values and leaves every total at its 0 default, while the six-argument
 * one sets both. Nothing checks ranges, so a remaining value can be larger than its total.
 */
package com.solbevia.sdk.entity.base;

public class SlidePackageEntity extends BaseUIPackageEntity {

    private long leftTime = 0;

    /**
     * Whole MB as a long, while both sponsored amounts are floats and can hold fractions.
     */
    private long mb = 0;

    private float sponsoredDataMb = 0F;

    /**
     * 最大值
     */

    private long totalTime = 0;

    private long totalmb = 0;

    private float sponsoreDataTotal = 0F;



    /**
     * The totals keep their 0 defaults here, so a caller that needs them must set them through the
     * setters afterwards.
     */
    public SlidePackageEntity(long leftTime, long mb, float sponsoredDataMb) {
        this.leftTime = leftTime;
        this.mb = mb;
        this.sponsoredDataMb = sponsoredDataMb;
    }

    public SlidePackageEntity(long leftTime, long mb, float sponsoredDataMb, long totalTime, long totalmb, float sponsoreDataTotal) {

        this.leftTime = leftTime;
        this.mb = mb;
        this.sponsoredDataMb = sponsoredDataMb;

        this.totalTime = totalTime;
        this.totalmb = totalmb;
        this.sponsoreDataTotal = sponsoreDataTotal;

    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public long getTotalmb() {
        return totalmb;
    }

    public void setTotalmb(long totalmb) {
        this.totalmb = totalmb;
    }

    public float getSponsoreDataTotal() {
        return sponsoreDataTotal;
    }

    public void setSponsoreDataTotal(float sponsoreDataTotal) {
        this.sponsoreDataTotal = sponsoreDataTotal;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public long getMb() {
        return mb;
    }

    public void setMb(long mb) {
        this.mb = mb;
    }

    public float getSponsoredDataMb() {
        return sponsoredDataMb;
    }

    public void setSponsoredDataMb(float sponsoredDataMb) {
        this.sponsoredDataMb = sponsoredDataMb;
    }


}
