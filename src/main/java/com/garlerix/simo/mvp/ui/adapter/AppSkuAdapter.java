/*
 * Lists the SKU packages of one app, showing each name and a price formatted in the logged-in
 * user's currency. The price is drawn on the submit button in the condensed typeface, and only
 * that button is registered for child clicks.
 */
package com.garlerix.simo.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbevia.sdk.manager.UserManager;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.mvp.model.entity.AppShopEntity;
import com.garlerix.utils.CurrencyUtil;

import java.util.List;

public class AppSkuAdapter extends BaseQuickAdapter<AppShopEntity.AppShopBean.SkuPackagesBean, BaseViewHolder> {
    public AppSkuAdapter(@Nullable List<AppShopEntity.AppShopBean.SkuPackagesBean> data) {
        super(R.layout.item_app_sku, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppShopEntity.AppShopBean.SkuPackagesBean item) {
        // When there is no user entity, an empty string is passed as the currency code to
        // CurrencyUtil.
        helper.setText(R.id.titleContent, item.getSkuName())
                .setText(R.id.submit_btn, CurrencyUtil.getCurrency(UserManager.instance().getUserEntity() != null ? UserManager.instance().getUserEntity().getCurrency() : "", item.getSkuPrice()));

        helper.addOnClickListener(R.id.submit_btn);

        helper.setTypeface(R.id.submit_btn, TypeFaceUtil.sans_Std_Condensed(mContext));
    }
}
