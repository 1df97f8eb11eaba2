package com.garlerix.simo.mvp.model.entity;

/**
 * Whether the user holds usable data (assets/hasUsableAsset): status "none" means no.
 */
public class HasAssentsEntity {

    private String status;

    /**
     * Only "none" means no usable data; compare with equals, not ==.
     */
    public String getStatus() {
        return status;
    }
}
