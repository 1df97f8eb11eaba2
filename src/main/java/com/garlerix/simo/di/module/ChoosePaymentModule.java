/*
 * Sets up the payment choice screen: an empty list of payment beans, a PaymentAdapter built on
 * that list, an AccidentalHandingUtil from the view, and the model binding.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.ChoosePaymentContract;
import com.garlerix.simo.mvp.model.ChoosePaymentModel;
import com.garlerix.simo.mvp.model.entity.PaymentEntity;
import com.garlerix.simo.mvp.ui.adapter.PaymentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class ChoosePaymentModule {
    @ActivityScope
    @Provides
    static List<PaymentEntity.PaymentEntityBean> providePaymentEntityList() {
        // Returns a new, empty, non-null list.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static PaymentAdapter providePaymentAdapter(List<PaymentEntity.PaymentEntityBean> list) {
        return new PaymentAdapter(list);
    }

    @ActivityScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(ChoosePaymentContract.View view) {
        return new AccidentalHandingUtil(view);
    }


    @Binds
    abstract ChoosePaymentContract.Model bindChoosePaymentModel(ChoosePaymentModel model);
}
