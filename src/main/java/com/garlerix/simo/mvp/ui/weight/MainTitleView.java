/*
 * Shows the virtual SIM connection state in a header bar. It maps a status code from 0 to 4 onto
 * the connect button, progress bar, signal view, status icon, text and background colour. Status
 * comes from messenger callbacks, from VsimStatusPropUtil and from the setters for airplane mode,
 * availability and exception. Those flags, plus a running disconnect animation, form a priority
 * limit that makes refreshes return early. Connecting is animated by a Handler runnable that
 * counts curProgress up on a 0–210 scale, and disconnecting by one that counts backProgress down.
 * initView must run first, since it binds the views and creates messengerApi.
 */
package com.garlerix.simo.mvp.ui.weight;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.solbevia.sdk.api.MessengerApi;
import com.solbevia.sdk.messenger.MessengerClient;
import com.solbevia.sdk.messenger.listener.AbstractMessengerCallback;
import com.solbevia.sdk.utils.MccCodeUtil;
import com.solbevia.sdk.utils.NetStateUtils;
import com.solbevia.sdk.utils.VsimStatusPropUtil;
import com.garlerix.silver.event.SilverEvent;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.event.SimoSwitchEvent;
import com.garlerix.simo.mvp.ui.dialog.CommonTipDialog;
import com.garlerix.simo.mvp.ui.weight.vsim.manager.SilverManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;

public class MainTitleView extends LinearLayout {

    private static final String TAG = "MainTitleView";

