/*
 * Password-reset screen where the user enters a verification code sent either to a phone number or
 * to an email address. The newInstance overload used decides the mode through its arguments, and
 * onSupportVisible reads them to set accountType and the header texts. In phone mode a 60-second
 * countdown on the resend label starts on the first visibility. The timer is held in a static
 * field, attached to the label while the screen is visible, and cancelled in onDestroyView.
 * Submitting checks the code locally, then asks the presenter to verify it for the current mode.
 * gotoCheckPswPage opens the new-password screen with the account, the code and the country code.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garlerix.simo.R;
import com.garlerix.simo.app.exception.ParamException;
import com.garlerix.simo.app.utils.PageInputCheckUtils;
import com.garlerix.simo.app.utils.ParamCheckUtils;
import com.garlerix.simo.di.component.DaggerForgetPswVerifiCodeComponent;
import com.garlerix.simo.mvp.contract.ForgetPswVerifiCodeContract;
import com.garlerix.simo.mvp.presenter.ForgetPswVerifiCodePresenter;

/**
 * <p>Description : 忘记密码-验证码页面（手机号/邮箱）</p>
 */
public class ForgetPswVerifiCodeFragment extends BaseFragment<ForgetPswVerifiCodePresenter> implements ForgetPswVerifiCodeContract.View {


    private String eMail;
    private String mobileNum;
    private String cc;
    /**
     * Set to "PHONE" or "EMAIL" in onSupportVisible; goSubmit and gotoCheckPswPage both depend on
     * it being set first.
     */
    private String accountType;//判断是手机模式还是邮箱模式
    /**
     * Ensures the automatic countdown starts only on the first visibility and not each time the
     * screen returns.
     */
    private boolean firstEnter = true;

    @BindView(R.id.not_ReceiveCode)
    TextView not_ReceiveCode;

    @BindView(R.id.view)
    View view;
    /**
     * Static, so a single timer is shared by all instances of this class; onDestroyView cancels it
     * and clears it.
     */
    private static MyCountDownTimer countDownTimer;

    public ForgetPswVerifiCodeFragment() {

    }

    /**
     * Phone mode: stores the number and the country code under "mobileNum" and "cc".
     */
    public static ForgetPswVerifiCodeFragment newInstance(String mobileNum, String cc) {
        ForgetPswVerifiCodeFragment fragment = new ForgetPswVerifiCodeFragment();
        Bundle args = new Bundle();
        args.putString("mobileNum", mobileNum);
        args.putString("cc", cc);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Email mode: stores the address under "eMail", which onSupportVisible uses to select email
     * mode.
     */
    public static ForgetPswVerifiCodeFragment newInstance(String eMail) {
        ForgetPswVerifiCodeFragment fragment = new ForgetPswVerifiCodeFragment();
        Bundle args = new Bundle();
        args.putString("eMail", eMail);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.et_ConfCode)
    EditText etConfCode;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleTipsLayout)
    RelativeLayout titleTipsLayout;

    @BindView(R.id.tipIcon)
    View tipIcon;

    @BindView(R.id.tipContent)
    TextView tipContent;

    @BindView(R.id.tipClose)
    View tipClose;

