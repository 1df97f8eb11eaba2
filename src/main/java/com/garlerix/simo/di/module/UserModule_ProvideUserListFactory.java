/*
 * Gives Dagger the user list from UserModule.provideUserList. Having no inputs, it is served
 * through one shared factory instance.
 */
package com.garlerix.simo.di.module;

import com.solbevia.sdk.entity.UserEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class UserModule_ProvideUserListFactory implements Factory<List<UserEntity>> {
  private static final UserModule_ProvideUserListFactory INSTANCE = new UserModule_ProvideUserListFactory();

  @Override
  public List<UserEntity> get() {
    return provideInstance();
  }

  public static List<UserEntity> provideInstance() {
    return proxyProvideUserList();
  }

  public static UserModule_ProvideUserListFactory create() {
    // Returns the single static instance instead of allocating a factory per request.
    return INSTANCE;
  }

  public static List<UserEntity> proxyProvideUserList() {
    // A null list throws NullPointerException here.
    return Preconditions.checkNotNull(
        UserModule.provideUserList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
