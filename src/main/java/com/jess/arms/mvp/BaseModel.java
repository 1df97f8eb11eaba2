/*
 * Sends the app's POST and GET requests through EasyHttp and hands each result to the caller's
 * CallBack. Every request method first checks connectivity. It then fills in the common device and
 * user fields from UserManager that the caller did not set, and only after that serializes the
 * body, so anything hashed or signed already sees those fields. The SHA1 helpers build a key from
 * six of those fields and use it to hash the login password or to make a sign. Each method returns
 * EasyHttp's Disposable, or null when the request was not sent or failed to build. When registered
 * as a lifecycle observer, the model removes itself on ON_DESTROY.
 */
package com.jess.arms.mvp;

import android.os.Build;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.LogUtils;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.EncryptUtils;
import com.solbevia.sdk.utils.NetStateUtils;
import com.solbevia.sdk.utils.SPUtils;
import com.solbevia.sdk.utils.VsimStatusPropUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理数据的基类，用户需继承该类，再针对自己Presenter的需求编写相应方法
 */
public class BaseModel implements IModel, LifecycleObserver {

    /**
     * Holds the runtime subclass's simple name, so log tags point at the subclass and not at
     * BaseModel.
     */
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * These are relative paths. isLoginReg compares URLs against the login and register paths
     * exactly, so a full URL for the same endpoint is not treated as login.
     */
    public static final String REPORTDEVICEINFO = "user/public/reportDeviceInfo";
    public static final String ACCOUNT_LOGIN = "user/account/login";                               // 终端登录
    private static final String ACCOUNT_REGIST = "user/account/regist";                            // 终端注册

    /**
     * Keys for SPUtils booleans; updateFCMToken writes true or false under UPDATE_FCM_TOKEN after
     * each report.
     */
    public static final String UPDATE_FCM_TOKEN = "updateFCMToken";                                // 更新FCMToken成功标记

    public static final String UPDATE_DEVICE_INFO = "updateDeviceInfo";                            // 更新设备信息成功标记

    /**
     * These values select which SHA1 step doSHA1Action runs; KEY_SHA_PSW is also the name of the
     * request field that step overwrites.
     */
    private static final String KEY_SHA_PSW = "password";                                          // 登录密码加密字段
    private static final String KEY_SHA_SIGN = "sign";                                             // 注册sign加密字段

    public BaseModel() {
    }

