/*
 * A singleton that checks connectivity on a timer and raises a local notice when there is no
 * network, when the network is slow, or when heavy mobile traffic is seen. A notice is raised only
 * after the SIM check in RsimInvalidCheckUtil passes and no vsim is in use. startInterval first
 * disposes the running timers, then reads limits from the saved server config, then starts a timer
 * that runs checkSimStatus every checkNetworkPeriod minutes. That check leads on to
 * checkSlowNetwork and then to checkNetSpeed, which samples the speed in a second, shorter timer.
 * Every notice passes controlfrequencyNotice, which limits it to an allowed time window and a
 * minimum spacing, with the last time kept in SPUtils. processNotice then sends it to the dialog
 * or the notification path depending on foreground state. getPushMenuList fetches the config,
 * saves it and calls startInterval again.
 */
package com.garlerix.simo.app.push;

import android.content.Context;

import com.solbevia.sdk.SdkApplication;
import com.solbevia.sdk.network.UrlHttpListener;
import com.solbevia.sdk.network.UrlHttpManager;
import com.solbevia.sdk.network.error.BaseError;
import com.solbevia.sdk.network.response.BaseResponse;
import com.solbevia.sdk.network.response.QueryPushMenuListResponse;
import com.solbevia.sdk.utils.DateUtil;
import com.solbevia.sdk.utils.LogUtils;
import com.solbevia.sdk.utils.MyPreference;
import com.solbevia.sdk.utils.NetworkUtil;
import com.solbevia.sdk.utils.SPUtils;
import com.solbevia.sdk.utils.VsimStatusPropUtil;
import com.garlerix.simo.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 推送到本地通知和弹窗
 */

public class LocalPushManager {
    private static final String TAG = "LocalPushManager";
    /**
     * Created lazily by getInstance and holding only the application context.
     */
    private static LocalPushManager instance;
    private Context mContext;
    /**
     * Collects the subscriptions of both timers so cleanInterval can dispose them. Handles stay in
     * the list after disposal.
     */
    private List<Disposable> mDisposables = new ArrayList<>();
    /**
     * Notice kinds. The same values are matched against PushConfigEntity.getType() in the saved
     * config.
     */
    public static final int NETWORKTYPE_NO = 0;
    public static final int NETWORKTYPE_SLOW = 1;
    public static final int NETWORKTYPE_NETSPEED = 2;
    private static final String SAVE_PUSH_MENU_LIST_RESPONSE = "SavePushMenuListResponse";
    /**
     * Key for the time of the last allowed notice. It is stored through SPUtils, so the stored
     * value, not just this object's field, sets the spacing.
     */
    private static final String SAVE_LAST_POPUP_TIME = "SaveLastPopupTime";
    private static final long MINUTE_MILLISECOND = 60 * 1000;
    private static final long HOUR_MILLISECOND = 60 * 60 * 1000;
    /**
     * Set true after a fetch succeeds with code 0 or fails. Further getPushMenuList calls are
     * blocked until retryGetPushMenuList clears it.
     */
    private boolean isUpDatePushMenuList = false;
    //弹窗频率(分钟)
    private int popupFrequencyTime = 5;
    //允许弹窗开始时间段
    private String allowPopupStartTime = "10:00";
    //允许弹窗结束时间段
    private String allowPopupEndTime = "22:00";
    /**
     * Handle of the current speed-sampling run. It is kept apart so checkSimStatus or a
     * heavy-traffic hit can stop that run without touching the main timer.
     */
    private Disposable checkNetSpeedDisposable;
    //大流量阈值(kb/s)
    private int flowCount = 500;
    //检测网络的周期(分钟)
    private int checkNetworkPeriod = 2;
    /**
     * In-memory copy only; controlfrequencyNotice reloads it from SPUtils before every comparison.
     */
    private long lastPopupTime;
    /**
     * Cache of the saved config entries. Null means it is not loaded yet, or it was cleared after
     * a new response.
     */
    private List<QueryPushMenuListResponse.BodyBean.PushConfigEntity> pushConfigEntityList = null;

