/*
 * Runs the phone-number registration step: the user picks a country calling code and types a
 * mobile number, and the Next button or the keyboard's next action validates the pair and hands it
 * to the presenter's sendCaptcha. When showSendCaptchaDialog is called, the fragment opens
 * RegVerifiCodeFragment with the number and code currently shown. The calling code in mccCode is
 * seeded from the stored selectCountryCode. It is then replaced by the device's MCC when that MCC
 * is found in the bundled country tables, and it can be changed by picking a country in
 * ChooseCountryActivity. The chosen MCC and calling code are stored under selectCountryMcc and
 * selectCountryCode through SPUtils.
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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solbevia.sdk.utils.MccCodeUtil;
import com.solbevia.sdk.utils.SPUtils;
import com.garlerix.simo.R;
import com.garlerix.simo.app.exception.ParamException;
import com.garlerix.simo.app.utils.PageEditListenUtils;
import com.garlerix.simo.app.utils.PageInputCheckUtils;
import com.garlerix.simo.app.utils.ParamCheckUtils;
import com.garlerix.simo.di.component.DaggerRegisteredPhoneComponent;
import com.garlerix.simo.mvp.contract.RegisteredPhoneContract;
import com.garlerix.simo.mvp.presenter.RegisteredPhonePresenter;
import com.garlerix.simo.mvp.ui.activity.ChooseCountryActivity;
import com.garlerix.simo.mvp.ui.activity.KYCActivity;

import java.util.Arrays;
import java.util.List;

public class RegisteredPhoneFragment extends BaseFragment<RegisteredPhonePresenter> implements RegisteredPhoneContract.View {

    /**
     * Stored as selectCountryMcc by initData when no calling code has been saved yet.
     */
    public static final String DEFAULT_MCC = "621";
    public static final String DEFAULT_CC = "+234";

    public static RegisteredPhoneFragment newInstance() {
        RegisteredPhoneFragment fragment = new RegisteredPhoneFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment supplied as the contract view and injects
     * this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRegisteredPhoneComponent //如找不到该类,请编译下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_registered_phone, container, false);
    }

    /**
     * A saved calling code is shown directly; otherwise only the default MCC is stored and mccCode
     * keeps its layout text. initViewStatus runs afterwards, so a device MCC found in the tables
     * overrides either case.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String cc = SPUtils.getString("selectCountryCode");
        if (!TextUtils.isEmpty(cc)) {
            mccCode.setText(cc);
        } else {
            SPUtils.putString("selectCountryMcc", DEFAULT_MCC);
        }
        setListener();
        initViewStatus();
    }

    private void initViewStatus() {
        // An empty result skips the table lookup and leaves whatever initData set.
        String mcc = MccCodeUtil.getMcc("");
        if(!TextUtils.isEmpty(mcc)) {
            // The code and MCC arrays are parallel: index i of the MCC array belongs to the
            // calling code at index i of the code array.
            String[] selectCountryNameEn = getResources().getStringArray(R.array.country_name_en);
            List<String> selectCountryNameEnList = Arrays.asList(selectCountryNameEn);

            String[] selectCountryCodeEn = getResources().getStringArray(R.array.country_code_en);
            List<String> selectCountryCodeEnList = Arrays.asList(selectCountryCodeEn);
            String[] selectCountryMccCodeEn = getResources().getStringArray(R.array.country_mcc_code_en);
            List<String> selectCountryMccCodeEnList = Arrays.asList(selectCountryMccCodeEn);

            for (int i = 0; i < selectCountryMccCodeEnList.size(); i++) {
                String tmpMccCode = selectCountryMccCodeEnList.get(i);
                // contains rather than equals lets one entry list several MCCs; for example an
                // entry "310,311" matches mcc "311". The first matching row wins.
                if (tmpMccCode.contains(mcc)) {
                    SPUtils.putString("selectCountryMcc", mcc);
                    // The table holds digits only, so "+" is prefixed to match the form of
                    // DEFAULT_CC, e.g. "234" becomes "+234".
                    String cc = "+" + selectCountryCodeEnList.get(i);
                    mccCode.setText(cc);
                    break;
                }
            }
        }
    }

    private void setListener() {
        new PageInputCheckUtils(btnNext).addEditInputListener(mobileNumber);
        new PageEditListenUtils(mContext).addFocustListener(mobileNumber, null).addTextChangeListener(mobileNumber, mobileNumberTip);
        // Hooks the keyboard's next action so it runs the same validation and send as btnNext;
        // returning true consumes the action, so focus does not move on.
        mobileNumber.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mobileNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                goNext();
                return true;
            }
            return false;
        });
    }

    /**
     * Results of the country picker; mCountryCode and mCountryName change only when both the name
     * and the code came back non-empty.
     */
    private String mCountryCode = "";
    private String mCountryMccCode = "";
    private String mCountryName = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a COUNTRY_RESULT_CODE answer to the country picker request is handled; any other
        // request or result code leaves the display and stored values unchanged.
        switch (requestCode) {
            case KYCActivity.COUNTRY_REQUEST_CODE:
                switch (resultCode) {
                    case KYCActivity.COUNTRY_RESULT_CODE:
                        if(data == null){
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
                        // The display is set from the returned code even when the name and code
                        // check above failed, so an empty code empties the field.
                        mccCode.setText(countryCode);
                        // Without an MCC nothing is stored, so the stored selection stays as it
                        // was even though the display changed.
                        if(TextUtils.isEmpty(mCountryMccCode)){
                            return;
                        }
                        if (mCountryMccCode != null) {
                            // A country may carry several comma-separated MCCs and only the first
                            // is kept, e.g. "310,311" becomes "310".
                            String[] mccCodes = mCountryMccCode.split(",");
                            if (mccCodes != null) {
                                mCountryMccCode = mccCodes[0];
                            }
                        }
                        SPUtils.putString("selectCountryMcc", mCountryMccCode);
                        // This is the only place selectCountryCode is written, and initData shows
                        // this value on the next start.
                        SPUtils.putString("selectCountryCode", countryCode);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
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
    public void onDestroy() {
        // The editor listener lambda holds this fragment, so it is detached from mobileNumber on
        // destroy; the null check covers a view that was never bound.
        super.onDestroy();
        if (mobileNumber != null) {
            mobileNumber.setOnEditorActionListener(null);
        }
    }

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
    @BindView(R.id.mobileNumber)
    EditText mobileNumber;
    @BindView(R.id.mobileNumberTip)
    TextView mobileNumberTip;
    @BindView(R.id.lineMask)
    View lineMask;
    @BindView(R.id.btnNext)
    TextView btnNext;

    /**
     * The annotation's id list decides which views reach this method. The switch then picks the
     * action, and the country picker is started with KYCActivity's request code so
     * onActivityResult recognises its answer.
     */
    @OnClick({R.id.simoTitleBackIcon, R.id.btnNext, 2131296782})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simoTitleBackIcon:
                _mActivity.onBackPressed();
                break;
            case R.id.btnNext:
                goNext();
                break;
            case R.id.mccCode:
            case R.id.mccCodeArrow:
                startActivityForResult(new Intent(_mActivity, ChooseCountryActivity.class), KYCActivity.COUNTRY_REQUEST_CODE);
                break;
        }
    }

    /**
     * checkCC runs before checkPhone, and the first failing check throws ParamException, which
     * ends the method without a request; both checks receive mobileNumberTip for their feedback.
     */
    private void goNext() {
        boolean result;
        try {
            ParamCheckUtils paramUtlis = new ParamCheckUtils(_mActivity);
            paramUtlis.checkCC(mccCode, mobileNumberTip).checkPhone(mobileNumber, mobileNumberTip);
            result = true;
        } catch (ParamException e) {
            result = false;
        }
        if (!result) {
            return;
        }
        // Sends the raw text of both fields, e.g. "8012345678" and "+234", with no trimming or
        // joining.
        mPresenter.sendCaptcha(mobileNumber.getText().toString(), mccCode.getText().toString());
    }

    @Override
    public void showSendCaptchaDialog() {
        // Both fields are read again when this callback runs, so any edits made while the request
        // was pending are what the next screen receives.
        start(RegVerifiCodeFragment.newInstance(mobileNumber.getText().toString(), mccCode.getText().toString()));
    }
}
