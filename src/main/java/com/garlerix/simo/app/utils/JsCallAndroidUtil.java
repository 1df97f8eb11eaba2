/*
 * Bridges JavaScript in a WebView to native handlers: each @JavascriptInterface method forwards
 * its arguments to a listener supplied at construction. Each constructor sets just one of the two
 * listener fields. An instance built with IJsCallNativeProvider therefore reacts only to
 * paySuccess, while one built with IJsCallNativeProviderActive handles every method. WebView runs
 * these methods on its own background thread, so the listeners receive calls off the main thread.
 */
package com.garlerix.simo.app.utils;

import android.webkit.JavascriptInterface;

import com.garlerix.simo.mvp.ui.weight.listener.IJsCallNativeProvider;
import com.garlerix.simo.mvp.ui.weight.listener.IJsCallNativeProviderActive;

/**
 * js call android 方法定义
 */
public class JsCallAndroidUtil {

    /**
     * Null unless the IJsCallNativeProviderActive constructor was used; every forwarding method
     * checks it before calling.
     */
    private IJsCallNativeProviderActive providerActive;
    /**
     * Null unless the IJsCallNativeProvider constructor was used; only paySuccess reads it.
     */
    private IJsCallNativeProvider provider;

    public JsCallAndroidUtil(IJsCallNativeProvider provider) {
        this.provider = provider;
    }

    public JsCallAndroidUtil(IJsCallNativeProviderActive providerActive) {
        this.providerActive = providerActive;
    }


    /**
     * 支付成功
     * @param jsonString
     * @param smartPhoneMoreInfo
     */
    @JavascriptInterface
    public void paySuccess(String jsonString,boolean smartPhoneMoreInfo){
        // Both listeners are checked independently, so paySuccess reaches whichever one this
        // instance holds.
        if (provider != null) {
            provider.paySuccess(jsonString, smartPhoneMoreInfo);
        }
        if (providerActive != null) {
            providerActive.paySuccess(jsonString, smartPhoneMoreInfo);
        }
    }

    /**
     * H5 跳转支付页面
     * @param type
     * @param jsonString
     */
    @JavascriptInterface
    public void toPay(int type, String jsonString){
        // With no active provider the call from JavaScript is silently dropped; the same holds for
        // every method below.
        if (providerActive != null) {
            providerActive.toPay(type, jsonString);
        }
    }

    /**
     * H5 跳转 指定H5
     * @param isShowTitle
     * @param url
     */
    @JavascriptInterface
    public void toWeb(boolean isShowTitle, String url){
        if (providerActive != null) {
            providerActive.toWeb(isShowTitle, url);
        }
    }

    /**
     * 跳转指定页面
     * @param pageId
     * @param param
     */
    @JavascriptInterface
    public void toPage(int pageId, String param){
        if (providerActive != null) {
            providerActive.toPage(pageId,param);
        }
    }

    /**
     * 跳转到应用商店
     * @param param
     */
    @JavascriptInterface
    public void toAppStore(String param) {
        if (providerActive != null) {
            providerActive.toAppStore(param);
        }
    }

    /**
     * 打开三方APP
     * @param uriPrefix  协议scheme
     * @param packageName App包名
     */
    @JavascriptInterface
    public void toAnyApp(String uriPrefix, String packageName) {
        if (providerActive != null) {
            providerActive.toAnyApp(uriPrefix, packageName);
        }
    }

    /**
     * 打开对应的DeepLink
     * @param appName  app Id
     * @param destUrl  DeepLink
     */
    @JavascriptInterface
    public void toDeepLinkApp(String appName, String destUrl) {
        if (providerActive != null) {
            providerActive.toDeepLinkApp(appName, destUrl);
        }
    }

    /**
     * 销毁
     */
    @JavascriptInterface
    public void toDestroy() {
        if (providerActive != null) {
            providerActive.toDestroy();
        }
    }


    /**
     * 打开邮箱
     * @param param
     */
    @JavascriptInterface
    public void toOpenEmail(String param){
        if (providerActive != null) {
            providerActive.toOpenEmail(param);
        }
    }
}
