/*
 * Declares the activity-scoped bindings for DirectFlowSpu: one shared entity list, an adapter
 * built on that list, the Model interface mapped to DirectFlowSpuModel, and an
 * AccidentalHandingUtil built from the View.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.DirectFlowSpuContract;
import com.garlerix.simo.mvp.model.DirectFlowSpuModel;
import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.ui.adapter.DirectFlowSpuAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class DirectFlowSpuModule {

    /**
     * Returns a new empty list on each call. The scope makes the component keep just one, so the
     * adapter below gets the same instance as any other consumer in that scope.
     */
    @ActivityScope
    @Provides
    static List<RecAppEntity.RecAppBean> provideFlowEntityList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static DirectFlowSpuAdapter provideDirectFlowSpuAdapter(List<RecAppEntity.RecAppBean> entities) {
        return new DirectFlowSpuAdapter(entities);
    }

    @Binds
    abstract DirectFlowSpuContract.Model bindDirectSpuModel(DirectFlowSpuModel model);

    @ActivityScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(DirectFlowSpuContract.View view) {
        return new AccidentalHandingUtil(view);
    }

}
