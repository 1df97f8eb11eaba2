/*
 * Wires the mobile-number confirmation fragment. It provides an AccidentalHandingUtil built around
 * the MobileNumConfirmContract.View and binds MobileNumConfirmModel to
 * MobileNumConfirmContract.Model.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.MobileNumConfirmContract;
import com.garlerix.simo.mvp.model.MobileNumConfirmModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MobileNumConfirmModule {

    /**
     * FragmentScope has the component reuse a single util within each fragment-scoped component
     * instead of building one per injection.
     */
    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(MobileNumConfirmContract.View view) {
        return new AccidentalHandingUtil(view);
    }

    @Binds
    abstract MobileNumConfirmContract.Model bindMobileNumConfirmModel(MobileNumConfirmModel model);
}
