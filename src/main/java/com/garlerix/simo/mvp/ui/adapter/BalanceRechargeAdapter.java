/*
 * Renders recharge options and highlights one chosen row. setSelectedItem stores the index and
 * redraws every row, and convert compares each row's layout position with it to pick either the
 * red or the plain background and text colour.
 */
package com.garlerix.simo.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlerix.simo.R;
import com.garlerix.simo.mvp.model.entity.BalanceRechargeEntity;

import java.util.List;

public class BalanceRechargeAdapter extends BaseQuickAdapter<BalanceRechargeEntity, BaseViewHolder> {
    /**
     * Starts at -1, so no row is highlighted until setSelectedItem is called.
     */
    private int selectedItem = -1; // 记录选中的item索引

    public BalanceRechargeAdapter(@Nullable List<BalanceRechargeEntity> data) {
        super(R.layout.item_balance_recharge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceRechargeEntity item) {
        TextView content = helper.getView(R.id.content);
        int position = helper.getLayoutPosition();

        if (position == selectedItem) {
            content.setBackgroundResource(R.drawable.base_kuang_middle_red);
            content.setTextColor(mContext.getResources().getColor(R.color.color_ffffff, null));
        } else {
            content.setBackgroundResource(R.drawable.base_kuang_middle);
            content.setTextColor(mContext.getResources().getColor(R.color.color_334355, null));
        }
    }

    public void setSelectedItem(int position) {
        selectedItem = position;
        // A full refresh is needed because both the previously selected row and the newly selected
        // row must rebind.
        notifyDataSetChanged();
    }
}
