/*
 * Maps EmailModifyContract.Model to EmailModifyModel and provides a fragment-scoped
 * AccidentalHandingUtil made from the EmailModifyContract.View.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.EmailModifyContract;
import com.garlerix.simo.mvp.model.EmailModifyModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class EmailModifyModule {

    /**
     * This Model binding has no scope of its own, so its lifetime follows whatever binding
     * supplies EmailModifyModel.
     */
    @Binds
    abstract EmailModifyContract.Model bindEmailModifyModel(EmailModifyModel model);

    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(EmailModifyContract.View view) {
        return new AccidentalHandingUtil(view);
    }
}
