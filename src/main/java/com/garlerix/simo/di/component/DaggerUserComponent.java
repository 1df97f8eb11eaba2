package com.garlerix.simo.di.component;

import androidx.recyclerview.widget.RecyclerView;
import com.garlerix.simo.di.module.UserModule_ProvideLayoutManagerFactory;
import com.garlerix.simo.di.module.UserModule_ProvideRxPermissionsFactory;
import com.garlerix.simo.di.module.UserModule_ProvideUserAdapterFactory;
import com.garlerix.simo.di.module.UserModule_ProvideUserListFactory;
import com.garlerix.simo.mvp.contract.UserContract;
import com.garlerix.simo.mvp.model.UserModel;
import com.garlerix.simo.mvp.model.UserModel_Factory;
import com.garlerix.simo.mvp.presenter.UserPresenter;
import com.garlerix.simo.mvp.presenter.UserPresenter_Factory;
import com.garlerix.simo.mvp.ui.activity.UserActivity;
import com.garlerix.simo.mvp.ui.activity.UserActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.solbevia.sdk.entity.UserEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DaggerUserComponent implements UserComponent {
  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.View> viewProvider;

  private Provider<List<UserEntity>> provideUserListProvider;

  private Provider<RecyclerView.Adapter> provideUserAdapterProvider;

  private Provider<UserPresenter> userPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  public static UserComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create());
    this.viewProvider = InstanceFactory.create(builder.view);
    this.provideUserListProvider = DoubleCheck.provider(UserModule_ProvideUserListFactory.create());
    this.provideUserAdapterProvider =
        DoubleCheck.provider(UserModule_ProvideUserAdapterFactory.create(provideUserListProvider));
    this.userPresenterProvider =
        DoubleCheck.provider(
            UserPresenter_Factory.create(
                userModelProvider,
                viewProvider,
                provideUserListProvider,
                provideUserAdapterProvider));
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(UserModule_ProvideRxPermissionsFactory.create(viewProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(UserModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(UserActivity activity) {
    injectUserActivity(activity);
  }

  @CanIgnoreReturnValue
  private UserActivity injectUserActivity(UserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    UserActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    UserActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    UserActivity_MembersInjector.injectMAdapter(instance, provideUserAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements UserComponent.Builder {
    private AppComponent appComponent;

    private UserContract.View view;

    @Override
    public UserComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            UserContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    @Override
    public Builder view(UserContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
