/*
 * Loads the signed-in user's purchased app-specific data passes for one activity. refreshData
 * gates on the network and on a session, logging in first when needed, then refreshAdapter fetches
 * the passes merged per app into the list the record adapter shows. refreshDirectionalAppDetails
 * and refreshCoverage are separate one-shot requests for a single app's passes and a single pass's
 * coverage. Each request is handed to addDispose and shows loading on start, hiding it on
 * completion.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.NetStateUtils;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.AppRecordContract;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeDetailEntity;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeEntity;
import com.garlerix.simo.mvp.model.entity.FlowRecordAssetsRangeEntity;
import com.garlerix.simo.mvp.ui.adapter.AppRecordAdapter;
import com.garlerix.simo.mvp.ui.adapter.DirecitonalMergeAppDetailAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 已购买的定向流量页面的Presenter: the passes merged per app, the passes of one app, and the
 * coverage of one pass.
 */
@ActivityScope
public class AppRecordPresenter extends BasePresenter<AppRecordContract.Model, AppRecordContract.View> {
    /**
     * Paths given to mModel.doGet: the first lists passes merged per app, the second one app's
     * passes by appSign, and the third one pass's coverage by assetId.
     */
    private static final String DIRECT_ASSETS = "assets/directAssets";
    private static final String DIRECT_ASSETS_DETAIL = "assets/directAssetsDetail";
    private static final String ASSETS_COVERAGE = "assets/assetsRange";

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    // The same lists the two adapters show, so they are refilled in place.
    @Inject
    List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> directAssetsEntityBeanList;
    @Inject
    List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean> directAssetsMergeDetailEntityBeanList;
    @Inject
    AppRecordAdapter appRecordAdapter;
    @Inject
    DirecitonalMergeAppDetailAdapter direcitonalMergeAppDetailAdapter;
    /**
     * Switches the page among no-network, no-data, error and content states; refreshData also
     * gives it the retry action.
     */
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;

    @Inject
    public AppRecordPresenter(AppRecordContract.Model model, AppRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 刷新已购买的定向流量: checks the network (its retry runs this again), logs in when there is
     * no session, then fetches the passes.
     */
    public void refreshData() {
        // The listener is set before the check, so a retry from the no-network state reruns the
        // whole flow, login included, not just the fetch.
        accidentalHandingUtil.setNoNetWorkClickListener(v -> refreshData());
        // When the check fails nothing is fetched; the retry listener above is the only way back
        // in.
        if (!accidentalHandingUtil.checkNetWorkState()) return;
        // With a session already present, no login request is sent and the passes are fetched at
        // once.
        if (UserManager.instance().isLogin()) {
            refreshAdapter();
            return;
        }
        addDispose(mModel.doLogin(new SimpleCallBack<UserEntity>() {
            @Override
            public void onStart() {
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                mRootView.hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                accidentalHandingUtil.doApiExceptionAction(e);
            }

            @Override
            public void onSuccess(UserEntity userEntity) {
                // The session is stored before refreshAdapter runs, because refreshAdapter checks
                // isLogin again and would otherwise fall into its no-session branch. The event
                // tells other subscribers that a login happened.
                UserManager.instance().setUserEntity(userEntity);
                EventBusManager.getInstance().post(userEntity);
                refreshAdapter();
            }
        }));
    }

    private void refreshAdapter() {
        // Guard for a session that is still missing: it picks the no-network state when the device
        // is offline and the no-data state otherwise, and it sends no request.
        if (!UserManager.instance().isLogin()) {
            if (!NetStateUtils.isNetworkConnected(mRootView.getActivity())) {
                accidentalHandingUtil.doNoNetAction();
            } else {
                accidentalHandingUtil.doNoDataAction();
            }
            return;
        }
        addDispose(mModel.doGet(DIRECT_ASSETS, new HttpParams(), new SimpleCallBack<DirectAssetsMergeEntity>() {
            @Override
            public void onStart() {
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                mRootView.hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                accidentalHandingUtil.doApiExceptionAction(e);
            }

            @Override
            public void onSuccess(DirectAssetsMergeEntity entity) {
                // A null reply or one with zero items shows the no-data state and leaves the list
                // as it was.
                if (entity == null || entity.getItemSize() <= 0) {
                    accidentalHandingUtil.doNoDataAction();
                    return;
                }
                accidentalHandingUtil.hideEmptyView();
                // The list is cleared and refilled rather than replaced, because the adapter holds
                // this same list object. A new list would leave the adapter drawing the old rows.
                directAssetsEntityBeanList.clear();
                directAssetsEntityBeanList.addAll(entity.getList());
                appRecordAdapter.notifyDataSetChanged();
            }
        }));
    }

    /**
     * 刷新某个应用的定向流量包详情, then asks the view to show them.
     */
    public void refreshDirectionalAppDetails(String appSign) {
        HttpParams params = new HttpParams();
        params.put("appSign", appSign);
        addDispose(mModel.doGet(DIRECT_ASSETS_DETAIL, params, new SimpleCallBack<DirectAssetsMergeDetailEntity>() {
            @Override
            public void onStart() {
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                mRootView.hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                // Detail and coverage errors use the dialog variant, so a failure here is shown in
                // a dialog on top of the record list.
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
            }

            @Override
            public void onSuccess(DirectAssetsMergeDetailEntity entity) {
                // An empty reply keeps the previous detail rows and opens no pop-up.
                if (entity == null || entity.getItemSize() <= 0) return;
                directAssetsMergeDetailEntityBeanList.clear();
                directAssetsMergeDetailEntityBeanList.addAll(entity.getList());
                direcitonalMergeAppDetailAdapter.notifyDataSetChanged();
                // The pop-up is opened only after the adapter has been notified, so it appears
                // already holding this app's passes.
                mRootView.showMergeAppDetailPopWindow();
            }
        }));
    }

    /**
     * 刷新定向流量包覆盖范围; an empty range shows nothing.
     */
    public void refreshCoverage(String assetId) {
        HttpParams params = new HttpParams();
        params.put("assetId", assetId);
        addDispose(mModel.doGet(ASSETS_COVERAGE, params, new SimpleCallBack<FlowRecordAssetsRangeEntity>() {
            @Override
            public void onStart() {
                mRootView.showLoading();
            }

            @Override
            public void onCompleted() {
                mRootView.hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                accidentalHandingUtil.doApiExceptionActionWithDialog(e);
            }

            @Override
            public void onSuccess(FlowRecordAssetsRangeEntity entity) {
                if (!TextUtils.isEmpty(entity.getRange())) {
                    mRootView.showCoverage(entity.getRange());
                }
            }
        }));
    }

    @Override
    public void onDestroy() {
        // After super.onDestroy, the four injected framework references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
