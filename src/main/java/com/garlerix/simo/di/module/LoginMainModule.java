/*
 * Wires the main login fragment. It provides an AccidentalHandingUtil built on the
 * LoginMainContract.View and binds LoginMainModel to LoginMainContract.Model.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.LoginMainContract;
import com.garlerix.simo.mvp.model.LoginMainModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class LoginMainModule {

    /**
     * FragmentScope lets the component reuse one util within a fragment-scoped component rather
     * than constructing one per injection.
     */
    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(LoginMainContract.View view) {
        return new AccidentalHandingUtil(view);
    }

    @Binds
    abstract LoginMainContract.Model bindLoginMainModel(LoginMainModel model);
}
