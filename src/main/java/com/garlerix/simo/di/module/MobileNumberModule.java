/*
 * Dagger module for the MobileNumber screen. Requests for the contract's Model get a
 * MobileNumberModel, and an AccidentalHandingUtil wrapping the screen's View is provided once per
 * fragment scope.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.MobileNumberContract;
import com.garlerix.simo.mvp.model.MobileNumberModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MobileNumberModule {

    @Binds
    abstract MobileNumberContract.Model bindMobileNumberModel(MobileNumberModel model);

    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(MobileNumberContract.View view) {
        return new AccidentalHandingUtil(view);
    }

}
