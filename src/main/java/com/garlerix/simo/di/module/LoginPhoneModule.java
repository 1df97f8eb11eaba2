/*
 * Wires the phone-login fragment. It provides an AccidentalHandingUtil around the
 * LoginPhoneContract.View and binds LoginPhoneModel to LoginPhoneContract.Model.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.LoginPhoneContract;
import com.garlerix.simo.mvp.model.LoginPhoneModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class LoginPhoneModule {

    /**
     * FragmentScope gives one shared util per fragment-scoped component instead of a new one for
     * each injection.
     */
    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(LoginPhoneContract.View view) {
        return new AccidentalHandingUtil(view);
    }

    @Binds
    abstract LoginPhoneContract.Model bindLoginPhoneModel(LoginPhoneModel model);
}
