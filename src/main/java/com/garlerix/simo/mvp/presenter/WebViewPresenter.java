/*
 * Decides when the web view screen may load its page. checkLogin checks the network first, then
 * the login state shared through UserManager, and only when neither settles the case does it start
 * the model's login request. A successful login is stored in UserManager and posted on the event
 * bus before the view is told to load. The login request is handed to addDispose, the base
 * presenter's hook for requests tied to this presenter.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.NetStateUtils;
import com.garlerix.simo.mvp.contract.WebViewContract;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WebViewPresenter extends BasePresenter<WebViewContract.Model, WebViewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public WebViewPresenter(WebViewContract.Model model, WebViewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The page's parameters carry the session, so the page is loaded only once a user is logged in:
     * straight away when one is, after the device login otherwise. Without a network, or when that
     * login fails, the no-network view (with its try-again button) is shown instead.
     */
    public void checkLogin() {
        Log.d(TAG, "checkLogin: ");
        // The network check comes first, so no login request is ever sent while offline; the
        // view's activity serves as the context.
        if (!NetStateUtils.isNetworkConnected(mRootView.getActivity())) {
            mRootView.showNoNetwork();
            return;
        }
        if (UserManager.instance().isLogin()) {
            mRootView.loadWebUrl();
            return;
        }
        // Reached only when online and not yet logged in; the callbacks wrap the request in the
        // view's loading indicator.
        addDispose(mModel.doLogin(new SimpleCallBack<UserEntity>() {
            @Override
            public void onStart() {
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                mRootView.hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                // Every login failure, whatever its code, shows the no-network view; the code is
                // only logged.
                Log.d(TAG, "checkLogin onError: " + e.getCode());
                mRootView.showNoNetwork();
            }

            @Override
            public void onSuccess(UserEntity userEntity) {
                // The user is stored before it is posted, so subscribers that read UserManager
                // already see the new user.
                UserManager.instance().setUserEntity(userEntity);
                EventBusManager.getInstance().post(userEntity);
                mRootView.loadWebUrl();
            }
        }));
    }

    @Override
    public void onDestroy() {
        // After the base teardown the injected fields are cleared; checkLogin reads none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
