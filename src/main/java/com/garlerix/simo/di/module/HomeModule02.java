/*
 * Declares the fragment-scoped graph for HomeContract02 screens. It binds the model interface,
 * creates one MultipleEntity list and builds HomeAdapter on that list. It then builds
 * HomeDataManager from the view, that adapter, the same list and an empty-state helper.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.HomeDataManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.HomeContract02;
import com.garlerix.simo.mvp.model.HomeModel02;
import com.garlerix.simo.mvp.model.entity.MultipleEntity;
import com.garlerix.simo.mvp.ui.adapter.HomeAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class HomeModule02 {

    @Binds
    abstract HomeContract02.Model bindHome02Model(HomeModel02 model);

    @FragmentScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(HomeContract02.View view) {
        return new AccidentalHandingUtil(view);
    }

    @FragmentScope
    @Provides
    static List<MultipleEntity> provideMultipleEntityList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static HomeAdapter provideHomeAdapter(List<MultipleEntity> multipleEntities) {
        return new HomeAdapter(multipleEntities);
    }

    @FragmentScope
    @Provides
    static HomeDataManager provideHomeDataManager(HomeContract02.View view,HomeAdapter homeAdapter, List<MultipleEntity> homeMultipleEntitiesList, AccidentalHandingUtil accidentalHandingUtil) {
        // Because the list is fragment-scoped, homeMultipleEntitiesList here is the same object
        // HomeAdapter was built on, so the manager and the adapter see one data set.
        return new HomeDataManager(view,homeAdapter,homeMultipleEntitiesList,accidentalHandingUtil);
    }

}
