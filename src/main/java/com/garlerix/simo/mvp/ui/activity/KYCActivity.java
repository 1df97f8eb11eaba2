/*
 * Collects identity details (name, birth date, country dialing prefix, phone number and SMS code)
 * and hands them to KYCPresenter, which sends the SMS code and submits the certification. initData
 * fills the screen and may preselect the country from the logged-in user's MCC. The country picker
 * returns through onActivityResult, and both paths store the chosen MCC under "selectCountryMcc".
 * Clicks arrive through onViewClicked, which checks input and network before any presenter call. A
 * static MyCountDownTimer drives the 60-second resend countdown on the send button; onPause
 * detaches it from the view and onResume reattaches it, so the countdown outlives a single
 * activity instance.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.icu.util.Calendar;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.NetStateUtils;
import com.solbevia.sdk.utils.SPUtils;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.MaxLengthWatcher;
import com.garlerix.simo.di.component.DaggerKYCComponent;
import com.garlerix.simo.mvp.contract.KYCContract;
import com.garlerix.simo.mvp.presenter.KYCPresenter;
import com.garlerix.simo.mvp.ui.dialog.CommonTipDialog;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements KYCContract.View, so the presenter can call startCountDown and resetCountDown back on
 * this screen.
 */
public class KYCActivity extends BaseActivity<KYCPresenter> implements KYCContract.View{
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
    @BindView(R.id.simoCardTitle)
    TextView simoCardTitle;
    @BindView(R.id.countryName)
    TextView countryName;
    @BindView(R.id.chooseCountry)
    RelativeLayout simCardLayout;
    @BindView(R.id.numHead)
    TextView numHead;
    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.verifyCode)
    EditText verifyCode;
    @BindView(R.id.btnSend)
    TextView btnSend;
    @BindView(R.id.check_to_pay)
    Button checkToPay;
    @BindView(R.id.yourName)
    EditText yourName;
    @BindView(R.id.birthdayValue)
    TextView birthdayValue;
    @BindView(R.id.birthdayLayout)
    RelativeLayout birthdayLayout;
    @BindView(R.id.titleTipsLayout)
    RelativeLayout titleTipsLayout;
    private static final String TAG = "KYCActivity";
    private DatePickerDialog dialog;
    /**
     * mCountryCode and mCountryName change only together in onActivityResult, and only when both
     * picker extras are non-empty.
     */
    private String mCountryCode = "";
    /**
     * Holds a single MCC after onActivityResult; the picker may send a comma-separated list, of
     * which only the first entry is kept.
     */
    private String mCountryMccCode = "";
    private String mCountryName = "";
    /**
     * Read from the SKIPKYC extra; stays false when the extra is absent.
     */
    private boolean canSkipKyc = false;
    public static final String SKIPKYC = "skipKyc";
    public static final int COUNTRY_REQUEST_CODE = 0x101;
    public static final int COUNTRY_RESULT_CODE = 0x102;
    /**
     * Static, so once the skip button sets it, it stays true for later instances of this screen
     * for the life of the process.
     */
    public static boolean hasClickSkip = false;
    /**
     * Static, so a running countdown survives the activity being recreated; it is created once and
     * reused by every later startCountDown.
     */
    private static MyCountDownTimer countDownTimer;
    private static boolean hasStartSend = false ;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerKYCComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_kyc;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (getIntent().hasExtra(SKIPKYC)) {
            canSkipKyc = getIntent().getBooleanExtra(SKIPKYC, false);
        }

        titleTipsLayout.setVisibility(View.VISIBLE);//通知栏
        tipContent.setText(R.string.kyc_info_tips);
        simoTitleContent.setText(R.string.kyc_info_title);

        if (canSkipKyc) {
            rightBtn.setVisibility(View.VISIBLE);//跳过按钮
            rightBtn.setText(R.string.kyc_info_type);
            // A View keeps a single click listener, so this replaces any listener already set on
            // rightBtn.
            rightBtn.setOnClickListener(v -> {
                hasClickSkip = true;
                killMyself();
            });
        }

        // Walks the parallel resource arrays, where the same index means the same country, and
        // takes the first entry whose MCC string contains the user's MCC. Substring matching lets
        // an entry listing several codes match; for example, an entry "621,622" matches MCC "622".
        // If no entry matches, the country views keep their layout text.
        if (UserManager.instance().isLogin() && !TextUtils.isEmpty(UserManager.instance().getMcc())) {
            List<String> nameList = Arrays.asList(getResources().getStringArray(R.array.country_name_en));
            List<String> codeList = Arrays.asList(getResources().getStringArray(R.array.country_code_en));
            List<String> mccCodeList = Arrays.asList(getResources().getStringArray(R.array.country_mcc_code_en));

            for (int i = 0; i < mccCodeList.size(); i++) {
                if (mccCodeList.get(i).contains(UserManager.instance().getMcc())) {
                    SPUtils.putString("selectCountryMcc", UserManager.instance().getMcc());
                    countryName.setText(nameList.get(i));
                    // The stored prefix gets a leading "+" here, while onActivityResult shows the
                    // picker's code as it is given.
                    numHead.setText("+" + codeList.get(i));
                    break;
                }
            }
        }
        setEditTextInhibitInputSpace(yourName);
        // Passes 50 and this field to MaxLengthWatcher.
        yourName.addTextChangedListener(new MaxLengthWatcher(50, yourName));

    }

    /**
     * Installs one filter that rejects an inserted chunk outright if any character in it falls
     * outside ASCII letters, digits, the range U+4E00–U+9FA5, underscore and space. Returning null
     * keeps the input, and returning "" drops it: pasting "Ann Lee" passes, while "Ann-Lee" is
     * dropped whole because of the hyphen. setFilters replaces any filters the field already had.
     */
    public  void setEditTextInhibitInputSpace(EditText editText){
        InputFilter filter=new InputFilter() {
            Pattern pattern= Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_ ]");
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher=pattern.matcher(source);
                if(!matcher.find()){
                    return null;
                }else{
                    return "";
                }
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        // Reattaches the surviving timer to this instance's button; its setTextView restores the
        // send label if the countdown has already finished. With no timer yet, the button is
        // simply reset.
        if (null != countDownTimer) {
            Log.d(TAG, "onResume: null != countDownTimer");
            countDownTimer.setTextView(btnSend);
        } else if (btnSend != null) {
            btnSend.setText(R.string.kyc_phone_code_send);
            btnSend.setClickable(true);
            Log.d(TAG, "onResume: btnSend.setText(R.string.kyc_phone_code_send);");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the country picker's result is handled; other request or result codes are ignored.
        if (requestCode == COUNTRY_REQUEST_CODE && resultCode == COUNTRY_RESULT_CODE) {
            if (null == data) {
                return;
            }
            String countryCode = "";
            Log.e(TAG, data.toString());
            countryCode = data.getStringExtra("countryCode");
            mCountryMccCode = data.getStringExtra("countryMccCode");
            String getCountryName = data.getStringExtra("countryName");
            // Both name and code must be non-empty to update the remembered country; otherwise the
            // previous name stays shown, while numHead is set to the returned code regardless.
            if (!TextUtils.isEmpty(getCountryName) && !TextUtils.isEmpty(countryCode)) {
                mCountryName = getCountryName;
                mCountryCode = countryCode;
            }
            countryName.setText(mCountryName);
            numHead.setText(countryCode);

            if (TextUtils.isEmpty(mCountryMccCode)) {
                return;
            }
            // The first MCC of a comma-separated list wins, so "621,622" becomes "621", and that
            // value is saved under selectCountryMcc.
            String[] mccCodes = mCountryMccCode.split(",");
            if (mccCodes != null) {
                mCountryMccCode = mccCodes[0];
            }
            SPUtils.putString("selectCountryMcc", mCountryMccCode);
        }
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
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public String initTitle() {
        return null;
    }

    /**
     * Single dispatcher for the clickable views wired in KYCActivity_ViewBinding; an id with no
     * case here does nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.rightBtn, R.id.birthdayLayout, R.id.btnSend, R.id.check_to_pay, R.id.chooseCountry, R.id.simoTitleBackIcon,R.id.tipClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.birthdayLayout:
                showBirthdayDialog();
                break;
            // Checks run in order: network, empty number, length, then the leading zero for
            // Nigeria. The first failure shows a one-button dialog and stops before the countdown
            // and the SMS request.
            case R.id.btnSend:
                if (doNoNetWorkAction()){
                    return;
                }
                if (TextUtils.isEmpty(phoneNum.getText().toString())) {
                    DeviceUtils.hideSoftKeyboard(this, phoneNum);
                    AlertDialog commonTipDialog = CommonTipDialog.LoadSingleButtonDialog(this, R.string.kyc_phone_blankerror, R.string.update_tips2_confirm, true, view1 -> {

                    });
                    commonTipDialog.show();
                    break;
                }

                //最短5位,最长20位
                if (null != phoneNum.getText() && phoneNum.getText().toString().length() < 5 || phoneNum.getText().toString().length() > 20) {
                    DeviceUtils.hideSoftKeyboard(this, phoneNum);
                    AlertDialog commonTipDialog = CommonTipDialog.LoadSingleButtonDialog(this, R.string.kyc_phone_wronglength, R.string.update_tips2_confirm, true, view1 -> {

                    });
                    commonTipDialog.show();
                    break;
                }

                // Compares the displayed country name text, so this check applies only when the
                // shown name is exactly "Nigeria".
                if(countryName.getText()!=null&&(countryName.getText().toString().equals("Nigeria"))){
                    if (null != phoneNum.getText()&&phoneNum.getText().toString().startsWith("0")) {
                        DeviceUtils.hideSoftKeyboard(this, phoneNum);
                        AlertDialog commonTipDialog = CommonTipDialog.LoadSingleButtonDialog(this, R.string.kyc_phone_wrongformat, R.string.update_tips2_confirm, true, view1 -> {

                        });
                        commonTipDialog.show();
                        break;
                    }
                }

                // The countdown starts before the request is sent; resetCountDown is the contract
                // hook that can give the button back afterwards.
                startCountDown();
                mPresenter.sendSMS(numHead.getText().toString(),phoneNum.getText().toString());
                break;
            // Submission checks run in order: empty number, length, empty code, then network. Name
            // and birthday are passed without checks here, and the birthday goes out as whatever
            // text birthdayValue holds, normally dd-MM-yyyy from the picker.
            case R.id.check_to_pay:
                if (TextUtils.isEmpty(phoneNum.getText().toString())) {
                    DeviceUtils.hideSoftKeyboard(this, phoneNum);
                    AlertDialog commonTipDialog = CommonTipDialog.LoadSingleButtonDialog(this, R.string.kyc_phone_blankerror, R.string.update_tips2_confirm, true, null);
                    commonTipDialog.show();
                    break;
                }
                //5位-20位
                if (null != phoneNum.getText() && phoneNum.getText().toString().length() < 5 || phoneNum.getText().toString().length() > 20) {
                    DeviceUtils.hideSoftKeyboard(this, phoneNum);
                    AlertDialog commonTipDialog = CommonTipDialog.LoadSingleButtonDialog(this, R.string.kyc_phone_wronglength, R.string.update_tips2_confirm, true, view1 -> {
                    });
                    commonTipDialog.show();
                    break;
                }

                if (TextUtils.isEmpty(verifyCode.getText().toString())) {
                    DeviceUtils.hideSoftKeyboard(this, verifyCode);
                    AlertDialog commonTipDialog = CommonTipDialog.LoadSingleButtonDialog(this, R.string.kyc_phone_code_blankerror, R.string.update_tips2_confirm, true, null);
                    commonTipDialog.show();
                    break;
                }
                if (doNoNetWorkAction()){
                    return;
                }
                mPresenter.submitUserCertification(yourName.getText().toString(),birthdayValue.getText().toString(),verifyCode.getText().toString(),numHead.getText().toString(),phoneNum.getText().toString());
                break;
            case R.id.chooseCountry:
                Intent intent = new Intent(this, ChooseCountryActivity.class);
                startActivityForResult(intent, COUNTRY_REQUEST_CODE);
                break;
            case R.id.simoTitleBackIcon:
                killMyself();
                break;
            case R.id.tipClose:
                break;
        }
    }

    /**
     * Builds the picker once and reuses it, so it reopens on the last chosen date. The first open
     * shows 1 February 2000, because Calendar.MONTH is zero-based and 1 is February. Dates are
     * bounded from 120 years ago to the current moment, both fixed when the dialog is first
     * created.
     */
    private void showBirthdayDialog() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,2000);
        calendar.set(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        if (dialog == null) {
            dialog = new DatePickerDialog(this, 3, (view, year, monthOfYear, dayOfmonth) -> {
                // Writes dd-MM-yyyy with zero padding. monthOfYear is zero-based, so 8 becomes
                // "09" and 9 becomes "10"; day 5, month index 1 and year 2000 give "05-02-2000".
                KYCActivity.this.birthdayValue.setText(new StringBuilder().append(dayOfmonth > 9 ? dayOfmonth + "" : ("0" + dayOfmonth)).append("-").append(
                        monthOfYear > 8 ? (monthOfYear + 1) + "" : ("0" + (monthOfYear + 1))).append("-")
                        .append(year).toString());
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            Calendar calendar2 = Calendar.getInstance();
            calendar2.add(Calendar.YEAR,-120);
            dialog.getDatePicker().setMaxDate(new Date().getTime());
            dialog.getDatePicker().setMinDate(calendar2.getTime().getTime());
        }
        dialog.show();
    }

    /**
     * Returns true after showing a no-network dialog, and callers then return without doing their
     * action; false means connected.
     */
    private boolean doNoNetWorkAction() {
        if (!NetStateUtils.isNetworkConnected(this)) {
            AlertDialog commonTipDialog = CommonTipDialog.LoadSingleButtonDialog(this, R.string.errorpage_nonetwork_content, R.string.my_operator_select_click_confirm, true, view -> {

            });
            commonTipDialog.show();
            return true;

        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
        // Detaches the view so ticks after this activity pauses do not write to it; onResume
        // attaches the current button again.
        if (countDownTimer != null) {
            countDownTimer.setTextView(null);
            Log.d(TAG, "onPause: countDownTimer.setTextView(null);");
        }
    }

    /**
     * The timer is created only once, with a 60-second span and 1-second ticks. Later calls
     * restart the same instance through start and rely on onResume to have attached the current
     * button.
     */
    @Override
    public void startCountDown() { //开始倒计时的一些状态
        if (countDownTimer == null) {
            countDownTimer = new MyCountDownTimer(1 * 60 * 1000L, 1000L);
            countDownTimer.setTextView(btnSend);
        }
        countDownTimer.start();
        Log.d(TAG, "startCountDown: ");
    }

    @Override
    public void resetCountDown() { //结束倒计时后的状态
        // Expects startCountDown to have run first, since countDownTimer is only created there.
        countDownTimer.cancel();
        btnSend.setText(R.string.kyc_phone_code_send);
        btnSend.setClickable(true);
        Log.d(TAG, "resetCountDown: ");
    }


    /**
     * A static nested class, so the static instance holds no reference to the activity that
     * created it.
     */
    private static class MyCountDownTimer extends CountDownTimer {
        /**
         * The view the countdown writes to; it is null while the activity is paused, and every
         * update checks it first.
         */
        TextView textView;
        /**
         * Milliseconds left at the last tick, set to -100 by onFinish; a negative value tells
         * setTextView that the countdown is over. It starts at 0 before any tick.
         */
        long lastTime;

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Reattaching after the countdown has finished resets the label and makes the button
         * clickable again, since onFinish may have run while no view was attached.
         */
        public void setTextView(TextView tv) {
            this.textView = tv;
            if (tv != null && lastTime < 0) {
                tv.setText(R.string.kyc_phone_code_send);
                tv.setClickable(true);
            }
            Log.d(TAG, "setTextView: " + (tv != null ? tv.toString() : ""));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            lastTime = millisUntilFinished;
            Log.d(TAG, "onTick: " + millisUntilFinished);
            if (textView != null) {
                textView.setClickable(false);
                // Shows whole seconds remaining, so 59400 ms displays "59", and the button stays
                // unclickable for the whole countdown.
                textView.setText(millisUntilFinished / 1000 + "");
                Log.d(TAG, "onTick: textView.setText" + millisUntilFinished / 1000);
            }
        }

        @Override
        public void onFinish() {
            lastTime = -100;
            if (textView != null) {
                textView.setText(R.string.kyc_phone_code_send);
                textView.setClickable(true);
                Log.d(TAG, "onFinish: textView.setText(R.string.kyc_phone_code_send);");
            }
            // Cancels through the static field, which points at this same instance because only
            // one timer is ever created.
            if (null != countDownTimer) {
                countDownTimer.cancel();
                Log.d(TAG, "onFinish: countDownTimer.cancel();");
            }
        }

    }
}
