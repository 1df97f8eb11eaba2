package com.garlerix.simo.mvp.presenter;

import androidx.recyclerview.widget.RecyclerView;
import com.garlerix.simo.mvp.contract.UserContract;
import com.garlerix.simo.mvp.model.UserModel;
import com.solbevia.sdk.entity.UserEntity;
import dagger.internal.Factory;
import java.util.List;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<UserModel> modelProvider;

  private final Provider<UserContract.View> rootViewProvider;

  private final Provider<List<UserEntity>> mUsersProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public UserPresenter_Factory(
      Provider<UserModel> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<List<UserEntity>> mUsersProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mUsersProvider = mUsersProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public UserPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mUsersProvider, mAdapterProvider);
  }

  public static UserPresenter provideInstance(
      Provider<UserModel> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<List<UserEntity>> mUsersProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    UserPresenter instance = new UserPresenter(modelProvider.get(), rootViewProvider.get());
    UserPresenter_MembersInjector.injectMUsers(instance, mUsersProvider.get());
    UserPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static UserPresenter_Factory create(
      Provider<UserModel> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<List<UserEntity>> mUsersProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new UserPresenter_Factory(
        modelProvider, rootViewProvider, mUsersProvider, mAdapterProvider);
  }

  public static UserPresenter newUserPresenter(UserModel model, UserContract.View rootView) {
    return new UserPresenter(model, rootView);
  }
}
