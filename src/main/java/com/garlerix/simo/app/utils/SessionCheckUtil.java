/*
 * Checks whether the saved login session is still accepted by the server and reports the result to
 * a listener. startCheck reads the login response from the HTTP cache only. If it finds an
 * account, checkSession sends its session id, along with the common device parameters, to the
 * assets endpoint. Only two session error codes from that call lead to sessionDisable; a cache
 * failure, any other error or a success lead to sessionEnable. Each request's Disposable is handed
 * to the presenter so it is disposed along with it.
 */
package com.garlerix.simo.app.utils;

import android.util.Log;

import com.jess.arms.mvp.BasePresenter;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.manager.UserManager;
import com.garlerix.simo.app.ErrorContants;
import com.garlerix.simo.mvp.model.entity.FlowRecordEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

public class SessionCheckUtil {

    private static final String TAG = "SessionCheckUtil";
    /**
     * May be null; requests are then not tied to any presenter's lifecycle.
     */
    private BasePresenter basePresenter;
    /**
     * May be null; every callback checks it before use.
     */
    private SessionUsefulListener sessionUsefulListener;

    public interface SessionUsefulListener{
        void sessionDisable();
        void sessionEnable();
    }

    public SessionCheckUtil(BasePresenter basePresenter, SessionUsefulListener sessionUsefulListener) {
        this.basePresenter = basePresenter;
        this.sessionUsefulListener = sessionUsefulListener;
    }


    public void startCheck(){
        // The login path also serves as the cache key. With ONLYCACHE the stored response of an
        // earlier login is read rather than a new request being made.
        PostRequest request = EasyHttp.post(ACCOUNT_LOGIN);
        Disposable disposable = request.cacheKey(ACCOUNT_LOGIN)
                .cacheMode(CacheMode.ONLYCACHE)
                .timeStamp(true)
                .execute(new SimpleCallBack<UserEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // A missing or unreadable cached login reports sessionEnable, not
                        // sessionDisable.
                        Log.d(TAG, "startCheck onError : "+e.getMessage());
                        if (sessionUsefulListener != null){
                            sessionUsefulListener.sessionEnable();
                        }
                    }

                    @Override
                    public void onSuccess(UserEntity account) {
                        // A null account calls neither listener method, so the listener hears
                        // nothing from this check.
                        if (account != null){
                            String sessionId = account.getSessionId();
                            Log.d(TAG, "startCheck onSuccess: sessionID : "+sessionId);
                            checkSession(sessionId);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {

                    }
                });
        if (basePresenter != null){
            basePresenter.addDispose(disposable);
        }
    }
    
    
    private void checkSession(String sessionId){
        HttpParams params = new HttpParams();
        addComonParam(params, true);
        params.put("sessionId",sessionId);
        GetRequest getRequest = EasyHttp.get(UNIVERSAL_ASSETS);
        // NO_CACHE with retryCount(0) makes each check a single live request, so a cached reply
        // cannot stand in for the server's answer.
        Disposable disposable = getRequest.params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .retryCount(0)
                .timeStamp(true)
                .execute(new SimpleCallBack<FlowRecordEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        Log.d(TAG, "onError: "+e.getMessage());
                        // 这两个错误码表示会话已失效
                        if ((e.getCode() == ErrorContants.ERROR.SYSTEM_INVALIDSESSIONID || e.getCode() == ErrorContants.ERROR.SYSTEM_FORCEOUTSESSIONID)&&sessionUsefulListener!=null){
                            sessionUsefulListener.sessionDisable();
                        }else{
                            if (sessionUsefulListener != null){
                                sessionUsefulListener.sessionEnable();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FlowRecordEntity entity) {
                        Log.d(TAG, "onSuccess: ");
                        if (sessionUsefulListener != null){
                            sessionUsefulListener.sessionEnable();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {

                    }
                });
        if (basePresenter != null){
            basePresenter.addDispose(disposable);
        }
    }



    /**
     * 添加公共参数
     * @param httpParams
     * @param needSecret
     */
    private void addComonParam(HttpParams httpParams, boolean needSecret){
        // Only keys not already present are added, so any value the caller has set is kept.
        if (httpParams == null)return;
        if (!httpParams.containtKey("locale"))
            httpParams.put("locale", UserManager.instance().getLocale());
        if (!httpParams.containtKey("mcc"))
            httpParams.put("mcc", UserManager.instance().getMcc());
        if (!httpParams.containtKey("model"))
            httpParams.put("model", UserManager.instance().getModel());
        if (!httpParams.containtKey("pkgName"))
            httpParams.put("pkgName", UserManager.instance().getPkgName());
        if (!httpParams.containtKey("vendorSign"))
            httpParams.put("vendorSign", UserManager.instance().getVendorSign());
        if (!httpParams.containtKey("timeZone"))
            httpParams.put("timeZone", UserManager.instance().getTimeZone());
        if (!httpParams.containtKey("versionCode"))
            httpParams.put("versionCode", UserManager.instance().getVersionCode());
        if (!httpParams.containtKey("imei"))
            httpParams.put("imei", UserManager.instance().getImei());
        
    }
    
    /**
     * 获取套餐
     */
    public static final String UNIVERSAL_ASSETS = "assets/universalAssets";
    /**
     * 获取账号
     */
    private final static String ACCOUNT_LOGIN = "user/account/login";

}
