package com.garlerix.simo.app.utils;

import android.webkit.JavascriptInterface;

/**
 * js 调用 android 的接口
 */
public interface JsCallAndroidInterface {

    /**
     * 关闭webview
     */
    @JavascriptInterface
    void closeActivity();
}
