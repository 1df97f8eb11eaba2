/*
 * Binds EmailConfirmContract.Model to EmailConfirmModel and gives each fragment-scoped component
 * one AccidentalHandingUtil created from its EmailConfirmContract.View.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.EmailConfirmContract;
import com.garlerix.simo.mvp.model.EmailConfirmModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class EmailConfirmModule {

    /**
     * No code runs here; any request for the Model is served by the EmailConfirmModel binding.
     */
    @Binds
    abstract EmailConfirmContract.Model bindEmailConfirmModel(EmailConfirmModel model);

    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(EmailConfirmContract.View view) {
        return new AccidentalHandingUtil(view);
    }
}
