/*
 * Shows the signed-in account's email and mobile binding, and sends taps on the email, phone,
 * password and switch-account rows through a presenter request before it opens the matching
 * screen. Bind data is read from AccountBindManager on start and on every resume and drawn by
 * showBind. The show…BindStatus methods write it back to that store and also set the status and
 * content fields that checkFinish later puts into intents. Each row tap sends a REQUETS_ code to
 * the presenter, and checkFinish opens the screen for whatever code it receives. The logout button
 * clears stored login and bind data, may stop the vsim, and returns to the login screen.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solbevia.sdk.api.MessengerApi;
import com.solbevia.sdk.manager.AccountBindManager;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.VsimStatusPropUtil;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.AccountSaveUtil;
import com.garlerix.simo.di.component.DaggerMyAccountComponent;
import com.garlerix.simo.mvp.contract.MyAccountContract;
import com.garlerix.simo.mvp.presenter.MyAccountPresenter;
import com.garlerix.simo.mvp.ui.weight.guide.util.LogUtil;

public class MyAccountActivity extends BaseActivity<MyAccountPresenter> implements MyAccountContract.View {

    /**
     * Request codes sent with requestGetLoginUseAccount; checkFinish switches on the same values
     * to pick the next screen, so a new row needs a case both in onViewClicked and in checkFinish.
     */
    public static final int REQUETS_NORMAL = 1;
    public static final int REQUETS_CHECK_EMAIL = 2;
    public static final int REQUETS_CHECK_PHONE_NUMBER = 3;
    public static final int REQUETS_CHECK_PASSWORD = 4;
    public static final int REQUETS_CHECK_SWITCH = 5;


    /**
     * Values sent as the "type" extra to EmailActivity, chosen in showEmailBindStatus from the
     * bound flag and whether an address is stored.
     */
    public static final int EMAIL_UNBIND_TO_LINK = 1;
    public static final int EMAIL_UNBIND_TO_VERIFY = 2;
    public static final int EMAIL_BINDED_TO_MODIFY = 3;

    /**
     * Values sent as the "type" extra to MobileNumberActivity, set in showPhoneBindStatus.
     */
    public static final int PHONE_UNBIND_TO_LINK = 11;
    public static final int PHONE_BINDED_TO_NODIFY = 12;


    /**
     * Last bind state and text drawn, kept so checkFinish can pass them as extras; these defaults
     * hold until a show…BindStatus call runs.
     */
    private int mEmailBindStatus = EMAIL_UNBIND_TO_LINK;
    private int mPhoneBindStatus = PHONE_UNBIND_TO_LINK;

    private String mEmailContent = "";
    private String mPhoneContent = "";


    @BindView(R.id.simoTitleBackIcon)
    LinearLayout simoTitleBackIcon;
    @BindView(R.id.simoTitleContent)
    TextView simoTitleContent;
    @BindView(R.id.rightBtn)
    TextView rightBtn;
    @BindView(R.id.tv_email_content)
    TextView tvEmailContent;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.tv_mobile_number_content)
    TextView tvMobileNumberContent;
    @BindView(R.id.changeAccount)
    TextView changeAccount;
    @BindView(R.id.rl_mobile_number)
    RelativeLayout rlMobileNumber;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this view and injects mPresenter, which initData and the click
        // handler use.
        DaggerMyAccountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills the rows from the local store before the REQUETS_NORMAL request is sent;
        // checkFinish opens nothing for that code.
        showAccountData();
        // 从服务器查询当前的登录使用的是什么账号
        mPresenter.requestGetLoginUseAccount(REQUETS_NORMAL);
    }

    @Override
    protected void onResume() {
        // Redraws from the local store on each resume, so bind changes that other screens save to
        // AccountBindManager show on return, and rechecks whether switching accounts is offered.
        super.onResume();
        // 页面显示
        showAccountData();
        showSwitchAccountView();
    }

    private void showAccountData() {
        // Each show call below also writes its values back into this same store.
        AccountBindManager bManager = AccountBindManager.instance(); // 保存的本地绑定信息
        // 展示邮箱信息
        String email = bManager.getAccountEmail();
        showEmailBindStatus(email, bManager.isEmailBinded());
        // 展示手机号信息
        String phone = bManager.getAccountMobileNum();
        showPhoneBindStatus(phone, bManager.isMobileBinded());
    }

    private void showSwitchAccountView() {
        AccountSaveUtil accountSaveUtil = new AccountSaveUtil(this);
        // The switch-account entry is visible only when AccountSaveUtil reports an IMEI account.
        if (accountSaveUtil.isImeiAccount()) {
            changeAccount.setVisibility(View.VISIBLE);
        } else {
            changeAccount.setVisibility(View.GONE);
        }
    }


    @Override
    public String initTitle() {
        // Sets the title and turns the right title button into a visible logout button drawn in
        // color_fc6546.
        simoTitleContent.setText(getString(R.string.my_account_general_myaccount));
        rightBtn.setText(R.string.my_account_logout);
        rightBtn.setTextColor(getColor(R.color.color_fc6546));
        rightBtn.setVisibility(View.VISIBLE);
        return null;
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
    @OnClick({R.id.changeAccount, R.id.rightBtn, R.id.rl_email, R.id.rl_mobile_number, R.id.rl_password, R.id.simoTitleBackIcon})
    public void onViewClicked(View view) {
        // Row taps do not open screens directly: they send a request code, and checkFinish opens
        // the screen when that code comes back to it.
        switch (view.getId()) {
            case R.id.changeAccount:
                // 切换账号
                mPresenter.requestGetLoginUseAccount(REQUETS_CHECK_SWITCH);
                break;
            case R.id.rightBtn:
                // 退出当前用户账户
                new AccountSaveUtil(this).loginOut();
                // 清除用户登录信息
                UserManager.instance().clearLogin();
                // 删除掉之前保存的绑定信息
                AccountBindManager.instance().clear();

                doStopVsimAction();

                Intent intent = new Intent(MyAccountActivity.this, LoginActivity.class);
                intent.putExtra("forcedExit", true);
                startActivity(intent);
                // 结束当前页面
                killMyself();
                break;
            case R.id.rl_email:
                // 邮箱
                mPresenter.requestGetLoginUseAccount(REQUETS_CHECK_EMAIL);
                break;
            case R.id.rl_mobile_number:
                // 手机号
                mPresenter.requestGetLoginUseAccount(REQUETS_CHECK_PHONE_NUMBER);
                break;
            case R.id.rl_password:
                // 密码
                mPresenter.requestGetLoginUseAccount(REQUETS_CHECK_PASSWORD);
                break;
            case R.id.simoTitleBackIcon:
                //结束当前界面
                killMyself();
                break;
        }
    }

    private void doStopVsimAction() {
        // Sends config_simo_data(2) followed by get_config only when the current vsim status is
        // neither 4 nor 0; for those two values nothing is sent.
        int oldPos = VsimStatusPropUtil.getVsimStatus();
        if (oldPos != 4 && oldPos != 0) {
            MessengerApi vsimInstance = new MessengerApi();
            //停掉vsim
            vsimInstance.config_simo_data(2);
            vsimInstance.get_config();
        }
    }

    public void showBind(TextView bindTextView, String account, boolean isBinded) {
        if (isBinded) {
            // 已绑定
            bindTextView.setText(account);
        } else {
            // 未绑定
            String accountBindTo = account + "!";
            int start = account.length();
            int end = start + 1;
            if (TextUtils.isEmpty(account)) {
                start = 0;
                end = 1; // 只给最后一位文字添加颜色
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(accountBindTo);
            ForegroundColorSpan fcs = new ForegroundColorSpan(getColor(R.color.red)); // 红色
            builder.setSpan(fcs, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bindTextView.setText(builder);
        }
    }


    @Override
    public void showEmailBindStatus(String account, boolean isBinded) {
        showBind(tvEmailContent, account, isBinded);
        // 处理界面跳转逻辑
        if (isBinded && !TextUtils.isEmpty(account)) {
            mEmailBindStatus = EMAIL_BINDED_TO_MODIFY;
        }
        if (!isBinded) {
            if (TextUtils.isEmpty(account)) {
                mEmailBindStatus = EMAIL_UNBIND_TO_LINK;
            } else {
                mEmailBindStatus = EMAIL_UNBIND_TO_VERIFY;
            }
        }
        mEmailContent = account;
        // Saves what was shown back to AccountBindManager so that showAccountData on the next
        // resume draws the same values.
        AccountBindManager.instance().setAccountEmail(account);
        AccountBindManager.instance().setEmailBinded(isBinded);
        LogUtil.d("mEmailBindStatus : " + mEmailBindStatus);
    }


    @Override
    public void showPhoneBindStatus(String phoneNumber, boolean isBinded) {
        showBind(tvMobileNumberContent, phoneNumber, isBinded);
        // 处理界面跳转逻辑
        if (isBinded && !TextUtils.isEmpty(phoneNumber)) {
            mPhoneBindStatus = PHONE_BINDED_TO_NODIFY;
        }
        if (!isBinded && TextUtils.isEmpty(phoneNumber)) {
            mPhoneBindStatus = PHONE_UNBIND_TO_LINK;
        }
        mPhoneContent = phoneNumber;
        AccountBindManager.instance().setAccountMobileNum(phoneNumber);
        AccountBindManager.instance().setMobileBinded(isBinded);
        LogUtil.d("mPhoneBindStatus : " + mPhoneBindStatus);
    }

    @Override
    public void checkFinish(int requestsCode) {
        // The email and phone screens get the type and content last kept by the show… methods.
        // Password and switch open with no extras, and REQUETS_NORMAL or an unknown code opens
        // nothing.
        switch (requestsCode) {
            case REQUETS_CHECK_EMAIL:
                Intent intent = new Intent(MyAccountActivity.this, EmailActivity.class);
                intent.putExtra("type", mEmailBindStatus);
                intent.putExtra("email", mEmailContent);
                ArmsUtils.startActivity(intent);
                break;
            case REQUETS_CHECK_PHONE_NUMBER:
                Intent intent1 = new Intent(MyAccountActivity.this, MobileNumberActivity.class);
                intent1.putExtra("type", mPhoneBindStatus);
                intent1.putExtra("phone", mPhoneContent);
                ArmsUtils.startActivity(intent1);
                break;
            case REQUETS_CHECK_PASSWORD:
                ArmsUtils.startActivity(ChangePasswordActivity.class);
                break;
            case REQUETS_CHECK_SWITCH:
                ArmsUtils.startActivity(ChangeAccountActivity.class);
                break;
            case REQUETS_NORMAL:
                break;
        }
    }
}
