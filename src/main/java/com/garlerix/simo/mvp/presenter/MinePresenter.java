/*
 * Drives the data-switch, reconnect and SIM-slot parts of the mine screen by turning messages
 * pushed through MessengerClient into view refresh calls. The constructor registers the callback
 * and asks for config only on supported devices. Most pushes lead to another get_config request,
 * and a successful get_config reply stores its event in SilverManager and calls refreshAllStatus,
 * which reads that event, SPUtils values and cached flags on the UI thread. Click handlers such as
 * doSimoSwitch and doReconnect check airplane mode, device support, calls, locks, error codes and
 * activation before they send commands. The flags isLockCloseSimo and isOpenActionWaiting are
 * shared between the callback and the handlers, so the switch stays in a waiting state until a
 * later reply releases it.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.solbevia.sdk.api.MessengerApi;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.messenger.MessengerClient;
import com.solbevia.sdk.messenger.listener.AbstractMessengerCallback;
import com.solbevia.sdk.utils.DialogRecordUtil;
import com.solbevia.sdk.utils.LogUtils;
import com.solbevia.sdk.utils.MyAlertDialog;
import com.solbevia.sdk.utils.NetStateUtils;
import com.solbevia.sdk.utils.SPUtils;
import com.solbevia.sdk.utils.VirtualProgressUtil;
import com.solbevia.sdk.utils.VsimStatusPropUtil;
import com.garlerix.silver.event.SilverEvent;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.AntiRepeatUtil;
import com.garlerix.simo.app.utils.SimoSwitchErrorCatchUtil;
import com.garlerix.simo.event.SimoSwitchEvent;
import com.garlerix.simo.mvp.contract.MineContract;
import com.garlerix.simo.mvp.model.entity.VersionUpdateEntity;
import com.garlerix.simo.mvp.ui.activity.ChooseSimActivity;
import com.garlerix.simo.mvp.ui.dialog.CommonTipDialog;
import com.garlerix.simo.mvp.ui.weight.vsim.manager.SilverManager;
import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObserver;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    /**
     * Relative path passed to mModel.doGet for the version check in versionUpdate.
     */
    public static final String RELEASE_UPDATE = "common/version/releaseUpdate";
    /**
     * SPUtils key holding the stored switch state, which is compared with the SIMO_SWITCH_*
     * values.
     */
    public static final String SIMOSWITCHSTATE = "simoSwitchState";
    public static final String SIMCARDSTATE = "simCardState";
    /**
     * Values passed to refreshSimoSwitchState. The first four are compared with the stored switch
     * state and the config "simoData" field, while the last two are set only by initSimoSwitch for
     * unsupported devices and airplane mode.
     */
    public static final int SIMO_SWITCH_DEFAULT = 0;
    public static final int SIMO_SWITCH_OPEN = 1;
    public static final int SIMO_SWITCH_CLOSE = 2;
    public static final int SIMO_SWITCH_WAITING = 3;
    public static final int SIMO_NOT_SUPPORT = 4;
    public static final int SIMO_IN_AIRPORT = 5;

    /**
     * Values passed to refreshReconnectState, chosen by the "needfresh_Connecting" cache flag.
     */
    public static final int SIMO_RECONNECT_WAITING = 1;
    public static final int SIMO_RECONNECT_FINISH = 2;

    /**
     * SIM slot display values. The auto value is the default when "config_sim_slot" is unset, and
     * the waiting value is shown while the "needfresh_SIM" cache flag is true.
     */
    public static final int SIM_CARD_SIM1 = 0;
    public static final int SIM_CARD_SIM2 = 1;
    public static final int SIM_CARD_WAITING = 2;
    public static final int SIM_CARD_AUTO = -1;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Both start in their waiting values until the first refresh replaces them.
     */
    private int curSimoDataSwitch = SIMO_SWITCH_WAITING;
    private int curSimCard = SIM_CARD_WAITING;
    private boolean needRefreshSimCard = false;
    private MyAlertDialog myAlertDialog;
    private AlertDialog closeVsimDialog;
    private AlertDialog reconectDialog;
    MessengerApi messengerApi;
    /**
     * Set when the user confirms closing, or when airplane mode ends while vsim is still stopping.
     * While it is true, initSimoSwitch leaves the switch alone and doSimoSwitch ignores clicks. It
     * is cleared by stop_vism, by vsim_state with status 2 or 0, or by a get_config reply with
     * state STOPPED, USING_NORMAL or INIT_SUCCESS.
     */
    boolean isLockCloseSimo = false;
    private boolean isLockOpenSimo = false;
    boolean isAirPort = false;
    boolean isAvailable = true;
    private AlertDialog alertDialog;
    boolean isException = false;
    boolean isSupport = true;
    /**
     * True while an open request is pending, so that refreshAllStatus skips initSimoSwitch and the
     * waiting text stays shown. Only the delayed task in the config_simo_data case clears it.
     */
    boolean isOpenActionWaiting = false;
    int isActive = 0;
    SimoSwitchErrorCatchUtil simoSwitchErrorCatchUtil;
    /**
     * Stays -1 until the first get_config reply. Any positive code sends the next switch click
     * through SimoSwitchErrorCatchUtil first.
     */
    long lastSilverErrorCode = -1;
    AlertDialog updateAlertDialog;


    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
        // On unsupported devices messengerApi stays null. doSimoSwitch returns on !isSupport
        // before it reaches any messengerApi call.
        if (DeviceUtils.isSupportPhone(mRootView.getActivity())) {
            isSupport = true;
            messengerApi = new MessengerApi();
            MessengerClient.getInstance().addServerInitiativeListener(abstractMessengerCallback);
            // The reply to this first request arrives in the callback below and triggers the first
            // full refresh.
            messengerApi.get_config();
        } else {
            isSupport = false;
        }
    }

    /**
     * Dispatches pushed messages by tag and returns false for every tag.
     */
    private AbstractMessengerCallback abstractMessengerCallback = new AbstractMessengerCallback(TAG) {
        @Override
        public boolean success(String tag, String msg) {
            SilverEvent event = new SilverEvent(tag, msg);
            LogUtils.d(TAG, "msg=" + event.getUrl() + "\t" + event.getbodyString());
            switch (tag) {
                case "get_config":
                    // Only successful config replies update state, but the error code is recorded
                    // either way, so a failed reply still gates the next switch click.
                    if (event.isSuccess()) {
                        isActive = event.getInt("isActive");
                        if(mRootView != null) {
                            // Clearing the SIM flag lets initSimCard show the configured slot
                            // instead of the waiting value.
                            ArmsUtils.saveCache(mRootView.getActivity(), "needfresh_SIM", false);
                        }
                        // The stored event is what initSimoSwitch, initSimCard and
                        // doNotActiveAction read later.
                        SilverManager.instance().setConfigEvent(event);
                        // These reported vsim states release the close lock, so the next refresh
                        // can draw the switch from the reported simoData again.
                        if(event.getString("vsimState").equals("STOPPED") || event.getString("vsimState").equals("USING_NORMAL") ||
                                event.getString("vsimState").equals("INIT_SUCCESS")) {
                            isLockCloseSimo = false;
                        }
                        refreshAllStatus();
                    }
                    lastSilverErrorCode = event.getErrorCode();
                    break;
                case "vsim_state":
                    // Reads the status property directly rather than from the event; only the two
                    // listed statuses release the lock and the reconnect flag.
                    int vsimStatus = VsimStatusPropUtil.getVsimStatus();
                    if (vsimStatus == 2 || vsimStatus == 0) {
                        isLockCloseSimo = false;
                        if(mRootView != null) {
                            ArmsUtils.saveCache(mRootView.getActivity(), "needfresh_Connecting", false);
                        }
                        refreshAllStatus();
                    }
                    break;
                case "reconnect_vsim":
                    if (event.isSuccess()) {
                        if(mRootView != null) {
                            Log.d(TAG, "success: RECONNECT_VSIM");
                            ArmsUtils.saveCache(mRootView.getActivity(), "needfresh_Connecting", false);
                        }
                    }
                    // Config is requested whether or not the reconnect succeeded, so the view
                    // reflects either outcome.
                    messengerApi.get_config();
                    break;
                case "config_simo_data":
                    int status = SPUtils.getInt(SIMOSWITCHSTATE);
                    // A push that arrives while the stored switch is default or closed, or while
                    // an open is already pending, counts as an open in progress. For example, with
                    // a stored 2 the switch shows the connecting text, then after 10000 ms the
                    // flag clears, get_config goes out, and its reply redraws the switch through
                    // initSimoSwitch.
                    if (status == SIMO_SWITCH_DEFAULT || status == SIMO_SWITCH_CLOSE || isOpenActionWaiting) {
                        isOpenActionWaiting = true;
                        setSwitchWaitingTemporary(R.string.connecting_not_opensimodata_bar__connectionprocess);
                        // new Handler() binds to the looper of the thread that delivers this
                        // callback.
                        new Handler().postDelayed(() -> {
                            isOpenActionWaiting = false;
                            messengerApi.get_config();
                        }, 10000);
                    }
                    break;
                case "vsim_progress":
                    int vsim_progress = event.getInt("vismProgress");
                    // Only the final progress node triggers a config request; intermediate
                    // progress pushes cause no refresh.
                    if (vsim_progress == BaseObserver.MAX_PROGRESS_NODE) {
                        messengerApi.get_config();
                    }
                    break;
                case "stop_vism":
                    isLockCloseSimo = false;
                    if(mRootView != null) {
                        ArmsUtils.saveCache(mRootView.getActivity(), "needfresh_Connecting", false);
                    }
                    messengerApi.get_config();
                    break;
                case "active_device_result":
                case "active_device":
                case "active_app":
                    // onResume registers this callback even on unsupported devices, where
                    // messengerApi is null, hence the check.
                    if(messengerApi != null) {
                        messengerApi.get_config();
                    }
                    break;
            }
            return false;
        }

        @Override
        public void failed(int cmd, String error) {
        }
    };

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        // Removing before adding avoids a second registration of the same callback, and it also
        // registers the listener on devices where the constructor skipped it.
        MessengerClient.getInstance().removeServerInitiativeListener(abstractMessengerCallback);
        MessengerClient.getInstance().addServerInitiativeListener(abstractMessengerCallback);
    }

    public void refreshAllStatus() {
        Log.d(TAG, "refreshAllStatus: ");
        // Callers include messenger callbacks, so view updates are posted to the UI thread.
        // Exceptions are caught so that a failing view update does not stop the app.
        if(mRootView != null && mRootView.getActivity() != null) {
            Log.d(TAG, "refreshAllStatus: 01");
            mRootView.getActivity().runOnUiThread(() -> {
                try {
                    if (!isOpenActionWaiting) {
                        initSimoSwitch();
                    }
                    // In airplane mode or on unsupported devices only the priority layout is
                    // refreshed; the reconnect and SIM views are left unchanged.
                    if (highPriorityLimit()) {
                        initSimoActionLayout(true);
                    } else {
                        initReconnectState();
                        initSimCard();
                        initSimoActionLayout(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    private boolean highPriorityLimit() {
        return isAirPort || !isSupport;
    }

    /**
     * A second click within 1000 ms of the previous one is dropped.
     */
    AntiRepeatUtil antiRepeatUtil = new AntiRepeatUtil(1000);

    /**
     * click event of simo data switch
     */
    public void doSimoSwitch() {
        // The checks run in a fixed order: debounce, airplane, unsupported device, active call,
        // close lock, last error code, activation, then waiting state. Each one returns early, so
        // a click shows at most one dialog.
        if(antiRepeatUtil.isRepeat()) {
            return;
        }
        // airport mode can't operate
        if (isAirPort) {
            if(mRootView != null) {
                alertDialog = CommonTipDialog.LoadSingleButtonDialog(mRootView.getActivity(), R.string.home_header_status_airplane, v -> {
                    alertDialog.dismiss();
                });
                alertDialog.show();
            }
            return;
        }
        // device not support
        if (!isSupport) {
            if(mRootView != null) {
                alertDialog = CommonTipDialog.LoadSingleButtonDialog(mRootView.getActivity(), DeviceUtils.lowVersionWarn() ? R.string.update_tips2 : R.string.home_header_status_unsupport_device, v -> {
                    alertDialog.dismiss();
                });
                alertDialog.show();
            }
            return;
        }
        // device on the phone
        if ("1".equals(DeviceUtils.getProperties("sys.garlerix.calling")) && mRootView != null) {
            alertDialog = CommonTipDialog.LoadSingleButtonDialog(mRootView.getActivity(), R.string.home_on_the_phone, v -> {
                alertDialog.dismiss();
            });
            alertDialog.show();
            return;
        }

        // close vsim lock
        if (isLockCloseSimo) {
            return;
        }

        // The activity and network-availability flag go to the error helper. When it returns true
        // it has handled the click.
        if(lastSilverErrorCode > 0) {
            if(simoSwitchErrorCatchUtil == null) {
                simoSwitchErrorCatchUtil = new SimoSwitchErrorCatchUtil();
            }
            if(simoSwitchErrorCatchUtil.doExceptionAction(mRootView.getActivity(),lastSilverErrorCode, isAvailable)) {
                return;
            }
        }

        if (doNotActiveAction()) {
            return;
        }

        // A waiting switch ignores clicks until a config reply changes the stored state.
        if (SPUtils.getInt(SIMOSWITCHSTATE) == SIMO_SWITCH_WAITING) {
            return;
        }

        int status = SPUtils.getInt(SIMOSWITCHSTATE);

        // Opening is posted as an event for other components instead of being sent through
        // messengerApi, and the switch then shows the connecting text.
        if (status == SIMO_SWITCH_DEFAULT || status == SIMO_SWITCH_CLOSE) {
            EventBusManager.getInstance().post(new SimoSwitchEvent(1, "from_mine"));
            isOpenActionWaiting = true;
            setSwitchWaitingTemporary(R.string.connecting_not_opensimodata_bar__connectionprocess);
        } else if (status == SIMO_SWITCH_OPEN) {
            if(mRootView != null) {
                // Prevents stacking a second close-confirmation dialog.
                if (closeVsimDialog != null && closeVsimDialog.isShowing()) return;
                closeVsimDialog = CommonTipDialog.LoadingDialog(mRootView.getActivity(), R.string.my_close_simodata_pop, v -> {
                    // The lock is set before the commands go out, so refreshes triggered by their
                    // replies do not redraw the switch until a stop message or a stopped state
                    // releases it.
                    isLockCloseSimo = true;
                    messengerApi.config_simo_data(2);
                    messengerApi.get_config();
                    setSwitchWaitingTemporary(R.string.home_header_status_disconnect);
                    closeVsimDialog.dismiss();
                });
                closeVsimDialog.show();
            }
        }
    }

    /**
     * 临时进入switcher等待状态,显示对应文字
     */
    final void setSwitchWaitingTemporary(int resId) {
        // Shows the waiting state and a message without touching the stored state. The next
        // initSimoSwitch overwrites it unless the lock or the pending-open flag skips that call.
        if (mRootView == null) return;
        mRootView.refreshSimoSwitchState(SIMO_SWITCH_WAITING);
        mRootView.setSwitchStateTextView(resId);
    }

    /**
     * click event of user reconnect btn
     */
    public void doReconnect() {
        if (mRootView == null) return;
        // While a reconnect is pending the button does nothing. reconnect_vsim success, stop_vism,
        // or vsim_state with status 2 or 0 clears the flag.
        if (ArmsUtils.getBooleanCache(mRootView.getActivity(), "needfresh_Connecting")) return;
        reconectDialog = CommonTipDialog.LoadingDialog(mRootView.getActivity(), R.string.my_reconnect_pop_notice, v -> {
            messengerApi.reconnect_vsim("", null);
            // The flag is set before the refresh so that initReconnectState shows the waiting
            // value.
            ArmsUtils.saveCache(mRootView.getActivity(), "needfresh_Connecting", true);
            refreshAllStatus();
            reconectDialog.dismiss();
        });
        reconectDialog.show();
    }

    /**
     * click event of sim card layout
     */
    public void doSimCardChange() {
        // The slot choice itself is handled by ChooseSimActivity.
        ArmsUtils.startActivity(ChooseSimActivity.class);
    }

    /**
     * 刷新simodata按钮状态
     */
    private void initSimoSwitch() {

        // While locked, whatever waiting state was last shown is kept.
        if (isLockCloseSimo) {
            return;
        }
        if(!isSupport) {
            if(mRootView != null) {
                mRootView.refreshSimoSwitchState(SIMO_NOT_SUPPORT);
            }
            return;
        }
        if(isAirPort) {
            if(mRootView != null) {
                mRootView.refreshSimoSwitchState(SIMO_IN_AIRPORT);
            }
            return;
        }

        // The stored preference is only a fallback; the config event's simoData wins whenever an
        // event is stored.
        curSimoDataSwitch = SPUtils.getInt(SIMOSWITCHSTATE);
        if(SilverManager.instance().getConfigEvent() != null) {
            curSimoDataSwitch = SilverManager.instance().getConfigEvent().getInt("simoData");
        }
        if(mRootView != null) {
            mRootView.refreshSimoSwitchState(curSimoDataSwitch);
        }
    }


    /**
     * 刷新重连状态
     */
    private void initReconnectState() {
        Log.d(TAG, "initReconnectState: ");
        if(mRootView != null) {
            mRootView.refreshReconnectState(ArmsUtils.getBooleanCache(mRootView.getActivity(), "needfresh_Connecting") ? SIMO_RECONNECT_WAITING : SIMO_RECONNECT_FINISH);
        }
    }

    /**
     * 初始化sim card的显示
     */
    private void initSimCard() {
        // Same precedence as the switch, then the SIM flag overrides both. For example, an unset
        // preference gives -1, a stored simSlot of 1 replaces it with 1, and a true
        // "needfresh_SIM" turns that into 2.
        curSimCard = SPUtils.getInt("config_sim_slot", SIM_CARD_AUTO);
        if(SilverManager.instance().getConfigEvent() != null) {
            curSimCard = SilverManager.instance().getConfigEvent().getInt("simSlot");
        }
        if(mRootView == null) return;
        needRefreshSimCard = ArmsUtils.getBooleanCache(mRootView.getActivity(), "needfresh_SIM");
        if (needRefreshSimCard) {
            curSimCard = SIM_CARD_WAITING;
        }
        mRootView.refreshSimCardName(curSimCard);
    }

    /**
     * 初始化
     */
    private void initSimoActionLayout(boolean isOnlyShowPriority) {
        Log.d(TAG, "initSimoActionLayout: ");
        if(mRootView == null){
            return;
        }
        mRootView.refreshSimoActionLayout(isOnlyShowPriority);
    }

    /**
     * When ifShowNoUpdate is true (user-triggered), the check shows loading, opens the store for
     * an optional update and shows an up-to-date dialog. When it is false, only a forced update
     * shows anything.
     */
    public void versionUpdate(boolean ifShowNoUpdate) {

        // Airplane or unsupported state is redrawn before the check, independent of its result.
        if(!isSupport || isAirPort) {
            refreshAllStatus();
        }

        if(mRootView == null){
            return;
        }

        addDispose(mModel.doGet(RELEASE_UPDATE, new HttpParams(), new SimpleCallBack<VersionUpdateEntity>() {
            @Override
            public void onStart() {
                if (ifShowNoUpdate) mRootView.showLoading();
            }

            @Override
            public void onError(ApiException e) {
            }


            @Override
            public void onCompleted() {
                mRootView.hideLoading();
            }

            @Override
            public void onSuccess(VersionUpdateEntity versionUpdateEntity) {
                // Compared with the installed version code from UserManager. The forced dialog's
                // button only opens the store and leaves the dialog up.
                if (versionUpdateEntity.getVersionCode() > UserManager.instance().getVersionCode()) {
                    if (versionUpdateEntity.isAppForce()) {
                        updateAlertDialog = CommonTipDialog.LoadSingleButtonDialog(mRootView.getActivity(), R.string.my_uptodate_force, R.string.my_uptodate_force_ok, false, v -> {
                            downloadFromStore(versionUpdateEntity.getGoogleUrl());
                        });
                        updateAlertDialog.show();
                    } else if (ifShowNoUpdate) {
                        if (versionUpdateEntity != null && !TextUtils.isEmpty(versionUpdateEntity.getGoogleUrl()))
                            downloadFromStore(versionUpdateEntity.getGoogleUrl());
                    }

                } else if (ifShowNoUpdate) {
                    updateAlertDialog = CommonTipDialog.LoadSingleButtonDialog(mRootView.getActivity(), R.string.my_uptodate, v -> {
                        updateAlertDialog.dismiss();
                    });
                    updateAlertDialog.show();
                }
            }
        }));
    }

    final void downloadFromStore(String url) {
        Intent goToMarket = null;
        try {
            if (TextUtils.isEmpty(url)) return;
            Uri uri = null;
            if (url.contains("market"))
                uri = Uri.parse(url);
            else
                uri = Uri.parse("market://details?id=" + url);
            goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            String pkg = "com.android.vending";
            if (!TextUtils.isEmpty(pkg)) goToMarket.setPackage(pkg);
            // Starts the store in its own task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(mRootView == null) return;
            mRootView.getActivity().startActivity(goToMarket);
        } catch (Exception e) {
            e.printStackTrace();
            // If starting the store failed, checkPackage checks whether anything can resolve the
            // intent.
            if (goToMarket != null)
                checkPackage(goToMarket);
        }
    }

    /**
     * Only warns with a toast when no activity matches the intent; it never starts anything
     * itself.
     */
    public void checkPackage(Intent intent) {
        if(mRootView == null) return;
        List<ResolveInfo> resolveinfoList = mRootView.getActivity().getPackageManager()
                .queryIntentActivities(intent, 0);
        if (resolveinfoList == null || resolveinfoList.isEmpty()) {
            Toast.makeText(mRootView.getActivity(), "no google play store", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps later pushes from reaching this presenter.
        MessengerClient.getInstance().removeServerInitiativeListener(abstractMessengerCallback);
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Entering airplane mode closes any reconnect dialog and refreshes to the priority layout.
     * Leaving it locks the switch in the disconnect waiting state if vsim is still stopping, then
     * requests config so that the reply drives the next refresh.
     */
    public void setAirPort(boolean airport) {
        Log.d(TAG, "setAirPort: " + airport);
        isAirPort = airport;
        if(isAirPort) {
            if(reconectDialog != null) {
                reconectDialog.dismiss();
            }
            refreshAllStatus();
        } else {
            if(VsimStatusPropUtil.getVsimStatus() == VsimStatusPropUtil.TYPE_VSIM_STOPPING) {
                isLockCloseSimo = true;
                setSwitchWaitingTemporary(R.string.home_header_status_disconnect);
            }
            if(messengerApi != null) {
                messengerApi.get_config();
            }
        }
    }

    /**
     * The flag is passed to the error helper on the next switch click.
     */
    public void setAvailable(boolean available) {
        isAvailable = available;
        refreshAllStatus();
    }

    public void setException(boolean exception) {
        isException = exception;
    }

    /**
     * Returns true, consuming the click, when a stored config reports an inactive device or the
     * vsim init status is empty or INIT_FAILED. It returns false when no config is stored yet.
     * Without a network it shows a retry dialog. When the user is logged in it replaces the
     * recorded init dialog with a still-trying dialog and starts the virtual progress. Otherwise
     * it shows the init dialog, and it records whichever progress dialog it shows in
     * DialogRecordUtil.
     */
    private boolean doNotActiveAction() {
        SilverEvent lastConfigEvent = SilverManager.instance().getConfigEvent();
        if(lastConfigEvent == null) {
            return false;
        }

        // Read from the stored event rather than from the field that get_config updates.
        int isActive = lastConfigEvent.getInt("isActive");
        Log.d(TAG, "*********  doNotActiveAction: ");
        if (1 == isActive && !isNotInitSilver()) {
            return false;
        } else {
            Log.d(TAG, "********* doNotActiveAction: " + (1 != isActive) + isNotInitSilver());
            if(mRootView != null) {
                if(!NetStateUtils.isNetworkConnected(mRootView.getActivity())) {
                    alertDialog = CommonTipDialog.LoadSingleButtonDialog(mRootView.getActivity(), R.string.home_init_retry, v -> {
                        alertDialog.dismiss();
                    });
                    alertDialog.show();
                } else {
                    int messageType = DialogRecordUtil.HOME_INIT2_INIT_DIALOG;
                    int resId = R.string.home_init2_init;
                    if(UserManager.instance().isLogin()) {
                        DialogRecordUtil.instance().removeDialogByID(DialogRecordUtil.HOME_INIT2_INIT_DIALOG);
                        Log.d("DialogRecordUtil", "removeDialogByID: 2");
                        resId = R.string.home_init2_retry_stilltry;
                        messageType = DialogRecordUtil.HOME_INIT2_RETRY_STILLTRY_DIALOG;
                        VirtualProgressUtil.instance().startProgress();
                    }
                    myAlertDialog = CommonTipDialog.LoadingProgressDialog(mRootView.getActivity(), resId, true, v -> {
                        myAlertDialog.getAlertDialog().dismiss();
                    });
                    myAlertDialog.setId(messageType);
                    myAlertDialog.getAlertDialog().show();
                    DialogRecordUtil.instance().recordDialog(myAlertDialog);
                }
            }

            return true;
        }
    }

    private boolean isNotInitSilver() {
        String status = VsimStatusPropUtil.getVsimOrginStatus();
        Log.d(TAG, "isNotInitSilver: " + status);
        // An empty status counts as not initialized, the same as INIT_FAILED.
        if (TextUtils.isEmpty(status)) return true;
        return status.equals("INIT_FAILED");
    }

}
