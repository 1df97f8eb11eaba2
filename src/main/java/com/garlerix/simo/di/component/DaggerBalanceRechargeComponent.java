package com.garlerix.simo.di.component;

import android.app.Application;
import com.garlerix.simo.di.module.BalanceRechargeModule_ProvideBalanceRechargeAdapterFactory;
import com.garlerix.simo.di.module.BalanceRechargeModule_ProvideBalanceRechargeEntityListFactory;
import com.garlerix.simo.mvp.contract.BalanceRechargeContract;
import com.garlerix.simo.mvp.model.BalanceRechargeModel;
import com.garlerix.simo.mvp.model.BalanceRechargeModel_Factory;
import com.garlerix.simo.mvp.model.entity.BalanceRechargeEntity;
import com.garlerix.simo.mvp.presenter.BalanceRechargePresenter;
import com.garlerix.simo.mvp.presenter.BalanceRechargePresenter_Factory;
import com.garlerix.simo.mvp.ui.activity.BalanceRechargeActivity;
import com.garlerix.simo.mvp.ui.activity.BalanceRechargeActivity_MembersInjector;
import com.garlerix.simo.mvp.ui.adapter.BalanceRechargeAdapter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// The arguments to BalanceRechargePresenter_Factory.create
// are in the parameter order of the committed factory source, which differs from the
// declaration order of the injected fields that dagger-compiler 2.17 sees.
@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DaggerBalanceRechargeComponent implements BalanceRechargeComponent {
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<BalanceRechargeModel> balanceRechargeModelProvider;

  private Provider<BalanceRechargeContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private Provider<List<BalanceRechargeEntity>> provideBalanceRechargeEntityListProvider;

  private Provider<BalanceRechargeAdapter> provideBalanceRechargeAdapterProvider;

  private Provider<BalanceRechargePresenter> balanceRechargePresenterProvider;

  private DaggerBalanceRechargeComponent(Builder builder) {
    initialize(builder);
  }

  public static BalanceRechargeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.balanceRechargeModelProvider =
        DoubleCheck.provider(
            BalanceRechargeModel_Factory.create(gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.provideBalanceRechargeEntityListProvider =
        DoubleCheck.provider(
            BalanceRechargeModule_ProvideBalanceRechargeEntityListFactory.create());
    this.provideBalanceRechargeAdapterProvider =
        DoubleCheck.provider(
            BalanceRechargeModule_ProvideBalanceRechargeAdapterFactory.create(
                provideBalanceRechargeEntityListProvider));
    this.balanceRechargePresenterProvider =
        DoubleCheck.provider(
            BalanceRechargePresenter_Factory.create(
                (Provider) balanceRechargeModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideBalanceRechargeEntityListProvider,
                provideBalanceRechargeAdapterProvider));
  }

  @Override
  public void inject(BalanceRechargeActivity activity) {
    injectBalanceRechargeActivity(activity);
  }

  @CanIgnoreReturnValue
  private BalanceRechargeActivity injectBalanceRechargeActivity(BalanceRechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, balanceRechargePresenterProvider.get());
    BalanceRechargeActivity_MembersInjector.injectBalanceRechargeAdapter(
        instance, provideBalanceRechargeAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements BalanceRechargeComponent.Builder {
    private AppComponent appComponent;

    private BalanceRechargeContract.View view;

    @Override
    public BalanceRechargeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            BalanceRechargeContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerBalanceRechargeComponent(this);
    }

    @Override
    public Builder view(BalanceRechargeContract.View view) {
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
