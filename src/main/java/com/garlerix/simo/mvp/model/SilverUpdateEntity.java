package com.garlerix.simo.mvp.model;

/**
 * The silver service release for this device (common/version/serverUpdate): its version code and
 * the zip to download. An empty entity (no zipUrl) means nothing to update.
 */
public class SilverUpdateEntity {

    /**
     * An absent versionCode stays at the int default 0. An absent zipUrl stays null, which is the
     * nothing-to-update case.
     */
    private int versionCode;
    private String zipUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    @Override
    public String toString() {
        return "SilverUpdateEntity{" +
                "versionCode=" + versionCode +
                ", zipUrl='" + zipUrl + '\'' +
                '}';
    }
}
