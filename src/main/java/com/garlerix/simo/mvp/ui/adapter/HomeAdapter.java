/*
 * Drives the home list as a multi-type RecyclerView adapter, where each MultipleEntity's type
 * picks the registered provider that binds its row. The library calls registerItemProvider from
 * finishInitialize inside the constructor, so all seven providers exist before any row binds. The
 * purchased directional assets provider is also kept in a field so its jump mode can be changed
 * later.
 */
package com.garlerix.simo.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.garlerix.simo.mvp.model.entity.MultipleEntity;
import com.garlerix.simo.mvp.ui.provider.BannerProvider;
import com.garlerix.simo.mvp.ui.provider.DirectionalDpShopProvider;
import com.garlerix.simo.mvp.ui.provider.DirectionalFlowShopProvider;
import com.garlerix.simo.mvp.ui.provider.FlowAssetsProvider;
import com.garlerix.simo.mvp.ui.provider.FlowShopProvider;
import com.garlerix.simo.mvp.ui.provider.PurchasedDirectionalAssetsProvider;
import com.garlerix.simo.mvp.ui.provider.RoamFlowShopProvider;

import java.util.List;

public class HomeAdapter extends MultipleItemRvAdapter<MultipleEntity, BaseViewHolder> {
    private PurchasedDirectionalAssetsProvider mPurchasedDirectionalAssetsProvider;

    public HomeAdapter(@Nullable List<MultipleEntity> data) {
        super(data);
        // This must follow super(data): it creates mProviderDelegate and calls
        // registerItemProvider, and without it no provider exists to bind rows.
        finishInitialize();
    }

    @Override
    protected int getViewType(MultipleEntity t) {
        // The returned value must equal the view type of a registered provider.
        return t.getType();
    }

    @Override
    public void registerItemProvider() {
        mPurchasedDirectionalAssetsProvider = new PurchasedDirectionalAssetsProvider();
        mProviderDelegate.registerProvider(mPurchasedDirectionalAssetsProvider);
        mProviderDelegate.registerProvider(new DirectionalDpShopProvider());
        mProviderDelegate.registerProvider(new DirectionalFlowShopProvider());
        mProviderDelegate.registerProvider(new BannerProvider());
        mProviderDelegate.registerProvider(new FlowAssetsProvider());
        mProviderDelegate.registerProvider(new FlowShopProvider());
        mProviderDelegate.registerProvider(new RoamFlowShopProvider());
    }

    public void setPurchasedDirectionalAssetsJumpDp(boolean isJumpDp) {
        // The flag is only forwarded to the provider. Nothing is refreshed here, so rows already
        // on screen keep their state until they are rebound.
        if (mPurchasedDirectionalAssetsProvider != null) {
            mPurchasedDirectionalAssetsProvider.setIsJumpDpSpu(isJumpDp);
        }
    }
}
