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
    private AlertDialog homeAlertDialog;
    private View.OnClickListener noNetWorkListener;
    private AlertDialog noButtonDialog;

    // 516: no data state
    private int curState = 516;

    public AccidentalHandingUtil(IView iView) {
        this.mContext = iView.getActivity();
        this.iView = iView;
        emptyBuilder = new EmptyBuilder(mContext);
    }

    public void doApiExceptionAction(ApiException e) {
        doApiExceptionAction(e, null);
    }

    public void doApiExceptionActionWithDialog(ApiException e) {
        switch (e.getCode()) {
            // no network
            case 1009:
                doNoNetActionWithDialog();
                break;
            // kicked out
            case 100667414:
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
                String msg = ServerErrorConverterUtil.instance().getFilterNetError(mContext, e.getCode());
                msg = TextUtils.isEmpty(msg) ? e.getMessage() : msg;
                MyAlertDialog myAlertDialog = MySuperDialog.LoadingFailedActDialog(e.getCode(), iView.getActivity(), msg, null);
                DialogRecordUtil.instance().removeDialogByID(e.getCode());

                myAlertDialog.getAlertDialog().show();

                DialogRecordUtil.instance().recordDialog(myAlertDialog);
                break;

        }
    }


    public void doApiExceptionAction(ApiException e, View.OnClickListener listener) {
        switch (e.getCode()) {
            // kicked out
            case 100667414:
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

    public void showCloseCloudSwitchDialog(String message) {
        if (homeAlertDialog != null && homeAlertDialog.isShowing()) return;

        noButtonDialog = CommonTipDialog.LoadNoButtonDialog(iView.getActivity(), message, false);
        noButtonDialog.show();

        //停止VSIM业务
        UserManager.instance().doStopVsimAction();
    }

    public void checkTickOutException(ApiException e) {
        //弹窗已显示
        if (homeAlertDialog != null && homeAlertDialog.isShowing()) return;
        switch (e != null ? e.getCode() : -1) {
            // kicked out
            case 100667414:
                if (e == null || TextUtils.isEmpty(e.getMessage())) {
                    return;
                }
                doStopVsimAction();
                homeAlertDialog = CommonTipDialog.LoadingActionResultDialog(iView.getActivity(), e.getMessage(), R.string.update_tips2_confirm, false,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent loginintent = new Intent(iView.getActivity(), LoginActivity.class);
                                loginintent.putExtra("forcedExit", true);
                                iView.getActivity().finish();
                                ArmsUtils.startActivity(loginintent);
                            }
                        },
                        false);
                homeAlertDialog.show();

                new AccountSaveUtil(mContext).loginOut();
                break;
        }
    }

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

    private void doStopVsimAction() {

        int status = VsimStatusPropUtil.getVsimStatus();

        // close the vsim unless it is already unregistered (4) or idle (0)
        if (status != 4 && status != 0) {
            MessengerApi messengerApi = new MessengerApi();
            messengerApi.config_simo_data(2);
            messengerApi.get_config();
        }
    }

    public void doNoNetActionWithDialog() {
        if (mContext != null) {
            String msg = mContext.getText(R.string.errorpage_nonetwork_content).toString();
            CommonTipDialog.LoadingFailedActDialog(iView.getActivity(), msg, null).show();
        }
    }


    public void doNoDataAction() {
        if (notInit())
            return;

        showEmptyView();
        emptyBuilder.initEmpty(516, iView.getEmptyView());
        curState = 516;
    }

    private boolean notInit() {
        return iView == null || iView.getEmptyView() == null;
    }

    public void doNoNetAction() {
        if (notInit())
            return;
        showEmptyView();
        emptyBuilder.stopRotateAnim();
        emptyBuilder.initEmpty(513, R.string.errorpage_nonetwork_click, iView.getEmptyView(), noNetWorkListener);
        curState = 513;
    }

    public void doUpgradeNoNetAction() {
        if (notInit())
            return;
        showEmptyView();
        emptyBuilder.stopRotateAnim();
        emptyBuilder.initEmpty(522, R.string.errorpage_nonetwork_click, iView.getEmptyView(), noNetWorkListener);
        curState = 522;
    }

    public void doNoSupportAction() {
        if (notInit())
            return;
        showEmptyView();
        emptyBuilder.stopRotateAnim();
        emptyBuilder.initEmpty(514, iView.getEmptyView());
        curState = 514;
    }

    public void doUpgradeFailed() {
        if (notInit())
            return;
        showEmptyView();
        emptyBuilder.stopRotateAnim();
        emptyBuilder.initEmpty(523, R.string.errorpage_nonetwork_click, iView.getEmptyView(), noNetWorkListener);
        curState = 523;
    }

    public void doProductDownAction() {
        if (notInit())
            return;
        showEmptyView();
        emptyBuilder.stopRotateAnim();
        emptyBuilder.initEmpty(515, iView.getEmptyView());
        curState = 515;
    }

    public void doWaitAction() {
        if (notInit())
            return;
        showEmptyView();
        emptyBuilder.stopRotateAnim();
        emptyBuilder.initEmpty(517, iView.getEmptyView());
        curState = 517;
    }

    public void doNoActiveAction() {
        if (notInit())
            return;
        showEmptyView();
        emptyBuilder.initEmpty(519, iView.getEmptyView());
        emptyBuilder.doRotateAnim();
        curState = 519;
    }

    public void doActiveFailedAction() {
        if (notInit())
            return;
        showEmptyView();
        emptyBuilder.stopRotateAnim();
        emptyBuilder.initEmpty(520, iView.getEmptyView());
        curState = 520;
    }

    public void doNotSupportDeviceAction() {
        if (notInit())
            return;
        showEmptyView();
        emptyBuilder.stopRotateAnim();
        emptyBuilder.initEmpty(521, R.string.home_header_status_unsupport_why, iView.getEmptyView(), noNetWorkListener);
        curState = 521;
    }

    public boolean checkNetWorkState() {
        if (!NetStateUtils.isNetworkConnected(mContext)) {
            doNoNetAction();
            return false;
        }
        doWaitAction();
        return true;
    }

    public boolean checkNetWorkStateWithDialog() {
        if (!NetStateUtils.isNetworkConnected(mContext)) {
            doNoNetActionWithDialog();
            return false;
        }
        return true;
    }


    public void setNoNetWorkClickListener(View.OnClickListener noNetWorkListener) {
        this.noNetWorkListener = noNetWorkListener;
    }

    public void showEmptyView() {
        LoadingDialog.getInstance().hideLoadingDialog();
        initView();
        if (parentView != null)
            parentView.setVisibility(View.GONE);
        if (emptyview != null)
            emptyview.setVisibility(View.VISIBLE);
        curState = 516;
    }

    public void hideEmptyView() {
        initView();
        emptyBuilder.stopRotateAnim();
        if (parentView != null)
            parentView.setVisibility(View.VISIBLE);
        if (emptyview != null)
            emptyview.setVisibility(View.GONE);
        curState = 518;
    }

    public int getCurState() {
        return curState;
    }

    private void initView() {
        if (parentView == null || emptyview == null) {
            parentView = iView.getParentView();
            emptyview = iView.getEmptyView();
        }
    }

    public boolean isProductDown(ApiException e) {

        long errCode = e.getCode();

        boolean productDown = false;
        if (errCode == 113598052L || errCode == 113328492L || errCode == 103165183L) {
            productDown = true;
        }

        return productDown;
    }
}
