/*
 * Lists payment methods in item_payment rows, each with a name, an icon loaded by Glide and a
 * selection mark. selectedItem holds the chosen layout position and starts at 0, so the first
 * method is preselected.
 */
package com.garlerix.simo.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideOptions;
import com.garlerix.simo.R;
import com.garlerix.simo.mvp.model.entity.PaymentEntity;

import java.util.List;

public class PaymentAdapter extends BaseQuickAdapter<PaymentEntity.PaymentEntityBean, BaseViewHolder> {

    private int selectedItem = 0;

    public PaymentAdapter(@Nullable List<PaymentEntity.PaymentEntityBean> data) {
        super(R.layout.item_payment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentEntity.PaymentEntityBean item) {

        View paymentSelect = helper.getView(R.id.paymentSelect);
        // The row whose layout position equals selectedItem gets the red mark and every other row
        // gets the gray one.
        if (helper.getLayoutPosition() == selectedItem) {
            paymentSelect.setBackgroundResource(R.drawable.choose_red);
        } else {
            paymentSelect.setBackgroundResource(R.drawable.choose_gray);
        }

        helper.setText(R.id.payName, item.getPayName());

        Glide.with(mContext)
                .load(item.getPayIcon())
                .placeholder(R.drawable.img_default)
                .error(R.drawable.img_default)
                .fitCenter()
                .apply(new GlideOptions().encodeQuality(100))
                .into((ImageView) helper.getView(R.id.icon));
    }

    public void setSelectedItem(int selectedItem) {
        // All rows are redrawn so the old selection turns gray. There is no range check, so an
        // index outside the list leaves every row gray.
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    public int getSelectedItem() {
        return selectedItem;
    }

}
