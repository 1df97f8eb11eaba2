package com.garlerix.simo.mvp.model.entity;

/**
 * The latest app release (common/version/releaseUpdate).
 */
public class VersionUpdateEntity {

    /**
     * 0 when the reply leaves it out.
     */
    private int versionCode;
    /**
     * True when the update must be installed before going on.
     */
    private boolean appForce;
    /**
     * The store page of the release.
     */
    private String googleUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isAppForce() {
        return appForce;
    }

    public String getGoogleUrl() {
        return googleUrl;
    }
}
