package com.garlerix.simo.mvp.presenter;

import androidx.recyclerview.widget.RecyclerView;
import com.solbevia.sdk.entity.UserEntity;
import dagger.MembersInjector;
import java.util.List;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class UserPresenter_MembersInjector implements MembersInjector<UserPresenter> {
  private final Provider<List<UserEntity>> mUsersProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public UserPresenter_MembersInjector(
      Provider<List<UserEntity>> mUsersProvider, Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.mUsersProvider = mUsersProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<UserPresenter> create(
      Provider<List<UserEntity>> mUsersProvider, Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new UserPresenter_MembersInjector(mUsersProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(UserPresenter instance) {
    injectMUsers(instance, mUsersProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMUsers(UserPresenter instance, List<UserEntity> mUsers) {
    instance.mUsers = mUsers;
  }

  public static void injectMAdapter(UserPresenter instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
