/*
 * Binds EmailContract.Model to EmailModel and provides one AccidentalHandingUtil per fragment
 * scope, made from the EmailContract.View.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.EmailContract;
import com.garlerix.simo.mvp.model.EmailModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class EmailModule {

    @Binds
    abstract EmailContract.Model bindEmailModel(EmailModel model);

    /**
     * The View must be bound in the component, or Dagger reports a missing binding at compile
     * time.
     */
    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(EmailContract.View view) {
        return new AccidentalHandingUtil(view);
    }
}
