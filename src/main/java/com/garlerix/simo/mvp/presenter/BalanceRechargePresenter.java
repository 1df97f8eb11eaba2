/*
 * Presenter for a balance recharge screen. Besides the framework helpers, it receives a list of
 * BalanceRechargeEntity and the BalanceRechargeAdapter by field injection, and it refills that
 * list from the model on request.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garlerix.simo.mvp.contract.BalanceRechargeContract;
import com.garlerix.simo.mvp.model.entity.BalanceRechargeEntity;
import com.garlerix.simo.mvp.ui.adapter.BalanceRechargeAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BalanceRechargePresenter extends BasePresenter<BalanceRechargeContract.Model, BalanceRechargeContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    List<BalanceRechargeEntity> balanceRechargeEntities;
    @Inject
    BalanceRechargeAdapter balanceRechargeAdapter;

    @Inject
    public BalanceRechargePresenter(BalanceRechargeContract.Model model, BalanceRechargeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Replaces the list contents in place rather than swapping the reference, then tells the
     * adapter that the whole data set changed; for example, 3 old entries and a model list of 5
     * leave exactly those 5. It must run after field injection, since both fields are null before
     * then.
     */
    public void refreshBalanceAdapter() {
        if (!balanceRechargeEntities.isEmpty()) {
            balanceRechargeEntities.clear();
        }
        balanceRechargeEntities.addAll(mModel.getBalanceRechargeEntityList());
        balanceRechargeAdapter.notifyDataSetChanged();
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
