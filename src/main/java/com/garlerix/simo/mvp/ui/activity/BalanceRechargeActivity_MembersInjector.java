/*
 * Dagger members injector for the balance recharge screen. It holds one provider for the presenter
 * and one for the adapter. On injectMembers it sets the presenter through the base activity's
 * injector, then sets the adapter field.
 */
package com.garlerix.simo.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garlerix.simo.mvp.presenter.BalanceRechargePresenter;
import com.garlerix.simo.mvp.ui.adapter.BalanceRechargeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceRechargeActivity_MembersInjector implements MembersInjector<BalanceRechargeActivity> {
    private final Provider<BalanceRechargePresenter> mPresenterProvider;
    private final Provider<BalanceRechargeAdapter> balanceRechargeAdapterProvider;

    public BalanceRechargeActivity_MembersInjector(Provider<BalanceRechargePresenter> mPresenterProvider, Provider<BalanceRechargeAdapter> balanceRechargeAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.balanceRechargeAdapterProvider = balanceRechargeAdapterProvider;
    }

    public static MembersInjector<BalanceRechargeActivity> create(Provider<BalanceRechargePresenter> mPresenterProvider, Provider<BalanceRechargeAdapter> balanceRechargeAdapterProvider) {
        return new BalanceRechargeActivity_MembersInjector(mPresenterProvider, balanceRechargeAdapterProvider);
    }

    @Override
    public void injectMembers(BalanceRechargeActivity instance) {
        // Each get() asks its provider for an instance. Whether that instance is new or shared
        // depends on the component's bindings.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectBalanceRechargeAdapter(instance, balanceRechargeAdapterProvider.get());
    }

    /**
     * Static so the field can be set without an injector instance. It writes the package-private
     * field directly, which works only from this package.
     */
    public static void injectBalanceRechargeAdapter(BalanceRechargeActivity instance, BalanceRechargeAdapter balanceRechargeAdapter) {
        instance.balanceRechargeAdapter = balanceRechargeAdapter;
    }

}
