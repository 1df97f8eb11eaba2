/*
 * Hands Dagger the empty ArrayList from SplashModule.provideList. It needs no inputs, so one
 * shared factory instance serves all callers.
 */
package com.garlerix.simo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class SplashModule_ProvideListFactory implements Factory<ArrayList<Integer>> {
  private static final SplashModule_ProvideListFactory INSTANCE = new SplashModule_ProvideListFactory();

  @Override
  public ArrayList<Integer> get() {
    return provideInstance();
  }

  public static ArrayList<Integer> provideInstance() {
    return proxyProvideList();
  }

  public static SplashModule_ProvideListFactory create() {
    // Always returns the same factory, yet each get() still yields a new list.
    return INSTANCE;
  }

  public static ArrayList<Integer> proxyProvideList() {
    return Preconditions.checkNotNull(
        SplashModule.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
