/*
 * Checks activation and a virtual SIM status before launching a third-party app, and either shows
 * a dialog or starts that app's launch intent. open() runs the activation check first and stops if
 * it showed a dialog; otherwise the status value picks a dialog or the launch. Every dialog is
 * stored in the shared alertDialog field, which its button listeners read when clicked.
 * openThirdPartAppDetail is a separate path that needs both names from the three-argument
 * constructor and starts that exact component.
 */
package com.garlerix.simo.app.utils;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.text.TextUtils;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.DeviceUtils;
import com.solbevia.sdk.utils.NetStateUtils;
import com.solbevia.sdk.utils.VsimStatusPropUtil;
import com.garlerix.silver.event.SilverEvent;
import com.garlerix.simo.R;
import com.garlerix.simo.app.push.LocalPushNoticeUtil;
import com.garlerix.simo.event.SimoSwitchEvent;
import com.garlerix.simo.mvp.ui.dialog.CommonTipDialog;
import com.garlerix.simo.mvp.ui.weight.vsim.manager.SilverManager;

import ly.count.android.sdk.entity.OpenAppSegmentEntity;
import ly.count.android.sdk.util.CountlyUtil;

/**
 * 统一管理第三方应用打开
 */
public class OpenAppUtils {

    /**
     * 第三方 packageName
     */
    private String packageName;

    /**
     * Only the three-argument constructor sets this; while it is null or empty,
     * openThirdPartAppDetail does nothing.
     */
    private String pageName;
    private Context mContext;
    /**
     * Assigned before show() in every dialog method, because the click listeners dismiss whatever
     * this field holds at click time.
     */
    private AlertDialog alertDialog;

    public OpenAppUtils(Context mContext, String packageName) {
        this.packageName = packageName;
        this.mContext = mContext;
    }

    public OpenAppUtils(Context mContext, String packageName, String pageName) {
        this.packageName = packageName;
        this.mContext = mContext;
        this.pageName = pageName;
    }

    public void open() {
        doOpenAction();
    }

    private void doOpenAction() {
        //判断Silver是否激活
        if (doNotActiveAction(SilverManager.instance().getConfigEvent())) {
            // A true result means the activation dialog is already showing, so the status switch
            // runs only when the config event reports activation.
            return;
        }
        int vsimStatus = VsimStatusPropUtil.getVsimStatus();
        // Status 0 asks the user to switch Simo on, 1 shows a connecting tip, and 2 launches the
        // app if it is installed; any other value does nothing and gives no feedback.
        switch (vsimStatus) {
            case 0:
                showOpenSimoDialog();
                break;
            case 1:
                showTipDialog(R.string.home_balance_application_connecting);
                break;
            case 2:
                if (DeviceUtils.isAppInstalled(mContext, packageName, true)) {
                    openThirdPartApp();
                } else {
                    showTipDialog(R.string.home_balance_application_not_install_pop);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 未激活弹弹窗
     */
    private boolean doNotActiveAction(SilverEvent eventResult) {
        if (!isActivation(eventResult)) {
            // Both branches show the same single-button dialog and differ only in the message,
            // which depends on whether the network is connected.
            if (!NetStateUtils.isNetworkConnected(mContext)) {
                alertDialog = CommonTipDialog.LoadSingleButtonDialog(mContext, R.string.home_init_retry,
                        view -> alertDialog.dismiss());
            } else {
                alertDialog = CommonTipDialog.LoadSingleButtonDialog(mContext, R.string.home_init_retry_stilltry,
                        view -> alertDialog.dismiss());
            }
            alertDialog.show();
            // Tells doOpenAction to stop, since a dialog is now showing.
            return true;
        }
        return false;
    }

    /**
     * 判断Silver是否激活
     */
    public boolean isActivation(SilverEvent eventResult) {
        // A null event counts as not activated, so a missing config blocks opening.
        if (eventResult == null)
            return false;
        return eventResult.getIsActive() == 1;
    }

    /**
     * 展示开启Simo弹窗
     */
    private void showOpenSimoDialog() {
        alertDialog = CommonTipDialog.LoadingDialog(mContext, R.string.home_balance_application_not_opensimo_pop,
                R.string.home_balance_application_not_opensimodata_pop_button_cancel, R.string.home_balance_application_not_opensimodata_pop_button_connection,
                view -> {
                    // Posts the switch request with the origin tag "from_open_app" for an
                    // event-bus subscriber and closes at once without waiting for a result.
                    EventBusManager.getInstance().post(new SimoSwitchEvent(1, "from_open_app"));
                    alertDialog.dismiss();
                });
        alertDialog.show();
    }

    /**
     * 展示提示框
     *
     * @param msgResId 提示框内容 string resid
     */
    private void showTipDialog(int msgResId) {
        alertDialog = CommonTipDialog.LoadSingleButtonDialog(mContext, msgResId,
                view -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * 第三方App打开方式
     */
    public void openThirdPartApp() {
        // The package name is resolved through DeviceUtils before the launch intent is looked up;
        // a null intent falls back to the not-installed tip.
        String appPkgName = DeviceUtils.getInstallAppPkgName(mContext, packageName);
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(appPkgName);
        if (intent == null) {
            showTipDialog(R.string.home_balance_application_not_install_pop);
        } else {
            int networkType = DeviceUtils.getNetworkType(mContext);
            // Wi-Fi selects the notice3 text, and any other network type the default notice text.
            String pushText = networkType == ConnectivityManager.TYPE_WIFI ?
                    mContext.getString(R.string.youtube_home_push_notice3): mContext.getString(R.string.youtube_home_push_notice);
            // A no-argument Handler binds to the calling thread's Looper, so this must run on such
            // a thread; the notice is posted 3 seconds after startActivity, while the launched app
            // is likely in front.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //发送本地推送
                    LocalPushNoticeUtil.processToNotification(mContext, mContext.getString(R.string.Simo), pushText);
                }
            },3000L);
            mContext.startActivity(intent);
        }
    }

    /**
     * 打开第三方app对应的指定页面
     */
    public void openThirdPartAppDetail() {
        // Both names are required; if either is empty the call skips the analytics record and the
        // launch.
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(pageName)) {
            CountlyUtil.sharedInstance().record("OPEN_APP_ACTION", new OpenAppSegmentEntity(packageName, pageName));
            ComponentName componentName = new ComponentName(packageName, pageName);
            Intent intent = new Intent();
            intent.setComponent(componentName);
            intent.putExtra("from", mContext.getString(R.string.Simo));
            // NEW_TASK lets startActivity work when mContext is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }
}
