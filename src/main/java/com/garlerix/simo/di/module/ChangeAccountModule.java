/*
 * Provides the change account screen's AccidentalHandingUtil, built from the screen's view, and
 * binds the model interface to ChangeAccountModel.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.ChangeAccountContract;
import com.garlerix.simo.mvp.model.ChangeAccountModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ChangeAccountModule {
    /**
     * Activity scope makes this one instance per component, and a ChangeAccountContract.View
     * binding must already exist in that component.
     */
    @ActivityScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(ChangeAccountContract.View view){
        return new AccidentalHandingUtil(view);
    }

    @Binds
    abstract ChangeAccountContract.Model bindChangeAccountModel(ChangeAccountModel model);

}
