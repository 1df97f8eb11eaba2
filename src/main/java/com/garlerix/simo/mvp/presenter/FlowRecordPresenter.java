/*
 * Presenter for the flow record screen. It loads the user's universal assets into a list shown by
 * an adapter, sums their remaining amounts for a header, and can load the coverage text for one
 * asset. Control runs from refreshData through checkNetWork and checkLogin, which logs in through
 * the model when needed, to refreshAdapter, which issues the asset request. Each request's
 * SimpleCallBack toggles the view's loading state on start and completion, and sends errors and
 * empty results to accidentalHandingUtil.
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
import com.garlerix.simo.mvp.contract.FlowRecordContract;
import com.garlerix.simo.mvp.model.entity.FlowRecordAssetsRangeEntity;
import com.garlerix.simo.mvp.model.entity.FlowRecordEntity;
import com.garlerix.simo.mvp.ui.adapter.FlowRecordAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 流量详情页面的Presenter
 */
@ActivityScope
public class FlowRecordPresenter extends BasePresenter<FlowRecordContract.Model, FlowRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * refreshAdapter fills this list in place and never reassigns it, so any holder of the same
     * list instance sees the new rows.
     */
    @Inject
    List<FlowRecordEntity.FlowRecordBean> flowRecordEntities;
    @Inject
    FlowRecordAdapter flowRecordAdapter;
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;

    /**
     * Relative paths passed to mModel.doGet. The first path is parsed as a FlowRecordEntity list,
     * and the second as the coverage range for one assetId.
     */
    private static final String UNIVERSAL_ASSETS = "assets/allUniversalAsset";
    private static final String UNIVERSAL_ASSETS_COVERAGE = "assets/assetsRange";


    @Inject
    public FlowRecordPresenter(FlowRecordContract.Model model, FlowRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Each time this runs, it registers refreshData as the listener on accidentalHandingUtil and
     * then returns that utility's network check. A false result makes refreshData stop before any
     * login or request.
     */
    public boolean checkNetWork() {
        accidentalHandingUtil.setNoNetWorkClickListener(v -> refreshData());
        return accidentalHandingUtil.checkNetWorkState();
    }

    /**
     * 检查登录,更新流量详情数据
     */
    private void checkLogin() {
        // A login request is made only when no user is logged in. On success, the user is stored
        // in UserManager and posted on the event bus before refreshAdapter runs, and
        // refreshAdapter then repeats the login check. The logged-in branch hides loading itself
        // because no callback runs on that path.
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
     * 刷新流量记录数据
     */
    public void refreshData() {
        Log.d(TAG, "refreshData: ");
        if (!checkNetWork()) return;
        checkLogin();
    }

    /**
     * 刷新流量记录详情
     */
    public void refreshAdapter() {
        // Without a login, no request is made. The empty view shows the no-network state when the
        // activity reports no connection, and the no-data state otherwise.
        if (!UserManager.instance().isLogin()) {
            if (!NetStateUtils.isNetworkConnected(mRootView.getActivity())) {
                accidentalHandingUtil.doNoNetAction();
            } else {
                accidentalHandingUtil.doNoDataAction();
            }
            return;
        }

        // If base parameters are not yet initialised, they are initialised from the Application,
        // so that getMcc can supply the currentMcc query value.
        if (!UserManager.instance().isInitSuccess()) {
            UserManager.instance().initBaseParam(mApplication);
        }

        HttpParams params = new HttpParams();
        params.put("currentMcc", UserManager.instance().getMcc());
        addDispose(mModel.doGet(UNIVERSAL_ASSETS, params, new SimpleCallBack<FlowRecordEntity>() {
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
            public void onSuccess(FlowRecordEntity flowRecordEntity) {
                // A null or empty list shows the no-data state and leaves the previous rows and
                // header untouched. Otherwise the header gets the total from getTotalFlow and the
                // expire time of the first entry only, and the list is cleared and refilled before
                // the adapter is notified.
                if (flowRecordEntity.getList() != null && !flowRecordEntity.getList().isEmpty()) {
                    accidentalHandingUtil.hideEmptyView();
                    mRootView.refreshHeadView(getTotalFlow(flowRecordEntity),
                            flowRecordEntity.getList().get(0).getExpireTime());
                    if (flowRecordEntities.size() > 0) {
                        flowRecordEntities.clear();
                    }
                    flowRecordEntities.addAll(flowRecordEntity.getList());
                    flowRecordAdapter.notifyDataSetChanged();
                } else {
                    accidentalHandingUtil.doNoDataAction();
                }
            }
        }));
    }


    /**
     * 刷新流量覆盖范围
     */
    public void refreshCoverage(String assetId) {
        HttpParams params = new HttpParams();
        params.put("assetId", assetId);
        addDispose(mModel.doGet(UNIVERSAL_ASSETS_COVERAGE, params, new SimpleCallBack<FlowRecordAssetsRangeEntity>() {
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
            public void onSuccess(FlowRecordAssetsRangeEntity flowRecordEntity) {
                // Only a non-empty range updates the view. An empty or null range leaves the
                // current coverage and empty view as they were, with no no-data action.
                if (!TextUtils.isEmpty(flowRecordEntity.getRange())) {
                    accidentalHandingUtil.hideEmptyView();
                    mRootView.showCoverage(flowRecordEntity.getRange());
                }
            }
        }));
    }

    /**
     * Sums only positive surplus amounts, so zero or negative entries never lower the total:
     * amounts 500, 0, -20 and 300 give 800. The sum starts at 0, so an empty list would give 0.
     */
    private long getTotalFlow(FlowRecordEntity flowRecordEntity) {
        long totalFlow = 0;
        List<FlowRecordEntity.FlowRecordBean> flowRecordEntities = flowRecordEntity.getList();
        for (FlowRecordEntity.FlowRecordBean flowRecordBean : flowRecordEntities) {
            if (flowRecordBean.getSurplusAmount() > 0) {
                totalFlow += flowRecordBean.getSurplusAmount();
            }
        }
        return totalFlow;
    }

    /**
     * Nulls the four framework references after the base teardown; the list, the adapter and
     * accidentalHandingUtil stay referenced.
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
