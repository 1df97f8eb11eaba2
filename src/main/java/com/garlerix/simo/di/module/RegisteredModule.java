/*
 * Dagger module for the Registered screen. Requests for the contract's Model are served by a
 * RegisteredModel, and an AccidentalHandingUtil wrapping the View is kept once per fragment scope.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.RegisteredContract;
import com.garlerix.simo.mvp.model.RegisteredModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class RegisteredModule {

    @Binds
    abstract RegisteredContract.Model bindRegisteredModel(RegisteredModel model);

    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(RegisteredContract.View view) {
        return new AccidentalHandingUtil(view);
    }

}
