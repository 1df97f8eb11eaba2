/*
 * Builds HomeDataManager for HomeModule02 from four dependencies, each held as a provider and
 * resolved only when get() is called. get() forwards to provideInstance, which calls the providers
 * for the view, the adapter, the list and the empty-state helper. It then calls the proxy, which
 * calls HomeModule02.provideHomeDataManager and checks the result for null. No instance is cached
 * here; each get() builds a new manager from whatever the providers return at that moment.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.HomeDataManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.HomeContract02;
import com.garlerix.simo.mvp.model.entity.MultipleEntity;
import com.garlerix.simo.mvp.ui.adapter.HomeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeModule02_ProvideHomeDataManagerFactory implements Factory<HomeDataManager> {

    private final Provider<HomeContract02.View> viewProvider;
    private final Provider<HomeAdapter> homeAdapterProvider;
    private final Provider<List<MultipleEntity>> baseMultipleEntitiesProvider;
    private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

    /**
     * The providers are only stored, not called, so constructing the factory does not force any
     * dependency to be built yet.
     */
    public HomeModule02_ProvideHomeDataManagerFactory(
            Provider<HomeContract02.View> viewProvider,
            Provider<HomeAdapter> homeAdapterProvider,
            Provider<List<MultipleEntity>> baseMultipleEntitiesProvider,
            Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
        this.viewProvider = viewProvider;
        this.homeAdapterProvider = homeAdapterProvider;
        this.baseMultipleEntitiesProvider = baseMultipleEntitiesProvider;
        this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
    }

    @Override
    public HomeDataManager get() {
        return provideInstance(viewProvider, homeAdapterProvider, baseMultipleEntitiesProvider, accidentalHandingUtilProvider);
    }

    public static HomeDataManager provideInstance(Provider<HomeContract02.View> viewProvider, Provider<HomeAdapter> homeAdapterProvider, Provider<List<MultipleEntity>> baseMultipleEntitiesProvider, Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
        // Java evaluates the arguments left to right, so the view is resolved first, then the
        // adapter, the list and the helper; this order matches the module method's parameters.
        return proxyProvideHomeDataManager(viewProvider.get(), homeAdapterProvider.get(), baseMultipleEntitiesProvider.get(), accidentalHandingUtilProvider.get());
    }

    public static HomeModule02_ProvideHomeDataManagerFactory create(Provider<HomeContract02.View> viewProvider, Provider<HomeAdapter> homeAdapterProvider, Provider<List<MultipleEntity>> baseMultipleEntitiesProvider, Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
        return new HomeModule02_ProvideHomeDataManagerFactory(viewProvider, homeAdapterProvider, baseMultipleEntitiesProvider, accidentalHandingUtilProvider);
    }

    /**
     * Can also be called directly with ready-made objects, bypassing the providers.
     */
    public static HomeDataManager proxyProvideHomeDataManager(HomeContract02.View view, HomeAdapter homeAdapter, List<MultipleEntity> homeMultipleEntitiesList, AccidentalHandingUtil accidentalHandingUtil) {
        return Preconditions.checkNotNull(HomeModule02.provideHomeDataManager(view, homeAdapter, homeMultipleEntitiesList, accidentalHandingUtil), "Cannot return null from a non-@Nullable @Provides method");
    }

}
