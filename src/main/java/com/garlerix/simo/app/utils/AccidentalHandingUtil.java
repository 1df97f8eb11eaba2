/*
 * Turns API error codes and network checks into feedback on one screen, given as an IView.
 * Feedback is either a modal dialog (forced logout, cloud switch closed, generic failure) or a
 * swap of the screen's content view for an empty-state view that EmptyBuilder configures. Each
 * empty-state method hides the loading dialog, shows the empty view, has EmptyBuilder set it up
 * for one state, and records that state in curState, which getCurState returns. The forced-logout
 * paths stop a running VSIM service, show a dialog whose confirm button finishes the activity and
 * opens LoginActivity, and clear the saved logged-in flag through AccountSaveUtil.
 */
package com.garlerix.simo.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.solbevia.sdk.api.MessengerApi;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.DialogRecordUtil;
import com.solbevia.sdk.utils.LoadingDialog;
import com.solbevia.sdk.utils.MyAlertDialog;
import com.solbevia.sdk.utils.NetStateUtils;
import com.solbevia.sdk.utils.VsimStatusPropUtil;
import com.garlerix.simo.R;
import com.garlerix.simo.app.ErrorContants;
import com.garlerix.simo.mvp.ui.activity.LoginActivity;
import com.garlerix.simo.mvp.ui.dialog.CommonTipDialog;
import com.garlerix.simo.mvp.ui.dialog.EmptyBuilder;
import com.garlerix.simo.mvp.ui.dialog.MySuperDialog;
import com.zhouyou.http.exception.ApiException;

public class AccidentalHandingUtil {

    private IView iView;

    private Context mContext;

    private EmptyBuilder emptyBuilder;

    private View parentView;
    private View emptyview;
    /**
     * Only checkTickOutException assigns this. While it is showing, both a repeat forced-logout
     * dialog and the cloud-switch dialog are suppressed.
     */
    private AlertDialog homeAlertDialog;
    /**
     * Passed to EmptyBuilder by the states that offer a retry action. It is null until
     * setNoNetWorkClickListener is called.
     */
    private View.OnClickListener noNetWorkListener;
    private AlertDialog noButtonDialog;

    // 516: no data state
    private int curState = EmptyBuilder.NO_DATA;

    /**
     * The context comes from iView.getActivity(), so iView must be non-null and already attached
     * to an activity when this object is built.
     */
    public AccidentalHandingUtil(IView iView) {
        this.mContext = iView.getActivity();
        this.iView = iView;
        emptyBuilder = new EmptyBuilder(mContext);
    }

    /**
     * Reacts to three codes only: forced logout, no network (shown as the empty view) and cloud
     * switch closed. Any other code does nothing.
     */
    public void doApiExceptionAction(ApiException e) {
        doApiExceptionAction(e, null);
    }

    /**
     * Dialog-based counterpart of doApiExceptionAction. No network shows a dialog instead of the
     * empty view, and any other code that carries a message shows a failure dialog.
     */
    public void doApiExceptionActionWithDialog(ApiException e) {
        switch (e.getCode()) {
            // no network
            case 1009:
                doNoNetActionWithDialog();
                break;
            // kicked out
            case ErrorContants.ERROR.SYSTEM_FORCEOUTSESSIONID:
                doTickOut(e);
                break;
            // cloud switch closed
            case 115970426:
                showCloseCloudSwitchDialog(e.getMessage());
                break;
            default:
                if (e == null || TextUtils.isEmpty(e.getMessage())) {
                    break;
                }
                // A locally mapped text for the code is preferred. The server's own message is
                // used when the mapping returns empty.
                String msg = ServerErrorConverterUtil.instance().getFilterNetError(mContext, e.getCode());
                msg = TextUtils.isEmpty(msg) ? e.getMessage() : msg;
                MyAlertDialog myAlertDialog = MySuperDialog.LoadingFailedActDialog(e.getCode(), iView.getActivity(), msg, null);
                // Drops any dialog already recorded under the same code before the new one is
                // shown and recorded, so DialogRecordUtil tracks one dialog per code.
                DialogRecordUtil.instance().removeDialogByID(e.getCode());

                myAlertDialog.getAlertDialog().show();

                DialogRecordUtil.instance().recordDialog(myAlertDialog);
                break;

        }
    }


    public void doApiExceptionAction(ApiException e, View.OnClickListener listener) {
        switch (e.getCode()) {
            // kicked out
            case ErrorContants.ERROR.SYSTEM_FORCEOUTSESSIONID:
                doTickOut(e);
                break;
            // no network
            case 1009:
                doNoNetAction();
                break;
            // cloud switch closed
            case 115970426:
                showCloseCloudSwitchDialog(e.getMessage());
                break;
        }
    }

    /**
     * Returns early while the forced-logout dialog is up, so that dialog stays on top. Otherwise
     * shows a dialog without buttons and then stops the VSIM service.
     */
    public void showCloseCloudSwitchDialog(String message) {
        if (homeAlertDialog != null && homeAlertDialog.isShowing()) return;

        noButtonDialog = CommonTipDialog.LoadNoButtonDialog(iView.getActivity(), message, false);
        noButtonDialog.show();

        //停止VSIM业务
        UserManager.instance().doStopVsimAction();
    }

