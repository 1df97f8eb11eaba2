/*
 * Entry screen of the login flow, offering email login, phone login, sign-up or device login.
 * Email and phone open their own fragments with start. Sign-up either backs out toward an existing
 * registration activity or opens a new one. Device login goes through the presenter behind a
 * repeat guard. A forcedExit argument, passed through newInstance(boolean), hides the back icon
 * and makes a back tap end the process.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.AccountSaveUtil;
import com.garlerix.simo.app.utils.AntiRepeatUtil;
import com.garlerix.simo.di.component.DaggerLoginMainComponent;
import com.garlerix.simo.mvp.contract.LoginMainContract;
import com.garlerix.simo.mvp.presenter.LoginMainPresenter;
import com.garlerix.simo.mvp.ui.activity.RegisteredActivity;

public class LoginMainFragment extends BaseFragment<LoginMainPresenter> implements LoginMainContract.View {

    @BindView(R.id.simoTitleBackIcon)
    LinearLayout simoTitleBackIcon;
    @BindView(R.id.simoTitleContent)
    TextView simoTitleContent;
    @BindView(R.id.rightBtn)
    TextView rightBtn;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.tipIcon)
    View tipIcon;
    @BindView(R.id.tipContent)
    TextView tipContent;
    @BindView(R.id.tipClose)
    View tipClose;
    @BindView(R.id.titleTipsLayout)
    RelativeLayout titleTipsLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.log_email)
    TextView logEmail;
    @BindView(R.id.log_phone)
    TextView logPhone;
    @BindView(R.id.sign_up)
    TextView signUp;
    @BindView(R.id.tv_login_local)
    TextView tvLoginLocal;

    /**
     * Built with 3 * 1000, that is 3000. When isRepeat reports true, the tap is dropped before the
     * presenter is called.
     */
    AntiRepeatUtil loginLocalRepeatUtil = new AntiRepeatUtil(3 * 1000);

    private boolean forcedExit = false;

    public static LoginMainFragment newInstance() {
        return newInstance(false);
    }

    /**
     * The flag travels in the arguments bundle rather than a plain field, so it survives the
     * fragment being recreated. initData reads it back.
     */
    public static LoginMainFragment newInstance(boolean forcedExit){
        LoginMainFragment fragment = new LoginMainFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("forcedExit", forcedExit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLoginMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_main, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both newInstance methods set a bundle, so getArguments is non-null for fragments made
        // through them. The default of false applies only when the key is absent.
        forcedExit = getArguments().getBoolean("forcedExit",false);
        if(forcedExit){
            simoTitleBackIcon.setVisibility(View.GONE);
        }

        // Visibility is set in both branches. The device-login entry appears only when
        // AccountSaveUtil.isImeiAccount reports true and is hidden otherwise.
        if(new AccountSaveUtil(mContext).isImeiAccount()){
            tvLoginLocal.setVisibility(View.VISIBLE);
        }else {
            tvLoginLocal.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.log_email, R.id.log_phone, R.id.sign_up, R.id.simoTitleBackIcon, R.id.tv_login_local})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.log_email:
                start(LoginEmailFragment.newInstance());
                break;
            case R.id.log_phone:
                start(LoginPhoneFragment.newInstance());
                break;
            case R.id.sign_up:
                // If RegisteredActivity is already on the activity stack, this backs out instead
                // of starting a second copy.
                if(AppManager.getAppManager().isContainActivity(RegisteredActivity.class)){
                    _mActivity.onBackPressed();
                }else
                    ArmsUtils.startActivity(RegisteredActivity.class);
                break;
            case R.id.simoTitleBackIcon:
                // With forcedExit set, a back tap ends the process through System.exit(0).
                // Otherwise it is an ordinary back press.
                if(forcedExit){
                    System.exit(0);
                }
                _mActivity.onBackPressed();
                break;
            case R.id.tv_login_local:{
                // A tap flagged as a repeat by loginLocalRepeatUtil returns here, so
                // doDeviceImeiLogin runs at most once per guard window.
                if(loginLocalRepeatUtil.isRepeat()){
                    return;
                }
                mPresenter.doDeviceImeiLogin();
                break;
            }
        }
    }
}
