package com.garlerix.simo.di.component;

import android.app.Application;
import com.garlerix.simo.mvp.contract.ExploreActivityContract;
import com.garlerix.simo.mvp.model.ExploreActivityModel;
import com.garlerix.simo.mvp.model.ExploreActivityModel_Factory;
import com.garlerix.simo.mvp.presenter.ExploreActivityPresenter;
import com.garlerix.simo.mvp.presenter.ExploreActivityPresenter_Factory;
import com.garlerix.simo.mvp.ui.activity.ExploreActivityActivity;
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
public final class DaggerExploreActivityComponent implements ExploreActivityComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<ExploreActivityModel> exploreActivityModelProvider;

  private Provider<ExploreActivityContract.View> viewProvider;

  private Provider<ExploreActivityPresenter> exploreActivityPresenterProvider;

  private DaggerExploreActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static ExploreActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.exploreActivityModelProvider =
        DoubleCheck.provider(
            ExploreActivityModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.exploreActivityPresenterProvider =
        DoubleCheck.provider(
            ExploreActivityPresenter_Factory.create(
                (Provider) exploreActivityModelProvider, viewProvider));
  }

  @Override
  public void inject(ExploreActivityActivity activity) {
    injectExploreActivityActivity(activity);
  }

  @CanIgnoreReturnValue
  private ExploreActivityActivity injectExploreActivityActivity(ExploreActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, exploreActivityPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements ExploreActivityComponent.Builder {
    private AppComponent appComponent;

    private ExploreActivityContract.View view;

    @Override
    public ExploreActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ExploreActivityContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerExploreActivityComponent(this);
    }

    @Override
    public Builder view(ExploreActivityContract.View view) {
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
