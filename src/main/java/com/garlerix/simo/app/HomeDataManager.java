/*
 * Loads the home page's data from seven requests (balance, purchased directed assets, universal
 * and roaming flow SKUs, directed dp apps, directed flow apps, banners) and keeps the home list
 * adapter in step with the results. Every response goes through doItemControlAction, which adds,
 * replaces or removes the row for its fetch type (0 to 6) in the working list newEntities and
 * pushes a diff to the adapter. After each diff, newEntities is replaced by a serialized copy of
 * the adapter's data. RequestAnalysis records a size per fetch type and tracks round status, and
 * refreshAllData waits on it before starting a new round. init(presenter, model) must run before
 * any request method, because those methods call mModel and mPresenter directly.
 */
package com.garlerix.simo.app;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.DeviceUtils;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.SPUtils;
import com.garlerix.simo.R;
import com.garlerix.simo.app.tick.TimeSchedule;
import com.garlerix.simo.app.tick.listener.MainThreadCallBackListener;
import com.garlerix.simo.app.tick.taskentity.SecTickTask;
import com.garlerix.simo.app.use.state.UseTimeDataManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.app.utils.AntiRepeatUtil;
import com.garlerix.simo.app.utils.RequestAnalysis;
import com.garlerix.simo.mvp.contract.HomeContract02;
import com.garlerix.simo.mvp.diffcallback.MultipleEntityCallBack;
import com.garlerix.simo.mvp.model.entity.BannerEntity;
import com.garlerix.simo.mvp.model.entity.BaseEntity;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeEntity;
import com.garlerix.simo.mvp.model.entity.FlowEntity;
import com.garlerix.simo.mvp.model.entity.FlowRecordEntity;
import com.garlerix.simo.mvp.model.entity.MultipleEntity;
import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.presenter.HomePresenter02;
import com.garlerix.simo.mvp.ui.adapter.HomeAdapter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//首页数据的拉取与列表更新
public class HomeDataManager {
    private static final String TAG = "HomeDataManager";
    /**
     * GET endpoint for the balance card, handled as fetch type 0.
     */
    public static final String UNIVERSAL_ASSETS = "assets/universalAssets";

    /**
     * GET endpoint for purchased directed assets, fetch type 1; its row also depends on the
     * results of types 4 and 5.
     */
    public static final String DIRECT_ASSETS = "assets/directAssets";

    public static final String QUERY_UNIVER_SAL_SKULIST = "product/commodity/queryUniversalSkuList";//通用流量
    /**
     * Roaming counterpart of the universal SKU list, fetch type 3; it uses the same paging
     * parameters.
     */
    public static final String QUERY_ROAM_UNIVERSAL_SKU_LIST = "product/commodity/queryRoamUniversalSkuList";

    //定向第三方应用 dp方式商品
    public static final String QUERY_DIRECT_DP_PACKAGE_SPULIST = "product/commodity/queryDirectFlowSpuList";
    //定向第三方应用 流量包商品
    public static final String QUERY_DIRECT_FLOW_PACKAGE_SPULIST = "product/commodity/queryDirectFlowByFlowCommondityList";

    /**
     * Banner endpoint, fetch type 6.
     */
    public static final String BANNERS = "activity/banners";

    /**
     * Adapter whose getData() is the list on screen; each snapshot is copied from it.
     */
    private HomeAdapter homeAdapter;
    private List<MultipleEntity> multipleEntities = new ArrayList<>();
    /**
     * Working copy that is edited before each diff. It is replaced after every diff, so each
     * change starts from what the adapter currently holds.
     */
    private List<MultipleEntity> newEntities = new ArrayList<>();

    private HomePresenter02 mPresenter;

    private HomeContract02.Model mModel;
    private HomeContract02.View mRootView;
    /**
     * Debounce window of 5000 ms for refreshAllData; a forced refresh resets it.
     */
    private AntiRepeatUtil antiRepeatUtil = new AntiRepeatUtil(5 * 1000);

