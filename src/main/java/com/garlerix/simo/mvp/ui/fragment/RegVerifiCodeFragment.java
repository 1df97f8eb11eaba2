/*
 * Drives the registration step in which a verification code sent to a phone number is entered and
 * checked. newInstance stores the number and country code as arguments. Each time the fragment
 * becomes visible, onSupportVisible reads them, fills the header text and, on first entry, starts
 * a 60-second resend countdown shown in tvResend. Resend clicks and submits, from the button or
 * the keyboard's send action, go to the presenter's sendCaptcha or checkCaptcha. gotoCreatePsw
 * opens RegCreatePswFragment with the typed code. The countdown lives in a static field, so it
 * outlives the view and is reattached or detached as the fragment shows and hides.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.garlerix.simo.app.utils.PageEditListenUtils;
import com.garlerix.simo.app.utils.PageInputCheckUtils;
import com.garlerix.simo.app.utils.ParamCheckUtils;
import com.garlerix.simo.di.component.DaggerRegVerifiCodeComponent;
import com.garlerix.simo.mvp.contract.RegVerifiCodeContract;
import com.garlerix.simo.mvp.presenter.RegVerifiCodePresenter;

/**
 * <h1>注册验证码</h1>
 */
public class RegVerifiCodeFragment extends BaseFragment<RegVerifiCodePresenter> implements RegVerifiCodeContract.View {


