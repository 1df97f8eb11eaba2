/*
 * Supplies UserModel instances without dependencies: create() returns one shared factory, while
 * get(), provideInstance() and newUserModel() each build a new model.
 */
package com.garlerix.simo.mvp.model;

import dagger.internal.Factory;

public final class UserModel_Factory implements Factory<UserModel> {
  private static final UserModel_Factory INSTANCE = new UserModel_Factory();

  @Override
  public UserModel get() {
    return provideInstance();
  }

  public static UserModel provideInstance() {
    return new UserModel();
  }

  public static UserModel_Factory create() {
    return INSTANCE;
  }

  public static UserModel newUserModel() {
    return new UserModel();
  }
}
