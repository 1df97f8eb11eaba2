package com.garlerix.simo.di.component;

import android.app.Application;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.di.module.ChoosePaymentModule_ProvideEmptyStateUtilFactory;
import com.garlerix.simo.di.module.ChoosePaymentModule_ProvidePaymentAdapterFactory;
import com.garlerix.simo.di.module.ChoosePaymentModule_ProvidePaymentEntityListFactory;
import com.garlerix.simo.mvp.contract.ChoosePaymentContract;
import com.garlerix.simo.mvp.model.ChoosePaymentModel;
import com.garlerix.simo.mvp.model.ChoosePaymentModel_Factory;
import com.garlerix.simo.mvp.model.entity.PaymentEntity;
import com.garlerix.simo.mvp.presenter.ChoosePaymentPresenter;
import com.garlerix.simo.mvp.presenter.ChoosePaymentPresenter_Factory;
import com.garlerix.simo.mvp.ui.activity.ChoosePaymentActivity;
import com.garlerix.simo.mvp.ui.activity.ChoosePaymentActivity_MembersInjector;
import com.garlerix.simo.mvp.ui.adapter.PaymentAdapter;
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

// The arguments to ChoosePaymentPresenter_Factory.create
// are in the parameter order of the committed factory source, which differs from the
// declaration order of the injected fields that dagger-compiler 2.17 sees.
@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DaggerChoosePaymentComponent implements ChoosePaymentComponent {
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<ChoosePaymentModel> choosePaymentModelProvider;

  private Provider<ChoosePaymentContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private Provider<AccidentalHandingUtil> provideEmptyStateUtilProvider;

  private Provider<List<PaymentEntity.PaymentEntityBean>> providePaymentEntityListProvider;

  private Provider<PaymentAdapter> providePaymentAdapterProvider;

  private Provider<ChoosePaymentPresenter> choosePaymentPresenterProvider;

  private DaggerChoosePaymentComponent(Builder builder) {
    initialize(builder);
  }

  public static ChoosePaymentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.choosePaymentModelProvider =
        DoubleCheck.provider(ChoosePaymentModel_Factory.create(gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.provideEmptyStateUtilProvider =
        DoubleCheck.provider(ChoosePaymentModule_ProvideEmptyStateUtilFactory.create(viewProvider));
    this.providePaymentEntityListProvider =
        DoubleCheck.provider(ChoosePaymentModule_ProvidePaymentEntityListFactory.create());
    this.providePaymentAdapterProvider =
        DoubleCheck.provider(
            ChoosePaymentModule_ProvidePaymentAdapterFactory.create(
                providePaymentEntityListProvider));
    this.choosePaymentPresenterProvider =
        DoubleCheck.provider(
            ChoosePaymentPresenter_Factory.create(
                (Provider) choosePaymentModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideEmptyStateUtilProvider,
                providePaymentEntityListProvider,
                providePaymentAdapterProvider));
  }

  @Override
  public void inject(ChoosePaymentActivity activity) {
    injectChoosePaymentActivity(activity);
  }

  @CanIgnoreReturnValue
  private ChoosePaymentActivity injectChoosePaymentActivity(ChoosePaymentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, choosePaymentPresenterProvider.get());
    ChoosePaymentActivity_MembersInjector.injectPaymentAdapter(
        instance, providePaymentAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements ChoosePaymentComponent.Builder {
    private AppComponent appComponent;

    private ChoosePaymentContract.View view;

    @Override
    public ChoosePaymentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ChoosePaymentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerChoosePaymentComponent(this);
    }

    @Override
    public Builder view(ChoosePaymentContract.View view) {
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
