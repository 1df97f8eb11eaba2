/*
 * Callbacks that a native host implements so a caller can close it, open pages or payment by
 * resource id and page, report payment results, and open email, web, other apps or an app store.
 */
package com.garlerix.simo.mvp.ui.weight.listener;

public interface IJsCallNativeProviderActive {
    void toDestroy();
    void toPage(int resId,String page);
    void toPay(int resId,String page);
    void paySuccess(String result,boolean closePay);
    void toOpenEmail(String url);
    void toWeb(boolean closePay,String url);
    void toAnyApp(String pkg,String url);
    void toDeepLinkApp(String pkg,String url);
    void toAppStore(String pkg);


}
