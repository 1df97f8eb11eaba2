/*
 * Supplies AccidentalHandingUtil instances for HomeModule02. On each get() it pulls the current
 * view from the stored provider and passes it to the module's static provider method, and the
 * result is checked for null before it is returned. The factory keeps no cached instance, so every
 * get() call builds a new helper; create() is how callers obtain a factory for a given view
 * provider.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.HomeContract02;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule02_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
    private final Provider<HomeContract02.View> viewProvider;

    public HomeModule02_ProvideEmptyStateUtilFactory(Provider<HomeContract02.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public AccidentalHandingUtil get() {
        return provideInstance(viewProvider);
    }

    public static AccidentalHandingUtil provideInstance(Provider<HomeContract02.View> viewProvider) {
        return proxyProvideEmptyStateUtil(viewProvider.get());
    }

    public static HomeModule02_ProvideEmptyStateUtilFactory create(Provider<HomeContract02.View> viewProvider) {
        return new HomeModule02_ProvideEmptyStateUtilFactory(viewProvider);
    }

    public static AccidentalHandingUtil proxyProvideEmptyStateUtil(HomeContract02.View view) {
        return Preconditions.checkNotNull(HomeModule02.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
