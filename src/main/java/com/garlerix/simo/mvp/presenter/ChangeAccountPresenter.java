/*
 * Logs the device out of its current account, signs in again through the model, and tells the view
 * whether the switch worked. doDeviceImeiLogin first wipes the saved login, the in-memory user and
 * the HTTP cache, then starts a network-only login. Its callback stores the new user, broadcasts
 * it on the event bus and calls the view back. Dependencies arrive through the constructor and
 * through field injection.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.manager.UserManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.app.utils.AccountSaveUtil;
import com.garlerix.simo.mvp.contract.ChangeAccountContract;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance is shared within an activity-scoped component.
 */
@ActivityScope
public class ChangeAccountPresenter extends BasePresenter<ChangeAccountContract.Model, ChangeAccountContract.View> {

    private static final int LOGIN_TICK = 10006;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;

    @Inject
    public ChangeAccountPresenter(ChangeAccountContract.Model model, ChangeAccountContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base class teardown, the error handler, app manager, image loader and
        // application references are cleared, so any later read of them sees null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 登录
     */
    public void doDeviceImeiLogin() {
        // Stored credentials, the current user and cached HTTP responses are cleared before
        // logging in, so the new login cannot reuse state from the old account.
        new AccountSaveUtil(mRootView.getActivity()).loginOut();
        UserManager.instance().clearLogin();
        EasyHttp.clearCache();
        // CacheMode.ONLYREMOTE sends the login to the server, and addDispose ties the request to
        // the presenter so the base class can dispose it during teardown.
        addDispose(mModel.doLogin(CacheMode.ONLYREMOTE, new SimpleCallBack<UserEntity>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onError(ApiException e) {
                // Every error reports failure to the view; only the one server code below also
                // opens the cloud-switch dialog with the server's message.
                mRootView.changeAccountFailed();
                if (e.getCode()==115970426){
                    accidentalHandingUtil.showCloseCloudSwitchDialog(e.getMessage());
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSuccess(UserEntity entity) {
                Log.d(TAG, "tryAgainLogin onSuccess"+entity);
                // A null entity is ignored, and the view is told neither success nor failure.
                if (entity != null) {
                    // The user is stored before the event is posted, so subscribers that read the
                    // user manager while handling it already see the new account.
                    UserManager.instance().setUserEntity(entity);
                    EventBusManager.getInstance().post(entity);
                    mRootView.changeAccountSuccess();
                }

            }
        }));
    }
}