    private LocalPushManager(Context context) {
        // Keeping the application context means the long-lived singleton does not hold onto a
        // shorter-lived context passed by a caller.
        this.mContext = context.getApplicationContext();
    }

    /**
     * With a null context before the first creation this returns null. Once an instance exists,
     * the context argument is ignored.
     */
    public static LocalPushManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LocalPushManager.class) {
                if (context != null) {
                    instance = new LocalPushManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The order matters. Old timers are disposed first so two network timers do not run together.
     * setPopupFrequency runs before checkNetworkAvailable because the timer period is read from
     * checkNetworkPeriod when the interval is built.
     */
    public void startInterval() {
        cleanInterval();
        setPopupFrequency();
        checkNetworkAvailable();
    }

    /**
     * 检测是否有网络
     */
    public void checkNetworkAvailable() {
        // 按配置的周期(分钟)执行一次任务
        Observable.interval(0, checkNetworkPeriod, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // An initial delay of 0 makes the first check run right away. Ticks are
                    // produced on the computation scheduler and handled on the main thread.
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so cleanInterval can stop this timer.
                        mDisposables.add(d);

                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtils.d(TAG, "checkNetworkAvailable aLong=" + aLong);
                        // Each tick restarts the whole chain from the SIM check.
                        checkSimStatus();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After onError this subscription has ended, so periodic checks stop until
                        // startInterval subscribes again.
                        LogUtils.d(TAG, "checkNetworkAvailable Throwable=" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 检测sim卡状态
     */
    private void checkSimStatus() {
        // Stops speed sampling left from an earlier tick, so it does not overlap the check started
        // now.
        disposeCheckNetSpeed();
        // The rest of the check runs inside this callback. A false result ends this tick with no
        // notice.
        RsimInvalidCheckUtil.getInstance(mContext).startCheck(new RsimInvalidCheckUtil.CheckRismCallBack() {
            @Override
            public void haveRismExist(boolean hasRismExist) {
                LogUtils.d(TAG, "hasRismExist=" + hasRismExist);
                if (!hasRismExist) {
                    return;
                }
                //检测是否vsim
                boolean vsimStatus = VsimStatusPropUtil.getVsimIsUsing();
                LogUtils.d(TAG, "vsimStatus=" + vsimStatus);
                // While vsim is in use, no notice of any kind is raised.
                if (vsimStatus) {
                    return;
                }

                //检测是否有网络
                if (!NetworkUtil.checkNetwork(mContext)) {
                    LogUtils.d(TAG, "没有网络");
                    // A notice refused by the window or the spacing rule is dropped, not queued
                    // for the next tick.
                    if (controlfrequencyNotice("checkNetworkAvailable")) {
                        processNetworkType(NETWORKTYPE_NO);
                    }
                } else {
                    LogUtils.d(TAG, "已连上网络 NetWorkType=" + NetworkUtil.getNetWorkType(mContext));
                    //检测是否低速网络
                    checkSlowNetwork();
                }
            }
        });
    }

    /**
     * 检测是否低速网络
     */
    public void checkSlowNetwork() {
        if (NetworkUtil.isSlowNetwork(mContext)) {
            LogUtils.d(TAG, "低速网络");
            // The label passed in only shows up in log lines.
            if (controlfrequencyNotice("checkSlowNetwork")) {
                processNetworkType(NETWORKTYPE_SLOW);
            }
        } else {
            LogUtils.d(TAG, "高速网络");
            //检测网络是否大流量
            checkNetSpeed();
        }
    }

    /**
     * 检测网络是否大流量
     */
    public void checkNetSpeed() {
        //检测wifi的流量移动端不需要检测
        if (NetworkUtil.isWifiConnected(mContext)) {
            // On Wi-Fi no sampling starts, so heavy-traffic notices come only from mobile data.
            return;
        }

        // intervalRange(0, 20, 10, 5, SECONDS) emits 20 ticks: the first after 10 s, the last
        // after 10 + 19 × 5 = 105 s. Each tick is turned into a NetworkUtil.getNetSpeed(5) sample
        // on the computation scheduler.
        Observable.intervalRange(0, 20, 10, 5, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        LogUtils.d(TAG, "checkNetSpeed aLong=" + aLong);
                        return NetworkUtil.getNetSpeed(5);
                    }
                }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saved on subscribe, before the first tick, so disposeCheckNetSpeed can
                        // cancel this run at any point.
                        checkNetSpeedDisposable = d;
                        mDisposables.add(checkNetSpeedDisposable);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        LogUtils.d(TAG, "netspeed=" + integer);
                        // flowCount is in kb/s and is scaled by 1024 before comparing. With the
                        // default 500 the threshold is 512000, so a sample of 600000 passes and
                        // logs 585 kb/s.
                        if (integer > flowCount * 1024) {
                            LogUtils.d(TAG, "使用大流量 speed=" + integer / 1024 + "kb/s");
                            if (controlfrequencyNotice("checkNetSpeed")) {
                                processNetworkType(NETWORKTYPE_NETSPEED);
                            }
                            // Sampling stops at the first sample above the threshold even if the
                            // notice was refused. So one run gives at most one heavy-traffic
                            // notice.
                            disposeCheckNetSpeed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 检测网络是否大流量 取消
     */
    public void disposeCheckNetSpeed() {
        if (checkNetSpeedDisposable != null && !checkNetSpeedDisposable.isDisposed()) {
            checkNetSpeedDisposable.dispose();
        }
    }

    /**
     * 获取风控配置
     */
    public void getPushMenuList() {
        // Skips the request once an earlier attempt has finished, until retryGetPushMenuList
        // clears the flag.
        if (isUpDatePushMenuList) {
            return;
        }
        LogUtils.d(TAG, "getPushMenuList isUpDatePushMenuList=" + isUpDatePushMenuList);
        UrlHttpManager.getInstance().requestPushMenuList(new UrlHttpListener<String>() {
            @Override
            public void onSuccess(String response, int responCode, BaseResponse baseResponse) {
                if (baseResponse != null) {
                    // The cast relies on the request below being made with
                    // QueryPushMenuListResponse.class.
                    QueryPushMenuListResponse menuListResponse = (QueryPushMenuListResponse) baseResponse;
                    LogUtils.d(TAG, "menuListResponse=" + menuListResponse.toString());
                    // Only code 0 saves the config. Any other code leaves the flag false, so a
                    // later call fetches again.
                    if (menuListResponse.getCode() == 0) {
                        SPUtils.putObj(SAVE_PUSH_MENU_LIST_RESPONSE, menuListResponse);
                        // Clearing the cache makes getPushConfigList read the response just saved.
                        // startInterval then applies its limits and restarts the timers.
                        pushConfigEntityList = null;
                        isUpDatePushMenuList = true;
                        startInterval();
                    }
                }
            }

            @Override
            public void onFailure(int responCode, String error, int error_no, BaseError baseError) {
                LogUtils.d(TAG, "responseCode=" + responCode + " errorDesc=" + error);
                // A failure also sets the flag, so no new fetch happens until
                // retryGetPushMenuList.
                isUpDatePushMenuList = true;
            }
        }, 0, QueryPushMenuListResponse.class);
    }

    /**
     * 自动重试
     */
    public void retryGetPushMenuList() {
        // The flag is cleared even when there is no network, so a later getPushMenuList call can
        // still fetch.
        isUpDatePushMenuList = false;
        if (!NetworkUtil.checkNetwork(mContext)) {
            return;
        }
        getPushMenuList();
    }

    /**
     * 本地保存的推送风控配置信息
     */
    private List<QueryPushMenuListResponse.BodyBean.PushConfigEntity> getPushConfigList() {
        // The first non-null list is cached in memory; getPushMenuList clears it when it saves a
        // new response.
        if (pushConfigEntityList != null) {
            return pushConfigEntityList;
        }
        // Read from SPUtils only when nothing is cached. A null response, body or list each
        // returns null and logs which one it was.
        QueryPushMenuListResponse menuListResponse = (QueryPushMenuListResponse) SPUtils.getObj(SAVE_PUSH_MENU_LIST_RESPONSE);
        if (menuListResponse == null) {
            LogUtils.d(TAG, "menuListResponse=null");
            return null;
        }
        QueryPushMenuListResponse.BodyBean bodyBean = menuListResponse.getBody();
        if (bodyBean == null) {
            LogUtils.d(TAG, "menuListResponse.getBody()=null");
            return null;
        }
        List<QueryPushMenuListResponse.BodyBean.PushConfigEntity> pushConfig = bodyBean.getAppPushMenuList();
        if (pushConfig == null) {
            LogUtils.d(TAG, "pushConfigEntityList=null");
            return null;
        }
        // The list is not stored here; callers assign the result to pushConfigEntityList, and that
        // fills the cache.
        return pushConfig;
    }

    /**
     * 获得本地保存的推送风控配置信息
     */
    private QueryPushMenuListResponse.BodyBean.PushConfigEntity getPushConfigEntityByType(int type) {
        // Also refreshes the cache. The first entry whose type matches wins, so later entries of
        // that type are ignored.
        pushConfigEntityList = getPushConfigList();
        if (pushConfigEntityList != null) {
            QueryPushMenuListResponse.BodyBean.PushConfigEntity pushConfigEntity;
            for (int i = 0; i < pushConfigEntityList.size(); i++) {
                pushConfigEntity = pushConfigEntityList.get(i);
                if (pushConfigEntity == null) {
                    continue;
                }
                if (pushConfigEntity.getType() == type) {
                    LogUtils.d(TAG, "type=" + type + " pushConfigEntity=" + pushConfigEntity.toString());
                    return pushConfigEntity;
                }
            }
        }
        return null;
    }

    /**
     * 设置弹窗频率
     */
    private void setPopupFrequency() {
        LogUtils.d(TAG, "setPopupFrequency");
        // When no config is saved, the fields keep their current values. Those start at 5 minutes,
        // 10:00 to 22:00, 500 kb/s and a 2-minute period.
        pushConfigEntityList = getPushConfigList();
        if (pushConfigEntityList == null) {
            return;
        }
        QueryPushMenuListResponse.BodyBean.PushConfigEntity pushConfigEntity;
        for (int i = 0; i < pushConfigEntityList.size(); i++) {
            pushConfigEntity = pushConfigEntityList.get(i);
            if (pushConfigEntity == null) {
                continue;
            }
            // NETWORKTYPE_SLOW entries match no case and change nothing. If a type appears more
            // than once, the values from the last entry stay.
            switch (pushConfigEntity.getType()) {
                case NETWORKTYPE_NETSPEED:
                    flowCount = pushConfigEntity.getFlowCount();
                    break;
                case NETWORKTYPE_NO:
                    //弹出频率，开始时间，结束时间
                    popupFrequencyTime = pushConfigEntity.getPushHz();
                    allowPopupStartTime = pushConfigEntity.getBeginTime();
                    allowPopupEndTime = pushConfigEntity.getEndTime();
                    //检测网络的周期(分钟)
                    checkNetworkPeriod = pushConfigEntity.getN();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 控制弹窗 开关
     */
    private synchronized boolean controlfrequencyNotice(String funType) {
        LogUtils.d(TAG, funType + " controlfrequencyNotice");
        // The method is synchronized so the read, compare and store of the last time cannot
        // interleave between two callers.
        long currentTime = System.currentTimeMillis();
        //判断是否在弹出时间段内
        String currentStr = DateUtil.getCurDateStr("HH:mm");
        // Both window bounds are HH:mm strings, taken from the NETWORKTYPE_NO config entry when
        // one exists.
        boolean isEffective = DateUtil.isEffectiveDate("HH:mm", currentStr, allowPopupStartTime, allowPopupEndTime);
        LogUtils.d(TAG, funType + " currentStr=" + currentStr + " allowPopupStartTime=" + allowPopupStartTime
                + " allowPopupEndTime=" + allowPopupEndTime + " isEffective=" + isEffective);
        if (isEffective) {
            //判断是否在弹出频率允许范围内
            lastPopupTime = SPUtils.getLong(SAVE_LAST_POPUP_TIME);
            LogUtils.d(TAG, funType + " currentTime=" + currentTime + " lastPopupTime=" + lastPopupTime);
            long diffTime = currentTime - lastPopupTime;
            LogUtils.d(TAG, funType + " diff=" + diffTime
                    + " popupFrequencyTime_millisecond=" + (popupFrequencyTime * MINUTE_MILLISECOND));
            // With popupFrequencyTime 5 the gap is 300000 ms. A last notice 240000 ms ago is
            // refused; one 360000 ms ago is allowed, and the current time is then stored.
            if (diffTime >= (popupFrequencyTime * MINUTE_MILLISECOND)) {
                lastPopupTime = currentTime;
                SPUtils.putLong(SAVE_LAST_POPUP_TIME, currentTime);
                return true;
            }
        }
        return false;
    }

    /**
     * 根据无网络、弱网、大流量不同
     * 提示弹窗
     */
    private void processNetworkType(int networkType) {
        String title = "";
        String content = "";
        // Each case starts from the bundled string resources. If a matching entry has content, its
        // title and body replace both defaults as they are. An unknown type leaves both strings
        // empty, and processToNotification then ignores it.
        QueryPushMenuListResponse.BodyBean.PushConfigEntity configEntity = getPushConfigEntityByType(networkType);
        switch (networkType) {
            case NETWORKTYPE_NETSPEED:
                title = mContext.getString(R.string.localpsuh_need_more_data_title);
                content = mContext.getString(R.string.localpsuh_need_more_data_content);
                if (configEntity != null && configEntity.getContent() != null) {
                    title = configEntity.getContent().getTitle();
                    content = configEntity.getContent().getBody();
                }
                break;
            case NETWORKTYPE_NO:
                title = mContext.getString(R.string.localpsuh_no_internet_title);
                content = mContext.getString(R.string.localpsuh_no_internet_content);
                if (configEntity != null && configEntity.getContent() != null) {
                    title = configEntity.getContent().getTitle();
                    content = configEntity.getContent().getBody();
                }
                break;
            case NETWORKTYPE_SLOW:
                title = mContext.getString(R.string.localpsuh_network_too_slow_title);
                content = mContext.getString(R.string.localpsuh_network_too_slow_content);
                if (configEntity != null && configEntity.getContent() != null) {
                    title = configEntity.getContent().getTitle();
                    content = configEntity.getContent().getBody();
                }
                break;
            default:
                break;
        }
        processNotice(title, content);
    }


    /**
     * 区分前后台
     * 显示通知和弹窗
     */
    private synchronized void processNotice(String title, String content) {
        // In the foreground the notice goes to processToDialog. In the background it becomes a
        // system notification under the default id.
        if (isApplicationForground()) {
            LocalPushNoticeUtil.processToDialog(mContext, title, content);
        } else {
            LocalPushNoticeUtil.processToNotification(mContext, title, content);
        }
    }


    /**
     * 是否在前台
     */
    private boolean isApplicationForground() {
        // Combines the count from the main process with the h5 counter stored in MyPreference.
        // Either one above zero counts as foreground.
        int mainCount = SdkApplication.getAppCount();//主进程在前台的个数
        int h5Count = new MyPreference(mContext).getInt(MyPreference.KEY_ACTIVITY_START_FLAG, 0);//h5进程在前台的个数
        LogUtils.d(TAG, "isMainApplicationForground=" + mainCount + " isH5ApplicationForground=" + h5Count);
        return (mainCount > 0 || h5Count > 0);
    }

    /**
     * 取消任务
     */

    public void cleanInterval() {
        // Disposes every tracked subscription that is still active. Handles already disposed are
        // skipped on later calls.
        if (mDisposables == null || mDisposables.size() == 0) {
            return;
        }
        for (Disposable disposable : mDisposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

}
