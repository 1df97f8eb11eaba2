/*
 * Wires the mobile-number link fragment. It provides an AccidentalHandingUtil built on the
 * MobileNumLinkContract.View and binds MobileNumLinkModel to MobileNumLinkContract.Model.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.MobileNumLinkContract;
import com.garlerix.simo.mvp.model.MobileNumLinkModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MobileNumLinkModule {

    /**
     * Under FragmentScope, one util is reused within each fragment-scoped component instead of a
     * new one per injection.
     */
    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(MobileNumLinkContract.View view) {
        return new AccidentalHandingUtil(view);
    }

    @Binds
    abstract MobileNumLinkContract.Model bindMobileNumLinkModel(MobileNumLinkModel model);
}
