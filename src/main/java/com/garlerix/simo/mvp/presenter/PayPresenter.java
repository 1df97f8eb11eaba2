package com.garlerix.simo.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.garlerix.simo.mvp.contract.PayContract;

import javax.inject.Inject;

/**
 * Presenter shared by PayActivity and PayFragment (one PayComponent); the contract declares no
 * operations, so it only holds the model and view.
 */
@ActivityScope
public class PayPresenter extends BasePresenter<PayContract.Model, PayContract.View> {

    /**
     * No fields are injected, so the factory supplies only model and view and nothing needs
     * clearing on destroy.
     */
    @Inject
    public PayPresenter(PayContract.Model model, PayContract.View rootView) {
        super(model, rootView);
    }
}
