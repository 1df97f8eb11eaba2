/*
 * Loads a logged-in user's paged asset history into an injected list and fetches a coverage range
 * text for one asset. refreshData checks the network first. When there is no session it logs in
 * through the model, then calls refreshAdapter, which restarts paging at page one and replaces the
 * list contents. loadMoreData appends later pages using the same page counter and rolls the
 * counter back when a request errors. Every request is registered with addDispose, and loading,
 * empty and error states go through the view and the injected helper.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.NetStateUtils;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.FlowHistoryContract;
import com.garlerix.simo.mvp.model.entity.FlowHistoryEntity;
import com.garlerix.simo.mvp.model.entity.FlowRecordAssetsRangeEntity;
import com.garlerix.simo.mvp.ui.adapter.FlowHistoryAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FlowHistoryPresenter extends BasePresenter<FlowHistoryContract.Model, FlowHistoryContract.View> {
    /**
     * Page size sent as "size" on every history request; a load-more reply whose item size is
     * below this value ends paging.
     */
    public static final int LOAD_MORE_ITEM_COUNT = 6;
    /**
     * Endpoint path for paged history requests, passed to the model's doGet by refreshAdapter and
     * loadMoreData.
     */
    private static final String UNIVERSAL_HISTORY_ASSETS = "assets/universalHistoryAsset";
    /**
     * Endpoint path for the single-asset coverage request made by refreshCoverage.
     */
    private static final String UNIVERSAL_ASSETS_COVERAGE = "assets/assetsRange";
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Filled in place by refreshAdapter and loadMoreData, each followed by notifyDataSetChanged on
     * flowHistoryAdapter.
     */
    @Inject
    List<FlowHistoryEntity.FlowHistoryBean> flowRecordEntities;
    @Inject
    FlowHistoryAdapter flowHistoryAdapter;
    /**
     * Helper that checks network state and shows the no-network, no-data and API-error states used
     * by the request callbacks here.
     */
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;

    // Page index sent as "current"; incremented before every history request
    private int loadMoreCount = 0;

    @Inject
    public FlowHistoryPresenter(FlowHistoryContract.Model model, FlowHistoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Registers refreshData as the retry action for the no-network state, then returns the
     * helper's network check; the listener is set again on every call.
     */
    public boolean checkNetWork() {
        accidentalHandingUtil.setNoNetWorkClickListener(view -> refreshData());
        return accidentalHandingUtil.checkNetWorkState();
    }

    /**
     * Entry point for a full reload: stops when the network check fails, otherwise makes sure a
     * session exists before page one is loaded.
     */
    public void refreshData() {
        Log.d(TAG, "refreshData: ");
        if (!checkNetWork()) {
            return;
        }
        checkLogin();
    }

    /**
     * With no logged-in user, logs in through the model, stores the returned user, posts it on the
     * event bus and only then loads the history; an already logged-in user goes straight to
     * refreshAdapter.
     */
    private void checkLogin() {
        if (!UserManager.instance().isLogin()) {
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
                    Logger.d(userEntity.toString());
                    // refreshAdapter rechecks UserManager's login state and reads its session id,
                    // so the user is stored before that call.
                    UserManager.instance().setUserEntity(userEntity);
                    EventBusManager.getInstance().post(userEntity);
                    refreshAdapter();
                }
            }));
        } else {
            mRootView.hideLoading();
            refreshAdapter();
        }
    }


    /**
     * Requests page one of the history and replaces the list with it. Without a login it sends no
     * request and shows the no-network state when offline, or the no-data state otherwise.
     */
    public void refreshAdapter() {
        Log.d(TAG, "refreshAdapter: ");
        if (!UserManager.instance().isLogin()) {
            if (!NetStateUtils.isNetworkConnected(mRootView.getActivity())) {
                accidentalHandingUtil.doNoNetAction();
            } else {
                accidentalHandingUtil.doNoDataAction();
            }
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("sessionId", UserManager.instance().getSessionId());
        // Shares the counter with loadMoreData and resets it, so each refresh asks for the first
        // page and later load-more requests continue from there.
        loadMoreCount = 0;
        httpParams.put("current", ++loadMoreCount);
        httpParams.put("size", LOAD_MORE_ITEM_COUNT);
        Log.d(TAG, "doGet: ");
        addDispose(mModel.doGet(UNIVERSAL_HISTORY_ASSETS, httpParams, new SimpleCallBack<FlowHistoryEntity>() {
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
            public void onSuccess(FlowHistoryEntity flowHistoryEntity) {
                Log.d(TAG, "doGet: onSuccess");
                // A null or empty page shows the no-data state and leaves the current list as it
                // was.
                if (flowHistoryEntity.getList() != null && !flowHistoryEntity.getList().isEmpty()) {
                    accidentalHandingUtil.hideEmptyView();
                    // Clearing before addAll makes a refresh replace the rows rather than append,
                    // e.g. 6 shown rows and a 4-row reply leave 4 rows.
                    if (flowRecordEntities.size() > 0) {
                        flowRecordEntities.clear();
                    }
                    flowRecordEntities.addAll(flowHistoryEntity.getList());
                    flowHistoryAdapter.notifyDataSetChanged();
                } else {
                    accidentalHandingUtil.doNoDataAction();
                }
            }
        }));
    }

    /**
     * Fetches the coverage text for assetId and passes it to the view; a null or empty range
     * changes nothing but the loading indicator.
     */
    public void refreshCoverage(String assetId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("assetId", assetId);
        addDispose(mModel.doGet(UNIVERSAL_ASSETS_COVERAGE, httpParams, new SimpleCallBack<FlowRecordAssetsRangeEntity>() {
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
            public void onSuccess(FlowRecordAssetsRangeEntity flowRecordAssetsRangeEntity) {
                String coverage = flowRecordAssetsRangeEntity.getRange();
                if (!TextUtils.isEmpty(coverage)) {
                    accidentalHandingUtil.hideEmptyView();
                    mRootView.showCoverage(coverage);
                }
            }
        }));
    }

    /**
     * Appends the next page behind the same login guard as refreshAdapter. No loading indicator is
     * shown; the view's load-more state is updated in the callbacks instead.
     */
    public void loadMoreData() {
        if (!UserManager.instance().isLogin()) {
            if (!NetStateUtils.isNetworkConnected(mRootView.getActivity())) {
                accidentalHandingUtil.doNoNetAction();
            } else {
                accidentalHandingUtil.doNoDataAction();
            }
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("sessionId", UserManager.instance().getSessionId());
        // Pre-increments the shared counter: after a refresh it is 1, so the first load-more asks
        // for current=2.
        httpParams.put("current", ++loadMoreCount);
        httpParams.put("size", LOAD_MORE_ITEM_COUNT);
        addDispose(mModel.doGet(UNIVERSAL_HISTORY_ASSETS, httpParams, new SimpleCallBack<FlowHistoryEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {
                // Passes false, so completion alone never marks the end of the data.
                mRootView.loadMoreFinished(false);
            }

            @Override
            public void onError(ApiException e) {
                // Undoes the increment so the next attempt asks for the same page, e.g. a failed
                // request for page 3 leaves the counter at 2 and the retry asks for 3 again.
                loadMoreCount--;
            }

            @Override
            public void onSuccess(FlowHistoryEntity flowHistoryEntity) {
                Log.d(TAG, "doGet: onSuccess");
                // An empty or null page adds nothing and does not signal the end of the data.
                if (flowHistoryEntity.getList() != null && !flowHistoryEntity.getList().isEmpty()) {
                    flowRecordEntities.addAll(flowHistoryEntity.getList());
                    flowHistoryAdapter.notifyDataSetChanged();
                    // A reported item size below LOAD_MORE_ITEM_COUNT, e.g. 4 against 6, tells the
                    // view there is no more data.
                    if (flowHistoryEntity.getItemSize() < LOAD_MORE_ITEM_COUNT) {
                        mRootView.loadMoreFinished(true);
                    }
                }
            }


        }));

    }

    /**
     * Releases four framework references after the base cleanup; the list, adapter and helper
     * fields stay set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
