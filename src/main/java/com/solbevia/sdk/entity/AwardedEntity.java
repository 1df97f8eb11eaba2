/*
 * Mutable data holder for one award record: a quantity, an award type label, a creation date kept
 * as a string, and an SKU name, each read and written through a plain getter and setter.
 */
package com.solbevia.sdk.entity;

public class AwardedEntity {
    private int quantity;
    private String awardTypeStr;
    private String createDate;
    private String skuName;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getAwardTypeStr() {
        return awardTypeStr;
    }

    public void setAwardTypeStr(String awardTypeStr) {
        this.awardTypeStr = awardTypeStr;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