    /**
     * Created by initHomePageData or lazily by refreshAllData; the response handlers and the row
     * helpers record sizes per fetch type in it.
     */
    private RequestAnalysis requestAnalysis;
    private AccidentalHandingUtil accidentalHandingUtil;

    private static final int BLU_MAX_ITEM = 4;
    /**
     * Expected response count for a full round: one for each of the seven fetch types 0 to 6.
     */
    private static final int MAX_ITEM = 7;

    /**
     * Last purchased directed-assets result. It starts as an empty instance so hasDirectAssets is
     * false before any response, and onSuccess may later store null here.
     */
    private DirectAssetsMergeEntity directAssetsEntity = new DirectAssetsMergeEntity();
    /**
     * Last recommended dp-app and flow-app results. They are set to null on a product-down error
     * and drive setDirectAssetsButtonStatus.
     */
    private RecAppEntity mDirectDpShopEntity;
    private RecAppEntity mDirectFlowShopEntity;

    /**
     * Passed to every setNewDiffData call; refreshAllData sets it back to false before a round.
     */
    private boolean detectMoves = false;//默认采用differ 外观上类似于动画
    /**
     * Set as the first step of initHomePageData, so later calls return at once even when the first
     * one stopped at a check.
     */
    private boolean hasDoInit = false;

    /**
     * Id of the 300-second tick task that refreshes only the balance.
     */
    private static final int ASSENTS_TICK = 10003;

    /**
     * Presenter and model are not set here; they come from init.
     */
    public HomeDataManager(HomeContract02.View view, HomeAdapter homeAdapter, List<MultipleEntity> multipleEntities, AccidentalHandingUtil accidentalHandingUtil) {
        this.homeAdapter = homeAdapter;
        this.multipleEntities = multipleEntities;
        this.accidentalHandingUtil = accidentalHandingUtil;
        this.mRootView = view;
    }

    /**
     * Must be called before initHomePageData, refreshAllData or any refresh method, since those
     * dereference mModel and mPresenter.
     */
    public void init(HomePresenter02 presenter, HomeContract02.Model model) {
        this.mPresenter = presenter;
        this.mModel = model;
    }

    /**
     * Scans the adapter rows in order and returns the rootView child of the first row whose
     * getType matches; returns null when no row matches.
     */
    public View getItemViewByType(int type) {
        for (int i = 0; i < homeAdapter.getData().size(); i++) {
            if (homeAdapter.getData().get(i).getType() == type) {
                return homeAdapter.getViewByPosition(i, R.id.rootView);
            }
        }
        return null;
    }

    /**
     * 决定是否需要添加/删除item;
     * 类型1、4、5的数据变化时,会重新检查定向资产item(类型1)
     * @param entity
     * @param itemViewType
     * @param itemFetchType
     */
    private void doItemControlAction(BaseEntity entity, int itemViewType, int itemFetchType) {
        if (itemFetchType == 0) { //余额item始终添加,不判断数据是否为空
            addItemData(entity, itemViewType, itemFetchType);
            return;
        }
        // For every other type, data decides the action. For example, a banner response with 3
        // entries goes to addItemData, while a null entity from a product-down error, or an empty
        // list, goes to the else branch.
        if (entity != null && entity.getItemSize() > 0) {
            addItemData(entity, itemViewType, itemFetchType);
        } else {
            if (itemFetchType != 1) {//定向资产item(1)为空时不在此处移除
                removeEmptyItem(entity, itemFetchType);
            }
        }
        // The directed-assets row stays visible while any of types 1, 4 or 5 has data, so it is
        // re-evaluated whenever one of them changes.
        if (itemFetchType == 4 || itemFetchType == 5 || itemFetchType == 1) {
            checkDirectAssetsItem();
        }
    }

