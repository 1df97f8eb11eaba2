package com.garlerix.simo.di.component;

import android.app.Application;
import com.garlerix.simo.app.HomeDataManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.di.module.HomeModule02_ProvideEmptyStateUtilFactory;
import com.garlerix.simo.di.module.HomeModule02_ProvideHomeAdapterFactory;
import com.garlerix.simo.di.module.HomeModule02_ProvideHomeDataManagerFactory;
import com.garlerix.simo.di.module.HomeModule02_ProvideMultipleEntityListFactory;
import com.garlerix.simo.mvp.contract.HomeContract02;
import com.garlerix.simo.mvp.model.HomeModel02;
import com.garlerix.simo.mvp.model.HomeModel02_Factory;
import com.garlerix.simo.mvp.model.entity.MultipleEntity;
import com.garlerix.simo.mvp.presenter.HomePresenter02;
import com.garlerix.simo.mvp.presenter.HomePresenter02_Factory;
import com.garlerix.simo.mvp.ui.adapter.HomeAdapter;
import com.garlerix.simo.mvp.ui.fragment.HomeFragment02;
import com.garlerix.simo.mvp.ui.fragment.HomeFragment02_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// The arguments to HomePresenter02_Factory.create
// are in the parameter order of the committed factory source, which differs from the
// declaration order of the injected fields that dagger-compiler 2.17 sees.
@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DaggerHomeComponent02 implements HomeComponent02 {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<HomeModel02> homeModel02Provider;

  private Provider<HomeContract02.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private Provider<List<MultipleEntity>> provideMultipleEntityListProvider;

  private Provider<HomeAdapter> provideHomeAdapterProvider;

  private Provider<AccidentalHandingUtil> provideEmptyStateUtilProvider;

  private Provider<HomeDataManager> provideHomeDataManagerProvider;

  private Provider<HomePresenter02> homePresenter02Provider;

  private DaggerHomeComponent02(Builder builder) {
    initialize(builder);
  }

  public static HomeComponent02.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.homeModel02Provider =
        DoubleCheck.provider(
            HomeModel02_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.provideMultipleEntityListProvider =
        DoubleCheck.provider(HomeModule02_ProvideMultipleEntityListFactory.create());
    this.provideHomeAdapterProvider =
        DoubleCheck.provider(
            HomeModule02_ProvideHomeAdapterFactory.create(provideMultipleEntityListProvider));
    this.provideEmptyStateUtilProvider =
        DoubleCheck.provider(HomeModule02_ProvideEmptyStateUtilFactory.create(viewProvider));
    this.provideHomeDataManagerProvider =
        DoubleCheck.provider(
            HomeModule02_ProvideHomeDataManagerFactory.create(
                viewProvider,
                provideHomeAdapterProvider,
                provideMultipleEntityListProvider,
                provideEmptyStateUtilProvider));
    this.homePresenter02Provider =
        DoubleCheck.provider(
            HomePresenter02_Factory.create(
                (Provider) homeModel02Provider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideHomeDataManagerProvider,
                provideEmptyStateUtilProvider));
  }

  @Override
  public void inject(HomeFragment02 fragment) {
    injectHomeFragment02(fragment);
  }

  @CanIgnoreReturnValue
  private HomeFragment02 injectHomeFragment02(HomeFragment02 instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenter02Provider.get());
    HomeFragment02_MembersInjector.injectHomeAdapter(instance, provideHomeAdapterProvider.get());
    HomeFragment02_MembersInjector.injectHomeDataManager(
        instance, provideHomeDataManagerProvider.get());
    HomeFragment02_MembersInjector.injectAccidentalHandingUtil(
        instance, provideEmptyStateUtilProvider.get());
    return instance;
  }

  private static final class Builder implements HomeComponent02.Builder {
    private AppComponent appComponent;

    private HomeContract02.View view;

    @Override
    public HomeComponent02 build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            HomeContract02.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent02(this);
    }

    @Override
    public Builder view(HomeContract02.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
