/*
 * Wires the KYC screen. It provides an AccidentalHandingUtil built around the KYC view and binds
 * KYCModel to KYCContract.Model.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.KYCContract;
import com.garlerix.simo.mvp.model.KYCModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class KYCModule {

    /**
     * With ActivityScope, one util is reused within each activity-scoped component instead of
     * being rebuilt for every injection.
     */
    @ActivityScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(KYCContract.View view) {
        return new AccidentalHandingUtil(view);
    }

    @Binds
    abstract KYCContract.Model bindKYCModel(KYCModel model);
}