    private void checkDirectAssetsItem() {
        // Sizes come from what was recorded for types 4 and 5. The error handlers record -1 and
        // removeEmptyItem records 0, so the <= 0 checks cover both failures and empty lists.
        int recDirectDpItemSize = requestAnalysis.getDataSizeByType(4);
        int recDirectFlowItemSize = requestAnalysis.getDataSizeByType(5);
        // The row is removed only when all three sources are empty. For example, dp 0, flow 3 and
        // no purchased assets takes the else branch and shows the row with the possibly empty
        // directAssetsEntity.
        if (recDirectDpItemSize <= 0
                && recDirectFlowItemSize <= 0
                && !hasDirectAssets()) {
            Log.d("checkDirectAssetsItem", "checkDirectAssetsItem:  removeEmptyItem");
            removeEmptyItem(directAssetsEntity, 1);
        } else {
            Log.d("checkDirectAssetsItem", "checkDirectAssetsItem:  addItemData");
            addItemData(directAssetsEntity, 1, 1);
        }
    }

    /**
     * Null check is needed because refreshPurchasedDirectApp's onSuccess can store a null entity.
     */
    private boolean hasDirectAssets() {
        return (directAssetsEntity != null && directAssetsEntity.getItemSize() > 0);
    }

    /**
     * Rows are matched by comparing getType with the fetch type; every caller in this class passes
     * equal view and fetch types.
     */
    private void addItemData(BaseEntity entity, int itemViewType, int itemFetchType) {
        try {
            // Records the size for this type first, with 0 for a null entity, so RequestAnalysis
            // reflects the response even if the diff below throws.
            requestAnalysis.addItem(itemFetchType, entity != null ? entity.getItemSize() : 0);
            boolean hasItem = false;
            for (int i = 0; i < newEntities.size(); i++) {
                if (newEntities.get(i).getType() != itemFetchType) {
                    continue;
                }
                // Existing row: the entity is swapped in place, so the row keeps its position and
                // the diff shows a content change.
                newEntities.get(i).setEntity(entity);
                MultipleEntityCallBack callBack = new MultipleEntityCallBack(newEntities);
                hasItem = true;
                homeAdapter.setNewDiffData(callBack, detectMoves);
                replaceTheCollectionAddress();
                break;
            }
            if (!hasItem) {
                // New row: appended, then sorted by MultipleEntity's natural order so it lands in
                // its fixed place on the page.
                MultipleEntity multipleEntity = new MultipleEntity(itemViewType, itemFetchType, entity);
                newEntities.add(multipleEntity);
                Collections.sort(newEntities);
                MultipleEntityCallBack callBack = new MultipleEntityCallBack(newEntities);
                homeAdapter.setNewDiffData(callBack, detectMoves);
                // Any exception is only logged, so one failed update does not stop the other
                // responses from being handled.
                replaceTheCollectionAddress();
            }
        } catch (Exception e) {
            Log.e(TAG, "addItemData: " + e.getMessage());
        }
    }

    private void removeEmptyItem(BaseEntity entity, int itemFetchType) {
        // Records 0 for this type even when no row exists, so checkDirectAssetsItem sees it as
        // empty.
        requestAnalysis.addItem(itemFetchType, 0);
        for (int i = 0; i < newEntities.size(); i++) {
            // Each removal is followed by its own diff and a fresh snapshot.
            if (newEntities.get(i).getType() == itemFetchType) {
                newEntities.remove(i);
                Log.d(TAG, "%%%%%%%%%删除了数据removeEmptyItem: type : " + itemFetchType + " childList :" + (entity != null ? entity.getItemSize() : 0));
                MultipleEntityCallBack callBack = new MultipleEntityCallBack(newEntities);
                homeAdapter.setNewDiffData(callBack, detectMoves);
                replaceTheCollectionAddress();
            }
        }
    }

