/*
 * Loads a list of flow products from the server and keeps an injected list and adapter in step
 * with the answer. refreshData checks connectivity first. checkLogin then logs in only when
 * UserManager reports no session, and both of its branches end in refreshAdapter. refreshAdapter
 * empties the list and requests page 1 with size 200 from one of two endpoints, picked by the
 * view. Connectivity, login and fetch problems are all passed to the injected
 * AccidentalHandingUtil, which also shows or hides the empty state, and each request is handed to
 * addDispose.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.manager.UserManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.FlowShopContract;
import com.garlerix.simo.mvp.model.entity.FlowEntity;
import com.garlerix.simo.mvp.ui.adapter.FlowShopAdapter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FlowShopPresenter extends BasePresenter<FlowShopContract.Model, FlowShopContract.View> {
    /**
     * Endpoint used when mRootView.isRoamFlow() is true. The private constant below is used
     * otherwise.
     */
    public static final String QUERY_ROAM_UNIVERSAL_SKU_LIST = "product/commodity/queryRoamUniversalSkuList";
    private static final String QUERY_UNIVER_SAL_SKULIST = "product/commodity/queryUniversalSkuList";
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Item list that refreshAdapter rebuilds. It is cleared before each request and appended to
     * only on a success with a non-empty list.
     */
    @Inject
    List<FlowEntity.FlowBean> flowEntities;
    @Inject
    FlowShopAdapter flowShopAdapter;
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;


    @Inject
    public FlowShopPresenter(FlowShopContract.Model model, FlowShopContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Installs the retry click handler before returning the network state. After a false result,
     * that handler can later restart from checkLogin without going back through refreshData.
     */
    public boolean checkNetWork() {
        accidentalHandingUtil.setNoNetWorkClickListener(v -> {
            checkLogin(); // retry data get
        });
        return accidentalHandingUtil.checkNetWorkState();
    }

    /**
     * do login action  get userToken
     */
    private void checkLogin() {
        // If a session already exists, the login request is skipped. The branch calls hideLoading
        // itself and then fetches the list straight away.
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
                    // The user is stored in UserManager before the event is posted and the list
                    // reloaded, so anything reacting to the event already finds it set.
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

    public void refreshData() {
        Log.d(TAG, "refreshData: ");
        // A false network check ends the refresh here. Any later retry comes through the click
        // handler installed by checkNetWork.
        if (!checkNetWork()) return;
        checkLogin();
    }

    public void refreshAdapter() {
        // Clearing and notifying happen before the request, so the old items disappear even if the
        // fetch then fails. The size check avoids a notify when the list is already empty.
        if (flowEntities.size() != 0) {
            flowEntities.clear();
            flowShopAdapter.notifyDataSetChanged();
        }
        // Always asks for the first page with size 200. No further pages are requested here.
        HttpParams params = new HttpParams();
        params.put("current", "1");
        params.put("size", "200");

        // The endpoint is chosen anew on every call from mRootView.isRoamFlow(), and
        // CacheMode.ONLYREMOTE makes the request go to the network rather than a cache.
        addDispose(mModel.doGet(mRootView.isRoamFlow() ? QUERY_ROAM_UNIVERSAL_SKU_LIST : QUERY_UNIVER_SAL_SKULIST,
                params, CacheMode.ONLYREMOTE, new SimpleCallBack<FlowEntity>() {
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
                        // Every error first goes to doApiExceptionAction. The no-data view is then
                        // shown as well for any non-null error whose code is not 1009.
                        if (e != null && e.getCode() != 1009) {
                            accidentalHandingUtil.doNoDataAction();
                        }
                    }

                    @Override
                    public void onSuccess(FlowEntity flowEntity) {
                        Logger.d(flowEntity.toString());
                        // A null or empty list is handled as no data. In that case the title is
                        // left as it was and the adapter is not notified again.
                        if (flowEntity.getList() == null || flowEntity.getList().isEmpty()) {
                            accidentalHandingUtil.doNoDataAction();
                        } else {
                            accidentalHandingUtil.hideEmptyView();
                            flowEntities.addAll(flowEntity.getList());
                            flowShopAdapter.notifyDataSetChanged();
                            mRootView.setTitle(flowEntity.getTitle());
                        }
                    }
                }));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the four framework references are released. flowEntities, flowShopAdapter and
        // accidentalHandingUtil keep their values.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