    public BaseModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Removing itself on destroy stops the owner's lifecycle from holding this model after the
     * owner ends.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this); //释放资源
    }


    /**
     * @param param 这里只需要非SHA1加密那部分参数
     */
    @Override
    public <T> Disposable doSHA1Login(String url, HttpParams param, CallBack<T> callBack) {
        // Login defaults to CACHEANDREMOTE, so an offline call still goes ahead and may be
        // answered from cache.
        return doSHA1Login(url, param, CacheMode.CACHEANDREMOTE, callBack);
    }

    /**
     * @param param 这里只需要非SHA1加密那部分参数
     */
    @Override
    public <T> Disposable doSHA1Login(String url, HttpParams param, CacheMode mode, CallBack<T> callBack) {
        // Only NO_CACHE requests are stopped offline. The callback gets code 1009 wrapping an
        // UnknownHostException, then onCompleted, and null is returned. Other modes carry on so
        // that a cached reply can answer. The mode is compared by class name.
        if (!checkNetWork() && mode.getClassName().equals(CacheMode.NO_CACHE.getClassName())) {
            if (callBack != null) {
                callBack.onError(new ApiException(new UnknownHostException(), 1009));
                callBack.onCompleted();
            }
            return null;
        }

        try {
            // Order matters: common fields go in first so imei, model and vendorSign exist when
            // the key is built. The password is hashed last, after every field it depends on is
            // set.
            addComonParam(param, isLoginReg(url));
            param.put("osVersion", VsimStatusPropUtil.getOSVersion());
            doSHA1Action(param, KEY_SHA_PSW);
            return EasyHttp.post(url)
                    .upJson(param.getJsonString())
                    .cacheKey(url)
                    .cacheMode(mode)
                    .timeStamp(true)
                    .execute(callBack);
        } catch (Exception e) {
            // Any failure while building or sending is reported as code -1, without onCompleted,
            // and null is returned.
            Log.d("doAccountLogin", "doSHA1Login: " + e.getMessage());
            if (callBack != null) {
                callBack.onError(new ApiException(e, -1));
            }
        }
        return null;
    }

    @Override
    public <T> Disposable doPost(String url, HttpParams param, CallBack<T> callBack) {
        // Plain POSTs default to NO_CACHE, so they fail at once when offline.
        return doPost(url, param, CacheMode.NO_CACHE, callBack);
    }

    @Override
    public <T> Disposable doPost(String url, HttpParams param, CacheMode mode, CallBack<T> callBack) {
        if (!checkNetWork() && mode.getClassName().equals(CacheMode.NO_CACHE.getClassName())) {
            if (callBack != null) {
                callBack.onError(new ApiException(new UnknownHostException(), 1009));
                callBack.onCompleted();
            }
            return null;
        }

        try {
            addComonParam(param,isLoginReg(url));
            return EasyHttp.post(url)
                    .upJson(param.getJsonString())
                    .cacheKey(url)
                    .cacheMode(mode)
                    .timeStamp(true)
                    .execute(callBack);
        } catch (Exception e) {
            LogUtils.debugInfo(e.getMessage());
            if (callBack != null) {
                callBack.onError(new ApiException(e, -1));
            }
        }
        return null;
    }

    @Override
    public <T> Disposable doPost(String url, JSONObject jsonObject, CallBack<T> callBack) {
        return doPost(url, jsonObject, CacheMode.NO_CACHE, callBack);
    }

    @Override
    public <T> Disposable doPost(String url, JSONObject jsonObject, CacheMode mode, CallBack<T> callBack) {
        if (!checkNetWork() && mode.getClassName().equals(CacheMode.NO_CACHE.getClassName())) {
            if (callBack != null) {
                callBack.onError(new ApiException(new UnknownHostException(), 1009));
                callBack.onCompleted();
            }
            return null;
        }

        try {
            // Same flow as the HttpParams version, but the JSONObject is the body, and the common
            // fields are added into the caller's own object.
            addComonParam(jsonObject,isLoginReg(url));
            return EasyHttp.post(url)
                    .upJson(jsonObject.toString().replaceAll("\\\"", "\""))
                    .cacheKey(url)
                    .cacheMode(mode)
                    .timeStamp(true)
                    .execute(callBack);
        } catch (Exception e) {
            LogUtils.debugInfo(e.getMessage());
            if (callBack != null) {
                callBack.onError(new ApiException(e, -1));
            }
        }
        return null;
    }


    @Override
    public <T> Disposable doPost(String url, HttpParams param, CacheMode mode, CallBack<T> callBack, long readTimeout, long writeTimeout, long connectTimeout) {
        // Without the flag, no sign is added.
        return doPost(url, param, mode, callBack, readTimeout, writeTimeout, connectTimeout, false);
    }

    /**
     * 带超时设置的POST请求
     *
     * @param readTimeout    读取超时时间
     * @param writeTimeout   写入超时时间
     * @param connectTimeout 链接超时时间
     * @param isNeedSign     是否需要附加sign签名
     */
    @Override
    public <T> Disposable doPost(String url, HttpParams param, CacheMode mode, CallBack<T> callBack, long readTimeout, long writeTimeout, long connectTimeout, boolean isNeedSign) {
        if (!checkNetWork() && mode.getClassName().equals(CacheMode.NO_CACHE.getClassName())) {
            if (callBack != null) {
                callBack.onError(new ApiException(new UnknownHostException(), 1009));
                callBack.onCompleted();
            }
            return null;
        }

        try {
            addComonParam(param,isLoginReg(url));
            // The sign is computed after the common fields are added, because its key uses imei,
            // model and vendorSign from them.
            if (isNeedSign){
                doSHA1Action(param, KEY_SHA_SIGN);
            }
            return EasyHttp.post(url)
                    .readTimeOut(readTimeout)
                    .writeTimeOut(writeTimeout)
                    .connectTimeout(connectTimeout)
                    .upJson(param.getJsonString())
                    .cacheKey(url)
                    .cacheMode(mode)
                    .timeStamp(true)
                    .execute(callBack);
        } catch (Exception e) {
            LogUtils.debugInfo(e.getMessage());
            if (callBack != null) {
                callBack.onError(new ApiException(e, -1));
            }
        }
        return null;
    }

    @Override
    public <T> Disposable doGet(String url, HttpParams param, CallBack<T> callBack) {
        return doGet(url, param, CacheMode.NO_CACHE, callBack);
    }

    @Override
    public <T> Disposable doGet(String url, HttpParams param, CacheMode mode, CallBack<T> callBack) {
        if (!checkNetWork() && mode.getClassName().equals(CacheMode.NO_CACHE.getClassName())) {
            if (callBack != null) {
                callBack.onError(new ApiException(new UnknownHostException(), 1009));
                callBack.onCompleted();
            }
            return null;
        }

        try {
            addComonParam(param,isLoginReg(url));
            // GET sends the fields as query parameters, not as a JSON body.
            return EasyHttp.get(url)
                    .params(param)
                    .cacheKey(url)
                    .cacheMode(mode)
                    .timeStamp(true)
                    .execute(callBack);
        } catch (Exception e) {
            LogUtils.debugInfo(e.getMessage());
            if (callBack != null) {
                callBack.onError(new ApiException(e, -1));
            }
        }
        return null;
    }

    @Override
    public <T> Disposable doLogin(CallBack<T> callBack) {
        return doLogin(CacheMode.CACHEANDREMOTE, callBack);
    }

    @Override
    public <T> Disposable doLogin(CacheMode mode, CallBack<T> callBack) {
        // The login body is built fresh. account is the IMEI with type IMEI, and
        // phoneSystemVersion joins the model with the Android release; for example, model "X1" and
        // release "12" give "X112". It goes through doPost and not doSHA1Login, so no password
        // hash is made, and ACCOUNT_LOGIN also keeps sessionId out.
        HttpParams param = new HttpParams();
        param.put("account", UserManager.instance().getImei());
        param.put("type", "IMEI");
        param.put("phoneSystemVersion", UserManager.instance().getModel()+ Build.VERSION.RELEASE);
        // timestamp is in milliseconds and is one of the six key fields doSHA1Action reads,
        // although this path does not sign.
        param.put("timestamp", String.valueOf(System.currentTimeMillis()));
        param.put("osVersion", VsimStatusPropUtil.getOSVersion());

        return doPost(ACCOUNT_LOGIN, param, mode, callBack);
    }

    /**
     * Builds the key from imei, type, account, vendorSign, model and timestamp, joined by
     * EncryptUtils.sortAndMontage, then dispatches on keySHA. Any other keySHA value adds nothing.
     */
    private void doSHA1Action(HttpParams params, String keySHA){
        Map<String,String> paramStrs = new HashMap<>();
        paramStrs.put("imei",params.getParamStr("imei"));
        paramStrs.put("type",params.getParamStr("type"));
        paramStrs.put("account",params.getParamStr("account"));
        paramStrs.put("vendorSign",params.getParamStr("vendorSign"));
        paramStrs.put("model",params.getParamStr("model"));
        paramStrs.put("timestamp",params.getParamStr("timestamp"));
        String keyStr = EncryptUtils.sortAndMontage(paramStrs);

        if(keySHA.equals(KEY_SHA_PSW)){
            doLoginSHA1Action(params, keyStr);
        }else if(keySHA.equals(KEY_SHA_SIGN)){
            doRegistSHA1Action(params, keyStr);
        }
    }

    /**
     * 登录时对密码进行加密
     */
    private void doLoginSHA1Action(HttpParams param, String keyStr){
        String ologinKey = "password";
        // Replaces the plain password in place with its uppercased SHA1 hex keyed by keyStr, so
        // the plain value is not what gets sent.
        param.put(ologinKey, EncryptUtils.encrytSHA1Hex(param.getParamStr(ologinKey), keyStr).toUpperCase());
    }

    /**
     * 生成注册用的sign签名
     */
    private void doRegistSHA1Action(HttpParams param, String keyStr){
        String registKey = "REGIST_SIGN_KEY_PLACEHOLDER";
        // The sign is the uppercased SHA1 hex of this fixed string's MD5, keyed by keyStr, so it
        // changes whenever any of the six key fields changes.
        param.put("sign", EncryptUtils.encrytSHA1Hex(EncryptUtils.md5(registKey), keyStr).toUpperCase());
    }

    /**
     * 通过{@link #REPORTDEVICEINFO}上报fcm token, 结果记录在{@link #UPDATE_FCM_TOKEN}
     */
    @Override
    public <T> Disposable updateFCMToken(String token){
        HttpParams params = new HttpParams();

        params.put("fcmToken",token);
        // Uses the NO_CACHE doPost, so when offline the onError branch records false at once.
        return doPost(REPORTDEVICEINFO, params, new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                SPUtils.putBoolean(UPDATE_FCM_TOKEN,false);
            }

            @Override
            public void onSuccess(String s) {
                SPUtils.putBoolean(UPDATE_FCM_TOKEN,true);
            }

            @Override
            public void onCompleted() {
                //do nothing
            }

            @Override
            public void onStart() {
                //do nothing
            }
        });
    }

    private boolean checkNetWork(){
        // Connectivity is checked against the current activity taken from AppManager.
        return NetStateUtils.isNetworkConnected(AppManager.getAppManager().getCurActivity());
    }

    /**
     * Each field is added only when absent, so values the caller set win. A JSONException stops
     * the filling midway and is only printed, leaving the object partly filled.
     */
    private void addComonParam(JSONObject jsonObject, boolean isLoginReg) {
        try {
            if (!jsonObject.has("locale")){
                jsonObject.put("locale", UserManager.instance().getLocale());
            }
            if (!jsonObject.has("mcc")){
                jsonObject.put("mcc", UserManager.instance().getMcc());
            }
            if (!jsonObject.has("model")){
                jsonObject.put("model", UserManager.instance().getModel());
            }
            if (!jsonObject.has("pkgName")){
                jsonObject.put("pkgName", UserManager.instance().getPkgName());
            }
            // sessionId is added only for URLs other than login and register, and only while the
            // user is logged in.
            if (!isLoginReg && !jsonObject.has("sessionId") && UserManager.instance().isLogin()){
                jsonObject.put("sessionId", UserManager.instance().getSessionId());
            }
            if (!jsonObject.has("vendorSign")){
                jsonObject.put("vendorSign", UserManager.instance().getVendorSign());
            }
            if (!jsonObject.has("timeZone")){
                jsonObject.put("timeZone", UserManager.instance().getTimeZone());
            }
            if (!jsonObject.has("versionCode")){
                jsonObject.put("versionCode", UserManager.instance().getVersionCode());
            }
            if (!jsonObject.has("imei")){
                jsonObject.put("imei", UserManager.instance().getImei());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void addComonParam(HttpParams param, boolean isLoginReg) {
        // A null param is skipped here; the POST callers then fail on getJsonString inside their
        // try block and report code -1.
        if(param == null){
            return;
        }
        if (!param.containtKey("locale")){
            param.put("locale", UserManager.instance().getLocale());
        }
        if (!param.containtKey("mcc")){
            param.put("mcc", UserManager.instance().getMcc());
        }
        if (!param.containtKey("model")){
            param.put("model", UserManager.instance().getModel());
        }
        if (!param.containtKey("pkgName")){
            param.put("pkgName", UserManager.instance().getPkgName());
        }
        if (!isLoginReg && !param.containtKey("sessionId") && UserManager.instance().isLogin()){
            //非登录注册接口才需要sessionId
            param.put("sessionId", UserManager.instance().getSessionId());
        }
        if (!param.containtKey("vendorSign")){
            param.put("vendorSign", UserManager.instance().getVendorSign());
        }
        if (!param.containtKey("timeZone")){
            param.put("timeZone", UserManager.instance().getTimeZone());
        }
        if (!param.containtKey("versionCode")){
            param.put("versionCode", UserManager.instance().getVersionCode());
        }
        if (!param.containtKey("imei")){
            param.put("imei", UserManager.instance().getImei());
        }
    }

    /**
     * Parses a JSON array into a list of ofClass, one Gson call per element. Any parse failure is
     * swallowed. An invalid or non-array string gives an empty list, and a bad element stops the
     * loop while keeping the elements read before it.
     */
    public static <T> List<T> fromJsonList(String json, Class<T> ofClass) {
        List<T> ret = new ArrayList<>();
        try {
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (final JsonElement elem : array) {
                ret.add(new Gson().fromJson(elem, ofClass));
            }
        }catch (Exception e){
        }
        return ret;
    }

    /**
     * True only for an exact match with the login or register path; null gives false.
     */
    private boolean isLoginReg(String url){
        return url != null && (url.equals(ACCOUNT_LOGIN) || url.equals(ACCOUNT_REGIST));
    }



}
