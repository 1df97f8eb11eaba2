/*
 * Lets the user enter a phone number and a country calling code, then asks MobileNumLinkPresenter
 * to send an SMS for it. initData first preselects the code from the logged-in user's MCC and
 * wires the input listeners. The back icon, the country picker and the next button all come in
 * through onViewClicked, and the picker's answer returns through onActivityResult. mCountryCode is
 * the shared state: both the preselection and the picker write it, and getCcCode turns it into the
 * code sent to the presenter and handed to MobileNumConfirmFragment in goConfirm.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.SPUtils;
import com.garlerix.simo.R;
import com.garlerix.simo.app.exception.ParamException;
import com.garlerix.simo.app.utils.PageEditListenUtils;
import com.garlerix.simo.app.utils.PageInputCheckUtils;
import com.garlerix.simo.app.utils.ParamCheckUtils;
import com.garlerix.simo.di.component.DaggerMobileNumLinkComponent;
import com.garlerix.simo.mvp.contract.MobileNumLinkContract;
import com.garlerix.simo.mvp.presenter.MobileNumLinkPresenter;
import com.garlerix.simo.mvp.ui.activity.ChooseCountryActivity;
import com.garlerix.simo.mvp.ui.activity.KYCActivity;

import java.util.Arrays;
import java.util.List;

public class MobileNumLinkFragment extends BaseFragment<MobileNumLinkPresenter> implements MobileNumLinkContract.View {

    @BindView(R.id.simoTitleBackIcon) LinearLayout simoTitleBackIcon;
    @BindView(R.id.simoTitleContent) TextView simoTitleContent;
    @BindView(R.id.rightBtn) TextView rightBtn;
    @BindView(R.id.title_layout) RelativeLayout titleLayout;
    @BindView(R.id.tipIcon) View tipIcon;
    @BindView(R.id.tipContent) TextView tipContent;
    @BindView(R.id.tipClose) View tipClose;
    @BindView(R.id.titleTipsLayout) RelativeLayout titleTipsLayout;
    @BindView(R.id.tv_phone_code) TextView tvPhoneCode;
    @BindView(R.id.edit_email) EditText editEmail;
    @BindView(R.id.view_line) View viewLine;
    @BindView(R.id.tv_unvalid_tips) TextView tvUnvalidTips;
    @BindView(R.id.btn_next) TextView btnNext;

    /**
     * getCcCode returns this whenever no country code has been chosen or preselected.
     */
    public static final String DEFAULT_CC = "+234";
    public String mInitialCcCode = "";

    /**
     * Holds one of three values: empty, a value with "+" from setInitialStatus, or whatever the
     * picker returned, which getCcCode then normalises.
     */
    private String mCountryCode = "";
    private String mCountryMccCode = "";
    private String mCountryName = "";
    public static final String REQUEST = "num_link";


    public static MobileNumLinkFragment newInstance() {
        return new MobileNumLinkFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMobileNumLinkComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile_num_link, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setInitialStatus();
        setListener();
    }

    private void setInitialStatus() {
        // Without a logged-in user or a non-empty MCC, nothing is preselected, mCountryCode stays
        // empty and the default code is used.
        if(!UserManager.instance().isLogin() || TextUtils.isEmpty(UserManager.instance().getMcc())) return;
        List<String> countryNameList = Arrays.asList(getResources().getStringArray(R.array.country_name_en));
        List<String> countryCodeList = Arrays.asList(getResources().getStringArray(R.array.country_code_en));
        List<String> countryMccCodeList = Arrays.asList(getResources().getStringArray(R.array.country_mcc_code_en));

        // preselect the calling code of the country matching the user's MCC
        for(int i=0;i<countryMccCodeList.size();i++) {
            // This is a substring test, so an array entry that merely contains the user's MCC
            // matches and the first such index wins; countryCodeList must be ordered like
            // countryMccCodeList for get(i) to pick the matching code.
            if(countryMccCodeList.get(i).contains(UserManager.instance().getMcc())) {
                // Writes the same key that onActivityResult writes after a pick, so both paths
                // leave the selected MCC in one place.
                SPUtils.putString("selectCountryMcc", UserManager.instance().getMcc());
                String countryCode = countryCodeList.get(i);
                countryCode = "+"+countryCode;
                tvPhoneCode.setText(countryCode);
                mCountryCode = countryCode;
                break;
            }
        }

    }

    private void setListener() {
        // Registers editEmail with helper listeners, passing btnNext, viewLine and tvUnvalidTips
        // as the views they act on.
        new PageInputCheckUtils(btnNext).addEditInputListener(editEmail);

        new PageEditListenUtils(mContext).addFocustListener(editEmail, viewLine)
                .addTextChangeListener(editEmail, tvUnvalidTips);

        editEmail.setImeOptions( EditorInfo.IME_ACTION_NEXT);
        // Pressing the keyboard's Next action runs the same goNext as the button; returning true
        // marks the action as handled, and any other action falls through to default handling.
        editEmail.setOnEditorActionListener((v, actionId, event) -> {
            if( actionId == EditorInfo.IME_ACTION_NEXT) {
                goNext();
                return true;
            }
            return false;
        });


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

    @OnClick({R.id.simoTitleBackIcon, R.id.btn_next,R.id.tv_phone_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simoTitleBackIcon:
                _mActivity.onBackPressed();
                break;
            case R.id.btn_next:
                goNext();
                break;
            case R.id.tv_phone_code:
                // The picker's reply is only acted on in onActivityResult when the picker finishes
                // with KYCActivity.COUNTRY_RESULT_CODE.
                startActivityForResult(new Intent(_mActivity, ChooseCountryActivity.class), KYCActivity.COUNTRY_REQUEST_CODE);
                break;
        }
    }

    /**
     * Validates the number, then sends it with the normalised calling code; on failure it only
     * shows tvUnvalidTips and sends nothing.
     */
    private void goNext() {
        try {
            ParamCheckUtils paramCheckUtils = new ParamCheckUtils(_mActivity);
            // checkPhone signals invalid input by throwing ParamException, which is caught below.
            paramCheckUtils.checkPhone(editEmail, tvUnvalidTips);
        } catch (ParamException e) {
            tvUnvalidTips.setVisibility(View.VISIBLE);
            return;
        }
        mPresenter.requestMobileNumSendSMS(getCcCode(),editEmail.getText().toString().trim());
        hideSoftInput();
    }

    /**
     * Normalises mCountryCode: "" gives DEFAULT_CC, "+44" is returned as is, and "44" becomes
     * "+44".
     */
    public String getCcCode() {
        if (TextUtils.isEmpty(mCountryCode)) {
            return DEFAULT_CC;
        }
        if (mCountryCode.contains("+")) {
            return mCountryCode;
        }
        return  "+" + mCountryCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // result of the country picker started from tv_phone_code
        if (requestCode == KYCActivity.COUNTRY_REQUEST_CODE &&
                resultCode == KYCActivity.COUNTRY_RESULT_CODE) {
            if (data == null) {
                return;
            }
            String countryCode = data.getStringExtra("countryCode");
            // mCountryMccCode is replaced here even when the name or code check below fails.
            mCountryMccCode = data.getStringExtra("countryMccCode");
            String countryName = data.getStringExtra("countryName");


            // Name and code are taken only as a pair; if either is empty, the previous
            // mCountryCode is kept and shown again.
            if (!TextUtils.isEmpty(countryName) && !TextUtils.isEmpty(countryCode)) {
                mCountryName = countryName;
                mCountryCode = countryCode;

            }
            tvPhoneCode.setText(mCountryCode);

            if (TextUtils.isEmpty(mCountryMccCode)) {
                return;
            }
            // split never returns null, so the first element is always taken: "a,b" leaves "a",
            // and a value without a comma stays whole.
            String[] split = mCountryMccCode.split(",");
            if (split != null) {
                mCountryMccCode = split[0];
            }
            SPUtils.putString("selectCountryMcc", mCountryMccCode);
        }
    }

    @Override
    public void goConfirm() {
        // Passes the trimmed number, getCcCode() and REQUEST as the confirm screen's arguments;
        // the text and code are read afresh here rather than taken from the earlier request.
        start(MobileNumConfirmFragment.newInstance(editEmail.getText().toString().trim(),getCcCode(), MobileNumLinkFragment.REQUEST));
    }
}
