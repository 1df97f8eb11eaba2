/*
 * Supplies a RecyclerView.LayoutManager for the user screen by taking the user view from its
 * provider and passing it to UserModule.provideLayoutManager, with a null check on the result.
 */
package com.garlerix.simo.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.garlerix.simo.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideLayoutManagerFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call re-reads the view and calls the module again, so this factory keeps no instance.
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<UserContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static UserModule_ProvideLayoutManagerFactory create(
      Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(UserContract.View view) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        UserModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
