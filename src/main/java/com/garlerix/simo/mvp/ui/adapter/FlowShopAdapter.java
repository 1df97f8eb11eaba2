/*
 * Binds each purchasable flow SKU into an item_flow_shop row with its name, price and validity
 * text, and forwards taps on the buy button to the adapter's child-click listener.
 */
package com.garlerix.simo.mvp.ui.adapter;

import android.graphics.Typeface;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbevia.sdk.manager.UserManager;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.mvp.model.entity.FlowEntity;
import com.garlerix.utils.CurrencyUtil;

import java.util.List;

public class FlowShopAdapter extends BaseQuickAdapter<FlowEntity.FlowBean, BaseViewHolder> {
    private int selectedItem = -1;


    public FlowShopAdapter(@Nullable List<FlowEntity.FlowBean> data) {
        super(R.layout.item_flow_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowEntity.FlowBean item) {
        // One typeface is fetched and applied to both the title and the button.
        Typeface typeface = TypeFaceUtil.sans_Std_Condensed(mContext);
        helper.setTypeface(R.id.titleContent, typeface)
                .setTypeface(R.id.submit_btn, typeface);
        // The price uses the logged-in user's currency, and an empty currency string is passed
        // when there is no user entity.
        helper.setText(R.id.titleContent, item.getSkuName())
                .setText(R.id.submit_btn, CurrencyUtil.getCurrency(UserManager.instance().getUserEntity() != null ? UserManager.instance().getUserEntity().getCurrency() : "", item.getSkuPrice()))
                .setText(R.id.titleNextContent,item.getTimeLiness());
        // Registering the button routes its taps to OnItemChildClickListener rather than the row
        // click.
        helper.addOnClickListener(R.id.submit_btn);
    }

}
