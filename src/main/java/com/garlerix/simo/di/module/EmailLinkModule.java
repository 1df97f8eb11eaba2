/*
 * Binds EmailLinkContract.Model to EmailLinkModel and provides one AccidentalHandingUtil per
 * fragment scope, built around the injected EmailLinkContract.View.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.EmailLinkContract;
import com.garlerix.simo.mvp.model.EmailLinkModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class EmailLinkModule {

    @Binds
    abstract EmailLinkContract.Model bindEmailLinkModel(EmailLinkModel model);

    /**
     * Declared static, so Dagger can call it without creating an instance of this abstract module.
     */
    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(EmailLinkContract.View view) {
        return new AccidentalHandingUtil(view);
    }
}