    /**
     * Static, so a single timer is shared by every instance of this fragment and survives view
     * recreation; null means no countdown exists or the last one was torn down in onDestroyView.
     */
    private static MyCountDownTimer countDownTimer;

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
    @BindView(R.id.email_top_tip)
    TextView emailTopTip;
    @BindView(R.id.email_top_email)
    TextView emailTopEmail;
    @BindView(R.id.et_ConfCode)
    EditText etConfCode;
    @BindView(R.id.tv_resend)
    TextView tvResend;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.email_tip)
    TextView emailTip;

    //声明成员属性
    private String mobileNum;
    private String cc;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    private String accountType;
    /**
     * Cleared after the first countdown starts, so a later visibility with no timer does not start
     * one by itself.
     */
    private boolean isFirstEnter =true;


    /**
     * The "mobileNum" and "cc" keys must match the ones read back in onSupportVisible.
     */
    public static RegVerifiCodeFragment newInstance(String mobileNum,String cc) {
        RegVerifiCodeFragment fragment = new RegVerifiCodeFragment();
        Bundle args = new Bundle();
        args.putString("mobileNum",mobileNum);
        args.putString("cc",cc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects it, which sets the
        // mPresenter used by the click handlers.
        DaggerRegVerifiCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_registered_check_code, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setListener();

    }

    /**
     * Sets up input checking, focus and text-change listeners and the keyboard send action for the
     * code field; it also focuses the field and shows the keyboard.
     */
    private void setListener() {
        // 监听ConfCode的合法输入
        new PageInputCheckUtils(tv_submit).addEditInputListener(etConfCode);
        showSoftInput();

        //输入框焦点和文字变化监听
        new PageEditListenUtils(mContext)
                .addFocustListener(etConfCode, null)
                .addTextChangeListener(etConfCode, emailTip);

        //弹起的键盘显示发送按钮
        etConfCode.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Returning true consumes the send action so the keyboard does not handle it too; other
        // actions return false and keep their default behaviour.
        etConfCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                goSubmit();
                return true;
            }
            return false;
        });
    }

    @Override
    public void showSoftInput() {
        // The field is null before binding and after unbind, and the call does nothing then.
        if (etConfCode == null) return;
        etConfCode.setFocusable(true);
        etConfCode.setFocusableInTouchMode(true);
        etConfCode.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) etConfCode.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(etConfCode, 0);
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
    public void setData(@Nullable Object data) {

    }

    /**
     * Runs on every visibility, so the arguments and header texts are re-read each time the
     * fragment returns to the front.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        //获取传入的参数
        Bundle arguments = getArguments();
        mobileNum = arguments.getString("mobileNum");
        cc = arguments.getString("cc");

        //设置页面文字
        emailTopTip.setText(getText(R.string.my_account_pwdfind2_content));
        emailTopEmail.setText(mobileNum);

        // Fixed to "PHONE" and later handed to RegCreatePswFragment.
        accountType = "PHONE";

        //避免重复创建countDownTimer
        if (countDownTimer!=null){
            // An existing timer, for example after coming back from another fragment, is pointed
            // at the current tvResend instead of being restarted, so the remaining seconds keep
            // counting.
            countDownTimer.setTextView(tvResend);
        }else {
            //用户第一次进来时执行，开始倒计时
            if (isFirstEnter) {
                startCountDown();
                isFirstEnter = false;
            }
        }

    }
    @Override
    public void onSupportInvisible() {
        // Detaches the label so ticks while hidden update nothing; the timer itself keeps running.
        super.onSupportInvisible();
        if (countDownTimer!=null){
            countDownTimer.setTextView(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView: ");
        // Cancels and drops the shared timer along with the view, so a recreated view has no
        // countdown until startCountDown runs.
        if (countDownTimer!=null){
            countDownTimer.setTextView(null);
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }

    /**
     * Creates the timer only when none exists; calling start on an existing one restarts the full
     * 60-second span.
     */
    @Override
    public void startCountDown() {
        if (countDownTimer==null) {
            // 60000 ms counted down in 1000 ms steps; each tick shows millisUntilFinished / 1000,
            // so 59999 ms left displays 59 because the division truncates.
            countDownTimer = new MyCountDownTimer(60000L, 1000);
            countDownTimer.setTextView(tvResend);
        }
        countDownTimer.start();

    }
    /**
     * Requires countDownTimer to be non-null, meaning startCountDown has run and onDestroyView has
     * not run since; the label becomes clickable again at once.
     */
    @Override
    public void resetCountDown() {
        countDownTimer.cancel();
        tvResend.setText(R.string.kyc_phone_code_resend);
        tvResend.setClickable(true);
        Log.d(TAG, "resetCountDown: ");
    }

    /**
     * 点击提交后跳转创建密码页面
     */
    @Override
    public void gotoCreatePsw() {
        // Passes the account type, number, country code, the code as currently typed and the
        // "firstRegister" marker to the next screen.
        start(RegCreatePswFragment.newInstance(accountType, mobileNum, cc,etConfCode.getText().toString(),"firstRegister"));

    }


    /**
     * Writes the remaining seconds into whichever TextView is currently attached, so one timer can
     * outlive a view and be re-pointed at a new one.
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * Last remaining milliseconds reported by onTick; onFinish sets it to -100, so any
         * negative value marks an expired countdown.
         */
        long lastTime;
        TextView textView;
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void setTextView(TextView tv) {
            textView = tv;
            // When a new view is attached after the countdown has ended, the resend text is
            // restored at once because no further tick will update it. Before the first tick
            // lastTime is 0, which is not negative, so the text is left as it is.
            if (textView != null&&lastTime<0)
            {
                tv.setText(R.string.kyc_phone_code_resend);
                tv.setClickable(true);
            }
            Log.d(TAG, "setTextView: " + (tv != null ? tv.toString() : ""));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            lastTime = millisUntilFinished;
            Log.d(TAG, "onTick: " + millisUntilFinished);
            if (textView != null) {
                // Keeps the label unclickable while ticks run, so a resend cannot be requested
                // mid-countdown.
                textView.setClickable(false);
                textView.setText("" + millisUntilFinished / 1000);
                Log.d(TAG, "onTick: textView.setText" + millisUntilFinished / 1000);
            }
        }

        @Override
        public void onFinish() {
            // Any negative value works here; setTextView only checks lastTime < 0.
            lastTime = -100;
            if (textView != null) {
                textView.setText(R.string.kyc_phone_code_resend);
                textView.setClickable(true);
                Log.d(TAG, "onFinish: textView.setText(R.string.kyc_phone_code_send);");
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
                Log.d(TAG, "onFinish: countDownTimer.cancel();");
            }

        }
    }

    /**
     * The binding class attaches debounced listeners to these three views, and all of them call
     * this method; the switch picks the action by view id.
     */
    @OnClick({R.id.simoTitleBackIcon, R.id.tv_resend, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simoTitleBackIcon:
                _mActivity.onBackPressed();
                break;
            case R.id.tv_resend:
                //重新获取验证码
                mPresenter.sendCaptcha(mobileNum, cc);
                break;
            case R.id.tv_submit:
                //提交验证码
                goSubmit();
                break;
        }
    }

    /**
     * checkConfCode signals invalid input by throwing ParamException, and in that case submission
     * stops without calling the presenter.
     */
    private void goSubmit() {
        try {
            new ParamCheckUtils(_mActivity).checkConfCode(etConfCode, emailTip);
        } catch (ParamException e) {
            return;
        }
        mPresenter.checkCaptcha(mobileNum, cc, etConfCode.getText().toString());
    }

}
