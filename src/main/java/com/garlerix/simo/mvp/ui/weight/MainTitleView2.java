/*
 * Builds the home title bar that shows virtual SIM state, connection progress, signal, tip text
 * and the connect button, and routes every state change through an observer fan-out. Construction
 * inflates the layout, binds its views, wraps six of them in subject objects and subscribes all
 * six to each of eleven observables, then sends a get_config request. Replies from the messenger
 * server arrive in abstractMessengerCallback and are dispatched by url into those observables. The
 * host pushes network, airport, availability, switch and exception changes through the public
 * methods. onPause stops the signal strength listener and only onResume reattaches it, so the two
 * must be called in pairs.
 */
package com.garlerix.simo.mvp.ui.weight;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.utils.DeviceUtils;
import com.solbevia.sdk.api.MessengerApi;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.messenger.MessengerClient;
import com.solbevia.sdk.messenger.listener.AbstractMessengerCallback;
import com.solbevia.sdk.utils.DialogRecordUtil;
import com.solbevia.sdk.utils.MccCodeUtil;
import com.solbevia.sdk.utils.VsimStatusPropUtil;
import com.garlerix.silver.event.SilverEvent;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.event.SimoSwitchEvent;
import com.garlerix.simo.mvp.model.entity.ConfigEntity;
import com.garlerix.simo.mvp.ui.dialog.CommonTipDialog;
import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObserver;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.ActivationObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.AirPortObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.AvailableObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.DeviceSupportObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.ExceptionObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.NetWorkObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.OperatorObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.ProgressObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.SignalVisiableObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.SimoSwitchObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.StateObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.UserConfigObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.subject.OpenSwitchSubject;
import com.garlerix.simo.mvp.ui.weight.vsim.subject.ProgressSubject;
import com.garlerix.simo.mvp.ui.weight.vsim.subject.SignalViewSubject;
import com.garlerix.simo.mvp.ui.weight.vsim.subject.StateIconSubject;
import com.garlerix.simo.mvp.ui.weight.vsim.subject.TipSubject;
import com.garlerix.simo.mvp.ui.weight.vsim.subject.TitleBGSubject;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MainTitleView2 extends LinearLayout {
    private static final String TAG = "MainTitleView";
    private Context mContext;
    @BindView(R.id.title_progress)
    ProgressBar titleProgress;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.SignalView)
    SignalView signalView;
    @BindView(R.id.statusIcon)
    View statusIcon;
    @BindView(R.id.btnConnect)
    TextView btnConnect;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;

    /**
     * Created lazily on the first config_properties reply that turns the cloud switch off, then
     * reused so repeated replies never stack dialogs.
     */
    AlertDialog noButtonDialog;
    /**
     * Assigned in initView before the first get_config; onResume relies on it already existing,
     * which every constructor guarantees.
     */
    private MessengerApi messengerApi;

    //提示语、标题的vdim文字视图
    @BindView(R.id.virtualTitleContent)
    TextView virtualTitleContent;

    //处理用户连接/断开操作
    private OpenSwitchSubject openSwitchSubject;

    //展示网络进度
    private ProgressSubject progressSubject;

    //展示信号
    private SignalViewSubject signalViewSubject;

    //处理所有用与状态图标的显示与清除：
    // 1.异常
    // 2.进行中
    private StateIconSubject stateIconSubject;

    //显示提示语
    private TipSubject tipSubject;

    //显示标题栏背景
    private TitleBGSubject titleBGSubject;

    /**
     * Rebuilt by initObserver; every observer in baseObservers is subscribed to every observable
     * in this list, giving 11 × 6 = 66 subscriptions.
     */
    private List<BaseObservable> baseObservables = new ArrayList<>();
    private List<BaseObserver> baseObservers = new ArrayList<>();

    /**
     * Each observable is created once and survives repeated initObserver calls; all except
     * signalVisiableObservable go into baseObservables.
     */
    private ActivationObservable activationObservable;
    private AirPortObservable airPortObservable;
    private AvailableObservable availableObservable;
    private ExceptionObservable exceptionObservable;
    private ProgressObservable progressObservable;
    private SimoSwitchObservable simoSwitchObservable;
    private StateObservable stateObservable;
    private OperatorObservable operatorObservable;

    /**
     * Only notified by checkSupport, and only with false.
     */
    private DeviceSupportObservable deviceSupportObservable;

    /**
     * Kept out of the shared fan-out: tipSubject is its only direct observer, and
     * signalViewSubject receives a reference to it.
     */
    private SignalVisiableObservable signalVisiableObservable;

    private NetWorkObservable netWorkObservable;
    private UserConfigObservable userConfigObservable;

    /**
     * Optional; setException skips it while it is null.
     */
    private ExceptionListener exceptionListener;
    /**
     * Still null while initObserver runs during construction, which is why the setter also pushes
     * the listener into openSwitchSubject.
     */
    private ConnectBtnVisiableListener connectBtnVisiableListener;

    /**
     * On each signal change, sends the general_simo string, a space and the ISP name from
     * MccCodeUtil to operatorObservable, so every subject sees the operator label refreshed.
     */
    private SignalView.SignStrengthChangeListener signStrengthChangeListener =
            new SignalView.SignStrengthChangeListener() {
        @Override
        public void signChanged() {
            operatorObservable.notifyOperatorChange(mContext.getString(R.string.general_simo)+" "+
                    MccCodeUtil.getVsimIspName(mContext));
        }
    };

    /**
     * Receives every code passed to setException, including the error codes carried by vsim_state,
     * active_app, stop_vism and get_config replies.
     */
    public interface ExceptionListener {
        public void onException(long errorCode);
    }

    public interface ConnectBtnVisiableListener {
        public void visiableState(int state);
    }

    /**
     * Every constructor delegates to initView, so views, observers and the first get_config
     * request exist whichever constructor the layout inflater picks.
     */
    public MainTitleView2(Context context) {
        super(context);
        initView(context);
    }

    public MainTitleView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MainTitleView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MainTitleView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Registers the server listener and the signal strength listener again and sends a fresh
     * get_config request; the layout and bindings from initView are kept.
     */
    public void onResume() {
        MessengerClient.getInstance().addServerInitiativeListener(abstractMessengerCallback);
        signalView.setSignStrengthChangeListener(signStrengthChangeListener);
        messengerApi.get_config();
    }

    /**
     * Only the signal listener is stopped; the server listener registered in initView stays in
     * place.
     */
    public void onPause() {
        signalView.stopStrengthChangeListener();
    }

    private void initView(Context context) {
        mContext = context;
        // Inflating with this as parent attaches the layout to this view; only the constructors
        // call initView, so the layout is attached once.
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.main_title_view02, this);
        ButterKnife.bind(this, rootView);
        TypeFaceUtil.blackItalic(context, titleContent);
        // Registered again on every resume; registration replaces the entry with the same tag.
        MessengerClient.getInstance().addServerInitiativeListener(abstractMessengerCallback);
        messengerApi = new MessengerApi();
        signalView.setSignStrengthChangeListener(signStrengthChangeListener);
        // Must run after ButterKnife.bind because each subject wraps a bound view; checkSupport
        // follows because it needs deviceSupportObservable.
        initObserver();
        checkSupport();
        // Sent last so the reply's handler finds every observable already built.
        messengerApi.get_config();
    }

    /**
     * Idempotent: null checks keep existing subjects and observables, and both lists are cleared
     * before refilling, so a second call rebuilds the same wiring instead of doubling it.
     */
    private void initObserver() {

        if (openSwitchSubject == null) {
            openSwitchSubject = new OpenSwitchSubject(btnConnect, mContext);
        }

        if (progressSubject == null) {
            progressSubject = new ProgressSubject(titleProgress, mContext);
        }

        if (signalViewSubject == null) {
            signalViewSubject = new SignalViewSubject(signalView, mContext);
        }

        if (stateIconSubject == null) {
            stateIconSubject = new StateIconSubject(statusIcon, mContext);
        }

        if (tipSubject == null) {
            tipSubject = new TipSubject(titleContent, virtualTitleContent, mContext);
        }

        if (titleBGSubject == null) {
            titleBGSubject = new TitleBGSubject(rootView, mContext);
        }

        // Cleared so that calling this again does not add duplicate entries.
        if (baseObservers.size() > 0) {
            baseObservers.clear();
        }

        baseObservers.add(openSwitchSubject);
        baseObservers.add(progressSubject);
        baseObservers.add(signalViewSubject);
        baseObservers.add(stateIconSubject);
        baseObservers.add(tipSubject);
        baseObservers.add(titleBGSubject);


        if (activationObservable == null) {
            activationObservable = new ActivationObservable();
        }

        if (airPortObservable == null) {
            airPortObservable = new AirPortObservable();
        }

        if (availableObservable == null) {
            availableObservable = new AvailableObservable();
        }

        if (deviceSupportObservable == null) {
            deviceSupportObservable = new DeviceSupportObservable();
        }

        if (exceptionObservable == null) {
            exceptionObservable = new ExceptionObservable();
        }

        if (progressObservable == null) {
            progressObservable = new ProgressObservable();
        }

        if (simoSwitchObservable == null) {
            simoSwitchObservable = new SimoSwitchObservable();
        }

        if (stateObservable == null) {
            stateObservable = new StateObservable();
        }

        if (operatorObservable == null) {
            operatorObservable = new OperatorObservable();
        }

        if (signalVisiableObservable == null) {
            signalVisiableObservable = new SignalVisiableObservable();
        }

        if (netWorkObservable == null) {
            netWorkObservable = new NetWorkObservable();
        }

        if (userConfigObservable == null) {
            userConfigObservable = new UserConfigObservable();
        }


        signalViewSubject.setSignalVisiableObservable(signalVisiableObservable);

        if (baseObservables.size() > 0) {
            baseObservables.clear();
        }

        baseObservables.add(activationObservable);
        baseObservables.add(airPortObservable);
        baseObservables.add(availableObservable);
        baseObservables.add(deviceSupportObservable);
        baseObservables.add(exceptionObservable);
        baseObservables.add(progressObservable);
        baseObservables.add(simoSwitchObservable);
        baseObservables.add(stateObservable);
        baseObservables.add(operatorObservable);
        baseObservables.add(netWorkObservable);
        baseObservables.add(userConfigObservable);


        // deleteObservers drops earlier subscriptions first; each observable then notifies the six
        // subjects in the order they were added to baseObservers.
        for (BaseObservable observable : baseObservables) {
            observable.deleteObservers();
            for (BaseObserver observer : baseObservers) {
                observable.addObserver(observer);
            }
        }

        signalVisiableObservable.addObserver(tipSubject);

        // Besides observing, these subjects hold direct references to the observables they read
        // from or drive.
        progressSubject.setProgressObservable(progressObservable);
        progressSubject.setStateObservable(stateObservable);

        openSwitchSubject.setSimoSwitchObservable(simoSwitchObservable);
        openSwitchSubject.setProgressObservable(progressObservable);
        // During construction this passes null; setConnectBtnVisiableListener supplies the real
        // listener later.
        openSwitchSubject.setConnectBtnVisiableListener(connectBtnVisiableListener);
    }

    /**
     * Supported devices get no notification at all, so observers keep their default support state.
     */
    private void checkSupport() {
        if (!DeviceUtils.isSupportPhone(mContext)) {
            deviceSupportObservable.notifyDeviceSupportChange(false);
        }
    }

    /**
     * Jumps straight to MAX_PROGRESS_NODE, the value the progress subject treats as complete,
     * instead of waiting for further vsim_progress steps.
     */
    private void finishProgress() {
        progressSubject.setProgress(BaseObserver.MAX_PROGRESS_NODE);
    }

    /**
     * Skipped when the name is null or the title view is unbound; otherwise the text is the
     * home_header_status_hi string, a space and the name.
     */
    public void setUserName(String mName) {
        if (mName == null || title == null) {
            return;
        }
        title.setText(mContext.getString(R.string.home_header_status_hi) + " "+ mName);
    }

    /**
     * Dispatches server messages by url; unknown urls fall through untouched, and failed is empty,
     * so failed requests leave the UI as it was.
     */
    private AbstractMessengerCallback abstractMessengerCallback = new AbstractMessengerCallback("MainTitleView2") {
        @Override
        public boolean success(String url, String json) {
            SilverEvent event = new SilverEvent(url, json);
            Log.d(TAG, "msg="+event.getUrl()+"\t"+event.getbodyString());
            switch (url) {
                case "vsim_state":
                case "active_app":
                case "stop_vism":
                    // A status of TYPE_VSIM_USING fills the progress bar; any other status is
                    // pushed to the state observers. The error code is forwarded in both cases.
                    if (VsimStatusPropUtil.getVsimStatus()== VsimStatusPropUtil.TYPE_VSIM_USING){
                        finishProgress();
                    }else {
                        stateObservable.notifyStateChange(VsimStatusPropUtil.getVsimStatus());
                    }
                    setException(event.getErrorCode());
                    break;

                case "get_config":
                    setException(event.getErrorCode());
                    activationObservable.notifyActivationChange(event.getIsActive());
                    stateObservable.notifyStateChange(VsimStatusPropUtil.getVsimStatus());
                    // An active result of 1 drops the recorded retry dialog so it is not shown
                    // again.
                    if (event.getIsActive() == 1){
                        DialogRecordUtil.instance().removeDialogByID(DialogRecordUtil.HOME_INIT2_RETRY_STILLTRY_DIALOG);
                    }
                    break;

                case "config_properties":
                    Log.d(TAG, "CONFIG_PROPERTIES: " + event.toString());
                    // Only the sp_user_config request is handled; other config_properties replies
                    // just log.
                    if (event.getString("requestName").equals("sp_user_config")) {
                        try {
                            // Malformed JSON is caught below; a null entity is still passed to
                            // userConfigObservable but skips the cloud switch branch.
                            ConfigEntity configEntity = new Gson().fromJson(event.getString("value"), ConfigEntity.class);
                            userConfigObservable.notifyActivationChange(configEntity);
                            // With the cloud switch off, the dialog shows the server's message, is
                            // shown only if not already visible, and the virtual SIM is then
                            // stopped through UserManager.
                            if (configEntity != null && !configEntity.isCloudSwitch()) {
                                Log.d(TAG, "CONFIG_PROPERTIES: 02");
                                if (noButtonDialog == null) {
                                    Log.d(TAG, "CONFIG_PROPERTIES: 03");
                                    noButtonDialog = CommonTipDialog.LoadNoButtonDialog(mContext, configEntity.getCloudSwitchMsg(),false);
                                }
                                Log.d(TAG, "CONFIG_PROPERTIES: 04");
                                if (!noButtonDialog.isShowing()) {
                                    Log.d(TAG, "CONFIG_PROPERTIES: 05");
                                    noButtonDialog.show();
                                }

                                UserManager.instance().doStopVsimAction();
                                Log.d(TAG, "CONFIG_PROPERTIES: 06");
                            }
                        } catch (JsonSyntaxException e) {
                            Log.d(TAG, "CONFIG_PROPERTIES: 07" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                    Log.d(TAG, "CONFIG_PROPERTIES: 08");
                    break;

                case "vsim_progress":
                    // The raw vismProgress integer goes straight to the progress subject; values
                    // are not clamped here.
                    progressSubject.setProgress(event.getInt("vismProgress"));
                    break;

                case "reconnect_vsim":
                    // A successful reconnect completes the progress bar; a failed one refreshes
                    // the state from the current status property.
                    if (event.isSuccess()) {
                        finishProgress();
                    } else {
                        stateObservable.notifyStateChange(VsimStatusPropUtil.getVsimStatus());
                    }
                    break;

            }

            // false is returned for every url, including unhandled ones.
            return false;
        }

        @Override
        public void failed(int errorCode, String reason) {

        }
    };

    // 监听simo开关控制
    public void onMessageEvent(SimoSwitchEvent event) {
        // Fans the switch event out to all six subjects; openSwitchSubject also holds this
        // observable directly.
        simoSwitchObservable.notifySimoSwitchChange(event);
    }

    /**
     * initObserver has already run by the time a host can call this, so the listener is pushed
     * into openSwitchSubject as well as stored.
     */
    public void setConnectBtnVisiableListener(ConnectBtnVisiableListener connectBtnVisiableListener) {
        this.connectBtnVisiableListener = connectBtnVisiableListener;
        openSwitchSubject.setConnectBtnVisiableListener(connectBtnVisiableListener);
    }

    public void setExceptionListener(ExceptionListener exceptionListener) {
        this.exceptionListener = exceptionListener;
    }

    /**
     * Observers are notified before the optional listener, so the view reflects the code by the
     * time the host reacts.
     */
    public void setException(long code) {
        exceptionObservable.notifyExceptionChange(code);
        if (exceptionListener != null) {
            exceptionListener.onException(code);
        }
    }

    public void setAirPort(boolean isAirPort) {
        airPortObservable.notifyAirPortChange(isAirPort);
        // The current status is re-sent after the airport change so state-dependent subjects
        // re-evaluate with both values.
        stateObservable.notifyStateChange(VsimStatusPropUtil.getVsimStatus());
    }

    public void setAvailable(boolean isAvailable) {
        availableObservable.notifyAvailableChange(isAvailable);
        // Same pairing as setAirPort: availability first, then the current status.
        stateObservable.notifyStateChange(VsimStatusPropUtil.getVsimStatus());
    }

    public void onNetWorkAvailable() {
        // Network changes reuse notifyActivationChange, with true for available and false for
        // unavailable.
        netWorkObservable.notifyActivationChange(true);
    }

    public void onNetWorkUnavailable() {
        netWorkObservable.notifyActivationChange(false);
    }

}
