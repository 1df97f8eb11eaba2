/*
 * Supplies a RegVerifiCodeFragment with its presenter. The injector keeps a Provider of
 * RegVerifiCodePresenter, and injectMembers obtains one presenter and passes it to the base
 * fragment's injector, which sets the fragment's presenter field.
 */
package com.garlerix.simo.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garlerix.simo.mvp.presenter.RegVerifiCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "GrazieInspection"})
public final class RegVerifiCodeFragment_MembersInjector implements MembersInjector<RegVerifiCodeFragment> {
    private final Provider<RegVerifiCodePresenter> mPresenterProvider;

    public RegVerifiCodeFragment_MembersInjector(
            Provider<RegVerifiCodePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RegVerifiCodeFragment> create(
            Provider<RegVerifiCodePresenter> mPresenterProvider) {
        return new RegVerifiCodeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RegVerifiCodeFragment instance) {
        // Must run before any click handler uses mPresenter, because the fragment calls
        // sendCaptcha and checkCaptcha on it.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
