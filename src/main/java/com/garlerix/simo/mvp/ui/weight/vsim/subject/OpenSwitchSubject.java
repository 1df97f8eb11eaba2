/*
 * OpenSwitchSubject drives a connect button that starts the VSIM switch. A click runs a fixed
 * chain of checks: repeat-click guard, exception handling, activation and init, the start rule
 * when unavailable, and an in-call system property. Any check can show a dialog and stop the
 * click. If all pass, a SimoSwitchEvent is published and the button is hidden. The BaseObserver
 * state callbacks show or hide the button as the VSIM stops, starts, progresses or fails.
 * doSimoSwitch sends the data-config request and publishes the starting progress event.
 * setSimoSwitchObservable and setProgressObservable must be called before a click or an open
 * switch, because both fields are dereferenced without checks.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.subject;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.DeviceUtils;
import com.solbevia.sdk.api.MessengerApi;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.DialogRecordUtil;
import com.solbevia.sdk.utils.MyAlertDialog;
import com.solbevia.sdk.utils.NetStateUtils;
import com.solbevia.sdk.utils.VirtualProgressUtil;
import com.solbevia.sdk.utils.VsimStatusPropUtil;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.AntiRepeatUtil;
import com.garlerix.simo.app.utils.SimoSwitchErrorCatchUtil;
import com.garlerix.simo.event.SimoSwitchEvent;
import com.garlerix.simo.mvp.model.entity.ConfigEntity;
import com.garlerix.simo.mvp.ui.dialog.CommonTipDialog;
import com.garlerix.simo.mvp.ui.weight.MainTitleView2;
import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObserver;
import com.garlerix.simo.mvp.ui.weight.vsim.event.ProgressEvent;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.ProgressObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.SimoSwitchObservable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class OpenSwitchSubject extends BaseObserver {
    private ProgressObservable progressObservable;
    private TextView btnConnect;
    private MessengerApi messengerApi;
    /**
     * A click that isRepeat reports as a repeat is ignored before any other check runs.
     */
    AntiRepeatUtil antiRepeatUtil = new AntiRepeatUtil(1000);
    private SimoSwitchObservable simoSwitchObservable;
    /**
     * One shared field holds whichever single-button dialog was shown last, so each dismiss lambda
     * closes the dialog current at click time.
     */
    private AlertDialog alertDialog;
    private MainTitleView2.ConnectBtnVisiableListener connectBtnVisiableListener;
    /**
     * -1 matches no View visibility constant (VISIBLE 0, INVISIBLE 4, GONE 8), so the first
     * visibility request is always posted.
     */
    private int lastVisiable = -1;
    private MyAlertDialog myAlertDialog;

    public OpenSwitchSubject(TextView btnConnect, Context context) {
        super(context);
        this.btnConnect = btnConnect;
        // This request is made before the click listener exists; it posts the visible state and
        // records it in lastVisiable once the post runs.
        setBtnConnectVisiable(View.VISIBLE);

        messengerApi = new MessengerApi();
        btnConnect.setOnClickListener(v -> {
            if (antiRepeatUtil.isRepeat()) {
                return;
            }
            if (doExceptionAction()) {
                return;
            }
            if (doNotActiveAction()) {
                return;
            }
            // The start rule is consulted only when the service is not available. With a null
            // config, or any rule other than "notAllowStartVsim", the click carries on.
            if (!isAvailable()) {
                final ConfigEntity configEntity = getConfigEntity();
                //设备接入不允许连接vsim
                if (configEntity != null) {
                    if ("notAllowStartVsim".equals(configEntity.getVsimStartRule())) {
                        alertDialog = CommonTipDialog.LoadSingleButtonDialog(context, R.string.home_not_allow_start_vsim, v2 -> alertDialog.dismiss());
                        alertDialog.show();
                        return;
                    }

                }
            }
            // When the system property reads "1", a dialog is posted to the button's thread and
            // the click stops there.
            if ("1".equals(DeviceUtils.getProperties("sys.garlerix.calling"))) {
                if (btnConnect != null) {
                    btnConnect.post(() -> {
                        alertDialog = CommonTipDialog.LoadSingleButtonDialog(context, R.string.home_on_the_phone, v2 -> alertDialog.dismiss());
                        alertDialog.show();
                    });
                    return;
                }
            }
            // Reaching here means every check passed; the event code 1 and source "from_title" go
            // to switch observers, then the button hides.
            simoSwitchObservable.notifySimoSwitchChange(new SimoSwitchEvent(1, "from_title"));
            setBtnConnectVisiable(View.GONE);
        });
    }

    @Override
    public void externalCausesChange() {
        // The button shows when the device is not activated but is supported. Otherwise it hides
        // only under an external limit; with neither, its visibility is left as it was.
        if (!isActivation() && isDeviceSupport()) {
            setBtnConnectVisiable(View.VISIBLE);
        } else if (externalCausesLimit()) {
            setBtnConnectVisiable(View.GONE);
        }
    }

    @Override
    public boolean stateChangeInterceptor(int newState) {
        boolean result = false;
        if (!externalCausesLimit()) {
            result = true;
        }
        return result;
    }

    @Override
    public void doSimoSwitch(boolean isOpenSimo, String from) {
        // A false isOpenSimo does nothing at all.
        if (isOpenSimo) {
            // The Wi-Fi ping check runs on an IO thread and can only post a warning dialog. It
            // does not block or cancel the request sent below, which goes out at once.
            Observable.just("").subscribeOn(Schedulers.io())
                    .subscribe(s -> {
                        if (NetStateUtils.isWifi(mContext)) {
                            if (!NetStateUtils.ping()) {
                                if (btnConnect != null) {
                                    btnConnect.post(() -> {
                                        alertDialog = CommonTipDialog.LoadSingleButtonDialog(mContext, R.string.home_wifi_not_work, v -> alertDialog.dismiss());
                                        alertDialog.show();
                                    });
                                }
                            }
                        }
                    });
            messengerApi.config_simo_data(1, from);
            // Publishes progress 0 with the forward lock set and back progress -1;
            // ProgressObservable drops it if the previous event was identical.
            progressObservable.notifyProgressChange(new ProgressEvent(true, 0, false, -1));
            setBtnConnectVisiable(View.GONE);
        }

    }

    @Override
    public void vsimStop() {
        setBtnConnectVisiable(View.VISIBLE);
    }

    @Override
    public void vsimStartting() {
        setBtnConnectVisiable(View.GONE);
    }

    @Override
    public void vsimProgress(int localProgress) {
        setBtnConnectVisiable(View.GONE);
    }

    @Override
    public void vsimUsing() {
        setBtnConnectVisiable(View.GONE);
    }

    @Override
    public void vsimStartException() {
        setBtnConnectVisiable(View.VISIBLE);
    }

    @Override
    public void vsimStopping(int localProgress) {
        setBtnConnectVisiable(View.GONE);
    }

    /**
     * 显示或隐藏连接按钮
     *
     * @param visiable
     */
    private void setBtnConnectVisiable(final int visiable) {
        if (lastVisiable == visiable) {
            return;
        }
        btnConnect.post(() -> {
            btnConnect.setVisibility(visiable);
            if (connectBtnVisiableListener != null) {
                if (btnConnect != null) {
                    connectBtnVisiableListener.visiableState(btnConnect.getVisibility());
                }
            }
            lastVisiable = visiable;
        });

    }

    /**
     * 校验激活
     *
     * @return true 激活异常
     */
    private boolean doNotActiveAction() {
        // Runs when the device is not activated or the Silver status is uninitialised. Both
        // branches return true, which aborts the click.
        Log.d(TAG, "*********  doNotActiveAction: ");
        boolean isNotInit = isNotInitSilver();
        if (!isActivation() || isNotInit) {

            Log.d(TAG, "*********  doNotActiveAction: " + (!isActivation()) + isNotInit);
            // Offline, only a retry dialog shows. Online, the init dialog is used, unless the user
            // is logged in: then the pending init dialog is removed, the retry message and id are
            // chosen, and virtual progress starts. The loading dialog is recorded in
            // DialogRecordUtil under that id.
            if (!NetStateUtils.isNetworkConnected(mContext)) {
                alertDialog = CommonTipDialog.LoadSingleButtonDialog(mContext, R.string.home_init_retry, v -> {
                    alertDialog.dismiss();
                });
                alertDialog.show();
            } else {
                int messageId = R.string.home_init2_init;
                int id = DialogRecordUtil.HOME_INIT2_INIT_DIALOG;
                if (UserManager.instance().isLogin()) {
                    //移除初始化中的弹窗
                    DialogRecordUtil.instance().removeDialogByID(DialogRecordUtil.HOME_INIT2_INIT_DIALOG);
                    Log.d("DialogRecordUtil", "removeDialogByID: 4");
                    messageId = R.string.home_init2_retry_stilltry;
                    id = DialogRecordUtil.HOME_INIT2_RETRY_STILLTRY_DIALOG;
                    VirtualProgressUtil.instance().startProgress();
                }
                myAlertDialog = CommonTipDialog.LoadingProgressDialog(mContext, messageId, true, v -> {
                    myAlertDialog.getAlertDialog().dismiss();
                });
                myAlertDialog.setId(id);
                myAlertDialog.getAlertDialog().show();
                DialogRecordUtil.instance().recordDialog(myAlertDialog);
            }
            return true;
        }
        return false;
    }

    SimoSwitchErrorCatchUtil simoSwitchErrorCatchUtil;

    /**
     * The error helper is built lazily on first need. It decides the result only when
     * isNormalException is true; otherwise the click continues.
     */
    private boolean doExceptionAction() {
        if (isNormalException()) {
            if (simoSwitchErrorCatchUtil == null) {
                simoSwitchErrorCatchUtil = new SimoSwitchErrorCatchUtil(mContext, this);
            }
            return simoSwitchErrorCatchUtil.doExceptionAction();
        }
        return false;
    }

    /**
     * An empty or null original status counts as uninitialised, as does "INIT_FAILED". Any other
     * status, such as a running state, gives false.
     */
    private boolean isNotInitSilver() {
        final String vsimOrginStatus = VsimStatusPropUtil.getVsimOrginStatus();
        Log.d(TAG, "isNotInitSilver: " + vsimOrginStatus);
        boolean result = false;
        if (TextUtils.isEmpty(vsimOrginStatus)) {
            result = true;
        } else {
            result = vsimOrginStatus.equals("INIT_FAILED");
        }
        return result;
    }

    public void setSimoSwitchObservable(SimoSwitchObservable simoSwitchObservable) {
        this.simoSwitchObservable = simoSwitchObservable;
    }

    /**
     * Besides each later change, the listener gets one report of the current visibility 5000 ms
     * after registration, read at that moment.
     */
    public void setConnectBtnVisiableListener(MainTitleView2.ConnectBtnVisiableListener connectBtnVisiableListener) {
        this.connectBtnVisiableListener = connectBtnVisiableListener;
        if (connectBtnVisiableListener != null) {
            if (btnConnect != null) {
                btnConnect.postDelayed(() -> {
                    int visibility = btnConnect.getVisibility();
                    connectBtnVisiableListener.visiableState(visibility);
                }, 5000);
            }
        }

    }

    /**
     * Must be set before doSimoSwitch opens the switch, which publishes to this observable without
     * a null check.
     */
    public void setProgressObservable(ProgressObservable progressObservable) {
        this.progressObservable = progressObservable;
    }
}
