package com.garlerix.simo.di.component;

import android.app.Application;
import com.garlerix.simo.di.module.SplashModule_ProvideRxPermissionsFactory;
import com.garlerix.simo.mvp.contract.SplashContract;
import com.garlerix.simo.mvp.model.SplashModel;
import com.garlerix.simo.mvp.model.SplashModel_Factory;
import com.garlerix.simo.mvp.presenter.SplashPresenter;
import com.garlerix.simo.mvp.presenter.SplashPresenter_Factory;
import com.garlerix.simo.mvp.ui.activity.SplashActivity;
import com.garlerix.simo.mvp.ui.activity.SplashActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DaggerSplashComponent implements SplashComponent {
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<SplashModel> splashModelProvider;

  private Provider<SplashContract.View> viewProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static SplashComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.splashModelProvider =
        DoubleCheck.provider(SplashModel_Factory.create(gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(
                (Provider) splashModelProvider, viewProvider, applicationProvider));
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(SplashModule_ProvideRxPermissionsFactory.create(viewProvider));
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @CanIgnoreReturnValue
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
    SplashActivity_MembersInjector.injectMRxPermissions(
        instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private static final class Builder implements SplashComponent.Builder {
    private AppComponent appComponent;

    private SplashContract.View view;

    @Override
    public SplashComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            SplashContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    @Override
    public Builder view(SplashContract.View view) {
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
}
