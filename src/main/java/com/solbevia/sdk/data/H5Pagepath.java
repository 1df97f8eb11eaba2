/*
 * Gives each H5 page constant a URL string and a page id. The constructor fills both fields, and
 * they stay mutable through setters.
 */
package com.solbevia.sdk.data;

public enum H5Pagepath {

    //普通流量套餐商店
    sPlanStoreUrl(H5Helper.selectUrl(H5Helper.sPlanStoreUrl).build().toString(), "100000");

    String closePath;
    String openPageId;

    public String getClosePath() {
        return closePath;
    }

    public void setClosePath(String closePath) {
        this.closePath = closePath;
    }

    public String getOpenPageId() {
        return openPageId;
    }

    public void setOpenPageId(String openPageId) {
        this.openPageId = openPageId;
    }

    H5Pagepath(String openPath, String pageId) {
        closePath = openPath;
        openPageId = pageId;
    }

}
