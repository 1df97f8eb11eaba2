/*
 * Binds each recommended flow SKU into an item_flow_rec_view card showing its name, its price in
 * the user's currency and its validity text, all in the black italic typeface.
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

public class HomeRecFlowAdapter extends BaseQuickAdapter<FlowEntity.FlowBean, BaseViewHolder> {
    public HomeRecFlowAdapter(@Nullable List<FlowEntity.FlowBean> data) {
        super(R.layout.item_flow_rec_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowEntity.FlowBean item) {
        // Any exception while binding is caught and printed. The rest of that row's views then
        // stay as they were, and the list keeps working.
        try {
            helper.setText(R.id.flow_name, item.getSkuName());
            // An empty currency string is passed when there is no logged-in user entity.
            helper.setText(R.id.price, CurrencyUtil.getCurrency(UserManager.instance().getUserEntity() != null ? UserManager.instance().getUserEntity().getCurrency() : "", item.getSkuPrice()));
            helper.setText(R.id.flowContent,item.getTimeLiness());
            Typeface blackItalic = TypeFaceUtil.blackItalic(mContext);
            helper.setTypeface(R.id.flow_name, blackItalic).setTypeface(R.id.flowContent, blackItalic).setTypeface(R.id.price, blackItalic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
