/*
 * Screen for entering an SMS confirmation code sent to a phone number, for the request types
 * num_link and num_modify. newInstance puts the number, the country code and the request type into
 * the arguments. initData reads them, shows the sent-to tip with the number highlighted, wires the
 * input field and starts a 60-second resend countdown on first entry. Submit validates the code
 * locally and passes it to the presenter, which reports back through bindSuccess or bindFailed;
 * each shows a dialog chosen by request type. The countdown timer is static, so it outlives this
 * view and is re-attached to the current resend TextView whenever visibility changes.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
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
import com.garlerix.simo.di.component.DaggerMobileNumConfirmComponent;
import com.garlerix.simo.mvp.contract.MobileNumConfirmContract;
import com.garlerix.simo.mvp.presenter.MobileNumConfirmPresenter;
import com.garlerix.simo.mvp.ui.dialog.CommonTipDialog;

public class MobileNumConfirmFragment extends BaseFragment<MobileNumConfirmPresenter> implements MobileNumConfirmContract.View {
  @BindView(R.id.simoTitleBackIcon)
  LinearLayout simoTitleBackIcon;
  @BindView(R.id.simoTitleContent)
  TextView simoTitleContent;
  @BindView(R.id.rightBtn)
  TextView rightBtn;
  @BindView(R.id.title_layout)
  RelativeLayout titleLayout;
  @BindView(R.id.tipContent)
  TextView tipContent;
  @BindView(R.id.tipClose)
  View tipClose;
  @BindView(R.id.tipIcon)
  View tipIcon;
  @BindView(R.id.titleTipsLayout)
  RelativeLayout titleTipsLayout;
  @BindView(R.id.tv_sended_tips)
  TextView tvSendedTips;
  @BindView(R.id.tv_unvalid_tips)
  TextView tvUnvalidTips;
  @BindView(R.id.edit_view)
  EditText editView;
  @BindView(R.id.view_line)
  View viewLine;
  @BindView(R.id.tv_send)
  TextView tvResend;
  @BindView(R.id.btn_submit)
  TextView btnSubmit;
  private String mPhoneContent;
  private String mCcCodeContent;
  /**
   * Instance field, so running initData again on the same instance, for example when its view is
   * rebuilt, does not restart the countdown.
   */
  private boolean isFirstEnter = true;
  /**
   * Static, so one timer is shared by every instance of this fragment; onDestroyView cancels it
   * and sets it to null.
   */
  private static MyCountDownTimer countDownTimer;
  private String mRequestType;

  /**
   * The keys phoneNum, cc and request must match the ones initData reads back.
   */
  public static MobileNumConfirmFragment newInstance(String phoneContent, String ccCodeContent, String requestType) {
    MobileNumConfirmFragment fragment = new MobileNumConfirmFragment();
    Bundle bundle = new Bundle();
    bundle.putString("phoneNum", phoneContent);
    bundle.putString("cc", ccCodeContent);
    bundle.putString("request", requestType);
    fragment.setArguments(bundle);
    return fragment;
  }


  /**
   * A null timer means the countdown was torn down, so the resend label is reset to clickable.
   * Otherwise the timer is pointed at the current tvResend, which may be a new object after the
   * view was rebuilt.
   */
  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    if (countDownTimer == null) {
      if (tvResend != null) {
        tvResend.setText(R.string.kyc_phone_code_resend);
        tvResend.setClickable(true);
      }
    } else {
      //从backstack出来不会重新创建countDownTimer,需要更新textView
      countDownTimer.setTextView(tvResend);
    }
  }

  /**
   * Detaching the TextView stops ticks from writing to a view that is not shown; the timer itself
   * keeps running.
   */
  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
    if (countDownTimer != null) {
      countDownTimer.setTextView(null);
    }

  }

  /**
   * Cancelling and nulling here means the next onSupportVisible sees no timer and shows a
   * clickable resend label.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (countDownTimer != null) {
      countDownTimer.setTextView(null);
      // 取消倒计时
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerMobileNumConfirmComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_mobile_num_confirm, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setListener();
    Bundle arguments = getArguments();
    // getArguments is dereferenced without a check, so instances must be built through
    // newInstance.
    mPhoneContent = arguments.getString("phoneNum");
    mCcCodeContent = arguments.getString("cc");
    mRequestType = arguments.getString("request");
    setInitialStatus();
    if (isFirstEnter) {
      startCountDown();
      isFirstEnter = false;
    }
  }

  /**
   * 初始化状态展示
   */
  private void setInitialStatus() {
    String initialContent1 = mContext.getString(R.string.my_account_pwdfind2_content);
    String initialContent = initialContent1 + " " + mPhoneContent;
    // If the prefix or the phone number is empty, the tip is hidden and no span is built.
    if (TextUtils.isEmpty(initialContent1) || TextUtils.isEmpty(mPhoneContent)) {
      tvSendedTips.setVisibility(View.INVISIBLE);
      return;
    }
    SpannableStringBuilder spannableString = new SpannableStringBuilder(initialContent);
    ForegroundColorSpan redSpan = new ForegroundColorSpan(mContext.getColor(R.color.color_fc6546));
    // The span runs from the end of the prefix to the end of the text, so it covers the space and
    // the number. For example, a 20-character prefix plus " 5551234" gives a 28-character string,
    // and [20, 28) is drawn in the highlight colour.
    int tipIndex = initialContent1.length();
    int endIndex = initialContent.length();
    spannableString.setSpan(redSpan, tipIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvSendedTips.setText(spannableString);
    tvSendedTips.setVisibility(View.VISIBLE);
  }

  private void setListener() {
    showSoftInput();
    new PageInputCheckUtils(btnSubmit).addEditInputListener(editView);

    // The keyboard's send action runs the same goSubmit path as the submit button.
    editView.setImeOptions(EditorInfo.IME_ACTION_SEND);
    editView.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEND) {
        goSubmit();
        return true;
      }
      return false;
    });

    // The underline turns the highlight colour while the field has focus and grey when it loses
    // focus.
    editView.setOnFocusChangeListener((v, hasFocus) -> {
      if (editView == null) return;
      if (hasFocus) {
        editView.setActivated(true);
        viewLine.setBackgroundColor(mContext.getColor(R.color.color_fc6546));
      } else {
        editView.setActivated(false);
        viewLine.setBackgroundColor(mContext.getColor(R.color.color_cccccc));
      }
    });
    editView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Any edit hides the invalid-code tip, so it only shows again after the next failed
        // submit.
        tvUnvalidTips.setVisibility(View.INVISIBLE);
        s.length();
      }
    });
  }

  @Override
  public void startCountDown() {
    // Runs for 60000 ms and ticks every 1000 ms, and each tick replaces the resend label with
    // whole seconds left.
    countDownTimer = new MyCountDownTimer(60 * 1000, 1000);
    countDownTimer.setTextView(tvResend);
    countDownTimer.start();
  }

  @Override
  public void showSoftInput() {
    if (editView == null) return;
    editView.setFocusable(true);
    editView.setFocusableInTouchMode(true);
    editView.requestFocus();
    InputMethodManager imm = (InputMethodManager) editView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(editView, 0);
  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }


  @OnClick({R.id.simoTitleBackIcon, R.id.tv_send, R.id.btn_submit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.simoTitleBackIcon:
        _mActivity.onBackPressed();
        break;
      // btn_submit and the keyboard send action both lead to goSubmit.
      case R.id.btn_submit:
        goSubmit();
        break;

      case R.id.tv_send:
        mPresenter.requestMobileNumSendSMS(mCcCodeContent, mPhoneContent);
        break;
    }
  }

  private void goSubmit() {
    try {
      // checkConfCode signals an invalid code by throwing ParamException; the catch shows the tip
      // and returns before any request is made.
      new ParamCheckUtils(_mActivity).checkConfCode(editView, tvUnvalidTips);
    } catch (ParamException e) {
      tvUnvalidTips.setVisibility(View.VISIBLE);
      return;
    }
    // The presenter receives the phone number first and the country code second here, the reverse
    // of the order used for requestMobileNumSendSMS.
    mPresenter.requestMobileNumVerifyCode(mPhoneContent, mCcCodeContent, editView.getText().toString().trim());
    hideSoftInput();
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
  public void bindFailed() {
    // The message id stays 0 for any request type other than the two listed.
    int message = 0;
    switch (mRequestType) {
      case "num_link":
        message = R.string.my_account_link_phone_failure;
        break;
      case "num_modify":
        message = R.string.my_account_change_mobile_failure2;
        break;
    }
    CommonTipDialog.LoadingFailedActDialog(getContext(), message, R.string.my_account_general_ok, true, v -> {

    }).show();
  }

  @Override
  public void bindSuccess() {
    int message = 0;
    switch (mRequestType) {
      case "num_link":
        message = R.string.my_account_link_phone_success;
        break;
      case "num_modify":
        message = R.string.my_account_change_mobile_success;
        break;
    }
    // Unlike the failure dialog, confirming the success dialog finishes the hosting activity.
    CommonTipDialog.LoadingSuccessActDialog(getContext(), message, R.string.my_account_general_ok, false, v -> {
      _mActivity.finish();
    }).show();
  }

  /*计时器，自定义的继承自CountDownTimer*/
  private class MyCountDownTimer extends CountDownTimer {

    /**
     * Null while the fragment is hidden or its view is destroyed; ticks that arrive then only
     * record the time.
     */
    private TextView textView;
    /**
     * Holds the last remaining milliseconds. onFinish sets it to -100, so a negative value means
     * the countdown has ended.
     */
    private long lastTime;

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    public void setTextView(TextView textView) {
      this.textView = textView;
      // If the countdown ended while no view was attached, re-attaching restores the clickable
      // resend label that onFinish could not set.
      if (textView != null && lastTime < 0) {
        textView.setText(R.string.my_account_general_resend);
        textView.setClickable(true);
      }
      Log.d(TAG, "setTextView: " + (textView != null ? textView.toString() : ""));
    }

    @Override
    public void onTick(long millisUntilFinished) {
      lastTime = millisUntilFinished;
      Log.d(TAG, "onTick: " + millisUntilFinished);
      if (textView != null) {
        textView.setClickable(false);
        // Integer division drops the fraction; for example, 59400 ms left displays "59".
        textView.setText(millisUntilFinished / 1000 + "");
        Log.d(TAG, "onTick: textView.setText" + (millisUntilFinished / 1000));
      }
    }

    @Override
    public void onFinish() {
      lastTime = -100;
      if (textView != null) {
        textView.setText(R.string.my_account_general_resend);
        textView.setClickable(true);
        Log.d(TAG, "onFinish: textView.setText(R.string.kyc_phone_code_send);");
      }
      // Cancels the shared timer but leaves the field non-null, so onSupportVisible still
      // re-attaches the view and setTextView restores the label because lastTime is negative.
      if (countDownTimer != null) {
        countDownTimer.cancel();
        Log.d(TAG, "onFinish: countDownTimer.cancel();");
      }
    }
  }

}
