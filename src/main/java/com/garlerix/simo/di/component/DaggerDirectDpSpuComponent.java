package com.garlerix.simo.di.component;

import android.app.Application;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.di.module.DirectDpSpuModule_ProvideAppShopAdapterFactory;
import com.garlerix.simo.di.module.DirectDpSpuModule_ProvideEmptyStateUtilFactory;
import com.garlerix.simo.di.module.DirectDpSpuModule_ProvideFlowEntityListFactory;
import com.garlerix.simo.mvp.contract.DirectDpSpuContract;
import com.garlerix.simo.mvp.model.DirectDpSpuModel;
import com.garlerix.simo.mvp.model.DirectDpSpuModel_Factory;
import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.presenter.DirectDpSpuPresenter;
import com.garlerix.simo.mvp.presenter.DirectDpSpuPresenter_Factory;
import com.garlerix.simo.mvp.ui.activity.DirectDpSpuActivity;
import com.garlerix.simo.mvp.ui.activity.DirectDpSpuActivity_MembersInjector;
import com.garlerix.simo.mvp.ui.adapter.DirectDpSpuAdapter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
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

// The arguments to DirectDpSpuPresenter_Factory.create
// are in the parameter order of the committed factory source, which differs from the
// declaration order of the injected fields that dagger-compiler 2.17 sees.
@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DaggerDirectDpSpuComponent implements DirectDpSpuComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<DirectDpSpuModel> directDpSpuModelProvider;

  private Provider<DirectDpSpuContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private Provider<List<RecAppEntity.RecAppBean>> provideFlowEntityListProvider;

  private Provider<DirectDpSpuAdapter> provideAppShopAdapterProvider;

  private Provider<AccidentalHandingUtil> provideEmptyStateUtilProvider;

  private Provider<DirectDpSpuPresenter> directDpSpuPresenterProvider;

  private DaggerDirectDpSpuComponent(Builder builder) {
    initialize(builder);
  }

  public static DirectDpSpuComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.directDpSpuModelProvider =
        DoubleCheck.provider(
            DirectDpSpuModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.provideFlowEntityListProvider =
        DoubleCheck.provider(DirectDpSpuModule_ProvideFlowEntityListFactory.create());
    this.provideAppShopAdapterProvider =
        DoubleCheck.provider(
            DirectDpSpuModule_ProvideAppShopAdapterFactory.create(provideFlowEntityListProvider));
    this.provideEmptyStateUtilProvider =
        DoubleCheck.provider(DirectDpSpuModule_ProvideEmptyStateUtilFactory.create(viewProvider));
    this.directDpSpuPresenterProvider =
        DoubleCheck.provider(
            DirectDpSpuPresenter_Factory.create(
                (Provider) directDpSpuModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideEmptyStateUtilProvider,
                provideFlowEntityListProvider,
                provideAppShopAdapterProvider));
  }

  @Override
  public void inject(DirectDpSpuActivity activity) {
    injectDirectDpSpuActivity(activity);
  }

  @CanIgnoreReturnValue
  private DirectDpSpuActivity injectDirectDpSpuActivity(DirectDpSpuActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, directDpSpuPresenterProvider.get());
    DirectDpSpuActivity_MembersInjector.injectAppShopAdapter(
        instance, provideAppShopAdapterProvider.get());
    DirectDpSpuActivity_MembersInjector.injectRecAppBeans(
        instance, provideFlowEntityListProvider.get());
    return instance;
  }

  private static final class Builder implements DirectDpSpuComponent.Builder {
    private AppComponent appComponent;

    private DirectDpSpuContract.View view;

    @Override
    public DirectDpSpuComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            DirectDpSpuContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerDirectDpSpuComponent(this);
    }

    @Override
    public Builder view(DirectDpSpuContract.View view) {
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
