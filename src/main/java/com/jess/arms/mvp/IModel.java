/*
 * Sets the request contract that BaseModel fulfils: POST and GET helpers over HttpParams or
 * JSONObject, SHA1 login, plain login and FCM token upload, each returning the request's
 * Disposable. In BaseModel the shorter overloads fill in a default CacheMode or flag and delegate
 * to the longer ones.
 */
package com.jess.arms.mvp;

import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public interface IModel {
    /**
     * BaseModel implements this as a no-op; its lifecycle cleanup lives in a separate ON_DESTROY
     * handler that takes a LifecycleOwner.
     */
    void onDestroy();

    <T> Disposable doSHA1Login(String url, HttpParams param, CallBack<T> callBack);

    <T> Disposable doSHA1Login(String url, HttpParams param, CacheMode mode, CallBack<T> callBack);

    <T> Disposable doPost(String url, HttpParams param, CallBack<T> callBack);

    <T> Disposable doPost(String url, HttpParams param, CacheMode mode, CallBack<T> callBack);

    <T> Disposable doPost(String url, JSONObject jsonParam, CallBack<T> callBack);

    <T> Disposable doPost(String url, JSONObject jsonParam, CacheMode mode, CallBack<T> callBack);

    <T> Disposable doPost(String url, HttpParams param, CacheMode mode, CallBack<T> callBack, long readTimeout, long writeTimeout, long connectTimeout);

    <T> Disposable doPost(String url, HttpParams param, CacheMode mode, CallBack<T> callBack, long readTimeout, long writeTimeout, long connectTimeout, boolean isNeedSign);

    <T> Disposable doGet(String url, HttpParams param, CallBack<T> callBack);

    <T> Disposable doGet(String url, HttpParams param, CacheMode mode, CallBack<T> callBack);

    <T> Disposable doLogin(CallBack<T> callBack);

    <T> Disposable doLogin(CacheMode mode,CallBack<T> callBack);


    /**
     * 更新FCMToken
     */
    <T> Disposable updateFCMToken(String token);

}
