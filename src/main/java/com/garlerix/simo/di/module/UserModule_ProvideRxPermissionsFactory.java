/*
 * Supplies RxPermissions for the user screen: the user view comes from its provider and goes to
 * UserModule.provideRxPermissions, whose result must not be null.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.UserContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideRxPermissionsFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<UserContract.View> viewProvider) {
    // The view is resolved on every call, so each get() returns whatever the module builds for the
    // current view.
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static UserModule_ProvideRxPermissionsFactory create(
      Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(UserContract.View view) {
    // A null from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        UserModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
