/*
 * Dagger module for the RegisteredPhone screen. Requests for the contract's Model get a
 * RegisteredPhoneModel, and an AccidentalHandingUtil constructed from the contract's View is
 * provided once per fragment scope.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.RegisteredPhoneContract;
import com.garlerix.simo.mvp.model.RegisteredPhoneModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class RegisteredPhoneModule {

    @Binds
    abstract RegisteredPhoneContract.Model bindRegisteredPhoneModel(RegisteredPhoneModel model);

    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(RegisteredPhoneContract.View view) {
        return new AccidentalHandingUtil(view);
    }

}
