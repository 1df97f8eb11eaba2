/*
 * Email-and-password login screen. initData wires input helpers for both fields and prefills saved
 * EMAIL credentials. Clicks arrive through onViewClicked, where the login button and the
 * keyboard's Next action both lead to goNext, which validates both fields before asking the
 * presenter to log in. The forgot-password link validates only the email and asks the presenter
 * for a captcha. The presenter then calls back showSendCaptchaDialog or showPopGuide to move to
 * the next screen.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garlerix.simo.R;
import com.garlerix.simo.app.exception.ParamException;
import com.garlerix.simo.app.utils.AccountSaveUtil;
import com.garlerix.simo.app.utils.PageEditListenUtils;
import com.garlerix.simo.app.utils.PageInputCheckUtils;
import com.garlerix.simo.app.utils.ParamCheckUtils;
import com.garlerix.simo.app.utils.PswEyeUtils;
import com.garlerix.simo.di.component.DaggerLoginEmailComponent;
import com.garlerix.simo.event.ViewVisiableEvent;
import com.garlerix.simo.mvp.contract.LoginEmailContract;
import com.garlerix.simo.mvp.presenter.LoginEmailPresenter;
import com.garlerix.simo.mvp.ui.activity.ForgetPswActivity;
import com.garlerix.simo.mvp.ui.activity.MainActivity;
import com.garlerix.simo.mvp.ui.dialog.SuperDialogBuilder;

public class LoginEmailFragment extends BaseFragment<LoginEmailPresenter> implements LoginEmailContract.View {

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
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.email_tip)
    TextView emailTip;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.eyeView)
    View eyeView;
    @BindView(R.id.psw_tip)
    TextView pswTip;
    @BindView(R.id.forget_psw)
    TextView forgetPsw;
    @BindView(R.id.log_in)
    TextView logIn;
    @BindView(R.id.view_email_account_line)
    View viewEmailAccountLine;
    @BindView(R.id.view_psw_line)
    View viewPswLine;

    /**
     * Records whether the password is currently shown. It starts hidden and flips on each eye tap,
     * so openEye and closeEye alternate.
     */
    private boolean showPsw = false;
    PswEyeUtils pswEyeUtils;

    public static LoginEmailFragment newInstance() {
        LoginEmailFragment fragment = new LoginEmailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLoginEmailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_email, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Watches the input of both fields on behalf of the login button. The rule it applies is
        // kept in PageInputCheckUtils.
        new PageInputCheckUtils(logIn)
                .addEditInputListener(etEmail, etPsw);

        pswEyeUtils = new PswEyeUtils(_mActivity, etPsw, eyeView);
        // The third argument is null, so only the email and password fields are handed over for
        // prefilling.
        new AccountSaveUtil(_mActivity).fillAccountInfo(etEmail, etPsw, null, "EMAIL");

        new PageEditListenUtils(_mActivity)
                .addFocustListener(etEmail, viewEmailAccountLine)
                .addTextChangeListener(etEmail, forgetPsw, emailTip)
                .addEditInputPswListener(etPsw, viewPswLine, pswTip);


        // Pressing Next on the password keyboard submits the form. The listener returns true only
        // for IME_ACTION_NEXT, which consumes that action, and leaves any other action to default
        // handling.
        etPsw.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        etPsw.setOnEditorActionListener((v,actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_NEXT){
                goNext();
                return true;
            }
            return false;
        });
    }

    @Override
    public void setData(@Nullable Object data) {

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
    public void killMyself() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the editor listener, which holds this fragment through its call to goNext. The
        // null check covers a view that was never bound or has already been unbound.
        if(etPsw != null)
            etPsw.setOnEditorActionListener(null);
    }

    @OnClick({R.id.forget_psw,R.id.simoTitleBackIcon,R.id.log_in,R.id.eyeView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simoTitleBackIcon:
                _mActivity.onBackPressed();
                break;
            // showPsw must stay in step with what pswEyeUtils shows. Flipping the flag without
            // calling the helper would make the next tap do the opposite of what the user sees.
            case R.id.eyeView: {
                if(showPsw){
                    showPsw = false;
                    pswEyeUtils.closeEye();
                }else{
                    showPsw = true;
                    pswEyeUtils.openEye();
                }
                break;
            }
            case R.id.forget_psw: {
                // ParamCheckUtils reports a failed check by throwing ParamException. The click is
                // then dropped without calling the presenter.
                try {
                    new ParamCheckUtils(_mActivity)
                            .checkEmail(etEmail, emailTip);
                } catch (ParamException e) {
                    return;
                }
                mPresenter.sendCaptcha(etEmail.getText().toString());
                break;
            }
            case R.id.log_in:
                goNext();
                break;
        }
    }

    /**
     * Shared by the login button and the keyboard Next action. The checks run in order, email then
     * password, and the first failure throws, so a bad email stops the password from being
     * checked. Only when both checks pass is the raw text of both fields sent to the presenter.
     */
    private void goNext(){
        try {
            new ParamCheckUtils(_mActivity)
                    .checkEmail(etEmail, emailTip)
                    .checkPsw(etPsw, pswTip);
        } catch (ParamException e) {
            return;
        }
        mPresenter.doAccountLogin(etEmail.getText().toString(),etPsw.getText().toString());
    }

    @Override
    public void showSendCaptchaDialog() {
        // Opens the forgot-password screen with the typed email under the eMail extra. The text is
        // read again at callback time, so any edit made after the captcha request is what gets
        // passed.
        Intent intent = new Intent(_mActivity, ForgetPswActivity.class);
        intent.putExtra("eMail", etEmail.getText().toString());
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showPopGuide(){
        // On confirm, the current activity finishes before MainActivity starts. A
        // ViewVisiableEvent carrying a guide key and 0 is then posted to event-bus subscribers.
        new SuperDialogBuilder(getActivity())
                //切换账号后
                .initChanegAccountTipsDialog(dialog -> {
                    getActivity().finish();
                    ArmsUtils.startActivity(MainActivity.class);
                    EventBusManager.getInstance().post(new ViewVisiableEvent("main_commodity_guide_01", 0));
                })
                .show();
    }

}
