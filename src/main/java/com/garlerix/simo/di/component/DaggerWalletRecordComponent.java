package com.garlerix.simo.di.component;

import android.app.Application;
import com.garlerix.simo.mvp.contract.WalletRecordContract;
import com.garlerix.simo.mvp.model.WalletRecordModel;
import com.garlerix.simo.mvp.model.WalletRecordModel_Factory;
import com.garlerix.simo.mvp.presenter.WalletRecordPresenter;
import com.garlerix.simo.mvp.presenter.WalletRecordPresenter_Factory;
import com.garlerix.simo.mvp.ui.activity.WalletRecordActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DaggerWalletRecordComponent implements WalletRecordComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<WalletRecordModel> walletRecordModelProvider;

  private Provider<WalletRecordContract.View> viewProvider;

  private Provider<WalletRecordPresenter> walletRecordPresenterProvider;

  private DaggerWalletRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static WalletRecordComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.walletRecordModelProvider =
        DoubleCheck.provider(
            WalletRecordModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.walletRecordPresenterProvider =
        DoubleCheck.provider(
            WalletRecordPresenter_Factory.create(
                (Provider) walletRecordModelProvider, viewProvider));
  }

  @Override
  public void inject(WalletRecordActivity activity) {
    injectWalletRecordActivity(activity);
  }

  @CanIgnoreReturnValue
  private WalletRecordActivity injectWalletRecordActivity(WalletRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, walletRecordPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements WalletRecordComponent.Builder {
    private AppComponent appComponent;

    private WalletRecordContract.View view;

    @Override
    public WalletRecordComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            WalletRecordContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletRecordComponent(this);
    }

    @Override
    public Builder view(WalletRecordContract.View view) {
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
}
