/*
 * Dagger module for the RegisteredMain screen. Requests for the contract's Model get a
 * RegisteredMainModel, and one AccidentalHandingUtil per fragment scope is built from the
 * contract's View.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.RegisteredMainContract;
import com.garlerix.simo.mvp.model.RegisteredMainModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class RegisteredMainModule {

    @Binds
    abstract RegisteredMainContract.Model bindRegisteredMainModel(RegisteredMainModel model);

    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(RegisteredMainContract.View view) {
        return new AccidentalHandingUtil(view);
    }

}
