package com.garlerix.simo.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.garlerix.simo.mvp.contract.WalletRecordContract;

import javax.inject.Inject;

/**
 * Presenter for the wallet record screen of the old home; the contract declares no operations,
 * so it only holds the model and view.
 */
@ActivityScope
public class WalletRecordPresenter extends BasePresenter<WalletRecordContract.Model, WalletRecordContract.View> {

    /**
     * Only the constructor is injected; with no fields to fill, the factory creates it without a
     * members injector.
     */
    @Inject
    public WalletRecordPresenter(WalletRecordContract.Model model, WalletRecordContract.View rootView) {
        super(model, rootView);
    }
}
