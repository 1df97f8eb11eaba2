/*
 * Supplies the user list's adapter by taking a List of UserEntity from its provider and passing it
 * to UserModule.provideUserAdapter. The result is declared as the raw RecyclerView.Adapter type.
 */
package com.garlerix.simo.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.sdk.entity.UserEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class UserModule_ProvideUserAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<UserEntity>> listProvider;

  public UserModule_ProvideUserAdapterFactory(Provider<List<UserEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideInstance(listProvider);
  }

  public static RecyclerView.Adapter provideInstance(Provider<List<UserEntity>> listProvider) {
    // The list is fetched per call, so the adapter gets whatever list that provider returns at
    // that moment.
    return proxyProvideUserAdapter(listProvider.get());
  }

  public static UserModule_ProvideUserAdapterFactory create(
      Provider<List<UserEntity>> listProvider) {
    return new UserModule_ProvideUserAdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter proxyProvideUserAdapter(List<UserEntity> list) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNull(
        UserModule.provideUserAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
