/*
 * Drives device-based login for a fragment-scoped screen. doDeviceImeiLogin asks the model for a
 * remote-only login and shows loading while it runs. A non-null user entity is stored in
 * UserManager, broadcast on the event bus and marks the login flow as done, and the current
 * activity is then replaced by MainActivity. A null entity schedules a delayed call back into
 * doDeviceImeiLogin, so retries repeat until a non-null entity or an error arrives.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.manager.UserManager;
import com.garlerix.simo.app.tick.TimeSchedule;
import com.garlerix.simo.app.tick.listener.MainThreadCallBackListener;
import com.garlerix.simo.app.tick.taskentity.SecTickTask;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.app.utils.AccountSaveUtil;
import com.garlerix.simo.mvp.contract.LoginMainContract;
import com.garlerix.simo.mvp.ui.activity.MainActivity;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class LoginMainPresenter extends BasePresenter<LoginMainContract.Model, LoginMainContract.View> {
    /**
     * Id given to the scheduled tick task that triggers the delayed retry.
     */
    private static final int LOGIN_TICK = 10009;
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
    public LoginMainPresenter(LoginMainContract.Model model, LoginMainContract.View rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, and then these references are dropped so the presenter
        // stops holding the application and managers; accidentalHandingUtil is left set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void doDeviceImeiLogin() {
        // addDispose registers the request with the presenter's disposables held by BasePresenter.
        addDispose(mModel.doLogin(CacheMode.ONLYREMOTE, new SimpleCallBack<UserEntity>() {
            @Override
            public void onStart() {
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                mRootView.hideLoading();
            }

            @Override
            @RequiresApi(api = 24)
            public void onError(ApiException e) {
                // While a user is already logged in, only error code 115970426 reaches the user,
                // as a close-cloud-switch dialog showing the server message, and every other error
                // is dropped. With no login, any error goes to the generic dialog handler.
                if (UserManager.instance().isLogin()) {
                    if (e.getCode() == 115970426) {
                        accidentalHandingUtil.showCloseCloudSwitchDialog(e.getMessage());
                    }
                    return;
                }
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
            }

            @Override
            @RequiresApi(api = 24)
            public void onSuccess(UserEntity userEntity) {
                Log.d(TAG, "tryAgainLogin onSuccess" + userEntity);
                if (userEntity != null) {
                    UserManager.instance().setUserEntity(userEntity);
                    EventBusManager.getInstance().post(userEntity);
                    // The login flow is marked done and the login activity finished before
                    // MainActivity is started.
                    new AccountSaveUtil(mRootView.getActivity()).resetLoginOrRegisterDone();
                    mRootView.getActivity().finish();
                    ArmsUtils.startActivity(MainActivity.class);
                } else {
                    doDelayTryAgainLogin();
                }
            }
        }));
    }

    // Retries the login once the scheduled tick task fires
    private void doDelayTryAgainLogin() {
        TimeSchedule.getInstance().addTickTask(new SecTickTask(LOGIN_TICK, 3, 1), (MainThreadCallBackListener) callbackTask -> {
            // The view or its activity may be gone by the time the tick fires, in which case the
            // retry is skipped. runOnUiThread moves the new request onto the main thread.
            if (mRootView != null && mRootView.getActivity() != null) {
                mRootView.getActivity().runOnUiThread(() -> doDeviceImeiLogin());
            }
        });
    }

}
