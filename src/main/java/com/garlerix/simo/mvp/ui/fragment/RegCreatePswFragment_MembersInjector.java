/*
 * Supplies a RegCreatePswFragment with its presenter. create wraps a Provider of
 * RegCreatePswPresenter, and injectMembers takes one presenter from it and passes it to the base
 * fragment's injector, which sets the fragment's presenter field.
 */
package com.garlerix.simo.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garlerix.simo.mvp.presenter.RegCreatePswPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "GrazieInspection"})
public final class RegCreatePswFragment_MembersInjector implements MembersInjector<RegCreatePswFragment> {
    private final Provider<RegCreatePswPresenter> mPresenterProvider;

    public RegCreatePswFragment_MembersInjector(
            Provider<RegCreatePswPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RegCreatePswFragment> create(
            Provider<RegCreatePswPresenter> mPresenterProvider) {
        return new RegCreatePswFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RegCreatePswFragment instance) {
        // get() runs on every injectMembers call, so each injected fragment receives whatever
        // instance the provider returns at that moment.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
