/*
 * A row showing a signal-level icon and a network-type label for the subscription looked up at
 * slot index 2, driven by telephony signal-strength callbacks. startSignalRefresh shows the views
 * only inside MainActivity and, after the signal permission is granted, calls
 * initPhoneStateListener. That method registers a reflection-configured subclass below Q, or an
 * anonymous PhoneStateListener on a subscription-scoped TelephonyManager from Q on. Each callback
 * stores lastLevel, maps it to an icon through notifyChangeSignal and setSign, refreshes the
 * label, then calls the SignStrengthChangeListener. Separately, startSignSearch animates the icon
 * from a Timer through a Handler until stopSignSearch.
 */
package com.garlerix.simo.mvp.ui.weight;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.utils.PermissionUtil;
import com.solbevia.sdk.utils.LogUtils;
import com.solbevia.sdk.utils.ReflectUtil;
import com.solbevia.sdk.utils.SimUtil;
import com.solbevia.sdk.utils.SystemUtil;
import com.solbevia.sdk.utils.VsimStatusPropUtil;
import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.activity.MainActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SignalView extends LinearLayout {
    public static final int SIGN_NONE = 0;
    public static final int SIGN_ONE = 1;
    public static final int SIGN_TWO = 2;
    public static final int SIGN_THREE = 3;
    public static final int SIGN_FOUR = 4;
    private static final String TAG = "SignalView02";
    /**
     * 当前手机型号
     */
    private String  mPhoneBrand = "";
    /**
     * Created lazily in initPhoneStateListener; the pre-Q listener is registered on it and the Q
     * manager is derived from it.
     */
    private TelephonyManager mTelephonyManager;
    /**
     * Called after every signal update without a null check, so set it before startSignalRefresh.
     */
    private SignStrengthChangeListener mSimSignalStrengthsListener;
    /**
     * Pre-Q listener; stopStrengthChangeListener unregisters it but keeps the reference until the
     * next registration replaces it.
     */
    private SimSignalStrengthsListener pSimSignalStrengthsListener;
    /**
     * The Q listener and the scoped manager it is registered on are replaced together on each
     * registration.
     */
    private PhoneStateListener qSimSignalStrengthsListener;
    private TelephonyManager qTelephonyManager;
    @BindView(R.id.signBig)
    MyTextView signBig;
    @BindView(R.id.signSmall)
    TextView signSmall;
    @BindView(R.id.sign_img)
    ImageView signImg;
    private Context mContext;
    /**
     * Indexed by level 0 to 4, matching SIGN_NONE to SIGN_FOUR.
     */
    private int[] signRes = {
            R.mipmap.icon_main_signal_none,
            R.mipmap.icon_main_signal_one,
            R.mipmap.icon_main_signal_two,
            R.mipmap.icon_main_signal_three,
            R.mipmap.icon_main_signal_four};

    public SignalView(Context context) {
        super(context);
        initView(context);
    }

    public SignalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SignalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SignalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void setSignStrengthChangeListener(SignStrengthChangeListener mSimSignalStrengthsListener) {
        this.mSimSignalStrengthsListener = mSimSignalStrengthsListener;
    }

    /**
     * Unregisters the pre-Q listener and the listener registered on Q and later.
     */
    public void stopStrengthChangeListener() {
        try {
            // Each listener is unregistered with LISTEN_NONE on the same manager it was registered
            // with.
            if (null != pSimSignalStrengthsListener && null != mTelephonyManager) {
                mTelephonyManager.listen(pSimSignalStrengthsListener, PhoneStateListener.LISTEN_NONE);
            }
            if (null != qSimSignalStrengthsListener && null != qTelephonyManager) {
                qTelephonyManager.listen(qSimSignalStrengthsListener, PhoneStateListener.LISTEN_NONE);
                qSimSignalStrengthsListener = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface SignStrengthChangeListener {
        void signChanged();
    }

    /**
     * Inflates the layout into this view itself and binds the three annotated fields, which stay
     * null until this runs.
     */
    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.sign_view, this);
        ButterKnife.bind(this, view);
    }

    /**
     * 申请信号权限成功后开始监听信号强度。
     */
    public void startSignalRefresh() {
        // RxPermissions below needs the MainActivity, so in any other context the views are hidden
        // and nothing is registered.
        if (!(mContext instanceof MainActivity)) {
            rfreshView(View.GONE);
            return;
        }
        rfreshView(View.VISIBLE);
        PermissionUtil.checkSignalPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                initPhoneStateListener();
            }

            // Denials do nothing, so the views stay visible with whatever icon they already show.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, new RxPermissions((MainActivity) mContext));
    }

    private void rfreshView(int visible) {
        signBig.setVisibility(visible);
        signSmall.setVisibility(visible);
        signImg.setVisibility(visible);
    }


    public void setSign(int sign) {
        // Example: 3 shows signRes[3]; -1, from a failed level read, or 5 shows signRes[0].
        if (sign >= 0 && sign <= signRes.length - 1) {
            signImg.setImageResource(signRes[sign]);
        } else {
            signImg.setImageResource(signRes[0]);
        }
    }

    /**
     * Written by the timer thread and read by the handler on the view's thread.
     */
    int curSignIndex = 0;
    private TimerTask mTimerTask;
    private Timer mTimer;

    /**
     * Cycles the icons once a second to show that a search is running. Each call stops any
     * earlier search before it starts a new Timer thread, which stopSignSearch stops.
     */
    public void startSignSearch() {
        // Runs on the Timer thread, so it only posts a message. Sent indexes run 0 to 5: at 4 the
        // index is incremented to 5, at 5 it resets to 0, and setSign draws 5 as signRes[0].
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = curSignIndex;
                mHandeler.sendMessage(message);
                if (curSignIndex <= signRes.length - 1) {
                    curSignIndex++;
                } else {
                    curSignIndex = 0;
                }
            }
        };
        if (null != mTimer) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        // The first tick is immediate, then one every 1000 ms.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    public void stopSignSearch() {
        // Cancelling the timer ends its thread; clearing mTimer lets a later start build a new
        // one.
        if (null != mTimerTask) {
            mTimerTask.cancel();
        }
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Bound to the looper of the thread that constructs the view, so the image update runs there.
     */
    private Handler mHandeler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Draws the field's value at the time the message is handled, not msg.what.
            setSign(curSignIndex);
        }
    };

    private long lastclick = 0;
    private long timems = 1000;
    public void initPhoneStateListener() {
        // Debounce: with a previous accepted call at 0 ms, a call at 600 ms returns at once, while
        // one at 1000 ms proceeds.
        if(System.currentTimeMillis() - lastclick < timems){
            return;
        }
        lastclick = System.currentTimeMillis();
        // The timestamp is updated before this check, so a retry within a second after a
        // not-started result is dropped too.
        if (!VsimStatusPropUtil.getVsimIsStarted()) {
            return;
        }
        if (null == mTelephonyManager) {
            mTelephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        }

        LogUtils.d("simo get onSignalStrengthsChanged - 初始化此处" +" : " + count++);
        try {
            SimUtil simUtil = new SimUtil(getContext());
            //这个接口是对Sim卡2的信号进行监听
            SubscriptionInfo info = simUtil.getNewerSlotSubscriptionInfo(2);
            // Below Q the subscription reaches the listener by reflection; from Q on,
            // createForSubscriptionId scopes the manager instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                if (info != null) {
                    // Read only on this branch, so from Q on mPhoneBrand stays empty and
                    // notifyChangeSignal never adjusts the level.
                    mPhoneBrand = SystemUtil.getSystemModel();
                    // Removes any earlier listener first so repeated calls do not stack callbacks.
                    stopStrengthChangeListener();
                    pSimSignalStrengthsListener = new SimSignalStrengthsListener(info.getSubscriptionId());
                    LogUtils.d("Set PhoneStateListener success , info.getSubscriptionId() : " + info.getSubscriptionId());
                    if (null != mTelephonyManager) {
                        LogUtils.d("Set PhoneStateListener success , subscriptionId : " + info.getSubscriptionId());
                        try {
                            mTelephonyManager.listen(pSimSignalStrengthsListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }else {
                // The old Q listener is unregistered before its replacement is built, leaving one
                // registered.
                if (null != qSimSignalStrengthsListener && null != qTelephonyManager) {
                    qTelephonyManager.listen(qSimSignalStrengthsListener, PhoneStateListener.LISTEN_NONE);
                }
                qTelephonyManager = mTelephonyManager.createForSubscriptionId(info.getSubscriptionId());
                qSimSignalStrengthsListener = new PhoneStateListener(){
                    @Override
                    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                        lastLevel = getSignalStrengthsLevel(signalStrength);
                        Log.d(TAG, "onSignalStrengthsChanged: SignalUtils lever" + lastLevel);
                        notifyChangeSignal(lastLevel);
                        refreshVsimNetworkType();
                        mSimSignalStrengthsListener.signChanged();
                    }

                    // A failed getLevel leaves -1, which setSign draws as signRes[0].
                    private int getSignalStrengthsLevel(SignalStrength signalStrength) {
                        int lever = -1;
                        try {
                            lever = signalStrength.getLevel();
                        } catch (Exception exception) {
                            LogUtils.d("Exception: " + exception.getMessage());
                        }
                        return lever;
                    }
                };
                qTelephonyManager.listen(qSimSignalStrengthsListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    int count = 0;
    int lastLevel;
    private void refreshVsimNetworkType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SimUtil simUtil = new SimUtil(getContext());
            String sim3NetworkType = simUtil.GgetNetworkType(2);
            TelephonyManager telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            int sim3State = telephonyManager.getSimState(2);

            LogUtils.d("refreshVsimNetworkType sim3NetworkType : " + sim3NetworkType);
            LogUtils.d("refreshVsimNetworkType sim3State : " + sim3State);

            // Labels show the type string only when it is non-empty, the vsim flag is set and
            // getSimState(2) returns 5; otherwise both are cleared. Below O the labels are never
            // touched.
            if (!TextUtils.isEmpty(sim3NetworkType) && VsimStatusPropUtil.getVsimIsStarted() && 5 == sim3State) {
                signBig.setText(sim3NetworkType);
                signSmall.setText(sim3NetworkType);
            } else {
                signBig.setText("");
                signSmall.setText("");
            }
        }
    }

    private void notifyChangeSignal(int lever) {
        if (!"".equals(mPhoneBrand)) {
            // For the two model strings listed, a non-negative level is raised by one, e.g. 3
            // becomes 4; -1 stays -1.
            if (("W_K600".equals(mPhoneBrand) || "W-V600".equals(mPhoneBrand)) && lever >= 0) {
                lever ++ ;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TelephonyManager telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            int sim3State = telephonyManager.getSimState(2);
            // The icon changes only from O on, with the vsim flag set and slot 2 in state 5;
            // otherwise the previous icon remains.
            if (VsimStatusPropUtil.getVsimIsStarted() && 5 == sim3State) {
                setSign(lever);
            }
        }
    }

    private void setImageRes(int image){

    }

    public void setAirPort(boolean isExit) {
        // Only false starts refreshing; true does nothing and leaves any registered listener in
        // place.
        if (!isExit) {
            startSignalRefresh();
        }
    }

    /**
     * 监听手机内部sim卡的信号强度
     */
    public class SimSignalStrengthsListener extends PhoneStateListener {

        public SimSignalStrengthsListener(int subId) {
            // Sets a field named mSubId on this listener to subId through ReflectUtil, the only
            // way the subscription id reaches this listener.
            ReflectUtil.setFieldValue(this, "mSubId", subId);
        }

        @Override
        public void onCellLocationChanged(CellLocation location) {
            super.onCellLocationChanged(location);
            GsmCellLocation gsmCellLocation = (GsmCellLocation) location;
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            // Same order as the Q listener: store level, update icon, update label, then call the
            // external listener.
            lastLevel = getSignalStrengthsLevel(signalStrength);
            LogUtils.d("simo get onSignalStrengthsChanged - SignalUtils lever : " + lastLevel);
            notifyChangeSignal(lastLevel);
            refreshVsimNetworkType();
            mSimSignalStrengthsListener.signChanged();
            Log.d(TAG, "onSignalStrengthsChanged: ");
        }

        private int getSignalStrengthsLevel(SignalStrength signalStrength) {
            int lever = -1;
            try {
                lever = signalStrength.getLevel();
            } catch (Exception exception) {
                LogUtils.d("Exception: " + exception.getMessage());
            }
            return lever;
        }
    }
}
