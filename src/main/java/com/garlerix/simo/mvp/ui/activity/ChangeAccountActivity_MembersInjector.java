/*
 * Fills ChangeAccountActivity's injected fields. On each injectMembers call it takes one instance
 * from each provider. The presenter is set through the base activity's injector, and the utility
 * is written straight into the package-visible field.
 */
package com.garlerix.simo.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.presenter.ChangeAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAccountActivity_MembersInjector implements MembersInjector<ChangeAccountActivity> {
    private final Provider<ChangeAccountPresenter> mPresenterProvider;
    private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

    public ChangeAccountActivity_MembersInjector(Provider<ChangeAccountPresenter> mPresenterProvider, Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
    }

    public static MembersInjector<ChangeAccountActivity> create(Provider<ChangeAccountPresenter> mPresenterProvider, Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
        return new ChangeAccountActivity_MembersInjector(mPresenterProvider, accidentalHandingUtilProvider);
    }

    @Override
    public void injectMembers(ChangeAccountActivity instance) {
        // The presenter is assigned first, then the utility; whether get() returns a shared or new
        // instance depends on the provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    }

    /**
     * Works only from the same package, because the target field has no access modifier.
     */
    public static void injectAccidentalHandingUtil(ChangeAccountActivity instance, AccidentalHandingUtil accidentalHandingUtil) {
        instance.accidentalHandingUtil = accidentalHandingUtil;
    }
}
