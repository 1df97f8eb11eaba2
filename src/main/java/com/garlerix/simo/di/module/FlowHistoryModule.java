/*
 * Provides the activity-scoped pieces for FlowHistory: one shared history list, a
 * FlowHistoryAdapter built on that list, the Model mapped to FlowHistoryModel, and an
 * AccidentalHandingUtil made from the View.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.FlowHistoryContract;
import com.garlerix.simo.mvp.model.FlowHistoryModel;
import com.garlerix.simo.mvp.model.entity.FlowHistoryEntity;
import com.garlerix.simo.mvp.ui.adapter.FlowHistoryAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class FlowHistoryModule {

    /**
     * The scope makes the component keep the single empty list created here, so the adapter and
     * any other consumer in the same scope get the same instance.
     */
    @ActivityScope
    @Provides
    static List<FlowHistoryEntity.FlowHistoryBean> provideHistoryEntityList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static FlowHistoryAdapter provideHistoryAdapter(List<FlowHistoryEntity.FlowHistoryBean> entities) {
        return new FlowHistoryAdapter(entities);
    }

    @Binds
    abstract FlowHistoryContract.Model bindFlowHistoryModel(FlowHistoryModel model);

    @ActivityScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(FlowHistoryContract.View view) {
        return new AccidentalHandingUtil(view);
    }

}
