/*
 * Fetches the logged-in user's account list from the server and turns it into phone and email
 * binding states for the view. requestGetLoginUseAccount posts the current session id to the
 * model, using a cache mode chosen by the request flag. Its callback drives the view's loading
 * indicator and the error dialog. On success it runs splitData and then checkFinish. Of the
 * injected helpers, the request path uses only accidentalHandingUtil, for failures.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.LogUtils;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.MyAccountContract;
import com.garlerix.simo.mvp.model.entity.LoginUserAccountEntity;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyAccountPresenter extends BasePresenter<MyAccountContract.Model, MyAccountContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;

    @Inject
    public MyAccountPresenter(MyAccountContract.Model model, MyAccountContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases these injected references once the base presenter has finished its own
        // teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取登录用户账号信息
    private static final String GET_LOGIN_USER_USER_ACCOUNT = "user/userDetail/getLoginUserAccount";

    /**
     * Any flag other than 1, for example 0, uses ONLYREMOTE and wraps the call in showLoading and
     * hideLoading. The same flag is handed back to the view through checkFinish after a successful
     * parse.
     */
    public void requestGetLoginUseAccount(final int requestFlag) {
        CacheMode cacheMode = CacheMode.ONLYREMOTE;
        // flag 1: silent refresh, cached data first and no loading indicator
        if (requestFlag == 1) {
            cacheMode = CacheMode.CACHEANDREMOTE;
        }

        // With no view attached nothing is sent, since every callback below reports to mRootView.
        if (mRootView == null) return;
        HttpParams httpParams = new HttpParams();
        // The session id is read at call time, so the request carries whatever session UserManager
        // holds at that moment.
        httpParams.put("sessionId", UserManager.instance().getSessionId());
        // The subscription returned by the model is handed to the base presenter through
        // addDispose.
        addDispose(mModel.doPost(GET_LOGIN_USER_USER_ACCOUNT,
                httpParams, cacheMode, new SimpleCallBack<LoginUserAccountEntity>() {
                    @Override
                    public void onStart() {
                        if (requestFlag != 1) {
                            mRootView.showLoading();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (requestFlag != 1) {
                            mRootView.hideLoading();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures go to the shared dialog handler and are then logged.
                        accidentalHandingUtil.doApiExceptionActionWithDialog(e);
                        LogUtils.d("error : " + e.toString());
                    }

                    @Override
                    public void onSuccess(LoginUserAccountEntity response) {
                        // A null body, or one whose getItemSize() is 0, leaves the view unchanged
                        // and skips checkFinish.
                        if (response != null && response.getItemSize() > 0) {
                            LogUtils.d("onSuccess : " + response);
                            splitData(response);
                            mRootView.checkFinish(requestFlag);
                        }
                    }
                }));
    }

    /**
     * Reports each PHONE and EMAIL entry to the view, then sends an unbound state for any of the
     * two types that never appeared. Example: entries [PHONE, unionId "u1", authed true] and
     * [empty type] give showPhoneBindStatus("u1", true). The second entry is skipped, and
     * showEmailBindStatus("", false) follows.
     */
    private void splitData(LoginUserAccountEntity loginUserEntity) {
        boolean mHasPhoneAccount = false;
        boolean mHasEmailAccount = false;

        List<LoginUserAccountEntity.ListBean> entityList = loginUserEntity.getList();

        for (LoginUserAccountEntity.ListBean loginUserAccount : entityList) {
            String accountType = loginUserAccount.getAccountType();
            Boolean isAuthed = loginUserAccount.getAuthed();
            // A null or empty unionId reaches the view as "", never as null.
            String unionId = "";
            if (!TextUtils.isEmpty(loginUserAccount.getUnionId())) {
                unionId = loginUserAccount.getUnionId();
            }
            // Entries without a type are skipped and do not count as bound.
            if (TextUtils.isEmpty(accountType)) {
                continue;
            }
            // Duplicate entries of one type each call the view, in list order; type strings other
            // than these two are ignored.
            if ("PHONE".equals(accountType)) {
                mRootView.showPhoneBindStatus(unionId, isAuthed);
                mHasPhoneAccount = true;
            }
            if ("EMAIL".equals(accountType)) {
                mRootView.showEmailBindStatus(unionId, isAuthed);
                mHasEmailAccount = true;
            }
        }
        // The defaults are sent only after the whole list is scanned, so a type is marked unbound
        // only when no entry carried it.
        if (!mHasPhoneAccount) {
            mRootView.showPhoneBindStatus("", false);
        }
        if (!mHasEmailAccount) {
            mRootView.showEmailBindStatus("", false);
        }
    }
}
