package com.garlerix.simo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.garlerix.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 398;
  public static final String VERSION_NAME = "4.0.398";
  public static final String COUNTLY_REPORT_URL = "http://countly.example:8069";
  public static final boolean LOG_DEBUG = false;
  public static final boolean USE_BUGLY = false;
  public static final boolean USE_CANARY = false;
}
