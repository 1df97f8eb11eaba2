/*
 * Binds the home-screen banner row. It takes the BannerEntity out of the row's MultipleEntity and
 * shows it in a nested vertical list that does not scroll on its own, backed by one
 * HomeBannerAdapter. A tapped banner records a Countly event and then runs its page action. The
 * adapter and typeface are created on the first convert and reused by later ones, so state carries
 * over between binds of this row.
 */
package com.garlerix.simo.mvp.ui.provider;

import android.graphics.Typeface;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.jess.arms.utils.ArmsUtils;
import com.solbevia.sdk.manager.UserManager;
import com.garlerix.notify.event.NotifyEvent;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.PageActionUtils;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.mvp.diffcallback.BannerEntityCallBack;
import com.garlerix.simo.mvp.model.entity.BannerEntity;
import com.garlerix.simo.mvp.model.entity.MultipleEntity;
import com.garlerix.simo.mvp.ui.adapter.HomeBannerAdapter;

import java.util.ArrayList;
import java.util.List;

import ly.count.android.sdk.entity.BannerClickSegmentEntity;
import ly.count.android.sdk.util.CountlyUtil;

public class BannerProvider extends BaseItemProvider<MultipleEntity, BaseViewHolder> {
    /**
     * The list the adapter is constructed with; the empty-data branch of convert clears it.
     */
    List<BannerEntity.BannerBean> bannerBeans = new ArrayList<>();
    HomeBannerAdapter homeBannerAdapter;
    private Typeface typeface;

    @Override
    public int layout() {
        return R.layout.item_banner;
    }

    @Override
    public int viewType() {
        // Key the multi-type adapter uses to route MultipleEntity rows to this provider; it must
        // not clash with the keys of the other providers, such as 0, 2, 4 and 5.
        return 6;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MultipleEntity multipleEntity, int i) {
        // Any exception from getEntity leaves bannerEntity null, which is handled below like an
        // empty banner list.
        BannerEntity bannerEntity = null;
        try {
            bannerEntity = multipleEntity.getEntity();
        } catch (Exception e) {
            e.printStackTrace();
        }

        RecyclerView mAllDataRecyclerView = baseViewHolder.getView(R.id.bannerRecyclerView);

        // The title layout gets true only when the app id is exactly "phone-blu", and false for
        // every other id, null included.
        if (isBluDevice()) {
            baseViewHolder.setGone(R.id.bannerTitleLayout, true);
        } else {
            baseViewHolder.setGone(R.id.bannerTitleLayout, false);
        }

        // Vertical scrolling is turned off so this nested list never scrolls by itself and drags
        // are left to the enclosing list.
        LinearLayoutManager bannnerLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        if (homeBannerAdapter == null) {
            homeBannerAdapter = new HomeBannerAdapter(bannerBeans);
        }
        ArmsUtils.configRecyclerView(mAllDataRecyclerView, bannnerLayoutManager);
        mAllDataRecyclerView.setAdapter(homeBannerAdapter);

        // Set again on every convert, replacing the previous listener. A tap records
        // BANNER_CLICK_ACTION with the banner's position id, picture, operate type and message
        // content, then wraps the message content in a NotifyEvent for PageActionUtils to act on.
        homeBannerAdapter.setOnItemClickListener((adapter, view, position) -> {
            BannerEntity.BannerBean item = (BannerEntity.BannerBean) adapter.getItem(position);
            if (item == null) return;
            //埋点
            CountlyUtil.sharedInstance().record("BANNER_CLICK_ACTION", new BannerClickSegmentEntity(item.getPositionId(), item.getPicture(), item.getOperateType(), item.getMessageContent()));
            NotifyEvent event = new NotifyEvent();
            event.setData(item.getMessageContent());
            PageActionUtils.instance().doPageActions(event, mContext);
        });

        // A null entity or an empty list clears the shared list and refreshes the adapter, so
        // banners from an earlier bind do not linger.
        if (bannerEntity != null && !bannerEntity.getList().isEmpty()) {
            BannerEntityCallBack bannerEntityCallBack = new BannerEntityCallBack(bannerEntity.getList());
            homeBannerAdapter.setNewDiffData(bannerEntityCallBack);
        } else {
            bannerBeans.clear();
            homeBannerAdapter.notifyDataSetChanged();
        }
        if (typeface == null) {
            this.typeface = TypeFaceUtil.sans_Std_Condensed(mContext);
        }
        baseViewHolder.setTypeface(R.id.bannerTitle, typeface);


    }

    private boolean isBluDevice() {
        String appId = UserManager.instance().getAppId();
        return "phone-blu".equals(appId);
    }
}
