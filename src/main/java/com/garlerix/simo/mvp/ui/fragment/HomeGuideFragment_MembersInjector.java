/*
 * Supplies a HomeGuideFragment with its three injected members: the presenter, an
 * AccidentalHandingUtil and an RxErrorHandler, each taken from its own Dagger provider. The static
 * create factory only wraps the providers. Each injectMembers call takes one value from every
 * provider and passes it to a setter. The presenter goes through the base-fragment injector, and
 * the other two go through this class's static setters.
 */
package com.garlerix.simo.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.presenter.HomeGuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeGuideFragment_MembersInjector implements MembersInjector<HomeGuideFragment> {
  private final Provider<HomeGuidePresenter> mPresenterProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public HomeGuideFragment_MembersInjector(Provider<HomeGuidePresenter> mPresenterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<HomeGuideFragment> create(
      Provider<HomeGuidePresenter> mPresenterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new HomeGuideFragment_MembersInjector(mPresenterProvider, accidentalHandingUtilProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(HomeGuideFragment instance) {
    // The presenter is set through the base-class injector because mPresenter belongs to
    // BaseFragment, not to this fragment. Whether each get() returns a fresh or a shared instance
    // depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  // These setters are static so a component can set a single field directly. They write the field
  // with no null check, so a null argument leaves the field null.
  public static void injectAccidentalHandingUtil(HomeGuideFragment instance,
      AccidentalHandingUtil accidentalHandingUtil) {
    instance.accidentalHandingUtil = accidentalHandingUtil;
  }

  public static void injectMErrorHandler(HomeGuideFragment instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
