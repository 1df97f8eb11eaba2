/*
 * Dagger module for the MobileNumModify screen. Requests for the contract's Model get a
 * MobileNumModifyModel, and the AccidentalHandingUtil is built around the contract's View, kept
 * once per fragment scope.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.MobileNumModifyContract;
import com.garlerix.simo.mvp.model.MobileNumModifyModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MobileNumModifyModule {

    @Binds
    abstract MobileNumModifyContract.Model bindMobileNumModifyModel(MobileNumModifyModel model);

    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(MobileNumModifyContract.View view) {
        // The util is given the same View instance the screen's component binds.
        return new AccidentalHandingUtil(view);
    }

}
