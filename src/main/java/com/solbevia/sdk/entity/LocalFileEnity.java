package com.solbevia.sdk.entity;

/**
 * An update apk already downloaded: its file name (garlerix_x_<versionCode>.apk) and the version
 * code read from that name.
 */
public class LocalFileEnity {

    /**
     * Holds the apk's file name, which getVersionName returns.
     */
    private String versionName;
    /**
     * The number at the end of that name: garlerix_x_250.apk gives 250.
     */
    private int versionCode;

    public LocalFileEnity(String versionName, int versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    /**
     * The apk's file name in the download folder.
     */
    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
