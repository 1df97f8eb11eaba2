/*
 * Loads a list of recommended apps (RecAppEntity) for the view. refreshData first checks the
 * network through AccidentalHandingUtil, then makes sure a user is logged in via the model's
 * doLogin. Only then does it call refreshAppList, which posts a JSON array of packages to
 * QUERY_DIRECT_DP_SPULIST and passes the result to the view. Login results are stored in
 * UserManager and posted on the event bus. Request errors are handed to AccidentalHandingUtil,
 * which also shows the empty view.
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
import com.garlerix.simo.mvp.contract.DirectDpSpuContract;
import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.ui.adapter.DirectDpSpuAdapter;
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
public class DirectDpSpuPresenter extends BasePresenter<DirectDpSpuContract.Model, DirectDpSpuContract.View> {
    /**
     * Relative request path; the model's doPost decides where it is sent.
     */
    private static final String QUERY_DIRECT_DP_SPULIST = "product/commodity/queryDirectFlowSpuList";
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
    DirectDpSpuAdapter appShopAdapter;
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;


    @Inject
    public DirectDpSpuPresenter(DirectDpSpuContract.Model model, DirectDpSpuContract.View rootView) {
        super(model, rootView);
    }

    public boolean checkNetWork() {
        Log.d(TAG, "checkNetWork: ");
        // The listener given to AccidentalHandingUtil calls refreshData, so when it fires the
        // network check, login and list request all run again.
        accidentalHandingUtil.setNoNetWorkClickListener(view -> refreshData());
        return accidentalHandingUtil.checkNetWorkState();
    }

    public void refreshData() {
        Log.d(TAG, "refreshData: ");
        // A failed check stops the chain before login, so no request is sent without a network.
        if (!checkNetWork()) {
            return;
        }
        checkLogin();
    }

    private void checkLogin() {
        Log.d(TAG, "checkLogin: ");
        // Only a logged-out user triggers doLogin; the loading indicator is shown when that call
        // starts and hidden when it completes.
        if (!UserManager.instance().isLogin()) {
            //登陆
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
                    // After a login error the app list is not requested.
                    accidentalHandingUtil.doApiExceptionAction(e);
                }

                @Override
                public void onSuccess(UserEntity userEntity) {
                    Logger.d(userEntity.toString());
                    UserManager.instance().setUserEntity(userEntity);
                    // Posting the user entity lets other event bus subscribers learn about the new
                    // login.
                    EventBusManager.getInstance().post(userEntity);
                    refreshAppList();
                }
            }));
        } else {
            mRootView.hideLoading();
            refreshAppList();
        }
    }

    private void refreshAppList() {
        try {
            String all_app = SPUtils.getString("all_app");
            JSONArray packages;
            // Use the cached package list when present, otherwise collect installed apps
            if (!TextUtils.isEmpty(all_app)) {
                // A string that is not a valid JSON array throws here and lands in the catch
                // below, so no request is sent.
                packages = new JSONArray(all_app);
            } else {
                packages = new UseTimeDataManager(mRootView.getActivity()).getAllApp();
            }
            JSONObject jsonObject = new JSONObject();
            // The request body has the single key packages holding that array.
            jsonObject.put("packages", packages);
            addDispose(mModel.doPost(QUERY_DIRECT_DP_SPULIST,jsonObject, CacheMode.CACHEANDREMOTE,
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
                            accidentalHandingUtil.doApiExceptionAction(e);
                            // Every error runs doApiExceptionAction; the empty view is shown too,
                            // except when the code is 1009 or the exception is null.
                            if (e != null && e.getCode() != 1009) {
                                accidentalHandingUtil.doNoDataAction();
                            }
                        }

                        @Override
                        public void onSuccess(RecAppEntity o) {
                            // o is trimmed by removeNoInstallApp with the activity before display;
                            // a null result skips that step but is still passed to refreshData on
                            // the view.
                            if (null != o && null != mRootView) {
                                o.removeNoInstallApp(mRootView.getActivity());
                            }
                            mRootView.refreshData(o);
                        }
                    }));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both helpers delegate to AccidentalHandingUtil so the view can toggle the empty state
     * without holding that helper itself.
     */
    public void showNoData() {
        accidentalHandingUtil.doNoDataAction();
    }

    public void hideEmptyView() {
        accidentalHandingUtil.hideEmptyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
