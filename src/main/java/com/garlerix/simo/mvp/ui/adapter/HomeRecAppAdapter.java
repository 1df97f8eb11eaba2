/*
 * Binds each recommended-app entry into an item_app_rec_view card holding a top app and an
 * optional bottom app, each with a name, a price in the user's currency and an icon. The static
 * flag mIsFlowPackage, written by setIsFlowPackage, picks orange or red background images. Because
 * the flag is static, one call affects every instance, and rows already drawn change only when
 * rebound. Taps on either half are forwarded as child clicks.
 */
package com.garlerix.simo.mvp.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbevia.sdk.manager.UserManager;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.DirectImgUtils;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.mvp.model.entity.HomeRecAppEntity2;
import com.garlerix.utils.CurrencyUtil;

import java.util.List;

public class HomeRecAppAdapter extends BaseQuickAdapter<HomeRecAppEntity2, BaseViewHolder> {

    /**
     * This is static, so it holds one value shared by all instances of this adapter.
     */
    public static boolean mIsFlowPackage = false;


    public HomeRecAppAdapter(@Nullable List<HomeRecAppEntity2> data) {
        super(R.layout.item_app_rec_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecAppEntity2 item) {
        // A flow package shows the orange images and anything else the red ones. All four views
        // are set on each bind, so a reused row never keeps the other scheme.
        if (mIsFlowPackage) {
            helper.getView(R.id.img_bg_up_red).setVisibility(View.GONE);
            helper.getView(R.id.img_bg_up_orange).setVisibility(View.VISIBLE);

            helper.getView(R.id.img_bg_down_red).setVisibility(View.GONE);
            helper.getView(R.id.img_bg_down_orange).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_bg_up_red).setVisibility(View.VISIBLE);
            helper.getView(R.id.img_bg_up_orange).setVisibility(View.GONE);

            helper.getView(R.id.img_bg_down_red).setVisibility(View.VISIBLE);
            helper.getView(R.id.img_bg_down_orange).setVisibility(View.GONE);
        }


        Typeface blackItalic = TypeFaceUtil.blackItalic(mContext);
        Typeface sans_Std_Condensed = TypeFaceUtil.sans_Std_Condensed(mContext);

        // The top half is filled only when getListTop is non-null. Otherwise its views keep what
        // they showed before.
        if (item.getListTop() != null) {
            helper.setText(R.id.app_name, item.getListTop().getSpuName())
                    .setText(R.id.price, CurrencyUtil.getCurrency(UserManager.instance().getUserEntity() != null ? UserManager.instance().getUserEntity().getCurrency() : "", item.getListTop().getSpuPrice()));
            helper.setTypeface(R.id.rec_name, blackItalic)
                    .setTypeface(R.id.price, sans_Std_Condensed);
            DirectImgUtils directImgUtils = new DirectImgUtils(item.getListTop().getSpuLogo(), item.getListTop().getSpuPackage(), mContext, (ImageView) helper.getView(R.id.app_icon));
            directImgUtils.setImage(R.drawable.img_default);
        }
        // The bottom half is shown only when the bottom entry is non-null and its isEmpty returns
        // false. Otherwise bottomLayout is hidden.
        if (item.getListBottom() != null && !item.getListBottom().isEmpty()) {
            helper.setGone(R.id.bottomLayout, true);
            helper.setText(R.id.app_name_second, item.getListBottom().getSpuName())
                    .setText(R.id.price_second, CurrencyUtil.getCurrency(UserManager.instance().getUserEntity() != null ? UserManager.instance().getUserEntity().getCurrency() : "", item.getListBottom().getSpuPrice()));
            helper.setTypeface(R.id.rec_name_second, blackItalic)
                    .setTypeface(R.id.price_second, sans_Std_Condensed);
            DirectImgUtils directImgUtils = new DirectImgUtils(item.getListBottom().getSpuLogo(), item.getListBottom().getSpuPackage(), mContext, (ImageView) helper.getView(R.id.app_icon_second));
            directImgUtils.setImage(R.drawable.img_default);

        } else {
            helper.setGone(R.id.bottomLayout, false);
        }

        // Both halves are registered every time, and a hidden bottomLayout receives no taps.
        helper.addOnClickListener(R.id.topLayout).addOnClickListener(R.id.bottomLayout);
    }

    public void setIsFlowPackage(boolean isFlowPackage) {
        // Nothing is refreshed here, so the caller must notify the adapter for bound rows to
        // change.
        mIsFlowPackage = isFlowPackage;
    }
}
