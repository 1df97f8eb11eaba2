/*
 * Sends a password change for the signed-in user to the server and reports the outcome in dialogs.
 * doUpdatePassword guards against overlapping submits with a repeat flag, hashes both passwords,
 * posts them through the model and drives the view's loading indicator from the request callbacks.
 * Errors are handed to the accidental-handling utility. Success shows a tip dialog whose click
 * closes the screen.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solbevia.sdk.entity.BaseEntity;
import com.solbevia.sdk.utils.EncryptUtils;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.app.utils.AntiBooleanRepeatUtil;
import com.garlerix.simo.mvp.contract.ChangePasswordContract;
import com.garlerix.simo.mvp.ui.dialog.CommonTipDialog;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.Model, ChangePasswordContract.View> {

    /**
     * Relative endpoint path passed to the model's doPost.
     */
    private static final String UPDATE_PASSWORD = "user/userDetail/updatePassword";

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

    /**
     * Per-presenter busy flag. It is set when a request starts and reset when the request
     * completes, and doUpdatePassword ignores any calls made in between.
     */
    AntiBooleanRepeatUtil repeatUtil = new AntiBooleanRepeatUtil();

    @Inject
    public ChangePasswordPresenter(ChangePasswordContract.Model model, ChangePasswordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 修改密码
     */
    public void doUpdatePassword(String oldPwd, String pwd) {
        // A second tap while a request is in flight returns here without sending anything.
        if (repeatUtil.isRepeat()) {
            return;
        }
        repeatUtil.startWork();
        HttpParams params = new HttpParams();
        // Both passwords are sent as MD5 hashes from EncryptUtils rather than as plain text, so
        // the server must compare them against values hashed the same way.
        params.put("oldPassword", EncryptUtils.md5(oldPwd));
        params.put("password", EncryptUtils.md5(pwd));
        mModel.doPost(UPDATE_PASSWORD, params, new SimpleCallBack<BaseEntity>() {

            @Override
            public void onStart() {
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                // Hiding the loader and resetting the flag happen together on completion, so the
                // next submit is accepted only after this request has finished.
                mRootView.hideLoading();
                repeatUtil.resetValue();
            }

            @Override
            public void onError(ApiException e) {
                // Error display is left to the utility; the presenter itself does not touch the
                // view here.
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
            }

            @Override
            public void onSuccess(BaseEntity u) {
                // The screen stays open until the user clicks the success dialog, and only then
                // does killMyself close it.
                CommonTipDialog.LoadingSuccessActDialog(mRootView.getActivity(), R.string.my_account_update_pwd_success, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRootView.killMyself();
                    }
                });

            }
        });
    }

}
