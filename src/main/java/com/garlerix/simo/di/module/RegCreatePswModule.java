/*
 * Dagger module for the RegCreatePsw screen. Requests for the contract's Model are served by
 * CreatePswModel, and an AccidentalHandingUtil wrapping the View is kept once per fragment scope.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.RegCreatePswContract;
import com.garlerix.simo.mvp.model.CreatePswModel;

import dagger.Binds;
import dagger.Provides;

/**
 * The bound model class is named differently from the contract.
 */
@dagger.Module
public abstract class RegCreatePswModule {

    @Binds
    abstract RegCreatePswContract.Model bindCreatePswModel(CreatePswModel model);

    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(RegCreatePswContract.View view) {
        return new AccidentalHandingUtil(view);
    }

}