    public void initHomePageData() {
        // Runs once for the object's lifetime; later loading goes through refreshAllData.
        if (hasDoInit) return;//防止重复初始化
        hasDoInit = true;
        // Created before the support and presenter checks, so refreshAllData finds it even if the
        // method stops early below.
        requestAnalysis = new RequestAnalysis(isBluDevice() ? BLU_MAX_ITEM : MAX_ITEM, null);
        if (!checkSupport()) return;
        if (null == mPresenter) {
            Log.d(TAG, "initHomePageData: null == mPresenter");
            return;
        }
        // Only a RequestAnalysis still in its waiting state starts the first round; it is then
        // marked as starting.
        if (requestAnalysis.getCurStatus() != RequestAnalysis.INIT_STATUS_WAITING) {
            Log.d(TAG, "initHomePageData: curStatus != INIT_STATUS_WAITING");
            return;
        }
        Log.d(TAG, "+++++++++initHomePageData: ");
        requestAnalysis.setCurStatus(RequestAnalysis.INIT_STATUS_STARTING);
        // Cache-and-remote mode can deliver a cached result and then a network result, so each
        // handler may run twice; addItemData replaces an existing row instead of duplicating it.
        refreshFlowBalance(CacheMode.CACHEANDREMOTEDISTINCT);
        refreshPurchasedDirectApp(CacheMode.CACHEANDREMOTEDISTINCT);
        refreshBanner(CacheMode.CACHEANDREMOTEDISTINCT);
        if (isBluDevice()) return;
        refreshRecFlow(CacheMode.CACHEANDREMOTEDISTINCT);
        queryRoamUniversalSkuList(CacheMode.CACHEANDREMOTEDISTINCT);
        refreshRecDirectionalDpApp(CacheMode.CACHEANDREMOTEDISTINCT);
        refreshRecDirectionalFlowApp(CacheMode.CACHEANDREMOTEDISTINCT);
    }

    public void refreshAllData(boolean onlyRefreshBalance) {
        refreshAllData(onlyRefreshBalance, null);
    }

    public void refreshAllData(boolean onlyRefreshBalance, RequestAnalysis.RequestCountListener listener) {
        refreshAllData(onlyRefreshBalance, false, listener);
    }

    /**
     * Order of checks: device support, optional forced reset, presenter and debounce, lazy
     * RequestAnalysis, round finished, login; only then are requests sent.
     */
    public void refreshAllData(boolean onlyRefreshBalance, boolean reDoInit, RequestAnalysis.RequestCountListener listener) {
        Log.d("KEY_NEED_REFRESH_HOME_DATA", "refreshAllData: onlyBalance : " + onlyRefreshBalance + " forceRefresh : " + reDoInit);
        if (!checkSupport()) return;

        // A forced refresh clears the debounce and cancels in-flight requests through the
        // presenter, so it is neither skipped nor mixed with older responses.
        if (reDoInit) {
            antiRepeatUtil.reset();//防抖
            if (null != mPresenter) mPresenter.unDispose();
        }
        // When skipped by debounce or a missing presenter, the listener still gets success(null),
        // so a caller waiting on it is not left hanging.
        if (null == mPresenter || antiRepeatUtil.isRepeat()) {//防抖
            if (null != listener) listener.success(null);
            return;
        }
        if (null == requestAnalysis) {
            requestAnalysis = new RequestAnalysis(isBluDevice() ? BLU_MAX_ITEM : MAX_ITEM, null);
        }
        requestAnalysis.setRequestCountListener(listener);
        Log.d(TAG, "++++++++++refreshAllData: ");
        // Without force, a new round starts only after RequestAnalysis reports the previous round
        // finished.
        if (!reDoInit && !requestAnalysis.isSuccess()) {
            Log.d(TAG, "refreshAllData 初始化还没完成啊 ,请稍等 curStatus != initStatusFinish");
            return;
        }
        // A logged-out user gets a login attempt instead of requests.
        if (!UserManager.instance().isLogin()) {
            doLogin();
            return;
        }
        // Takes a fresh snapshot of the adapter before the new round edits it.
        replaceTheCollectionAddress();
        // Network-only mode is used below, so every result comes from the server.
        requestAnalysis.reset(isBluDevice() ? BLU_MAX_ITEM : MAX_ITEM);
        detectMoves = false;
        refreshFlowBalance(CacheMode.ONLYREMOTE);
        refreshPurchasedDirectApp(CacheMode.ONLYREMOTE);
        if (onlyRefreshBalance) {
            // A balance-only round sends just the two requests above, so the expected count is 7 -
            // 5 = 2.
            requestAnalysis.reset(MAX_ITEM - 5);
            return;
        }
        // Unreachable while isBluDevice returns false.
        if (isBluDevice()) {
            refreshBanner(CacheMode.ONLYREMOTE);
            return;
        }
        refreshRecFlow(CacheMode.ONLYREMOTE);
        queryRoamUniversalSkuList(CacheMode.ONLYREMOTE);
        refreshRecDirectionalDpApp(CacheMode.ONLYREMOTE);
        refreshRecDirectionalFlowApp(CacheMode.ONLYREMOTE);
        refreshBanner(CacheMode.ONLYREMOTE);
    }

