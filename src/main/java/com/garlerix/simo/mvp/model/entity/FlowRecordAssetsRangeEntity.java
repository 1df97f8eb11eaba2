package com.garlerix.simo.mvp.model.entity;

/**
 * Coverage of one asset (assets/assetsRange): the countries as display text.
 */
public class FlowRecordAssetsRangeEntity {

    /**
     * Display text as sent; null when the reply leaves it out.
     */
    private String range;

    public String getRange() {
        return range;
    }
}
