package com.garlerix.simo.di.component;

import android.app.Application;
import com.garlerix.simo.mvp.contract.PayContract;
import com.garlerix.simo.mvp.model.PayModel;
import com.garlerix.simo.mvp.model.PayModel_Factory;
import com.garlerix.simo.mvp.presenter.PayPresenter;
import com.garlerix.simo.mvp.presenter.PayPresenter_Factory;
import com.garlerix.simo.mvp.ui.activity.PayActivity;
import com.garlerix.simo.mvp.ui.fragment.PayFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DaggerPayComponent implements PayComponent {
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<PayModel> payModelProvider;

  private Provider<PayContract.View> viewProvider;

  private Provider<PayPresenter> payPresenterProvider;

  private DaggerPayComponent(Builder builder) {
    initialize(builder);
  }

  public static PayComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.payModelProvider =
        DoubleCheck.provider(PayModel_Factory.create(gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.payPresenterProvider =
        DoubleCheck.provider(
            PayPresenter_Factory.create((Provider) payModelProvider, viewProvider));
  }

  @Override
  public void inject(PayActivity activity) {
    injectPayActivity(activity);
  }

  @Override
  public void inject(PayFragment fragment) {
    injectPayFragment(fragment);
  }

  @CanIgnoreReturnValue
  private PayActivity injectPayActivity(PayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, payPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PayFragment injectPayFragment(PayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, payPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements PayComponent.Builder {
    private AppComponent appComponent;

    private PayContract.View view;

    @Override
    public PayComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PayContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayComponent(this);
    }

    @Override
    public Builder view(PayContract.View view) {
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