    /**
     * Unlike doTickOut, keeps the dialog in homeAlertDialog, so a second call while it is showing
     * returns at once. A null exception maps to -1, which matches no case.
     */
    public void checkTickOutException(ApiException e) {
        //弹窗已显示
        if (homeAlertDialog != null && homeAlertDialog.isShowing()) return;
        switch (e != null ? e.getCode() : -1) {
            // kicked out
            case ErrorContants.ERROR.SYSTEM_FORCEOUTSESSIONID:
                // Without a message no dialog is shown and nothing is stopped or logged out.
                if (e == null || TextUtils.isEmpty(e.getMessage())) {
                    return;
                }
                // Order: stop VSIM, show the dialog, then clear the logged-in flag. Navigation to
                // login waits for the user to confirm.
                doStopVsimAction();
                homeAlertDialog = CommonTipDialog.LoadingActionResultDialog(iView.getActivity(), e.getMessage(), R.string.update_tips2_confirm, false,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent loginintent = new Intent(iView.getActivity(), LoginActivity.class);
                                loginintent.putExtra("forcedExit", true);
                                // Finishing before starting LoginActivity removes this screen, so
                                // back does not return to it.
                                iView.getActivity().finish();
                                ArmsUtils.startActivity(loginintent);
                            }
                        },
                        false);
                homeAlertDialog.show();

