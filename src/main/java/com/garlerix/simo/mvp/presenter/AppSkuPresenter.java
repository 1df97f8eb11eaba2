/*
 * Loads the SKU package list for one SPU id and shows it through the view and an injected adapter.
 * refreshData is the entry point: it remembers the id and checks the network through
 * AccidentalHandingUtil. checkLogin then logs in through the model if needed, and after that
 * refreshAppList requests the SPU detail. A successful response fills the injected list and
 * notifies the adapter, while errors and empty results go to AccidentalHandingUtil. mSPUId is the
 * shared state that lets the no-network retry and refreshAppList() reuse the last id.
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
import com.garlerix.simo.mvp.contract.AppSkuContract;
import com.garlerix.simo.mvp.model.entity.AppShopEntity;
import com.garlerix.simo.mvp.ui.adapter.AppSkuAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AppSkuPresenter extends BasePresenter<AppSkuContract.Model, AppSkuContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;
    @Inject
    List<AppShopEntity.AppShopBean.SkuPackagesBean> appShopEntities;
    @Inject
    AppSkuAdapter appShopAdapter;

    private static final String DIRECT_FLOW_SPU_DETAIL_BYID =  "product/commodity/queryDirectFlowSpuDetailById";
    /**
     * Taken from the runtime class, so a subclass logs under its own name.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Last id passed to refreshData. It starts at 0, and refreshAppList treats 0 as no data.
     */
    private int mSPUId;

    @Inject
    public AppSkuPresenter(AppSkuContract.Model model, AppSkuContract.View rootView) {
        super(model, rootView);
    }


    public boolean checkNetWork() {
        Log.d(TAG, "checkNetWork: ");
        // The listener is installed again on every check and reads mSPUId when clicked. A retry
        // therefore reloads the id from the latest refreshData call.
        accidentalHandingUtil.setNoNetWorkClickListener(view -> {
            refreshData(mSPUId);
        });
        return accidentalHandingUtil.checkNetWorkState();
    }


    /**
     * 刷新数据
     */
    public void refreshData(int id) {
        Log.d(TAG, "refreshData: ");
        // Stored before the network check, so the retry listener can reload this id even when this
        // call stops because the device is offline.
        mSPUId = id;
        if (!checkNetWork())
            return;

        // With the network up, refreshData(42) reaches refreshAppList(42), either directly or
        // after a successful login. refreshData(0) still goes through the network and login checks
        // before ending in doNoDataAction.
        checkLogin();
    }

    /**
     * 检查是否登录
     */
    private void checkLogin() {
        Log.d(TAG, "checkLogin: ");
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
                    // When login fails, only the error action runs and the list is not loaded.
                    accidentalHandingUtil.doApiExceptionAction(e);
                }

                @Override
                public void onSuccess(UserEntity userEntity) {
                    Logger.d(userEntity.toString());
                    // The user is stored and posted on the event bus before the list request
                    // starts.
                    UserManager.instance().setUserEntity(userEntity);
                    EventBusManager.getInstance().post(userEntity);
                    refreshAppList();
                }
            }));
        } else {
            // No login request runs on this path, so loading is hidden directly; refreshAppList's
            // own callback shows it again when its request starts.
            mRootView.hideLoading();
            refreshAppList();
        }


    }

    /**
     * 刷新date
     */
    public void refreshAppList() {
        refreshAppList(mSPUId);
    }

    /**
     * 获取SPU套餐列表数据
     *
     * @param id
     */
    public void refreshAppList(int id) {
        Log.d(TAG, "refreshAppList: ");
        // Ids of 0 or below send no request and leave the current list untouched, because this
        // return comes before the clear below.
        if (id <= 0) {
            accidentalHandingUtil.doNoDataAction();
            return;
        }

        // The list is cleared before the request and the adapter is notified of it, so a failed
        // or empty response leaves the list empty on screen too.
        if (appShopEntities.size() > 0) {
            appShopEntities.clear();
            appShopAdapter.notifyDataSetChanged();
        }

        HttpParams httpParams = new HttpParams();
        // The id is sent as text, so 42 goes out as spuId 42 in string form.
        httpParams.put("spuId", "" + id);
        addDispose(mModel.doGet(DIRECT_FLOW_SPU_DETAIL_BYID, httpParams, new SimpleCallBack<AppShopEntity>() {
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
                // Runs before the null check, so it also receives a null exception.
                accidentalHandingUtil.doApiExceptionAction(e);

                if (e == null) {
                    return;
                }

                // Only code 1009 skips the product-down action; every other code triggers it after
                // the general error action.
                switch (e.getCode()) {
                    case 1009 :  // no further action
                        break;

                    default:
                        accidentalHandingUtil.doProductDownAction();
                    break;

                }
            }

            @Override
            public void onSuccess(AppShopEntity data) {

                // A null response and an empty package list both show the no-data view, and the
                // list stays empty because it was cleared before the request.
                if (data == null) {
                    accidentalHandingUtil.doNoDataAction();
                    return;
                }

                if (data.getItem().getSkuPackages().isEmpty()) {
                    accidentalHandingUtil.doNoDataAction();
                    return;
                }

                accidentalHandingUtil.hideEmptyView();

                // The title, coverage and speed limit are pushed to the view before the list is
                // filled, and the adapter is notified once, after addAll.
                mRootView.initTitleValue(data);

                mRootView.initCoverage(data.getItem().getMccCode());

                mRootView.initSpeedLimit(data.getItem().getSpeedLimit());

                appShopEntities.addAll(data.getItem().getSkuPackages());
                appShopAdapter.notifyDataSetChanged();
            }
        }));
    }

    @Override
    public void onDestroy() {
        // Four injected references are cleared after the base cleanup; the list, the adapter and
        // accidentalHandingUtil stay assigned.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
