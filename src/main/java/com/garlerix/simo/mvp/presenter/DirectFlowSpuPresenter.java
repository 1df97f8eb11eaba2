/*
 * Loads a server list keyed on the apps found on the device and hands it to the view. refreshData
 * first checks the network, then makes sure a user session exists, and only then posts the
 * device's package list and passes the reply to mRootView. Network and request errors go to
 * accidentalHandingUtil, which also owns the empty view that showNoData and hideEmptyView toggle.
 * mModel performs both requests, and every method relies on the injected fields, so calls must
 * come after injection.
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
import com.solbevia.sdk.utils.SPUtils;
import com.garlerix.simo.app.use.state.UseTimeDataManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.DirectFlowSpuContract;
import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.ui.adapter.DirectFlowSpuAdapter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class DirectFlowSpuPresenter extends BasePresenter<DirectFlowSpuContract.Model, DirectFlowSpuContract.View> {

    /**
     * Relative path posted by refreshAppList. The body is a JSON object whose packages field holds
     * the device's app array.
     */
    private static final String QUERY_DIRECT_FLOW_SPULIST = "product/commodity/queryDirectFlowByFlowCommondityList";
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    List<RecAppEntity.RecAppBean> appShopEntities;
    @Inject
    DirectFlowSpuAdapter appShopAdapter;
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;

    @Inject
    public DirectFlowSpuPresenter(DirectFlowSpuContract.Model model, DirectFlowSpuContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 检查网络状态，无网络时点击可重试
     */
    public boolean checkNetWork() {
        Log.d(TAG, "checkNetWork: ");
        // The retry listener is installed before the state is read. Even when this returns false,
        // a later tap on the no-network view calls refreshData, which checks the network again.
        accidentalHandingUtil.setNoNetWorkClickListener(view -> refreshData());
        return accidentalHandingUtil.checkNetWorkState();
    }

    /**
     * 有网络时检查登陆并刷新列表
     */
    public void refreshData() {
        Log.d(TAG, "refreshData: ");
        // With no network nothing else runs, and the no-network view's listener is the way back
        // in.
        if (!checkNetWork()) return;
        checkLogin();
    }

    /**
     * 检查登陆
     */
    private void checkLogin() {
        Log.d(TAG, "checkLogin: ");
        // Without a session a login request runs first, and in this branch the list is only
        // requested from its onSuccess.
        if (!UserManager.instance().isLogin()) {//匿名  要登陆
            addDispose(mModel.doLogin(new SimpleCallBack<UserEntity>() {

                @Override
                public void onStart() {
                    mRootView.showLoading();
                }

                @Override
                public void onCompleted() {
                    mRootView.hideLoading();
                }

                // A failed login shows the error; the list is not refreshed.
                @Override
                public void onError(ApiException e) {
                    accidentalHandingUtil.doApiExceptionAction(e);
                    // accidentalHandingUtil sees every error, but code 1009 skips the no-data
                    // view. A null exception also skips it.
                    if (null != e && e.getCode() != 1009) {//其他错误
                        accidentalHandingUtil.doNoDataAction();
                    }
                }

                @Override
                public void onSuccess(UserEntity entity) {
                    Logger.d(entity.toString());
                    // The user is stored and posted on the event bus before the list request
                    // starts, so subscribers learn of the new session first.
                    UserManager.instance().setUserEntity(entity);
                    EventBusManager.getInstance().post(entity);
                    refreshAppList();
                }
            }));
        } else {//已登陆
            // Already logged in: any loading indicator is hidden before the list request, whose
            // own onStart does not show one.
            mRootView.hideLoading();
            refreshAppList();
        }
    }

    /**
     * 设备内应用列表
     */
    private void refreshAppList() {
        try {
            JSONArray array;
            // A non-empty cached string is parsed as a JSON array. Only a null or empty value
            // makes UseTimeDataManager read the apps through the current activity.
            String all_app = SPUtils.getString("all_app");//先查询缓存
            if (!TextUtils.isEmpty(all_app)) {//不为空
                array = new JSONArray(all_app);
            } else {//空
                array = new UseTimeDataManager(mRootView.getActivity()).getAllApp();
            }
            // Example: a cached value of ["a"] produces the body {"packages":["a"]}.
            JSONObject json = new JSONObject();
            json.put("packages", array);
            // Uses the HTTP library's cache-and-remote mode. Its empty onStart means this request
            // shows no loading indicator of its own, while onCompleted still hides one.
            addDispose(mModel.doPost(QUERY_DIRECT_FLOW_SPULIST, json, CacheMode.CACHEANDREMOTE, new SimpleCallBack<RecAppEntity>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onCompleted() {
                    mRootView.hideLoading();
                }

                @Override
                public void onError(ApiException e) {
                    accidentalHandingUtil.doApiExceptionAction(e);
                    if (null != e && e.getCode() != 1009) {//其他错误
                        accidentalHandingUtil.doNoDataAction();
                    }
                }

                @Override
                public void onSuccess(RecAppEntity entity) {
                    // Apps no longer installed are removed from the reply before the view sees it.
                    // A null entity is passed to the view unfiltered.
                    if (null != entity && null != mRootView) {
                        entity.removeNoInstallApp(mRootView.getActivity());
                    }
                    mRootView.refreshData(entity);
                }
            }));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * This method and hideEmptyView delegate to accidentalHandingUtil, the same object the error
     * paths above use for the empty view.
     */
    public void showNoData() {
        accidentalHandingUtil.doNoDataAction();
    }

    public void hideEmptyView() {
        accidentalHandingUtil.hideEmptyView();
    }


    /**
     * Base teardown runs first, then the four framework references are set to null. The adapter,
     * list and util fields keep their values.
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
