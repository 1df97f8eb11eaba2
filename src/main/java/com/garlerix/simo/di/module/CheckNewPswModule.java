/*
 * Binds CheckNewPswContract.Model to CheckNewPswModel and provides an AccidentalHandingUtil built
 * from the screen's view.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.CheckNewPswContract;
import com.garlerix.simo.mvp.model.CheckNewPswModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CheckNewPswModule {
    /**
     * Fragment scope here, unlike the activity scope of the other modules, so one util lives for
     * each fragment-scoped component.
     */
    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(CheckNewPswContract.View view){
        return new AccidentalHandingUtil(view);
    }

    @Binds
    abstract CheckNewPswContract.Model bindCheckNewPswModel(CheckNewPswModel model);

}
