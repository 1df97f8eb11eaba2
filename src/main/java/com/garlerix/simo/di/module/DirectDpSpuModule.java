/*
 * Wires the DirectDpSpu screen: a list of RecAppBean items, a DirectDpSpuAdapter built on that
 * list, an AccidentalHandingUtil from the view, and the model binding to DirectDpSpuModel.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.DirectDpSpuContract;
import com.garlerix.simo.mvp.model.DirectDpSpuModel;
import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.ui.adapter.DirectDpSpuAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class DirectDpSpuModule {

    @ActivityScope
    @Provides
    static List<RecAppEntity.RecAppBean> provideFlowEntityList() {
        // Starts as a new empty ArrayList and is never null.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static DirectDpSpuAdapter provideAppShopAdapter(List<RecAppEntity.RecAppBean> list) {
        return new DirectDpSpuAdapter(list);
    }

    @ActivityScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(DirectDpSpuContract.View view){
        return new AccidentalHandingUtil(view);
    }

    @Binds
    abstract DirectDpSpuContract.Model bindAppShopModel(DirectDpSpuModel model);

}
