package com.garlerix.simo.di.component;

import android.app.Application;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.di.module.AppRecordModule_ProvideAppRecordAdapterFactory;
import com.garlerix.simo.di.module.AppRecordModule_ProvideDirectionalMergeDetailAdapterFactory;
import com.garlerix.simo.di.module.AppRecordModule_ProvideEmptyStateUtilFactory;
import com.garlerix.simo.di.module.AppRecordModule_ProvidePayAppListFactory;
import com.garlerix.simo.di.module.AppRecordModule_ProviderDirectionalMergeDetailListFactory;
import com.garlerix.simo.mvp.contract.AppRecordContract;
import com.garlerix.simo.mvp.model.AppRecordModel;
import com.garlerix.simo.mvp.model.AppRecordModel_Factory;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeDetailEntity;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeEntity;
import com.garlerix.simo.mvp.presenter.AppRecordPresenter;
import com.garlerix.simo.mvp.presenter.AppRecordPresenter_Factory;
import com.garlerix.simo.mvp.ui.activity.DirectRecordActivity;
import com.garlerix.simo.mvp.ui.activity.DirectRecordActivity_MembersInjector;
import com.garlerix.simo.mvp.ui.adapter.AppRecordAdapter;
import com.garlerix.simo.mvp.ui.adapter.DirecitonalMergeAppDetailAdapter;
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

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DaggerAppRecordComponent implements AppRecordComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<AppRecordModel> appRecordModelProvider;

  private Provider<AppRecordContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean>>
      providePayAppListProvider;

  private Provider<List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean>>
      providerDirectionalMergeDetailListProvider;

  private Provider<AppRecordAdapter> provideAppRecordAdapterProvider;

  private Provider<DirecitonalMergeAppDetailAdapter> provideDirectionalMergeDetailAdapterProvider;

  private Provider<AccidentalHandingUtil> provideEmptyStateUtilProvider;

  private Provider<AppRecordPresenter> appRecordPresenterProvider;

  private DaggerAppRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static AppRecordComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.appRecordModelProvider =
        DoubleCheck.provider(
            AppRecordModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.providePayAppListProvider =
        DoubleCheck.provider(AppRecordModule_ProvidePayAppListFactory.create());
    this.providerDirectionalMergeDetailListProvider =
        DoubleCheck.provider(AppRecordModule_ProviderDirectionalMergeDetailListFactory.create());
    this.provideAppRecordAdapterProvider =
        DoubleCheck.provider(
            AppRecordModule_ProvideAppRecordAdapterFactory.create(providePayAppListProvider));
    this.provideDirectionalMergeDetailAdapterProvider =
        DoubleCheck.provider(
            AppRecordModule_ProvideDirectionalMergeDetailAdapterFactory.create(
                providerDirectionalMergeDetailListProvider));
    this.provideEmptyStateUtilProvider =
        DoubleCheck.provider(AppRecordModule_ProvideEmptyStateUtilFactory.create(viewProvider));
    this.appRecordPresenterProvider =
        DoubleCheck.provider(
            AppRecordPresenter_Factory.create(
                (Provider) appRecordModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                providePayAppListProvider,
                providerDirectionalMergeDetailListProvider,
                provideAppRecordAdapterProvider,
                provideDirectionalMergeDetailAdapterProvider,
                provideEmptyStateUtilProvider));
  }

  @Override
  public void inject(DirectRecordActivity fragment) {
    injectDirectRecordActivity(fragment);
  }

  @CanIgnoreReturnValue
  private DirectRecordActivity injectDirectRecordActivity(DirectRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, appRecordPresenterProvider.get());
    DirectRecordActivity_MembersInjector.injectAppRecordAdapter(
        instance, provideAppRecordAdapterProvider.get());
    DirectRecordActivity_MembersInjector.injectDirecitonalMergeAppDetailAdapter(
        instance, provideDirectionalMergeDetailAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements AppRecordComponent.Builder {
    private AppComponent appComponent;

    private AppRecordContract.View view;

    @Override
    public AppRecordComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            AppRecordContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppRecordComponent(this);
    }

    @Override
    public Builder view(AppRecordContract.View view) {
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
}
