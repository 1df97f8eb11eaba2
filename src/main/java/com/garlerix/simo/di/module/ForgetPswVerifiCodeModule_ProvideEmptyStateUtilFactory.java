/*
 * Supplies AccidentalHandingUtil for the verification code fragment: get() reads the view from
 * viewProvider and passes it to ForgetPswVerifiCodeModule.provideEmptyStateUtil, which wraps it in
 * a new util; null results are rejected.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.ForgetPswVerifiCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPswVerifiCodeModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  private final Provider<ForgetPswVerifiCodeContract.View> viewProvider;

  public ForgetPswVerifiCodeModule_ProvideEmptyStateUtilFactory(Provider<ForgetPswVerifiCodeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    // Builds a new util every time; the fragment scope is applied by the component that wraps this
    // factory.
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(Provider<ForgetPswVerifiCodeContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static ForgetPswVerifiCodeModule_ProvideEmptyStateUtilFactory create(Provider<ForgetPswVerifiCodeContract.View> viewProvider) {
    // create() and the constructor are interchangeable; both store the provider without calling
    // it.
    return new ForgetPswVerifiCodeModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(ForgetPswVerifiCodeContract.View view) {
    return Preconditions.checkNotNull(ForgetPswVerifiCodeModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
