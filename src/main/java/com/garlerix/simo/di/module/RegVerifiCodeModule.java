/*
 * Dagger module for the RegVerifiCode screen. Requests for the contract's Model are served by a
 * RegVerifiCodeModel, and one AccidentalHandingUtil built from the View is provided per fragment
 * scope.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.RegVerifiCodeContract;
import com.garlerix.simo.mvp.model.RegVerifiCodeModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class RegVerifiCodeModule {

    @Binds
    abstract RegVerifiCodeContract.Model bindRegisteredCheckCodeModel(RegVerifiCodeModel model);

    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(RegVerifiCodeContract.View view) {
        return new AccidentalHandingUtil(view);
    }

}
