package com.garlerix.simo.di.component;

import android.app.Application;
import com.garlerix.simo.app.HomeDataManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.di.module.HomeModule_ProvideBannerBeanListFactory;
import com.garlerix.simo.di.module.HomeModule_ProvideEmptyStateUtilFactory;
import com.garlerix.simo.di.module.HomeModule_ProvideHomeAdapterFactory;
import com.garlerix.simo.di.module.HomeModule_ProvideHomeBannerAdapterFactory;
import com.garlerix.simo.di.module.HomeModule_ProvideHomeDataManagerFactory;
import com.garlerix.simo.di.module.HomeModule_ProvideHomePayAppAdapterFactory;
import com.garlerix.simo.di.module.HomeModule_ProvideHomeRecAppAdapterFactory;
import com.garlerix.simo.di.module.HomeModule_ProvideHomeRecFlowAdapterFactory;
import com.garlerix.simo.di.module.HomeModule_ProvideMultipleEntityListFactory;
import com.garlerix.simo.di.module.HomeModule_ProvidePayAppListFactory;
import com.garlerix.simo.di.module.HomeModule_ProvidePurchasedDirectionalAppListFactory;
import com.garlerix.simo.di.module.HomeModule_ProvideRecAppListFactory;
import com.garlerix.simo.di.module.HomeModule_ProvideRecFlowListFactory;
import com.garlerix.simo.di.module.HomeModule_ProvideRxPermissionsFactory;
import com.garlerix.simo.mvp.contract.HomeContract;
import com.garlerix.simo.mvp.model.HomeModel;
import com.garlerix.simo.mvp.model.HomeModel_Factory;
import com.garlerix.simo.mvp.model.entity.BannerEntity;
import com.garlerix.simo.mvp.model.entity.DirectAssetsEntity;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeEntity;
import com.garlerix.simo.mvp.model.entity.FlowEntity;
import com.garlerix.simo.mvp.model.entity.HomeRecAppEntity2;
import com.garlerix.simo.mvp.model.entity.MultipleEntity;
import com.garlerix.simo.mvp.presenter.HomePresenter;
import com.garlerix.simo.mvp.presenter.HomePresenter_Factory;
import com.garlerix.simo.mvp.ui.adapter.HomeAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeBannerAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeDirectAssetsAppAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeRecAppAdapter;
import com.garlerix.simo.mvp.ui.adapter.HomeRecFlowAdapter;
import com.garlerix.simo.mvp.ui.fragment.HomeFragment;
import com.garlerix.simo.mvp.ui.fragment.HomeFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// The arguments to HomePresenter_Factory.create
// are in the parameter order of the committed factory source, which differs from the
// declaration order of the injected fields that dagger-compiler 2.17 sees.
@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DaggerHomeComponent implements HomeComponent {
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<HomeModel> homeModelProvider;

  private Provider<HomeContract.View> viewProvider;

  private Provider<List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean>>
      providePurchasedDirectionalAppListProvider;

  private Provider<HomeDirectAssetsAppAdapter> provideHomePayAppAdapterProvider;

  private Provider<List<DirectAssetsEntity.DirectAssetsEntityBean>> providePayAppListProvider;

  private Provider<List<HomeRecAppEntity2>> provideRecAppListProvider;

  private Provider<HomeRecAppAdapter> provideHomeRecAppAdapterProvider;

  private Provider<List<FlowEntity.FlowBean>> provideRecFlowListProvider;

  private Provider<HomeRecFlowAdapter> provideHomeRecFlowAdapterProvider;

  private Provider<List<BannerEntity.BannerBean>> provideBannerBeanListProvider;

  private Provider<HomeBannerAdapter> provideHomeBannerAdapterProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private Provider<AccidentalHandingUtil> provideEmptyStateUtilProvider;

  private Provider<List<MultipleEntity>> provideMultipleEntityListProvider;

  private Provider<HomeAdapter> provideHomeAdapterProvider;

  private Provider<HomeDataManager> provideHomeDataManagerProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static HomeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.homeModelProvider =
        DoubleCheck.provider(HomeModel_Factory.create(gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.providePurchasedDirectionalAppListProvider =
        DoubleCheck.provider(HomeModule_ProvidePurchasedDirectionalAppListFactory.create());
    this.provideHomePayAppAdapterProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomePayAppAdapterFactory.create(
                providePurchasedDirectionalAppListProvider));
    this.providePayAppListProvider =
        DoubleCheck.provider(HomeModule_ProvidePayAppListFactory.create());
    this.provideRecAppListProvider =
        DoubleCheck.provider(HomeModule_ProvideRecAppListFactory.create());
    this.provideHomeRecAppAdapterProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomeRecAppAdapterFactory.create(provideRecAppListProvider));
    this.provideRecFlowListProvider =
        DoubleCheck.provider(HomeModule_ProvideRecFlowListFactory.create());
    this.provideHomeRecFlowAdapterProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomeRecFlowAdapterFactory.create(provideRecFlowListProvider));
    this.provideBannerBeanListProvider =
        DoubleCheck.provider(HomeModule_ProvideBannerBeanListFactory.create());
    this.provideHomeBannerAdapterProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomeBannerAdapterFactory.create(provideBannerBeanListProvider));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.provideEmptyStateUtilProvider =
        DoubleCheck.provider(HomeModule_ProvideEmptyStateUtilFactory.create(viewProvider));
    this.provideMultipleEntityListProvider =
        DoubleCheck.provider(HomeModule_ProvideMultipleEntityListFactory.create());
    this.provideHomeAdapterProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomeAdapterFactory.create(provideMultipleEntityListProvider));
    this.provideHomeDataManagerProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomeDataManagerFactory.create(
                provideHomeAdapterProvider,
                provideMultipleEntityListProvider,
                provideEmptyStateUtilProvider));
    this.homePresenterProvider =
        DoubleCheck.provider(
            HomePresenter_Factory.create(
                (Provider) homeModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideRecFlowListProvider,
                provideRecAppListProvider,
                providePayAppListProvider,
                provideBannerBeanListProvider,
                provideHomePayAppAdapterProvider,
                provideHomeRecFlowAdapterProvider,
                provideHomeRecAppAdapterProvider,
                provideHomeBannerAdapterProvider,
                provideEmptyStateUtilProvider,
                provideHomeDataManagerProvider));
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(HomeModule_ProvideRxPermissionsFactory.create(viewProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @CanIgnoreReturnValue
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    HomeFragment_MembersInjector.injectAccidentalHandingUtil(
        instance, provideEmptyStateUtilProvider.get());
    HomeFragment_MembersInjector.injectHomeAdapter(instance, provideHomeAdapterProvider.get());
    HomeFragment_MembersInjector.injectHomeFlowAppAdapter(
        instance, provideHomeRecFlowAdapterProvider.get());
    HomeFragment_MembersInjector.injectHomeRecAppAdapter(
        instance, provideHomeRecAppAdapterProvider.get());
    HomeFragment_MembersInjector.injectHomeBannerAdapter(
        instance, provideHomeBannerAdapterProvider.get());
    HomeFragment_MembersInjector.injectHomeDirectAssetsAppAdapter(
        instance, provideHomePayAppAdapterProvider.get());
    HomeFragment_MembersInjector.injectHomeDataManager(
        instance, provideHomeDataManagerProvider.get());
    HomeFragment_MembersInjector.injectRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private static final class Builder implements HomeComponent.Builder {
    private AppComponent appComponent;

    private HomeContract.View view;

    @Override
    public HomeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            HomeContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    @Override
    public Builder view(HomeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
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