    private AlertDialog alertDialog;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.btnConnect)
    TextView btnConnect;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.title_progress)
    ProgressBar titleProgress;
    @BindView(R.id.SignalView)
    SignalView signalView;
    @BindView(R.id.statusIcon)
    View statusIcon;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    /**
     * Last applied status code, read by the signal listener and onMessageEvent: 0 shows no service
     * with the connect button, 1 connecting, 2 connected, 3 an error layout, 4 disconnecting.
     */
    private int curStatus=0;
    private Runnable progressRunnable;
    /**
     * Both handlers are bound to the looper of the thread that builds the view, so the progress
     * runnables run there and can touch the views.
     */
    private Handler progressHandler = new Handler();
    private Handler backProgressHandler = new Handler();
    Unbinder unbinder;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * isAirPort, isAvailable and isException feed highPriorityLimit; isSupport false makes
     * setAirPort and setAvailable return at once.
     */
    boolean isAirPort = false;
    boolean isAvailable = true;
    boolean isException = false;
    boolean isSupport = true;
    private static final String VSIM_STATE = "vsim_state";
    Context mContext;
    /**
     * Updates the carrier name only while connected (status 2) and not limited, so airplane or
     * error text is not overwritten.
     */
    private SignalView.SignStrengthChangeListener signStrengthChangeListener = new SignalView.SignStrengthChangeListener() {
        @Override
        public void signChanged() {
            if (highPriorityLimit()) return;
            if (curStatus == 2) {
                titleContent.setText(mContext.getString(R.string.general_simo) + " " + MccCodeUtil.getVsimIspName(mContext));
            }
        }
    };

    LinearLayout linearLayout;


    public MainTitleView(Context context) {
        super(context);
        initView(context);
    }

    public MainTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MainTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MainTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void onResume() {
        initView(mContext);
    }

    public void onPause() {
        signalView.stopStrengthChangeListener();
    }

    /**
     * Runs from every constructor and from onResume. The guards inflate the layout and fetch the
     * component and loader only once. Any earlier ButterKnife binding is unbound before rebinding,
     * so one binding is live at a time. The status refresh runs before checkSupport, so the
     * unsupported-device text wins over the normal status text.
     */
    private void initView(Context mContext) {

        this.mContext = mContext;
        if (mAppComponent == null) {
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(this.mContext);
        }
        if (mImageLoader == null) {
            this.mImageLoader = mAppComponent.imageLoader();
        }
        if (linearLayout == null) {
            linearLayout = (LinearLayout) LayoutInflater.from(this.mContext).inflate(R.layout.main_title_view, this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = ButterKnife.bind(this, linearLayout);

        TypeFaceUtil.blackItalic(mContext, titleContent);
        MessengerClient.getInstance().addServerInitiativeListener(abstractMessengerCallback);
        if (messengerApi == null) {
            messengerApi = new MessengerApi();
        }
        refreshAfterActiveStatus();
        messengerApi.get_config();
        checkSupport();
        signalView.setSignStrengthChangeListener(signStrengthChangeListener);

    }

    // 检查高优先级限制状态
    private boolean highPriorityLimit() {
        // isStopping is true while the disconnect animation runs, so that animation also blocks
        // status refreshes until it ends.
        return isAirPort || !isAvailable || isException||isStopping;
    }

    private void checkSupport() {
        isSupport = DeviceUtils.isSupportPhone(mContext);
        if (!isSupport) {
            // Status 3 sets the generic error text through catchException; the next line replaces
            // it with the unsupported-device message.
            refreshAfterActiveStatus(3);
            titleContent.setText(mContext.getString(R.string.home_header_status_unsupport_device));
        }
    }

    /**
     * Dispatches pushed messages by msgId and returns false on every path, including the early
     * returns.
     */
    private AbstractMessengerCallback abstractMessengerCallback = new AbstractMessengerCallback(TAG) {
        @Override
        public boolean success(String msgId, String msgData) {
            SilverEvent event = new SilverEvent(msgId, msgData);
            switch (msgId) {
                case "active_app":
                    refreshAfterActiveStatus();
                    break;
                case "stop_vism":
                    refreshAfterActiveStatus();
                    resetBackProgressParam();
                    break;
                case VSIM_STATE:
                    String state = event.getString("vsimState");
                    // While the connect animation is running, USING_NORMAL is ignored so the bar
                    // is not cut short; the runnable refreshes the status itself when it reaches
                    // 210.
                    if (state.equals("USING_NORMAL")) {
                        if (isProgressLock()) return false;
                        refreshAfterActiveStatus();
                        resetProgressParam();
                    } else {

                        refreshAfterActiveStatus();
                    }
                    break;
                case "config_simo_data":
                    resetProgressParam();
                    resetBackProgressParam();
                    break;
                case "reconnect_vsim":
                    messengerApi.get_config();
                    break;
                // Each progress event forces status 1 and raises the animation target. At 200 a
                // config request is sent, and its USING_NORMAL reply moves the target to 210.
                case "vsim_progress":
                    if (highPriorityLimit())
                        return false;
                    refreshAfterActiveStatus(1);
                    refreshProgress(event.getInt("vismProgress"));
                    if (event.getInt("vismProgress") == MAX_RECONNECT_PROGRESS_NODE) {
                        messengerApi.get_config();
                    }
                    break;
                case "get_config":
                    SilverManager.instance().setConfigEvent(event);

                    String stat = event.getString("vsimState");
                    // Example: the animation sits at 200 when the config reply says USING_NORMAL,
                    // so the target becomes 210 and the runnable finishes at the 20 ms step.
                    if (stat.equals("USING_NORMAL") && isProgressLock()) {
                        refreshProgress(MAX_PROGRESS_NODE);
                        return false;
                    }
                    if (stat.equals("STARTTING") && isProgressLock()) return false;
                    refreshAfterActiveStatus();
                    break;
                case "error_code":
                    event.getInt("errorCode");
                    break;
            }
            return false;
        }

        @Override
        public void failed(int errorCode, String errorDesc) {
        }
    };

    private MessengerApi messengerApi;
    private int nextAimsProgress = 0;
    private int curProgress = 0;
    private static final int MAX_PROGRESS_NODE = 210;
    private static final int MAX_RECONNECT_PROGRESS_NODE = 200;

    /**
     * Maps a 0–210 value to a percentage. The quotient is rounded to two decimals before
     * multiplying by 100, so 105 gives 50, 200 gives 0.95 and so 95, and 1 gives 0.
     */
    public int getPrggress(int progress) {
        return new BigDecimal(progress).divide(new BigDecimal(MAX_PROGRESS_NODE), 2, BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(100)).intValue();
    }

    public void refreshBeforeActiveStatus() {
    }

    /**
     * Reads the stored status and keeps it in curStatus before applying it.
     */
    public void refreshAfterActiveStatus() {
        curStatus = VsimStatusPropUtil.getVsimStatus();
        refreshAfterActiveStatus(curStatus);
    }

    /**
     * When limited, the view is only reset to the grey idle look, with both animations stopped, if
     * the status is 0 or the cached config says STOPPED. Otherwise nothing changes.
     */
    public void refreshAfterActiveStatus(int curStatus) {
        if (highPriorityLimit()) {
            SilverEvent event = SilverManager.instance().getConfigEvent();

            if (curStatus == 0 ||
                    (event != null && event.getString("vsimState").equals("STOPPED"))
            ) {
                titleProgress.setVisibility(GONE);
                rootView.setBackgroundColor(mContext.getResources().getColor(R.color.color_9fa6ad, null));
                resetBackProgressParam();
                resetProgressParam();
            }
            return;
        }
        // The status icon starts as the warning drawable on every refresh; only status 2 swaps it
        // for the connected one.
        this.curStatus = curStatus;
        signalView.setVisibility(curStatus == 2 ? VISIBLE : GONE);
        if (curStatus == 2) {
            signalView.startSignalRefresh();
        } else
            signalView.stopStrengthChangeListener();
        btnConnect.setVisibility(curStatus == 0 ? VISIBLE : GONE);
        titleProgress.setVisibility(curStatus == 1 || curStatus == 4 ? VISIBLE : GONE);
        statusIcon.setVisibility((curStatus == 3
                || curStatus == 2) ? VISIBLE : GONE);
        statusIcon.setBackgroundResource(R.drawable.awarn);
        switch (curStatus) {
            case 0:
                titleProgress.setProgress(0);
                titleContent.setText(mContext.getString(R.string.home_header_status_no_service));
                rootView.setBackgroundColor(mContext.getResources().getColor(R.color.color_9fa6ad, null));
                if (isStopping) {
                    backProgressHandler.removeCallbacks(progressBackRunnable);
                }
                resetProgressParam();
                break;
            case 1:
                // The connecting text is set here only before the animation starts; after that the
                // runnable writes the percentage.
                if (curProgress == 0)
                    titleContent.setText(String.format(mContext.getString(R.string.home_header_status_connecting), curProgress + "%"));
                rootView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent, null));
                break;
            case 2:
                titleContent.setText(mContext.getString(R.string.general_simo) + " " + MccCodeUtil.getVsimIspName(mContext));
                rootView.setBackgroundColor(mContext.getResources().getColor(R.color.white, null));
                resetProgressParam();
                statusIcon.setBackgroundResource(R.drawable.connect_net);
                break;
            case 3:
                catchException();
                resetProgressParam();
                rootView.setBackgroundColor(mContext.getResources().getColor(R.color.color_9fa6ad, null));
                break;
            case 4:
                rootView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent, null));
                titleContent.setText(mContext.getString(R.string.home_header_status_disconnect));
                // The disconnect animation starts before resetProgressParam. The reset only stops
                // the forward runnable, so the backward one keeps going.
                doBackProgress();
                resetProgressParam();
                break;
        }
        // The listener hears the button visibility after every refresh that gets past the limit
        // check.
        if (connectBtnVisiableListener != null) {
            connectBtnVisiableListener.visiableState(btnConnect.getVisibility());
        }
    }

    // 读取错误码并显示通用错误提示
    private void catchException() {
        if (SilverManager.instance().getConfigEvent() != null)
            SilverManager.instance().getConfigEvent().getInt("errorCode");
        titleContent.setText(mContext.getString(R.string.errormsg_error));
    }

    public void refreshUserIcon(String userIconPath) {
        mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .url(userIconPath)
                .imageView(profileImage)
                .build());
    }

    public void setUserName(String name) {
        if (name != null && title != null)
            title.setText(mContext.getString(R.string.home_header_status_hi) + " " + name);
    }

    public void setContentValue(String value) {
        if (value != null)
            titleContent.setText(value);
    }

    public void setSign(int strength) {
        signalView.setSign(strength);
    }

    public void startSignSearch() {
        signalView.startSignSearch();
    }

    public void stopSignSearch() {
        signalView.stopSignSearch();
    }

    public void setTitleProgress(int progress) {
        titleProgress.setProgress(progress);
    }

    public void hideProgress() {
        titleProgress.setVisibility(INVISIBLE);
    }

    /**
     * A target of 0 clears the counters first. The runnable is built once and reused. Each tick
     * adds one and clamps to the target. Below a target of 200 it ticks every 200 ms, so 0 to 100
     * takes about 20 s; at 200 or more it ticks every 20 ms. On reaching the target below 210, it
     * keeps reposting at the same value until a higher target arrives.
     */
    public void refreshProgress(int aimsProgressValue) {
        if (aimsProgressValue == 0) resetProgressParam();
        this.nextAimsProgress = aimsProgressValue;
        if (titleProgress.getVisibility() != VISIBLE) titleProgress.setVisibility(VISIBLE);
        // 逐步推进进度，直到目标值；达到最大值后刷新状态
        if (progressRunnable == null)
            progressRunnable = () -> {
                curProgress++;

                if (curProgress >= nextAimsProgress) {
                    curProgress = nextAimsProgress;
                }
                // Only reaching 210 ends the loop; the counters are cleared and the real status is
                // read back.
                if (curProgress >= MAX_PROGRESS_NODE) {
                    resetProgressParam();
                    progressHandler.removeCallbacks(progressRunnable);
                    refreshAfterActiveStatus();
                } else {
                    int delay = nextAimsProgress >= MAX_RECONNECT_PROGRESS_NODE ? 20 : 200;
                    progressHandler.postDelayed(progressRunnable, delay);
                    titleProgress.setProgress(curProgress);
                    titleContent.setText(String.format(mContext.getString(R.string.home_header_status_connecting), getPrggress(curProgress) + "%"));
                }
            };
        // The runnable waits at 0 while the target is 0, so a pending one is removed before a new
        // post and the same runnable is never queued twice.
        if (curProgress <= 0) {
            progressHandler.removeCallbacks(progressRunnable);
            progressHandler.post(progressRunnable);
        }
    }

    /**
     * Cancels only the forward animation; the backward runnable is left to resetBackProgressParam.
     */
    private void resetProgressParam() {
        nextAimsProgress = 0;
        curProgress = 0;
        if (progressRunnable != null)
            progressHandler.removeCallbacks(progressRunnable);
    }

    /**
     * True once the forward animation has moved past 0. Callbacks use this to avoid interrupting
     * it.
     */
    private boolean isProgressLock() {
        return curProgress > 0;
    }


    private int backProgress = MAX_PROGRESS_NODE;
    private Runnable progressBackRunnable;
    private boolean isStopping = false;

    /**
     * Clears isStopping, which lifts the limit it adds, and restores the start value of 210.
     */
    private void resetBackProgressParam() {
        isStopping = false;
        backProgress = MAX_PROGRESS_NODE;
        if (backProgressHandler != null) {
            backProgressHandler.removeCallbacks(progressBackRunnable);
        }
    }

    // 断开连接时进度条回退
    public void doBackProgress() {
        resetBackProgressParam();
        if (isStopping) return;
        isStopping = true;
        if (progressBackRunnable == null) {
            progressBackRunnable = () -> {
                backProgress--;
                titleProgress.setProgress(backProgress);
                if (backProgress <= 5) {
                    isStopping = false;
                    backProgressHandler.removeCallbacks(progressBackRunnable);
                } else {
                    backProgressHandler.postDelayed(progressBackRunnable, 9);
                }
            };
        }
        backProgressHandler.postDelayed(progressBackRunnable, 0);
    }

    /**
     * Action 1 acts like a connect click unless a connection is already in progress.
     */
    public void onMessageEvent(SimoSwitchEvent event) {
        if (event.getAction() == 1) {
            if (curStatus != 1) {
                onViewClicked();
            }
        }
    }

    /**
     * With no limit active, it shows 0%, restarts the animation and switches to status 1 first.
     * Then it sends a reconnect or a config command; the command goes out even when limited.
     */
    @OnClick(R.id.btnConnect)
    public void onViewClicked() {
        // With no cached config, the activation check is skipped and the click goes ahead.
        if (SilverManager.instance().getConfigEvent() != null && doNotActiveAction())
            return;

        if (!highPriorityLimit()) {
            titleContent.setText(String.format(mContext.getString(R.string.home_header_status_connecting), "0%"));
            refreshProgress(0);
            refreshAfterActiveStatus(1);
        }
        if (VsimStatusPropUtil.isReconnect()) {
            messengerApi.reconnect_vsim("", null);

        } else
            messengerApi.config_simo_data(1);
    }

    /**
     * When the cached config is not active, it shows a retry dialog and returns true so the click
     * stops. The dialog text depends on whether the network is connected.
     */
    private boolean doNotActiveAction() {
        if (1 != SilverManager.instance().getConfigEvent().getInt("isActive")) {
            if (!NetStateUtils.isNetworkConnected(mContext)) {
                alertDialog = CommonTipDialog.LoadSingleButtonDialog(mContext, R.string.home_init_retry, view -> {
                    alertDialog.dismiss();
                });
            } else {
                alertDialog = CommonTipDialog.LoadSingleButtonDialog(mContext, R.string.home_init_retry_stilltry, view -> {
                    alertDialog.dismiss();
                });
            }
            alertDialog.show();
            return true;
        }
        return false;
    }

    private ConnectBtnVisiableListener connectBtnVisiableListener;

    /**
     * The first report is delayed 3000 ms through the button's own queue, so it runs on the view's
     * thread after the initial status is applied.
     */
    public void setConnectBtnVisiableListener(ConnectBtnVisiableListener connectBtnVisiableListener) {
        this.connectBtnVisiableListener = connectBtnVisiableListener;
        if (connectBtnVisiableListener != null) {
            btnConnect.postDelayed(() -> {
                int visibility = btnConnect.getVisibility();
                connectBtnVisiableListener.visiableState(visibility);
            }, 3000);
        }
    }

    public boolean isException() {
        return isException;
    }

    /**
     * Clearing the exception asks for fresh config, which lets a status refresh get past the limit
     * again.
     */
    public void setException(boolean exception) {
        if (!exception) {
            this.isException = false;
            messengerApi.get_config();
        }
        this.isException = exception;
    }

    public boolean isAirPort() {
        return isAirPort;
    }

    /**
     * When turning on, status 3 is applied before isAirPort is set, so the refresh is not blocked;
     * the airplane text then replaces the error text. When turning off, the flag is cleared first
     * so setAvailable and the config reply can refresh, and the signal listener is attached again.
     */
    public void setAirPort(boolean airPort) {
        if (!isSupport) return;
        resetProgressParam();
        resetBackProgressParam();
        if (airPort) {
            refreshAfterActiveStatus(3);
            titleContent.setText(mContext.getString(R.string.home_header_status_airplane));
        } else {
            isAirPort = false;
            setAvailable(isAvailable);
            messengerApi.get_config();
            signalView.setSignStrengthChangeListener(signStrengthChangeListener);
        }
        this.isAirPort = airPort;
        signalView.setAirPort(airPort);
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    /**
     * When unavailable, the flag is set after the status 3 refresh so that refresh is not blocked.
     * When available, it is set before the config request so the reply can update the view.
     */
    public void setAvailable(boolean available) {
        if (!isSupport) return;
        resetProgressParam();
        resetBackProgressParam();
        if (!available) {
            refreshAfterActiveStatus(3);
            titleContent.setText(mContext.getString(R.string.mainquota_notvalid));
            this.isAvailable = available;
        } else {
            this.isAvailable = available;
            messengerApi.get_config();
        }
    }

    /**
     * Receives the connect button's View visibility constant: VISIBLE, INVISIBLE or GONE.
     */
    public interface ConnectBtnVisiableListener {
        void visiableState(int visiability);
    }
}