                // loginOut only sets the logged-in flag to false; the stored account and password
                // stay saved.
                new AccountSaveUtil(mContext).loginOut();
                break;
        }
    }

    /**
     * Same steps as checkTickOutException, but the dialog is not kept and there is no isShowing
     * check, so each call shows its own dialog.
     */
    public void doTickOut(ApiException e) {
        if (e == null || TextUtils.isEmpty(e.getMessage())) {
            return;
        }
        doStopVsimAction();
        CommonTipDialog.LoadingActionResultDialog(iView.getActivity(), e.getMessage(), R.string.update_tips2_confirm, false,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent loginintent = new Intent(iView.getActivity(), LoginActivity.class);
                        loginintent.putExtra("forcedExit", true);
                        iView.getActivity().finish();
                        ArmsUtils.startActivity(loginintent);
                    }
                },
                false).show();

        new AccountSaveUtil(mContext).loginOut();
    }

    /**
     * Sends the stop command only when the VSIM status is neither stopping nor stopped, so an
     * already closing service is not told to stop again.
     */
    private void doStopVsimAction() {

        int status = VsimStatusPropUtil.getVsimStatus();

        // close the vsim unless it is already stopping or stopped
        if (status != VsimStatusPropUtil.TYPE_VSIM_STOPPING && status != VsimStatusPropUtil.TYPE_VSIM_STOP) {
            MessengerApi messengerApi = new MessengerApi();
            messengerApi.config_simo_data(2);
            messengerApi.get_config();
        }
    }

    /**
     * Does nothing when there is no context. Otherwise shows a failure dialog with the no-network
     * text.
     */
    public void doNoNetActionWithDialog() {
        if (mContext != null) {
            String msg = mContext.getText(R.string.errorpage_nonetwork_content).toString();
            CommonTipDialog.LoadingFailedActDialog(iView.getActivity(), msg, null).show();
        }
    }


    public void doNoDataAction() {
        if (notInit())
            return;

        // showEmptyView resets curState to NO_DATA, so every state method assigns its own state
        // after calling it.
        showEmptyView();
        emptyBuilder.initEmpty(EmptyBuilder.NO_DATA, iView.getEmptyView());
        curState = EmptyBuilder.NO_DATA;
    }

    /**
     * True when there is no IView or it has no empty view. Each state method then returns without
     * changing the views or curState.
     */
    private boolean notInit() {
        return iView == null || iView.getEmptyView() == null;
    }

    public void doNoNetAction() {
        if (notInit())
            return;
        showEmptyView();
        emptyBuilder.stopRotateAnim();
        // States with a retry action get a button label and the current noNetWorkListener.
        emptyBuilder.initEmpty(EmptyBuilder.NETWORK_ERROR, R.string.errorpage_nonetwork_click, iView.getEmptyView(), noNetWorkListener);
        curState = EmptyBuilder.NETWORK_ERROR;
    }

    public void doUpgradeNoNetAction() {
        if (notInit())
            return;
        showEmptyView();
        emptyBuilder.stopRotateAnim();
        emptyBuilder.initEmpty(EmptyBuilder.UPGRADE_NO_NET, R.string.errorpage_nonetwork_click, iView.getEmptyView(), noNetWorkListener);
        curState = EmptyBuilder.UPGRADE_NO_NET;
    }

    public void doNoSupportAction() {
        if (notInit())
            return;
        showEmptyView();
        emptyBuilder.stopRotateAnim();
        emptyBuilder.initEmpty(EmptyBuilder.NOT_SUPPORT_PHONE, iView.getEmptyView());
        curState = EmptyBuilder.NOT_SUPPORT_PHONE;
    }

    public void doUpgradeFailed() {
        if (notInit())
            return;
        showEmptyView();
        emptyBuilder.stopRotateAnim();
        emptyBuilder.initEmpty(EmptyBuilder.UPGRADE_FAILED, R.string.errorpage_nonetwork_click, iView.getEmptyView(), noNetWorkListener);
        curState = EmptyBuilder.UPGRADE_FAILED;
    }

    public void doProductDownAction() {
        if (notInit())
            return;
        showEmptyView();
        emptyBuilder.stopRotateAnim();
        emptyBuilder.initEmpty(EmptyBuilder.PRODUCT_DOWN, iView.getEmptyView());
        curState = EmptyBuilder.PRODUCT_DOWN;
    }

    public void doWaitAction() {
        if (notInit())
            return;
        showEmptyView();
        emptyBuilder.stopRotateAnim();
        emptyBuilder.initEmpty(EmptyBuilder.EMPTY_WAITING, iView.getEmptyView());
        curState = EmptyBuilder.EMPTY_WAITING;
    }

    public void doNoActiveAction() {
        if (notInit())
            return;
        showEmptyView();
        emptyBuilder.initEmpty(EmptyBuilder.NOT_ACTIVE, iView.getEmptyView());
        // The rotation starts only after initEmpty has built the view. Only the not-active state
        // runs it, and the other state methods and hideEmptyView stop it.
        emptyBuilder.doRotateAnim();
        curState = EmptyBuilder.NOT_ACTIVE;
    }

    public void doActiveFailedAction() {
        if (notInit())
            return;
        showEmptyView();
        emptyBuilder.stopRotateAnim();
        emptyBuilder.initEmpty(EmptyBuilder.ACTIVE_FAILED, iView.getEmptyView());
        curState = EmptyBuilder.ACTIVE_FAILED;
    }

    public void doNotSupportDeviceAction() {
        if (notInit())
            return;
        showEmptyView();
        emptyBuilder.stopRotateAnim();
        emptyBuilder.initEmpty(EmptyBuilder.DEVICE_DOES_NOT_SUPPORT, R.string.home_header_status_unsupport_why, iView.getEmptyView(), noNetWorkListener);
        curState = EmptyBuilder.DEVICE_DOES_NOT_SUPPORT;
    }

    /**
     * Offline: shows the no-network view and returns false. Online: shows the waiting state and
     * returns true, leaving the caller to replace it once data arrives.
     */
    public boolean checkNetWorkState() {
        if (!NetStateUtils.isNetworkConnected(mContext)) {
            doNoNetAction();
            return false;
        }
        doWaitAction();
        return true;
    }

    /**
     * Dialog variant. It leaves the screen's views untouched when the network is connected.
     */
    public boolean checkNetWorkStateWithDialog() {
        if (!NetStateUtils.isNetworkConnected(mContext)) {
            doNoNetActionWithDialog();
            return false;
        }
        return true;
    }


    /**
     * Set this before calling a retry-capable state method, because initEmpty receives the
     * listener value at the moment of that call.
     */
    public void setNoNetWorkClickListener(View.OnClickListener noNetWorkListener) {
        this.noNetWorkListener = noNetWorkListener;
    }

    /**
     * Hides the shared loading dialog first so it does not sit over the empty-state view.
     */
    public void showEmptyView() {
        LoadingDialog.getInstance().hideLoadingDialog();
        initView();
        if (parentView != null)
            parentView.setVisibility(View.GONE);
        if (emptyview != null)
            emptyview.setVisibility(View.VISIBLE);
        curState = EmptyBuilder.NO_DATA;
    }

    public void hideEmptyView() {
        initView();
        emptyBuilder.stopRotateAnim();
        if (parentView != null)
            parentView.setVisibility(View.VISIBLE);
        if (emptyview != null)
            emptyview.setVisibility(View.GONE);
        // Marks the screen as showing real content; it is the only place HAS_DATA is set.
        curState = EmptyBuilder.HAS_DATA;
    }

    public int getCurState() {
        return curState;
    }

    /**
     * Fetches both views from the IView again whenever either cached one is still null, and keeps
     * them once both are found.
     */
    private void initView() {
        if (parentView == null || emptyview == null) {
            parentView = iView.getParentView();
            emptyview = iView.getEmptyView();
        }
    }

    /**
     * True for the three product-unavailable codes. The exception must not be null.
     */
    public boolean isProductDown(ApiException e) {

        long errCode = e.getCode();

        boolean productDown = false;
        if (errCode == ErrorContants.ERROR.PRODUCT_SKUNOTCONFIGURATION || errCode == ErrorContants.ERROR.PRODUCT_COMMONDITYNOTEXISTS || errCode == ErrorContants.ERROR.PRODUCT_COMMONDITYISDISABLE) {
            productDown = true;
        }

        return productDown;
    }
}
