/*
 * Presenter for the home fragment: it logs the user in, retrying when needed, and then loads the
 * home page through homeDataManager. It also fetches the flow balance, direct assets, recommended
 * flow, recommended apps and banners through the model's doGet/doPost and pushes the results into
 * the injected adapters and lists. Requests are tracked with addDispose, and the view is reached
 * through mRootView. A messenger listener, registered in the constructor and removed in onDestroy,
 * keeps isActive current and can restart login. Two TimeSchedule tick tasks, a delayed login retry
 * and a periodic asset refresh, are registered under fixed ids and removed in onPause.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.orhanobut.logger.Logger;
import com.solbevia.sdk.api.MessengerApi;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.messenger.MessengerClient;
import com.solbevia.sdk.messenger.listener.AbstractMessengerCallback;
import com.solbevia.sdk.utils.NetStateUtils;
import com.solbevia.sdk.utils.PreferenceUtil;
import com.solbevia.sdk.utils.SPUtils;
import com.solbevia.sdk.utils.SystemUtil;
import com.solbevia.sdk.utils.TelephonyInfo;
import com.solbevia.sdk.utils.TimeFormatUtil;
import com.garlerix.silver.event.SilverEvent;
import com.garlerix.simo.app.HomeDataManager;
import com.garlerix.simo.app.tick.TimeSchedule;
import com.garlerix.simo.app.tick.listener.MainThreadCallBackListener;
import com.garlerix.simo.app.tick.taskentity.SecTickTask;
import com.garlerix.simo.app.use.state.UseTimeDataManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.app.utils.PageActionUtils;
import com.garlerix.simo.mvp.contract.HomeContract;
import com.garlerix.simo.mvp.diffcallback.BannerEntityCallBack;
import com.garlerix.simo.mvp.diffcallback.FlowEntityDiffCallBack;
import com.garlerix.simo.mvp.diffcallback.RecAppDiffCallBack;
import com.garlerix.simo.mvp.model.entity.BannerEntity;
import com.garlerix.simo.mvp.model.entity.DirectAssetsEntity;
import com.garlerix.simo.mvp.model.entity.FlowEntity;
import com.garlerix.simo.mvp.model.entity.FlowRecordEntity;
import com.garlerix.simo.mvp.model.entity.HomeRecAppEntity2;
import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.ui.adapter.HomeBannerAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeDirectAssetsAppAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeRecAppAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeRecFlowAdapter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 用来标记Fragment页面
@SuppressWarnings("all")
@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Task id for the delayed login retry; onPause removes the task by this id. ASSENTS_TICK below
     * plays the same role for the periodic asset refresh.
     */
    private int LOGIN_TICK = 10002;
    private int ASSENTS_TICK = 10003;
    /**
     * Endpoint paths passed to mModel.doGet or doPost; each refresh method uses one of them.
     */
    public static final String DIRECT_ASSETS = "assets/directAssets";
    public static final String UNIVERSAL_ASSETS = "assets/universalAssets";
    public static final String BANNERS = "activity/banners";
    public static final String QUERY_DIRECT_FLOW_SPULIST = "product/commodity/queryDirectFlowSpuList";
    public static final String QUERY_UNIVER_SAL_SKULIST = "product/commodity/queryUniversalSkuList";

    @Inject
    Application mApplication;
    @Inject
    HomeDirectAssetsAppAdapter homeDirectAssetsAppAdapter;
    /**
     * Assets currently shown in the direct asset section. refreshDirectApp replaces its contents
     * and then notifies homeDirectAssetsAppAdapter, and isNew compares incoming assets against it.
     */
    @Inject
    List<DirectAssetsEntity.DirectAssetsEntityBean> homePayAppEntities;

    @Inject
    HomeRecAppAdapter homeRecAppAdapter;
    /**
     * refreshRecApp only checks the size of this list before it applies a diff update to
     * homeRecAppAdapter.
     */
    @Inject
    List<HomeRecAppEntity2> homeRecAppEntities;
    /**
     * Last recommended-app response that had a non-empty list; getRecAppEntity returns it.
     */
    private RecAppEntity recAppEntity;

    @Inject
    HomeRecFlowAdapter homeFlowAppAdapter;
    /**
     * refreshRecFlow hands this list to PageActionUtils after each diff update.
     */
    @Inject
    List<FlowEntity.FlowBean> homeRecFlowEntities;

    @Inject
    HomeBannerAdapter homeBannerAdapter;
    @Inject
    List<BannerEntity.BannerBean> bannerBeans;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    AccidentalHandingUtil accidentalHandingUtil;

    @Inject
    HomeDataManager homeDataManager;
    /**
     * Previous universal-assets response. getNewFlow compares asset ids against it to find which
     * flow records are new.
     */
    private FlowRecordEntity mFlowRecordEntity;
    /**
     * Total positive surplus from the previous flow refresh. A value of -1 means no refresh has
     * succeeded yet, so the first result animates from 0 and skips the growth branch.
     */
    private long oldFlowReord = -1;

    /**
     * checkSupport treats a null view as supported, so the listener is then registered without a
     * device check.
     */
    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
        if (checkSupport()) {
            MessengerClient.getInstance().addServerInitiativeListener(abstractMessengerCallback);
        }
    }

    /**
     * Loading is refused only when activation is known to have failed and no user is logged in.
     * Because isActive starts at 1, loading goes ahead before any get_config message arrives, even
     * without a login. Any exception is swallowed.
     */
    public void initHomepageData() {
        Log.d(TAG, "@@@@@initHomePageData: ");
        try {
            if (isActive != 1 && !UserManager.instance().isLogin()) {
                accidentalHandingUtil.doActiveFailedAction();
                return;
            }
            if (mModel == null) {
                return;
            }
            homeDataManager.initHomePageData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void doLoginException(ApiException apiException) {
    }

    /**
     * If a user is already logged in, this goes straight to initHomepageData. Otherwise it fills
     * the base device parameters when UserManager reports it isn't initialized, then logs in
     * through the model. A null user or a failed login with a network connection schedules another
     * attempt through doDelayTryAgainLogin, so attempts repeat until one succeeds.
     */
    public void tryAgainLogin() {
        Log.d("HomePresenter", "tryAgainLogin");
        if (!UserManager.instance().isLogin()) {
            if (!UserManager.instance().isInitSuccess()) {
                initBaseParam();
            }

            if (mModel == null) {
                return;
            }
            addDispose(mModel.doLogin(new SimpleCallBack<UserEntity>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onCompleted() {
                    mRootView.hideLoading();
                }

                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onError(ApiException e) {
                    // If a user is logged in by the time the error arrives, the error is ignored
                    // and nothing is shown.
                    if (UserManager.instance().isLogin()) {
                        return;
                    }
                    // Without a network it shows the no-network state and does not retry. The
                    // click listener set in checkNetWork lets the user retry from there.
                    if (!NetStateUtils.isNetworkConnected(mRootView.getActivity())) {
                        accidentalHandingUtil.doNoNetAction();
                    } else {
                        mRootView.hideLoading();
                        accidentalHandingUtil.doNoActiveAction();
                        doDelayTryAgainLogin();
                    }
                }

                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onSuccess(UserEntity userEntity) {
                    Logger.d(String.valueOf(userEntity));
                    if (userEntity != null) {
                        // A non-null user is stored before it is posted, so subscribers reading
                        // UserManager already see the logged-in state.
                        UserManager.instance().setUserEntity(userEntity);
                        EventBusManager.getInstance().post(userEntity);
                    } else {
                        doDelayTryAgainLogin();
                    }
                }
            }));
        } else {
            initHomepageData();
        }
    }

    /**
     * 延迟重试登录
     */
    private void doDelayTryAgainLogin() {
        // The task is registered under LOGIN_TICK, so onPause cancels a pending retry. When the
        // tick fires, it does nothing if the view or its activity is gone; otherwise tryAgainLogin
        // runs on the UI thread.
        HomePresenter homePresenterTmp = HomePresenter.this;
        TimeSchedule.getInstance().addTickTask(new SecTickTask(LOGIN_TICK, 5, 1), new MainThreadCallBackListener() {
            @Override
            public void timeUp(int taskId) {
                if (mRootView == null || mRootView.getActivity() == null) {
                    return;
                }
                mRootView.getActivity().runOnUiThread(() -> {
                    homePresenterTmp.tryAgainLogin();
                });
            }
        });
    }

    /**
     * 定时请求资产
     */
    private void timedRequestForAssets() {
        // Registered from refreshFlowBalance's onCompleted under ASSENTS_TICK and cancelled in
        // onPause. When it fires, it calls homeDataManager.refreshAllData(true) on the UI thread
        // if the activity still exists.
        HomePresenter homePresenterTmp = HomePresenter.this;
        TimeSchedule.getInstance().addTickTask(new SecTickTask(ASSENTS_TICK, 5 * 60), new MainThreadCallBackListener() {
            @Override
            public void timeUp(int taskId) {
                if (mRootView == null || mRootView.getActivity() == null) {
                    return;
                }
                mRootView.getActivity().runOnUiThread(() -> {
                    homePresenterTmp.homeDataManager.refreshAllData(true);
                });
            }
        });
    }

    /**
     * The retry listener is installed first, so the no-network view shown below already has a
     * working click. A logged-in user skips the network check and loads the home page directly.
     */
    public void checkNetWork() {
        accidentalHandingUtil.setNoNetWorkClickListener(view -> {
            tryAgainLogin();
        });
        if (UserManager.instance().isLogin()) {
            initHomepageData();
        } else {
            if (!NetStateUtils.isNetworkConnected(mRootView.getActivity())) {
                accidentalHandingUtil.doNoNetAction();
                mRootView.hideLoading();
            } else {
                tryAgainLogin();
            }
        }
    }

    //初始化获得基本参数
    public void initBaseParam() {
        try {
            PackageInfo packageInfo = mApplication.getPackageManager().getPackageInfo(mApplication.getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            String versionName = packageInfo.versionName;
            String pkgName = packageInfo.packageName;
            UserManager.instance().setImei(TelephonyInfo.getInstance(mApplication).getImeiSIM2());
            UserManager.instance().setVendorSign(SystemUtil.getDeviceBrand());
            UserManager.instance().setModel(SystemUtil.getSystemModel());
            UserManager.instance().setMcc(TelephonyInfo.getInstance(mApplication).getMcc());
            UserManager.instance().setTimeZone(TimeFormatUtil.getSystemTimeZone());
            UserManager.instance().setVersionCode(versionCode);
            UserManager.instance().setVersionName(versionName);
            UserManager.instance().setPkgName(pkgName);

            // If the stored app language can't be read, languageType stays empty and the system
            // language is used as the locale.
            String languageType = "";
            try {
                languageType = PreferenceUtil.AppUseInfo.getAppLanguageLocalType();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String locale = SystemUtil.getSystemLanguage();
            if (!"".equals(languageType)) {
                UserManager.instance().setLocale(languageType);
            } else {
                UserManager.instance().setLocale(locale);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no previous record or an empty one, the whole positive surplus counts as new. Otherwise
     * only records whose asset id was absent before are summed. Example: previous ids {1,2} and
     * current records id1=100, id3=50, id4=0 give 50, since id1 is known and id4 is not positive.
     */
    private long getNewFlow(FlowRecordEntity value) {
        long newFlow = 0;
        if (mFlowRecordEntity == null || mFlowRecordEntity.getList() == null || mFlowRecordEntity.getList().isEmpty()) {
            return getTotalFlow(value);
        }
        for (FlowRecordEntity.FlowRecordBean flowRecordBean : value.getList()) {
            if (isNewFlow(flowRecordBean) && flowRecordBean.getSurplusAmount() > 0) {
                newFlow += flowRecordBean.getSurplusAmount();
            }
        }
        return newFlow;
    }

    /**
     * Linear scan over the previous records. Callers must ensure mFlowRecordEntity and its list
     * are non-null, which getNewFlow checks before it loops.
     */
    private boolean isNewFlow(FlowRecordEntity.FlowRecordBean cmpFlowRecordBean) {
        for (FlowRecordEntity.FlowRecordBean flowRecordBean : mFlowRecordEntity.getList()) {
            if (cmpFlowRecordBean.getAssetId() == flowRecordBean.getAssetId()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only positive surplus amounts are added, so zero or negative records don't lower the total.
     * Example: 100, -5 and 30 sum to 130.
     */
    private long getTotalFlow(FlowRecordEntity value) {
        long totalFlow = 0;
        for (FlowRecordEntity.FlowRecordBean flowRecordBean : value.getList()) {
            if (flowRecordBean.getSurplusAmount() > 0) {
                totalFlow += flowRecordBean.getSurplusAmount();
            }
        }
        return totalFlow;
    }

    /**
     * Sets the new flag on every bean, true or false, so flags left from earlier data are
     * overwritten. It returns true when at least one bean is new.
     */
    private boolean markDirectAssentsNew(DirectAssetsEntity entity) {
        int newCount = 0;
        for (DirectAssetsEntity.DirectAssetsEntityBean bean : entity.getList()) {
            if (isNew(bean)) {
                bean.setNew(true);
                newCount++;
            } else {
                bean.setNew(false);
            }
        }
        return newCount > 0;
    }

    /**
     * When nothing is shown yet, every incoming asset counts as new, so the first successful load
     * marks all items as new.
     */
    private boolean isNew(DirectAssetsEntity.DirectAssetsEntityBean cmpDirectAssetsEntityBean) {
        if (homePayAppEntities == null || homePayAppEntities.isEmpty()) {
            return true;
        }
        for (DirectAssetsEntity.DirectAssetsEntityBean directAssetsEntityBean : homePayAppEntities) {
            if (cmpDirectAssetsEntityBean.getAssetId() == directAssetsEntityBean.getAssetId()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stops both timers when the fragment pauses. The asset timer is registered again the next
     * time a flow balance request completes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        TimeSchedule.getInstance().removeTask(LOGIN_TICK);
        TimeSchedule.getInstance().removeTask(ASSENTS_TICK);

    }

    /**
     * The messenger listener is removed first, so no message can trigger tryAgainLogin after the
     * injected references below are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MessengerClient.getInstance().removeServerInitiativeListener(abstractMessengerCallback);
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Cancels the requests registered through addDispose.
     */
    public void removeMyDispose() {
        unDispose();
    }

    /**
     * Returns true when no view is attached yet; otherwise it asks DeviceUtils whether the view's
     * activity is on a supported phone.
     */
    private boolean checkSupport() {
        if (mRootView == null) {
            return true;
        }
        return DeviceUtils.isSupportPhone(mRootView.getActivity());
    }

    public RecAppEntity getRecAppEntity() {
        return recAppEntity;
    }

    /**
     * Activation flag. It starts at 1 and is overwritten by every get_config message.
     */
    private int isActive = 1;
    /**
     * The three activation messages request the config. A config showing a change from inactive to
     * active restarts login. A normal vsim state while no direct assets are shown also restarts
     * login. The callback always returns false.
     */
    private AbstractMessengerCallback abstractMessengerCallback = new AbstractMessengerCallback("HomePresenter") {
        @Override
        public boolean success(String msgcode, String message) {
            SilverEvent entity = new SilverEvent(msgcode, message);
            switch (msgcode) {
                case "active_app":
                case "active_device_result":
                case "active_device":
                    messengerApi.get_config();
                    break;
                case "get_config":
                    // The transition is tested before isActive is overwritten on the next line; in
                    // the other order the old value would be lost and the retry would never fire.
                    if (isActive != 1 && entity.getInt("isActive") == 1) {
                        tryAgainLogin();
                    }
                    isActive = entity.getInt("isActive");
                    break;
                case "vsim_state":
                    if (entity.getString("vsimState").equals("USING_NORMAL")) {
                        if (homeDirectAssetsAppAdapter.getData().size() <= 0) {
                            tryAgainLogin();
                        }
                    }
                    break;
                default:
            }
            return false;
        }

        @Override
        public void failed(int errorCode, String message) {

        }
    };
    /**
     * Declared after the callback but read only when a message arrives. Field initializers run
     * before the constructor body registers the listener, so it is already set by then.
     */
    private MessengerApi messengerApi = new MessengerApi();

    /**
     * Delegates with isShowLoadingDialog set to true.
     */
    public void refreshFlowBalance(CacheMode cacheMode) {
        refreshFlowBalance(true, cacheMode);
    }

    /**
     * Fetches the universal assets, showing loading on start. On completion it hides loading and
     * arms the periodic asset refresh. Each success both drives the balance animation and becomes
     * the baseline for the next comparison.
     */
    public void refreshFlowBalance(boolean isShowLoadingDialog, CacheMode cacheMode) {
        Log.d(TAG, "refreshFlowBalance");
        HttpParams params = new HttpParams();
        addDispose(mModel.doGet(UNIVERSAL_ASSETS, params, cacheMode, new SimpleCallBack<FlowRecordEntity>() {
            @Override
            public void onStart() {
                Log.d(TAG, "refreshFlowBalance onStart");
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                Log.d(TAG, "refreshFlowBalance onCompleted");
                mRootView.hideLoading();
                timedRequestForAssets();
            }

            @Override
            public void onError(ApiException e) {
                Log.d(TAG, "refreshFlowBalance onError");
                FlowRecordEntity entity = mFlowRecordEntity;
            }

            @Override
            public void onSuccess(FlowRecordEntity value) {
                Log.d(TAG, "refreshFlowBalance onSuccess");
                accidentalHandingUtil.hideEmptyView();
                // Example: on the first success oldFlowReord is -1, so the view animates from 0 to
                // the total without growth. Later, with old=100 and a new total of 150, the page
                // scrolls to the top, growth is animated and the first record's expiry time is
                // shown.
                if (value.getList() != null && !value.getList().isEmpty()) {
                    long oldFlowReord2 = oldFlowReord;
                    if (oldFlowReord == -1) {
                        oldFlowReord2 = 0;
                    }
                    if (oldFlowReord != -1 && oldFlowReord < getTotalFlow(value)) {
                        EventBusManager.getInstance().post("scrollTop");
                        mRootView.showFlowGrowAnimation(oldFlowReord2, getTotalFlow(value), getNewFlow(value), true);
                        mRootView.showFlowEndTime(value.getList().get(0).getExpireTime());
                    } else {
                        mRootView.showFlowGrowAnimation(oldFlowReord2, getTotalFlow(value), getNewFlow(value), false);
                    }
                    oldFlowReord = getTotalFlow(value);
                } else {
                    // An empty or null list resets the display and the baseline to 0. The next
                    // non-empty result then counts as growth from 0.
                    mRootView.showFlowGrowAnimation(0, 0, 0, false);
                    oldFlowReord = 0;
                }
                // The new response is stored only after getNewFlow has run. Storing it earlier
                // would make every record match itself, and the new flow would always be 0.
                mFlowRecordEntity = value;
                EventBusManager.getInstance().post("checkAssent");
            }
        }));
    }


    /**
     * Delegates with isShowLoadingDialog set to true.
     */
    public void refreshDirectApp(CacheMode cacheMode) {
        refreshDirectApp(true, cacheMode);
    }

    /**
     * Fetches the direct assets and replaces the shown list. A null response or null list leaves
     * the section unchanged.
     */
    public void refreshDirectApp(boolean isShowLoadingDialog, CacheMode cacheMode) {
        HttpParams params = new HttpParams();
        addDispose(mModel.doGet(DIRECT_ASSETS, params, cacheMode, new SimpleCallBack<DirectAssetsEntity>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
                mRootView.hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                homePayAppEntities.isEmpty();
            }

            @Override
            public void onSuccess(DirectAssetsEntity value) {
                accidentalHandingUtil.hideEmptyView();
                if (value != null && value.getList() != null && value.getList().size() > 0) {
                    // Must run before the list is cleared and refilled, because isNew compares
                    // against the assets currently in homePayAppEntities.
                    markDirectAssentsNew(value);
                    if (!homePayAppEntities.isEmpty()) {
                        homePayAppEntities.clear();
                    }
                    mRootView.showDirectAssets(true);
                    homePayAppEntities.addAll(value.getList());
                    homeDirectAssetsAppAdapter.notifyDataSetChanged();

                    // Scrolls the page to the top when at least one newly appeared asset is in the
                    // list.
                    boolean isNeedScrollTop = false;
                    for (DirectAssetsEntity.DirectAssetsEntityBean directAssetsEntityBean : homePayAppEntities) {
                        if (directAssetsEntityBean.isNew()) {
                            isNeedScrollTop = true;
                            break;
                        }
                    }
                    if (isNeedScrollTop) {
                        EventBusManager.getInstance().post("scrollTop");
                    }
                }
                // An empty but non-null list clears the section and hides it.
                if (value != null && value.getList() != null && value.getList().size() <= 0) {
                    homePayAppEntities.clear();
                    homeDirectAssetsAppAdapter.notifyDataSetChanged();
                    mRootView.showDirectAssets(false);
                }
            }
        }));
    }

    /**
     * Runs only while the adapter is empty, so once data is shown later calls do nothing. It
     * requests page 1 with up to 200 items.
     */
    public void refreshRecFlow(CacheMode cacheMode) {
        if (homeFlowAppAdapter.getData().size() > 0) {
            return;
        }
        Log.d(TAG, "refreshRecFlow");
        HttpParams params = new HttpParams();
        params.put("current", "1");
        params.put("size", "200");
        addDispose(mModel.doGet(QUERY_UNIVER_SAL_SKULIST, params, cacheMode, new SimpleCallBack<FlowEntity>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
                mRootView.hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                // Any error except code 1009 hides the section; a 1009 error leaves the current
                // layout as it is.
                if (e != null && e.getCode() != 1009) {
                    mRootView.showRecFlowLayout(View.GONE);
                }
            }

            @Override
            public void onSuccess(FlowEntity value) {

                accidentalHandingUtil.hideEmptyView();
                if (value.getList().isEmpty()) {
                    mRootView.showRecFlowLayout(View.GONE);
                    return;
                }
                // The adapter is notified when the list is still empty, before the diff result is
                // applied below.
                if (homeRecFlowEntities.size() == 0) {
                    homeFlowAppAdapter.notifyDataSetChanged();
                }
                mRootView.showRecFlowLayout(View.VISIBLE);
                FlowEntityDiffCallBack back = new FlowEntityDiffCallBack(value.getList());
                homeFlowAppAdapter.setNewDiffData(back);
                mRootView.setRecFlowTitle(value.getTitle());
                PageActionUtils.instance().setHomeRecFlowEntities(homeRecFlowEntities);
            }
        }));
    }

    /**
     * Runs only while the adapter is empty. The installed-package list comes from the stored
     * "all_app" JSON if present, otherwise from UseTimeDataManager. If building the JSON fails, no
     * request is sent.
     */
    public void refreshRecApp(CacheMode cacheMode) {
        if (homeRecAppAdapter.getData().size() > 0) {
            return;
        }
        try {
            JSONArray packages = new JSONArray();
            String all_app = SPUtils.getString("all_app");
            if (!TextUtils.isEmpty(all_app)) {
                packages = new JSONArray(all_app);
            } else {
                UseTimeDataManager useTimeDataManager = new UseTimeDataManager(mRootView.getActivity());
                packages = useTimeDataManager.getAllApp();
            }
            JSONObject params = new JSONObject();
            params.put("packages", packages);
            addDispose(mModel.doPost(QUERY_DIRECT_FLOW_SPULIST, params, cacheMode, new SimpleCallBack<RecAppEntity>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onCompleted() {
                    mRootView.hideLoading();
                }

                @Override
                public void onError(ApiException e) {
                    // Same rule as refreshRecFlow: any error except code 1009 hides the section.
                    if (e != null && e.getCode() != 1009) {
                        mRootView.showRecAppLayout(View.GONE);
                    }
                }

                @Override
                public void onSuccess(RecAppEntity value) {
                    accidentalHandingUtil.hideEmptyView();
                    if (homeRecAppEntities.size() == 0) {
                        homeRecAppAdapter.notifyDataSetChanged();
                    }
                    if (value.getList() != null && value.getList().size() > 0) {
                        mRootView.showRecAppLayout(View.VISIBLE);
                        recAppEntity = value;
                        ArrayList<HomeRecAppEntity2> list = new ArrayList<>();
                        // Apps that aren't installed are filtered out before the records are
                        // regrouped into HomeRecAppEntity2 rows for the diff update.
                        value.removeNoInstallApp(mRootView.getActivity());
                        value.oneToTwo(list);
                        RecAppDiffCallBack back = new RecAppDiffCallBack(list);
                        homeRecAppAdapter.setNewDiffData(back);
                        mRootView.setRecAppTitle(value.getTitle());
                        // The response and its list are also shared with PageActionUtils.
                        PageActionUtils.instance().setRecDirectDpAppEntity(value);
                        PageActionUtils.instance().setRecDirectDpAppBeans(value.getList());
                    } else {
                        mRootView.showRecAppLayout(View.GONE);
                    }
                }
            }));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only while the banner adapter is empty.
     */
    public void refreshBanner(CacheMode cacheMode) {
        Log.d(TAG, "refreshBanner cacheMode " + cacheMode.getClassName());
        if (homeBannerAdapter.getData().size() > 0) {
            Log.d(TAG, "refreshBanner homeBannerAdapter.getData().size() > 0: ");
            return;
        }
        HttpParams params = new HttpParams();
        addDispose(mModel.doGet(BANNERS, params, cacheMode, new SimpleCallBack<BannerEntity>() {
            @Override
            public void onStart() {
                Log.d(TAG, "refreshBanner onStart: ");
            }

            @Override
            public void onCompleted() {
                Log.d(TAG, "refreshBanner onCompleted: ");
                mRootView.hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                Log.d(TAG, "refreshBanner onError: ");
            }

            @Override
            public void onSuccess(BannerEntity value) {
                Log.d(TAG, "refreshBanner onSuccess: ");
                // A null or empty response clears the banners and returns without hiding the empty
                // view.
                if (value == null || value.getList().isEmpty()) {
                    bannerBeans.clear();
                    homeBannerAdapter.notifyDataSetChanged();
                    return;
                }
                if (bannerBeans.size() == 0) {
                    homeBannerAdapter.notifyDataSetChanged();
                }
                accidentalHandingUtil.hideEmptyView();
                // Non-empty results are applied as a diff update through BannerEntityCallBack
                // rather than by replacing bannerBeans directly.
                BannerEntityCallBack back = new BannerEntityCallBack(value.getList());
                homeBannerAdapter.setNewDiffData(back);
            }
        }));
    }

}
