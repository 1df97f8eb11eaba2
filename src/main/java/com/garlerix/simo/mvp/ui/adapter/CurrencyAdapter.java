/*
 * Lists the currencies available for a SKU with a single-choice marker. The stored index picks a
 * red or grey indicator for the matching layout position, and the currency mark is shown beside
 * it.
 */
package com.garlerix.simo.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlerix.simo.R;
import com.garlerix.simo.mvp.model.entity.SKUDetailEntity;

import java.util.List;

public class CurrencyAdapter extends BaseQuickAdapter<SKUDetailEntity.CurrencyListBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first currency is marked before any choice is made, and
     * getSelectedItem lets the caller read the current choice back.
     */
    private int selectedItem = 0; // 记录选中的item索引

    public CurrencyAdapter(@Nullable List<SKUDetailEntity.CurrencyListBean> data) {
        super(R.layout.item_currency, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SKUDetailEntity.CurrencyListBean item) {
        View paymentSelect = helper.getView(R.id.paymentSelect);
        int position = helper.getLayoutPosition();

        if (position == selectedItem) {
            paymentSelect.setBackgroundResource(R.drawable.choose_red);
        } else {
            paymentSelect.setBackgroundResource(R.drawable.choose_gray);
        }
        helper.setText(R.id.payName,item.getCurrencyMark());
    }

    public void setSelectedItem(int position) {
        selectedItem = position;
        // Every row is rebound so that the old marker turns grey and the new one turns red.
        notifyDataSetChanged();
    }

    public int getSelectedItem() {
        return selectedItem;
    }
}
