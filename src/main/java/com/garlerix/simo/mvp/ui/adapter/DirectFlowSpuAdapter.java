/*
 * Binds recommended app products into item_app_shop rows: the name, a price in the user's currency
 * from UserManager, and an icon resolved by DirectImgUtils from logo and package, falling back to
 * a default drawable. It binds exactly as DirectDpSpuAdapter does, so a change to one row format
 * needs matching in the other.
 */
package com.garlerix.simo.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbevia.sdk.manager.UserManager;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.DirectImgUtils;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.utils.CurrencyUtil;

import java.util.List;

public class DirectFlowSpuAdapter extends BaseQuickAdapter<RecAppEntity.RecAppBean, BaseViewHolder> {
    public DirectFlowSpuAdapter(@Nullable List<RecAppEntity.RecAppBean> data) {
        super(R.layout.item_app_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecAppEntity.RecAppBean item) {
        // 处理名称和价格
        helper.setText(R.id.titleContent, item.getSpuName()).
                setText(R.id.price, CurrencyUtil.getCurrency(UserManager.instance().getUserEntity() != null ? UserManager.instance().getUserEntity().getCurrency() : "", item.getSpuPrice()));
        // 处理图标
        new DirectImgUtils(item.getSpuLogo(), item.getSpuPackage(), mContext, (ImageView) helper.getView(R.id.icon))
                .setImage(R.drawable.img_default);

        // The price font is set on every bind so that recycled rows keep the condensed look.
        helper.setTypeface(R.id.price, TypeFaceUtil.sans_Std_Condensed(mContext));
    }
}