    @BindView(R.id.email_tip)
    TextView emailTip;
    @BindView(R.id.email_top_tip)
    TextView emailTopTip;
    @BindView(R.id.email_top_email)
    TextView emailTopEmail;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_resend)
    TextView tvResend;
    @BindView(R.id.simoTitleBackIcon)
    LinearLayout simoTitleBackIcon;
    @BindView(R.id.simoTitleContent)
    TextView simoTitleContent;
    @BindView(R.id.rightBtn)
    TextView rightBtn;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.line)
    View line;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPswVerifiCodeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forget_psw_verifi_code, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Listeners are attached here, after the views are bound, because setListener uses the
        // bound fields directly.
        setListener();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Needs arguments from one of the newInstance factories; their keys choose the mode.
        Bundle extras = getArguments();
        if (extras.containsKey("mobileNum")) {
            this.mobileNum = extras.getString("mobileNum");
            this.cc = extras.getString("cc");
            emailTopTip.setText(getText(R.string.my_account_pwdfind2_content));
            emailTopEmail.setText(mobileNum);
            accountType = "PHONE";
            if (firstEnter) {
                // Starts the resend countdown automatically only in phone mode, and only once per
                // instance.
                startCountDown();
                firstEnter = false;
            }
            not_ReceiveCode.setVisibility(View.GONE);
        }
        if (extras.containsKey("eMail")) {
            this.eMail = extras.getString("eMail");
            emailTopTip.setText(getText(R.string.my_account_pwdfind_content));
            emailTopEmail.setText(eMail);
            accountType = "EMAIL";
            // Email mode hides the resend button and its divider and shows the "did not receive
            // the code" link instead.
            tvResend.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            not_ReceiveCode.setVisibility(View.VISIBLE);
        }
        // A running or finished timer is re-attached to the label. setTextView restores the resend
        // text if the timer has already finished. With no timer, the label is reset to a clickable
        // "resend".
        if (countDownTimer != null) {
            countDownTimer.setTextView(tvResend);
        } else {
            if (tvResend != null) {
                tvResend.setText(R.string.kyc_phone_code_resend);
                tvResend.setClickable(true);
            }
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (countDownTimer != null) {
            // Detaching the label lets the timer keep running while hidden without writing to an
            // invisible view.
            countDownTimer.setTextView(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the timer and clears it so no tick touches destroyed views; a later
        // startCountDown creates a new one.
        if (countDownTimer != null) {
            countDownTimer.setTextView(null);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void setListener() {
        // Links the submit button to the code input through the input-check helper.
        PageInputCheckUtils pageInputCheckUtils = new PageInputCheckUtils(tv_submit);
        pageInputCheckUtils.addEditInputListener(etConfCode);
        showSoftInput();
        etConfCode.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // The keyboard's send action submits, just like the submit button, and returns true to
        // consume the event.
        etConfCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                goSubmit();
                return true;
            }
            return false;
        });
        // The null check covers callbacks that arrive after the views are unbound. Focus paints
        // the underline view in the accent color, and losing focus turns it grey.
        etConfCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (etConfCode == null) {
                return;
            }
            if (hasFocus) {
                etConfCode.setActivated(true);
                view.setBackgroundColor(mContext.getColor(R.color.color_fc6546));
            } else {
                etConfCode.setActivated(false);
                view.setBackgroundColor(mContext.getColor(R.color.color_cccccc));
            }
        });
        etConfCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                s.length();
            }
        });
    }


    @Override
    public void startCountDown() {
        // Runs for 60,000 ms with a tick every 1,000 ms, and replaces any earlier timer in the
        // shared field.
        countDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        countDownTimer.setTextView(tvResend);
        countDownTimer.start();
    }

    @Override
    public void resetCountDown() {
        // Cancelling does not call onFinish, so the resend label is restored here directly.
        countDownTimer.cancel();
        tvResend.setText(R.string.kyc_phone_code_resend);
        tvResend.setClickable(true);
        Log.d(TAG, "resetCountDown: ");
    }

    @Override
    public void gotoCheckPswPage() {
        // Email mode passes an empty country code; phone mode passes the stored cc. Both pass the
        // code currently typed.
        if (accountType.equals("EMAIL")) {
            start(CheckNewPswFragment.newInstance(eMail,
                    etConfCode.getText().toString(), "",
                    "EMAIL"));
        } else if (accountType.equals("PHONE")) {
            start(CheckNewPswFragment.newInstance(mobileNum,
                    etConfCode.getText().toString(), cc,
                    "PHONE"));
        }
    }

    @Override
    public void showSoftInput() {
        // Returns quietly if the views are no longer bound.
        if (etConfCode == null) {
            return;
        }
        etConfCode.setFocusable(true);
        etConfCode.setFocusableInTouchMode(true);
        etConfCode.requestFocus();
        // Focus must be requested first, because the input method shows the keyboard only for the
        // focused view.
        InputMethodManager imm = (InputMethodManager) etConfCode.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etConfCode, 0);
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

    @OnClick({R.id.not_ReceiveCode, R.id.tv_resend, R.id.tv_submit, R.id.simoTitleBackIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The "not received" link and the back icon both go back to the previous screen.
            case R.id.not_ReceiveCode:
            case R.id.simoTitleBackIcon:
                _mActivity.onBackPressed();
                break;
            case R.id.tv_resend://重发验证码.
                // Sends a new code to the stored number and country code; the resend button is
                // hidden in email mode.
                mPresenter.sendCaptcha(mobileNum, cc);
                break;
            case R.id.tv_submit:
                goSubmit();
                break;
        }
    }

    private void goSubmit() {
        try {
            // The checker throws ParamException for an invalid code and gets emailTip along with
            // the input. In that case the method returns without sending a verification request.
            new ParamCheckUtils(_mActivity).checkConfCode(etConfCode, emailTip);
        } catch (ParamException e) {
            return;
        }
        // Only the branch that matches accountType sends a request to the presenter.
        if (accountType.equals("EMAIL")) {
            mPresenter.checkEmailCaptcha(eMail, etConfCode.getText().toString());

        }
        if (accountType.equals("PHONE")) {
            mPresenter.checkMobileCaptcha(mobileNum,
                    cc,
                    etConfCode.getText().toString());
        }

    }

    /**
     * Countdown that shows the whole seconds left on whichever label is attached at the moment.
     * The label can be swapped or cleared while the timer runs.
     */
    private class MyCountDownTimer extends CountDownTimer {
        TextView textView;
        /**
         * Milliseconds left at the last tick; it starts at 0 and is set to -100 by onFinish, so a
         * negative value means the countdown has ended.
         */
        long lastTime;

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void setTextView(TextView textView) {
            this.textView = textView;

            // Only after the countdown has ended does attaching a label restore the clickable
            // resend text. Before the first tick, lastTime is 0, which does not count as ended.
            if (textView != null && lastTime < 0) {
                this.textView.setText(R.string.kyc_phone_code_resend);
                this.textView.setClickable(true);
            }
            Log.d(TAG, "setTextView: " + (textView == null ? "" : textView.toString()));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            this.lastTime = millisUntilFinished;
            Log.d(TAG, "onTick: " + millisUntilFinished);
            if (this.textView != null) {
                textView.setClickable(false);
                // Integer division floors the value; for example, 59,400 ms left shows "59".
                textView.setText(millisUntilFinished / 1000 + "");
                Log.d(TAG, "onTick: textView.setText" + (millisUntilFinished / 1000));
            }
        }

        @Override
        public void onFinish() {
            // The negative value marks the countdown as done for later setTextView calls.
            this.lastTime = -100;
            if (this.textView != null) {
                this.textView.setText(R.string.kyc_phone_code_resend);
                this.textView.setClickable(true);
                Log.d(TAG, "onFinish: textView.setText(R.string.kyc_phone_code_send);");
            }
            // Cancels the shared timer after it has finished.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                Log.d(TAG, "onFinish: countDownTimer.cancel();");
            }
        }
    }
}
