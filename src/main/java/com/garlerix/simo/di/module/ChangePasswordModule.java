/*
 * Supplies the change password screen with an AccidentalHandingUtil made from its view, and maps
 * ChangePasswordContract.Model to ChangePasswordModel.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.ChangePasswordContract;
import com.garlerix.simo.mvp.model.ChangePasswordModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ChangePasswordModule {
    /**
     * One util per activity-scoped component, and a ChangePasswordContract.View binding must exist
     * in that component.
     */
    @ActivityScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(ChangePasswordContract.View view){
        return new AccidentalHandingUtil(view);
    }

    @Binds
    abstract ChangePasswordContract.Model bindChangePasswordModel(ChangePasswordModel model);

}
