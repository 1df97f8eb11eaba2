/*
 * Shows an error tip bar in the title area for selected vsim error codes, or forces a logout for
 * account-relation errors. doExceptionAction picks a branch by code, sets the tip text from
 * ErrorContants, and replaces or clears the bar's click listener. The vsim lifecycle overrides
 * only defer to BaseObserver.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.subject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.solbevia.sdk.manager.AccountBindManager;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.SPUtils;
import com.garlerix.simo.R;
import com.garlerix.simo.app.ErrorContants;
import com.garlerix.simo.app.utils.AccountSaveUtil;
import com.garlerix.simo.mvp.ui.activity.LoginActivity;
import com.garlerix.simo.mvp.ui.activity.WebViewActivity;
import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObserver;

public class SilverErrorSubject extends BaseObserver {

    private RelativeLayout titleTipsLayout;
    private View tipIcon;
    private TextView tipContent;
    private View tipClose;

    private Context context;

    private long lastErrorCode = -1;

    public SilverErrorSubject(RelativeLayout titleTipsLayout, View tipIcon, TextView tipContent, View tipClose, Context context) {
        super(context);
        this.titleTipsLayout = titleTipsLayout;
        this.tipIcon = tipIcon;
        this.tipContent = tipContent;
        this.tipClose = tipClose;
        this.context = context;
    }

    /**
     * Defers to BaseObserver's default interception.
     */
    @Override
    public boolean stateChangeInterceptor(int state) {
        return super.stateChangeInterceptor(state);
    }

    @Override
    public void vsimProgress(int progress) {
        super.vsimProgress(progress);
    }

    @Override
    public void vsimUsing() {
        super.vsimUsing();
    }

    @Override
    public void vsimStartException() {
        super.vsimStartException();
    }

    @Override
    public void vsimStop() {
        super.vsimStop();
    }

    @Override
    public void vsimStopping(int lastStatus) {
        super.vsimStopping(lastStatus);
    }

    @Override
    public void externalCausesChange() {

    }

    /**
     * A code equal to lastErrorCode is ignored, so it triggers no tip change and no logout. Codes
     * outside the handled ones hide the bar and drop its click listener.
     */
    public void doExceptionAction(long code) {
        if (lastErrorCode == code) {
            return;
        }
        Log.d("ExceptionObservable", "------simoErrorEvent: " + code);
        if (code == ErrorContants.ERROR.ERROR_START_STARTING_0x03100003_NO_SUPPOR_VSIM_SERVICE || code == ErrorContants.ERROR.ERROR_NO_SUPPOR_RSIM_SERVICE) {
            showTips();
            tipClose.setVisibility(View.VISIBLE);
            // In this branch, a tap on the bar opens WebViewActivity with a fixed page and no
            // title.
            tipClose.setBackground(context.getDrawable(R.drawable.tip_turn_right));
            tipContent.setText(ErrorContants.getStringFromErrorCode(context, code));
            titleTipsLayout.setOnClickListener(view -> {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("web_url", "https://coverage-map.example/coverage.html");
                bundle.putBoolean("showTitle", false);
                intent.setClass(context, WebViewActivity.class);
                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);
            });
        } else if (code == ErrorContants.ERROR.ERROR_START_ACCOUNT_0x03200004_PACKAGE_NO_SUPPORT_THIS_AREA) {
            showTips();
            tipClose.setVisibility(View.GONE);
            tipContent.setText(ErrorContants.getStringFromErrorCode(context, code));
            // This code shows text only: the close icon is hidden, and both click listeners are
            // cleared so nothing stale fires on tap.
            titleTipsLayout.setOnClickListener(null);
            tipClose.setOnClickListener(null);
        } else if (code == ErrorContants.ERROR.ERROR_START_ACCOUNT_0x03200006_NO_RIGHT_LINK_RELATIONSHIP || code == ErrorContants.ERROR.ERROR_START_ACCOUNT_0x03200003_NO_FIND_USER) {
            // 如果simo开关状态打开，退出app登录
            if (SPUtils.getInt("simoSwitchState") == 1) {
                AccountSaveUtil accountSaveUtil = new AccountSaveUtil(context);
                // The logout happens only when the stored SIMO switch state is 1. The local
                // account is logged out, then login and binding data are cleared, then the login
                // screen opens with forcedExit set.
                accountSaveUtil.loginOut();
                // 清除登录信息
                UserManager.instance().clearLogin();
                AccountBindManager.instance().clear();
                // 跳转登录界面
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("forcedExit", true);
                // The new-task flag lets the login screen start from a Context that may not be an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            titleTipsLayout.setVisibility(View.GONE);
            titleTipsLayout.setOnClickListener(null);
        }

    }

    private void showTips() {
        titleTipsLayout.setVisibility(View.VISIBLE);
    }

    private void hideTips() {
        titleTipsLayout.setVisibility(View.GONE);
    }

}
