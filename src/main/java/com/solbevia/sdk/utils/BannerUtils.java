package com.solbevia.sdk.utils;

/**
 * 轮播图 工具类
 */
public class BannerUtils {
}
