/*
 * Wires the email-login fragment. It provides an AccidentalHandingUtil wrapping the
 * LoginEmailContract.View and binds LoginEmailModel to LoginEmailContract.Model.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.LoginEmailContract;
import com.garlerix.simo.mvp.model.LoginEmailModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class LoginEmailModule {

    /**
     * With FragmentScope, one util is kept per fragment-scoped component instead of a new one
     * being made for each injection.
     */
    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(LoginEmailContract.View view) {
        return new AccidentalHandingUtil(view);
    }

    @Binds
    abstract LoginEmailContract.Model bindLoginEmailModel(LoginEmailModel model);
}
