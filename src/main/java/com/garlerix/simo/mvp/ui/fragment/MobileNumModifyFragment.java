/*
 * Lets a logged-in user replace the phone number bound to the account. The screen fills the
 * country code from the user's mcc, fills in the bound number without that code, then checks the
 * input and asks the presenter to send an SMS. The contract callback goConfirm opens the confirm
 * page. The code and number captured in initData are compared with the current field and code by
 * refreshTips after each edit and each country pick. That switches between an already-linked
 * notice with Next hidden and the change prompt. Picking a country updates mCountryCode and stores
 * the chosen mcc and code through SPUtils.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import com.garlerix.simo.di.component.DaggerMobileNumModifyComponent;
import com.garlerix.simo.mvp.contract.MobileNumModifyContract;
import com.garlerix.simo.mvp.presenter.MobileNumModifyPresenter;
import com.garlerix.simo.mvp.ui.activity.ChooseCountryActivity;
import com.garlerix.simo.mvp.ui.activity.KYCActivity;
import com.garlerix.simo.mvp.ui.dialog.CommonTipDialog;

import java.util.Arrays;
import java.util.List;

/**
 * setupFragmentComponent injects this fragment, which supplies the mPresenter used by goNext.
 */
public class MobileNumModifyFragment extends BaseFragment<MobileNumModifyPresenter> implements MobileNumModifyContract.View {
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
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    /**
     * Holds only the local digits, without the country code; refreshTips compares its trimmed text
     * with mPhone.
     */
    @BindView(R.id.edit_email)
    EditText editPhone;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_unvalid_tips)
    TextView tvUnvalidTips;
    @BindView(R.id.btn_next)
    TextView btnNext;

    public static final String DEFAULT_CC = "+234";
    /**
     * Passed to MobileNumConfirmFragment by goConfirm as the request tag of this flow.
     */
    public static final String REQUEST = "num_modify";//修改手机号

    /**
     * The phone is stored under "phone" and read back in initData; it may still contain the
     * country code, which setInitialStatus strips.
     */
    public static MobileNumModifyFragment newInstance(String phone) {
        MobileNumModifyFragment fragment = new MobileNumModifyFragment();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMobileNumModifyComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile_num_modify, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance.
        mPhone = getArguments().getString("phone");
        setInitialStatus();
        // After setInitialStatus, so the code worked out from the user's mcc is the initial one.
        mInitialCcCode = getCcCode();
        setListener();
    }

    /**
     * 设置页面初始状态
     */
    private void setInitialStatus() {
        // Stays empty when the user is logged out, has no mcc, or no entry matches; mCountryCode
        // then stays empty too.
        String countryCode = "";//当前区号 带 +
        //填充当前用户的国家号码
        if (UserManager.instance().isLogin() && !TextUtils.isEmpty(UserManager.instance().getMcc())) {
            final List<String> listCountryEn = Arrays.asList(getResources().getStringArray(R.array.country_name_en));//国家英文名数组
            final List<String> listCountryCode = Arrays.asList(getResources().getStringArray(R.array.country_code_en));//国家区号数组
            final List<String> listMccCode = Arrays.asList(getResources().getStringArray(R.array.country_mcc_code_en));//国家mcc数组
            // The three arrays are read in parallel by index, so entry i of each must describe the
            // same country.
            for (int i = 0; i < listMccCode.size(); i++) {
                final String mcc = listMccCode.get(i);
                // This is a substring match, so an entry holding several comma-separated mcc
                // values matches if the user's mcc appears anywhere in it; the break keeps the
                // first matching index.
                if (mcc.contains(UserManager.instance().getMcc())) {
                    // Uses the same key that onActivityResult writes, so both paths leave the
                    // current mcc in preferences.
                    SPUtils.putString("selectCountryMcc", UserManager.instance().getMcc());
                    final String en_base_code = listCountryCode.get(i);
                    // The plus is prepended to the array value, e.g. 234 becomes +234.
                    countryCode = "+" + en_base_code;
                    tvPhoneCode.setText(countryCode);
                    mCountryCode = countryCode;
                    break;
                }
            }
        }
        //自动填充已绑定的手机号
        if (!TextUtils.isEmpty(mPhone) && mPhone.contains(countryCode)) {
            // mPhone is overwritten with the stripped number, e.g. "+234" followed by digits keeps
            // only the digits, so later comparisons in refreshTips use local digits.
            mPhone = mPhone.replace(countryCode, "");
            // This runs before setListener, so the TextWatcher does not fire for the prefill.
            editPhone.setText(mPhone);
        }
        // Shown at start even when no number was prefilled.
        tvUnvalidTips.setVisibility(View.VISIBLE);
        tvUnvalidTips.setText(mContext.getString(R.string.my_account_link_phone_success));
    }

    private void setListener() {
        // 下一步 按钮遮罩
        new PageInputCheckUtils(btnNext)
            .addEditInputListener(editPhone);
        // 输入框聚焦背景变色
        new PageEditListenUtils(mContext)
            .addFocustListener(editPhone, viewLine);
        // 处理回车提交
        editPhone.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // Keyboard Next takes the same path as the Next button; returning true consumes the action
        // so focus does not move on.
        editPhone.setOnEditorActionListener((TextView v,  int actionId,  KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                goNext();
                return true;
            }
            return false;
        });
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hidden on every change; for an empty field it stays hidden because refreshTips
                // is skipped.
                tvUnvalidTips.setVisibility(View.INVISIBLE);
                if (s.length() != 0) {
                    refreshTips();
                }
            }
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

    @OnClick({R.id.simoTitleBackIcon, R.id.tv_phone_code, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simoTitleBackIcon:
                _mActivity.onBackPressed();
                break;
            case R.id.tv_phone_code:
                // The chosen country comes back in onActivityResult under
                // KYCActivity.COUNTRY_REQUEST_CODE.
                startActivityForResult(new Intent(_mActivity, ChooseCountryActivity.class), KYCActivity.COUNTRY_REQUEST_CODE);
                break;
            case R.id.btn_next:
                goNext();
                break;
        }
    }

    /**
     * 点击下一步
     */
    private void goNext() {
        // 参数校验
        ParamCheckUtils paramCheckUtils = new ParamCheckUtils(_mActivity);
        try {
            // A ParamException means the number was rejected; the tip view is made visible and no
            // request is sent.
            paramCheckUtils.checkPhone(editPhone, tvUnvalidTips);
        } catch (ParamException e) {
            tvUnvalidTips.setVisibility(View.VISIBLE);
            return;
        }
        //请求绑定
        mPresenter.requestMobileNumSendSMS(tvPhoneCode.getText().toString(), editPhone.getText().toString().trim());//绑定手机号接口加上国家码
        hideSoftInput();
    }

    /**
     * Gives the code with a plus: empty gives the +234 default, "234" gives "+234", and any value
     * already containing a plus is returned unchanged.
     */
    public String getCcCode() {
        return TextUtils.isEmpty(mCountryCode) ? "+234" :
            mCountryCode.contains("+") ? mCountryCode : "+" + mCountryCode;
    }

    /**
     * First mcc of the country picked in ChooseCountryActivity; a comma-separated value is cut to
     * its first entry.
     */
    private String mCountryMccCode = "";
    /**
     * Set with a plus by setInitialStatus, or as returned by the picker; read through getCcCode.
     */
    private String mCountryCode = "";
    private String mCountryName = "";
    public String mInitialCcCode = "";//进来时的初始区号 带+
    public String mPhone = "";//进来时的手机号

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 257: 选择国家请求码, 258: 选择国家返回码
        if (requestCode == KYCActivity.COUNTRY_REQUEST_CODE && resultCode == KYCActivity.COUNTRY_RESULT_CODE) {
            // A matching result without data leaves the selection unchanged.
            if (data == null) {
                return;
            }
            String cc = data.getStringExtra("countryCode");
            mCountryMccCode = data.getStringExtra("countryMccCode");
            String en = data.getStringExtra("countryName");
            // Name and code change only together; if either is empty the previous mCountryCode is
            // kept and shown again below.
            if (!TextUtils.isEmpty(en) && !TextUtils.isEmpty(cc)) {
                mCountryName = en;
                mCountryCode = cc;
            }
            tvPhoneCode.setText(mCountryCode);
            // Without an mcc the method stops here, so neither preference is written and
            // refreshTips does not run.
            if (TextUtils.isEmpty(mCountryMccCode)) {
                return;
            }
            String[] arr = mCountryMccCode.split(",");
            if (arr != null) {
                // For example "a,b" keeps "a".
                mCountryMccCode = arr[0];
            }
            SPUtils.putString("selectCountryMcc", mCountryMccCode);
            SPUtils.putString("selectCountryCode", cc);
            // A new code can turn the already-linked notice into the change prompt even though the
            // digits are unchanged.
            refreshTips();//动态设置提示内容
        }
    }

    /**
     * 根据输入框内容、初始区号、初始手机号，动态设置提示内容
     */
    private void refreshTips() {
        // unbind sets editPhone to null, so this guards calls that arrive after the views are
        // released.
        if (editPhone == null) {
            return;
        }
        final String phone = editPhone.getText().toString().trim();
        //根据国际区号和手机号动态显示提示内容
        if (!TextUtils.isEmpty(phone)//当前手机号与初始手机号一致
            && phone.equals(mPhone)
            && !TextUtils.isEmpty(mInitialCcCode)//当前区号与初始区号一致
            && mInitialCcCode.equals(getCcCode())
        ) {
            btnNext.setVisibility(View.INVISIBLE);
            tvUnvalidTips.setVisibility(View.VISIBLE);
            tvUnvalidTips.setText(mContext.getString(R.string.my_account_link_phone_success));//您已绑定此号码
            return;
        }
        //显示原来的提示内容
        tvUnvalidTips.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);
        String content = mContext.getString(R.string.my_account_change_mobile_content);
        // The format argument is the bound number without its country code.
        content = String.format(content, mPhone);
        tvUnvalidTips.setText(content);
    }

    @Override
    public void goConfirm() {
        // Passes the trimmed number, the code with its plus and the REQUEST tag to the confirm
        // page.
        start(MobileNumConfirmFragment.newInstance(editPhone.getText().toString().trim(), getCcCode(), MobileNumModifyFragment.REQUEST));
    }

    /**
     * 绑定失败，已绑定此号码
     */
    @Override
    public void sendFailedForLinked() {
        // The click callback does nothing, so the user stays on this page to enter another number.
        CommonTipDialog.LoadingFailedActDialog(
            getContext(),
            R.string.my_account_change_mobile_failure1,
            R.string.my_account_general_ok,//确定
            true,
            (dialog) -> {
            }
        ).show();
    }

}
