/*
 * Wires the login fragment. It provides an AccidentalHandingUtil wrapping the LoginContract.View
 * and binds LoginModel to LoginContract.Model.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.LoginContract;
import com.garlerix.simo.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class LoginModule {

    /**
     * FragmentScope makes one util serve every injection within a fragment-scoped component.
     */
    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(LoginContract.View view) {
        return new AccidentalHandingUtil(view);
    }

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