    public void doLogin() {
        // Without a presenter, nothing is attempted.
        if (null == mPresenter) return;
        mPresenter.tryAgainLogin();
    }

    private void replaceTheCollectionAddress() {
        // Serialization gives a list with new element objects. If copying fails, the stack trace
        // is printed and newEntities keeps its previous list.
        try {
            newEntities = deepCopy(homeAdapter.getData());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    //定时(300秒)刷新余额
    private void timedRequestForAssets() {
        // 5 * 60 = 300 seconds. This is called from the balance request's onCompleted, so each
        // completed balance request registers the task again.
        SecTickTask secTickTask = new SecTickTask(ASSENTS_TICK, 5 * 60);
        // The tick callback posts to the UI thread and calls refreshAllData(true), which still
        // goes through the debounce and round-finished checks.
        TimeSchedule.getInstance().addTickTask(secTickTask, (MainThreadCallBackListener) task -> {
            if (mRootView != null && mRootView.getActivity() != null) {
                mRootView.getActivity().runOnUiThread(() -> refreshAllData(true));
            }
        });
    }


    /**
     * Fetch type 0. The Disposable is handed to the presenter so unDispose can cancel it.
     */
    public void refreshFlowBalance(CacheMode cacheMode) {
        Log.d(TAG, "-------refreshFlowBalance cacheMode " + cacheMode.getClassName());
        HttpParams params = new HttpParams();
        Disposable disposable = mModel.doGet(UNIVERSAL_ASSETS, params, cacheMode,
                new SimpleCallBack<FlowRecordEntity>() {
            @Override
            public void onStart() {
                Log.d(TAG, "refreshFlowBalance onStart");
            }

            @Override
            public void onCompleted() {
                Log.d(TAG, "refreshFlowBalance onCompleted");
                mRootView.hideLoading();
                timedRequestForAssets();
            }

            // On failure, -1 is recorded; an empty FlowRecordEntity row is added only when no
            // balance row exists, so the balance card always appears and stale data is kept if
            // present.
            @Override
            public void onError(ApiException e) {
                Log.d(TAG, "refreshFlowBalance onError");
                requestAnalysis.addItem(0, -1);
                if (!hasItem(0)) {
                    doItemControlAction(new FlowRecordEntity(), 0, 0);
                }
                accidentalHandingUtil.checkTickOutException(e);
            }

            // A success hides the empty view, updates the row and posts the "checkAssent" event on
            // the EventBus.
            @Override
            public void onSuccess(FlowRecordEntity entity) {
                Log.d(TAG, "refreshFlowBalance onSuccess");
                accidentalHandingUtil.hideEmptyView();
                doItemControlAction(entity, 0, 0);
                EventBusManager.getInstance().post("checkAssent");
            }
        });
        mPresenter.addDispose(disposable);
    }

    /**
     * Fetch type 1; the result is kept in directAssetsEntity for checkDirectAssetsItem.
     */
    public void refreshPurchasedDirectApp(CacheMode cacheMode) {
        Log.d(TAG, "-------refreshPurchasedDirectApp cacheMode " + cacheMode.getClassName());
        HttpParams params = new HttpParams();
        Disposable disposable = mModel.doGet(DIRECT_ASSETS, params, cacheMode,
                new SimpleCallBack<DirectAssetsMergeEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {
                mRootView.hideLoading();
            }

            // Only the four product-down codes clear the stored assets and re-evaluate the row;
            // other errors leave the row as it is.
            @Override
            public void onError(ApiException e) {
                Log.d(TAG, "refreshPurchasedDirectApp onError");
                requestAnalysis.addItem(1, -1);
                if (null != e && isProductDown(e)) {
                    directAssetsEntity = new DirectAssetsMergeEntity();
                    doItemControlAction(null, 1, 1);
                }
                accidentalHandingUtil.checkTickOutException(e);
            }

            // An empty or null result records -1 for type 1 and is still passed on.
            // doItemControlAction never removes type 1 itself, so checkDirectAssetsItem decides
            // whether the row stays.
            @Override
            public void onSuccess(DirectAssetsMergeEntity entity) {
                Log.d(TAG, "refreshPurchasedDirectApp onSuccess");
                accidentalHandingUtil.hideEmptyView();
                if (null == entity || entity.getItemSize() <= 0) {
                    directAssetsEntity = entity;
                    requestAnalysis.addItem(1, -1);
                    doItemControlAction(entity, 1, 1);
                    return;
                }
                directAssetsEntity = entity;
                requestAnalysis.addItem(1, entity.getItemSize());
                doItemControlAction(entity, 1, 1);
            }
        });
        mPresenter.addDispose(disposable);
    }

    //通用流量套餐
    public void refreshRecFlow(CacheMode cacheMode) {
        // Requests page 1 with up to 200 entries; fetch type 2.
        Log.d(TAG, "-------refreshRecFlow cacheMode " + cacheMode.getClassName());
        HttpParams params = new HttpParams();
        params.put("current", "1");
        params.put("size", "200");
        Disposable disposable = mModel.doGet(QUERY_UNIVER_SAL_SKULIST, params, cacheMode,
                new SimpleCallBack<FlowEntity>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
                mRootView.hideLoading();
            }

            // A product-down error passes null, which removes the row; -1 is recorded afterwards,
            // after the 0 written by removeEmptyItem.
            @Override
            public void onError(ApiException e) {
                Log.d(TAG, "refreshRecFlow onError");
                if (null != e && isProductDown(e)) {
                    doItemControlAction(null, 2, 2);
                }
                requestAnalysis.addItem(2, -1);
                accidentalHandingUtil.checkTickOutException(e);
            }

            @Override
            public void onSuccess(FlowEntity entity) {
                Log.d(TAG, "refreshRecFlow onSuccess");
                accidentalHandingUtil.hideEmptyView();
                doItemControlAction(entity, 2, 2);
            }
        });
        mPresenter.addDispose(disposable);
    }

    /**
     * Same flow as refreshRecFlow for the roaming list, fetch type 3; its log lines reuse
     * refreshRecFlow's text.
     */
    public void queryRoamUniversalSkuList(CacheMode cacheMode) {
        Log.d(TAG, "-------refreshRecFlow cacheMode " + cacheMode.getClassName());
        HttpParams params = new HttpParams();
        params.put("current", "1");
        params.put("size", "200");
        Disposable disposable = mModel.doGet(QUERY_ROAM_UNIVERSAL_SKU_LIST, params, cacheMode,
                new SimpleCallBack<FlowEntity>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
                mRootView.hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                Log.d(TAG, "refreshRecFlow onError");
                if (null != e && isProductDown(e)) {
                    doItemControlAction(null, 3, 3);
                }
                requestAnalysis.addItem(3, -1);
                accidentalHandingUtil.checkTickOutException(e);
            }

            @Override
            public void onSuccess(FlowEntity entity) {
                Log.d(TAG, "refreshRecFlow onSuccess");
                accidentalHandingUtil.hideEmptyView();
                doItemControlAction(entity, 3, 3);
            }
        });
        mPresenter.addDispose(disposable);
    }

    /**
     * Builds a POST body {"packages": [...]} from the app list saved under "all_app", or scans
     * installed apps through UseTimeDataManager when nothing is saved.
     */
    public void refreshRecDirectionalDpApp(CacheMode cacheMode) {
        Log.d(TAG, "-------refreshRecApp cacheMode " + cacheMode.getClassName());
        try {
            String installApps = SPUtils.getString("all_app");
            JSONArray appArr;
            if (!TextUtils.isEmpty(installApps)) {//优先使用已保存的应用列表
                appArr = new JSONArray(installApps);
            } else {
                UseTimeDataManager utdm = new UseTimeDataManager(mRootView.getActivity());
                appArr = utdm.getAllApp();
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("packages", appArr);
            Disposable disposable = mModel.doPost(QUERY_DIRECT_DP_PACKAGE_SPULIST, jsonObject, cacheMode,
                    new SimpleCallBack<RecAppEntity>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onCompleted() {
                    mRootView.hideLoading();
                }

                // A product-down error clears the dp result, updates the jump target and removes
                // the type 4 row, which in turn re-checks the directed-assets row.
                @Override
                public void onError(ApiException e) {
                    Log.d(TAG, "refreshRecDirectionalDpApp onError");
                    if (null != e && isProductDown(e)) {
                        mDirectDpShopEntity = null;
                        setDirectAssetsButtonStatus();
                        doItemControlAction(null, 4, 4);
                    }
                    requestAnalysis.addItem(4, -1);
                    accidentalHandingUtil.checkTickOutException(e);
                }

                // Apps not installed on the device are filtered out before the entity is stored,
                // so its item size counts only installed apps.
                @Override
                public void onSuccess(RecAppEntity entity) {
                    Log.d(TAG, "refreshRecDirectionalDpApp onSuccess");
                    accidentalHandingUtil.hideEmptyView();
                    entity.removeNoInstallApp(mRootView.getActivity());//在此处对未安装列表进行过滤操作
                    mDirectDpShopEntity = entity;
                    setDirectAssetsButtonStatus();
                    doItemControlAction(entity, 4, 4);
                }
            });
            mPresenter.addDispose(disposable);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same body and flow as the dp request, for directed flow packages, fetch type 5.
     */
    public void refreshRecDirectionalFlowApp(CacheMode cacheMode) {
        Log.d(TAG, "-------refreshRecDirectionalFlowApp cacheMode " + cacheMode.getClassName());
        try {
            String installApps = SPUtils.getString("all_app");
            JSONArray appArr;
            if (!TextUtils.isEmpty(installApps)) {//优先使用已保存的应用列表
                appArr = new JSONArray(installApps);
            } else {
                UseTimeDataManager utdm = new UseTimeDataManager(mRootView.getActivity());
                appArr = utdm.getAllApp();
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("packages", appArr);
            Disposable disposable = mModel.doPost(QUERY_DIRECT_FLOW_PACKAGE_SPULIST, jsonObject, cacheMode,
                    new SimpleCallBack<RecAppEntity>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onCompleted() {
                    mRootView.hideLoading();
                }

                @Override
                public void onError(ApiException e) {
                    Log.d(TAG, "refreshRecDirectionalFlowApp onError");
                    if (null != e && isProductDown(e)) {
                        mDirectFlowShopEntity = null;
                        setDirectAssetsButtonStatus();
                        doItemControlAction(null, 5, 5);
                    }
                    requestAnalysis.addItem(5, -1);
                    accidentalHandingUtil.checkTickOutException(e);
                }

                // Storing the filtered entity before setDirectAssetsButtonStatus lets the jump
                // target use the latest flow list.
                @Override
                public void onSuccess(RecAppEntity entity) {
                    Log.d(TAG, "refreshRecDirectionalFlowApp onSuccess");
                    accidentalHandingUtil.hideEmptyView();
                    entity.removeNoInstallApp(mRootView.getActivity());//在此处对未安装列表进行过滤操作
                    mDirectFlowShopEntity = entity;
                    setDirectAssetsButtonStatus();
                    doItemControlAction(entity, 5, 5);
                }
            });
            mPresenter.addDispose(disposable);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The dp list wins: the target is dp whenever dp has items, and flow only when dp is empty and
     * flow has items. For example, dp 0 and flow 2 gives false. When both are empty, the previous
     * setting is left unchanged.
     */
    private void setDirectAssetsButtonStatus() {
        boolean hasDirectAssetsDpList = mDirectDpShopEntity != null && mDirectDpShopEntity.getItemSize() > 0;
        boolean hasDirectAssetsFlowList = mDirectFlowShopEntity != null && mDirectFlowShopEntity.getItemSize() > 0;
        if (hasDirectAssetsDpList && hasDirectAssetsFlowList && null != homeAdapter) {
            homeAdapter.setPurchasedDirectionalAssetsJumpDp(true);
        } else if (hasDirectAssetsDpList && !hasDirectAssetsFlowList && null != homeAdapter) {
            homeAdapter.setPurchasedDirectionalAssetsJumpDp(true);
        } else if (!hasDirectAssetsDpList && hasDirectAssetsFlowList && null != homeAdapter) {
            homeAdapter.setPurchasedDirectionalAssetsJumpDp(false);
        }
    }

    /**
     * Fetch type 6; it is also the only extra request in the balance-plus-banner path.
     */
    public void refreshBanner(CacheMode cacheMode) {
        Log.d(TAG, "-------refreshBanner cacheMode " + cacheMode.getClassName());
        HttpParams params = new HttpParams();
        Disposable disposable = mModel.doGet(BANNERS, params, cacheMode,
                new SimpleCallBack<BannerEntity>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
                mRootView.hideLoading();
            }

            // Any error, whatever its code, removes the banner row.
            @Override
            public void onError(ApiException e) {
                Log.d(TAG, "refreshBanner onError: ");
                requestAnalysis.addItem(6, -1);
                doItemControlAction(null, 6, 6);
                accidentalHandingUtil.checkTickOutException(e);
            }

            @Override
            public void onSuccess(BannerEntity entity) {
                Log.d(TAG, "refreshBanner onSuccess: ");
                doItemControlAction(entity, 6, 6);
            }
        });
        mPresenter.addDispose(disposable);
    }


    //通过序列化进行深度克隆
    public <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        // Every element must be Serializable; otherwise writeObject throws an IOException, which
        // replaceTheCollectionAddress catches.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);

        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        List<T> dest = (List<T>) in.readObject();
        return dest;
    }

    /**
     * Checks the working snapshot, not the adapter, for a row of this fetch type.
     */
    private boolean hasItem(int fetchType) {
        boolean hasItem = false;
        for (MultipleEntity item : newEntities) {
            if (item.getType() == fetchType) {
                hasItem = true;
                break;
            }
        }
        return hasItem;
    }

    /**
     * Gates both initHomePageData and refreshAllData; it needs mRootView to be set.
     */
    private boolean checkSupport() {
        return DeviceUtils.isSupportPhone(mRootView.getActivity());
    }

    /**
     * True for any of the four product error codes listed in ErrorContants; callers use it to
     * remove the matching row instead of keeping stale data.
     */
    public boolean isProductDown(ApiException e) {
        return e.getCode() == ErrorContants.ERROR.PRODUCT_SKUNOTCONFIGURATION || e.getCode() == ErrorContants.ERROR.PRODUCT_COMMONDITYNOTEXISTS
                || e.getCode() == ErrorContants.ERROR.PRODUCT_COMMONDITYISDISABLE || e.getCode() == ErrorContants.ERROR.PRODUCT_SKUNOTEXISTS;
    }

    //释放引用
    public void destory() {
        // Drops the model, view and presenter; the adapter, entity lists and RequestAnalysis stay
        // referenced.
        if (this.mModel != null) mModel = null;
        if (this.mRootView != null) mRootView = null;
        if (this.mPresenter != null) mPresenter = null;
    }

    public boolean hasDataCurrentTime() {
        Log.d(TAG, "homeAdapter.getData().size()" + homeAdapter.getData().size());
        // True when the adapter holds at least one row of any type.
        return homeAdapter.getData().size() > 0;
    }

    public interface RefreshListener {
        void refreshSuccess();

        void refreshFailed();
    }

    private boolean isBluDevice() {
        // Always false, so every count choice above resolves to MAX_ITEM (7) and the early returns
        // for this case are never taken.
        return false;
    }
}
