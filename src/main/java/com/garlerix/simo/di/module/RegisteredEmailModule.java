/*
 * Dagger module for the RegisteredEmail screen. Requests for the contract's Model get a
 * RegisteredEmailModel, and an AccidentalHandingUtil constructed around the View is kept once per
 * fragment scope.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.RegisteredEmailContract;
import com.garlerix.simo.mvp.model.RegisteredEmailModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class RegisteredEmailModule {

    @Binds
    abstract RegisteredEmailContract.Model bindRegisteredEmailModel(RegisteredEmailModel model);

    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(RegisteredEmailContract.View view) {
        return new AccidentalHandingUtil(view);
    }

}
