/*
 * Plain holder for one package's list fields, filled through setters. itemType is the only value
 * this class lets callers read back.
 */
package com.solbevia.sdk.entity;

/**
 * One package for sale as the package list shows it; itemType 1 is a day pass (DP), 2 a data
 * package (TRAFFIC_PACKS).
 */
public class PackageItemTypeEntity {

    /**
     * setItemType stores any int; this class does not restrict it to 1 or 2.
     */
    private int itemType;
    private float price;
    private String head;
    private String scope;
    private String mccCode;
    private String skuId;
    private String description;
    private int count;
    private String time;
    private String detailTime;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setMccCode(String mccCode) {
        this.mccCode = mccCode;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDetailTime(String detailTime) {
        this.detailTime = detailTime;
    }
}
