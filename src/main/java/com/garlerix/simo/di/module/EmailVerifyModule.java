/*
 * Binds EmailVerifyContract.Model to EmailVerifyModel and provides one AccidentalHandingUtil per
 * fragment scope, built from the EmailVerifyContract.View.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.EmailVerifyContract;
import com.garlerix.simo.mvp.model.EmailVerifyModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class EmailVerifyModule {

    @Binds
    abstract EmailVerifyContract.Model bindEmailVerifyModel(EmailVerifyModel model);

    /**
     * Returns a new util on every call; the fragment scope is what limits it to one per component.
     */
    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(EmailVerifyContract.View view) {
        return new AccidentalHandingUtil(view);
    }
}
