/*
 * Dagger module for the MyAccount screen. Requests for the contract's Model get a MyAccountModel.
 * Unlike the fragment modules, this module scopes the AccidentalHandingUtil to the activity.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.MyAccountContract;
import com.garlerix.simo.mvp.model.MyAccountModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MyAccountModule {

    @Binds
    abstract MyAccountContract.Model bindMyAccountModel(MyAccountModel model);

    /**
     * Activity scope: one util per activity-scoped component, built from that component's View.
     */
    @ActivityScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(MyAccountContract.View view) {
        return new AccidentalHandingUtil(view);
    }

}
