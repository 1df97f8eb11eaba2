/*
 * Phone-number sign-in screen: the user picks a dialing code and types a mobile number and
 * password. The fragment validates both with ParamCheckUtils before handing them to the injected
 * LoginPhonePresenter, either to log in or to request a captcha for a password reset. The
 * presenter answers through the contract callbacks: showSendCaptchaDialog opens the reset screen
 * and showPopGuide shows an account tip dialog. The dialing-code label mccCode is the shared
 * state, filled at startup by initData and initViewStatus, replaced by onActivityResult after a
 * country choice, and sent as its text with both presenter calls. setupFragmentComponent must have
 * run before any click so that mPresenter is set.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.solbevia.sdk.utils.MccCodeUtil;
import com.solbevia.sdk.utils.SPUtils;
import com.garlerix.simo.R;
import com.garlerix.simo.app.exception.ParamException;
import com.garlerix.simo.app.utils.AccountSaveUtil;
import com.garlerix.simo.app.utils.PageEditListenUtils;
import com.garlerix.simo.app.utils.PageInputCheckUtils;
import com.garlerix.simo.app.utils.ParamCheckUtils;
import com.garlerix.simo.app.utils.PswEyeUtils;
import com.garlerix.simo.di.component.DaggerLoginPhoneComponent;
import com.garlerix.simo.event.ViewVisiableEvent;
import com.garlerix.simo.mvp.contract.LoginPhoneContract;
import com.garlerix.simo.mvp.presenter.LoginPhonePresenter;
import com.garlerix.simo.mvp.ui.activity.ChooseCountryActivity;
import com.garlerix.simo.mvp.ui.activity.ForgetPswActivity;
import com.garlerix.simo.mvp.ui.activity.KYCActivity;
import com.garlerix.simo.mvp.ui.activity.MainActivity;
import com.garlerix.simo.mvp.ui.dialog.SuperDialogBuilder;

import java.util.Arrays;
import java.util.List;

public class LoginPhoneFragment extends BaseFragment<LoginPhonePresenter> implements LoginPhoneContract.View {
    public static final String DEFAULT_CC = "+234";
    /**
     * Stored as the selected MCC when preferences hold no saved dialing code; initViewStatus may
     * overwrite it right after.
     */
    public static final String DEFAULT_MCC = "621";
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
    @BindView(R.id.mccCode)
    TextView mccCode;
    @BindView(R.id.mccCodeArrow)
    View mccCodeArrow;
    @BindView(R.id.lineMask)
    View lineMask;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.email_tip)
    TextView mobileTip;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.psw_tip)
    TextView pswTip;
    @BindView(R.id.forget_psw)
    TextView forgetPsw;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.eyeView)
    View eyeView;
    @BindView(R.id.view_first_line)
    View viewFirstLine;
    @BindView(R.id.view_second_line)
    View viewSecondLine;
    /**
     * Created in setListener; the eye branch of onViewClicked relies on it being non-null.
     */
    PswEyeUtils pswEyeUtils;
    /**
     * Tracks whether the password is shown, so each eye click flips it and calls the matching open
     * or close method.
     */
    boolean showPsw = false;

    public static LoginPhoneFragment newInstance() {
        LoginPhoneFragment fragment = new LoginPhoneFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLoginPhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_phone, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A code saved by an earlier country choice (onActivityResult writes this key) is shown as
        // is; otherwise only the MCC preference is seeded and the label keeps its layout text.
        String mcc = SPUtils.getString("selectCountryCode");

        if (!TextUtils.isEmpty(mcc)) {
            mccCode.setText(mcc);
        } else {
            SPUtils.putString("selectCountryMcc", DEFAULT_MCC);
        }

        // Order matters for mccCode: the saved code is set first, setListener hands the label to
        // AccountSaveUtil, which may fill it again, and initViewStatus writes last when it finds a
        // match.
        setListener();
        initViewStatus();
    }

    private void initViewStatus() {
        // Uses the MCC returned by MccCodeUtil; when it is empty, both the label and the
        // preferences are left as they are.
        String mcc = MccCodeUtil.getMcc("");
        if (!TextUtils.isEmpty(mcc)) {
            List<String> countryNames = Arrays.asList(getResources().getStringArray(R.array.country_name_en));
            List<String> countryCodes = Arrays.asList(getResources().getStringArray(R.array.country_code_en));
            List<String> countryMccCodes = Arrays.asList(getResources().getStringArray(R.array.country_mcc_code_en));
            // The resource arrays are read as parallel lists sharing index i, and the first MCC
            // entry whose text contains mcc wins. For mcc "621" and an entry "620,621" at index 5,
            // "621" is saved and the label becomes "+" plus country_code_en[5].
            for (int i = 0; i < countryMccCodes.size(); i++) {
                String mccStr = countryMccCodes.get(i);
                if (mccStr.contains(mcc)) {
                    SPUtils.putString("selectCountryMcc", mcc);
                    String code = "+" + countryCodes.get(i);
                    mccCode.setText(code);
                    break;
                }
            }
        }
    }

    private void setListener() {
        new PageInputCheckUtils(tvLogin)
                .addEditInputListener(etMobile, etPsw);

        pswEyeUtils = new PswEyeUtils(_mActivity, etPsw, eyeView);
        new AccountSaveUtil(_mActivity).fillAccountInfo(etMobile, etPsw, mccCode, "PHONE");

        new PageEditListenUtils(_mActivity)
                .addFocustListener(etMobile, viewFirstLine)
                .addTextChangeListener(etMobile, forgetPsw, mobileTip)
                .addEditInputPswListener(etPsw, viewSecondLine, pswTip);
        // The keyboard action on the password field is set to Next, and that action submits
        // through goNext, the same path as tapping tvLogin. Returning true consumes the action, so
        // the default focus move does not happen.
        etPsw.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        etPsw.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                goNext();
                return true;
            }
            return false;
        });
    }

    /**
     * 显示错误信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // etPsw is null once the view binding's unbind has cleared it, hence the check; removing
        // the lambda drops its reference to this fragment.
        if (etPsw != null) {
            etPsw.setOnEditorActionListener(null);
        }
    }

    @OnClick({R.id.eyeView, R.id.mccCode, R.id.mccCodeArrow, R.id.tvLogin, R.id.simoTitleBackIcon, R.id.forget_psw})
    public void onViewClicked(View view) {
        // One handler serves all six ids listed in @OnClick and branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.eyeView:
                if (showPsw) {
                    showPsw = false;
                    pswEyeUtils.closeEye();
                } else {
                    showPsw = true;
                    pswEyeUtils.openEye();
                }
                break;
            case R.id.mccCode:
            case R.id.mccCodeArrow:
                // Both the code label and its arrow open the country picker; the reply comes back
                // through onActivityResult under this same request code.
                Intent intent = new Intent(_mActivity, ChooseCountryActivity.class);
                startActivityForResult(intent, KYCActivity.COUNTRY_REQUEST_CODE);
                break;
            case R.id.tvLogin:
                goNext();
                break;
            case R.id.forget_psw:
                // An invalid number makes checkPhone throw ParamException and the captcha request
                // is skipped. Otherwise the number is sent with the label text as the country
                // code.
                try {
                    new ParamCheckUtils(_mActivity).checkPhone(etMobile, mobileTip);
                } catch (ParamException e) {
                    return;
                }
                mPresenter.sendCaptcha(etMobile.getText().toString(), mccCode.getText().toString());
                break;
            case R.id.simoTitleBackIcon:
                _mActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and the first failing one throws, so an invalid phone stops the chain
     * before the password is checked and no login request goes out.
     */
    private void goNext() {
        try {
            new ParamCheckUtils(_mActivity)
                    .checkPhone(etMobile, mobileTip)
                    .checkPsw(etPsw, pswTip);
        } catch (ParamException e) {
            return;
        }
        // The country code passed is the displayed label text, not the MCC kept in preferences.
        mPresenter.doAccountLogin(etMobile.getText().toString(), mccCode.getText().toString(), etPsw.getText().toString());
    }

    @Override
    public void showSendCaptchaDialog() {
        // The reset screen receives the number and dialing code as they stand at the moment the
        // presenter calls back, not as they were when the request was sent.
        Intent intent2 = new Intent(_mActivity, ForgetPswActivity.class);
        intent2.putExtra("mobileNum", etMobile.getText().toString());
        intent2.putExtra("cc", mccCode.getText().toString());
        ArmsUtils.startActivity(intent2);
    }

    @Override
    public void showPopGuide() {
        // When the dialog's callback fires, the host activity is finished and MainActivity
        // started, then an event asks subscribers to make "main_commodity_guide_01" visible.
        new SuperDialogBuilder(getActivity()).initChanegAccountTipsDialog(dialog -> {
            getActivity().finish();
            ArmsUtils.startActivity(MainActivity.class);
            EventBusManager.getInstance().post(new ViewVisiableEvent("main_commodity_guide_01", View.VISIBLE));
        }).show();
    }

    /**
     * Written only by onActivityResult; name and code are updated together, and only when both
     * extras are non-empty.
     */
    private String mCountryCode = "";
    private String mCountryMccCode = "";
    private String mCountryName = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results for other requests, or a picker closed without COUNTRY_RESULT_CODE, fall through
        // untouched.
        if (requestCode == KYCActivity.COUNTRY_REQUEST_CODE && resultCode == KYCActivity.COUNTRY_RESULT_CODE) {
            if (data == null) {
                return;
            }
            Log.e("KYCActivity", data.toString());
            String countryCode = data.getStringExtra("countryCode");
            mCountryMccCode = data.getStringExtra("countryMccCode");

            String countryName = data.getStringExtra("countryName");

            if (!TextUtils.isEmpty(countryName) && !TextUtils.isEmpty(countryCode)) {
                mCountryName = countryName;
                mCountryCode = countryCode;
            }

            // The label takes countryCode even when the name check above failed, while the
            // preferences below are written only when an MCC came back.
            mccCode.setText(countryCode);
            if (TextUtils.isEmpty(mCountryMccCode)) {
                return;
            }
            // Several MCCs may be listed comma-separated; keep the first one
            String[] mccCodes = mCountryMccCode.split(",");
            if (mccCodes != null) {
                // For "620,621" this keeps "620"; a value without commas is kept whole.
                mCountryMccCode = mccCodes[0];
            }
            // These keys outlive the screen: on the next launch initData shows selectCountryCode
            // on the label.
            SPUtils.putString("selectCountryMcc", mCountryMccCode);
            SPUtils.putString("selectCountryCode", countryCode);
        }
    }
}
