/*
 * Binds the home-list row of view type 1 that shows the user's purchased directional assets as a
 * horizontal strip of apps. When the entity has no entries, it shows a recommendation panel
 * offering a purchase instead. convert casts the row's entity and flags each incoming entry as new
 * if its appSign was absent from the previously held list. It then feeds the entries to one reused
 * adapter through a diff callback. Tapping a strip item opens its package through OpenAppUtils,
 * and the recommendation panel's views lead to the record screen or to one of two purchase screens
 * chosen by setIsJumpDpSpu.
 */
package com.garlerix.simo.mvp.ui.provider;

import android.content.Intent;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.OpenAppUtils;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.mvp.diffcallback.DirectAssetsCallBack;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeEntity;
import com.garlerix.simo.mvp.model.entity.MultipleEntity;
import com.garlerix.simo.mvp.ui.activity.DirectDpSpuActivity;
import com.garlerix.simo.mvp.ui.activity.DirectFlowSpuActivity;
import com.garlerix.simo.mvp.ui.activity.DirectRecordActivity;
import com.garlerix.simo.mvp.ui.adapter.HomeDirectAssetsAppAdapter;
import com.garlerix.utils.ClickListnerRecursively;

import java.util.ArrayList;
import java.util.List;

public class PurchasedDirectionalAssetsProvider extends BaseItemProvider<MultipleEntity, BaseViewHolder> {

    /**
     * Holds the entries that isNew compares against and is given to the adapter when the adapter
     * is created; it is cleared on each bind that gets a DirectAssetsMergeEntity.
     */
    private List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> homePayAppEntities = new ArrayList<>();
    /**
     * Created lazily on the first bind with entries and then reused, so one adapter instance
     * serves every later bind of this provider.
     */
    private HomeDirectAssetsAppAdapter homeDirectAssetsAppAdapter;
    /**
     * True sends the buy button to DirectDpSpuActivity and false to DirectFlowSpuActivity; it is
     * changed through setIsJumpDpSpu.
     */
    private boolean mIsJumpDpSpu = true;
    /**
     * Loaded once on the first bind and cached for later titles.
     */
    private Typeface typeface;

    @Override
    public int layout() {
        return R.layout.item_apprec_recyclerview;
    }

    @Override
    public int viewType() {
        // Identifies this provider among the adapter's providers; rows reported with type 1 are
        // bound by convert.
        return 1;
    }


    @Override
    public void convert(final BaseViewHolder helper, MultipleEntity MultipleEntity, int position) {
        DirectAssetsMergeEntity bean = null;
        try {
            // A failed cast is caught and leaves bean null, so the row is left unbound.
            bean = (DirectAssetsMergeEntity) MultipleEntity.getEntity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bean == null) {
            return;
        }
        if (typeface == null) {
            typeface = TypeFaceUtil.sans_Std_Condensed(mContext);
        }
        // Bought mode runs only when the entity carries at least one entry.
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            if (homeDirectAssetsAppAdapter == null) {
                homeDirectAssetsAppAdapter = new HomeDirectAssetsAppAdapter(homePayAppEntities);
            }
            final RecyclerView appConstraintRec = helper.getView(R.id.recyclerView);
            ArmsUtils.configRecyclerView(appConstraintRec, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            appConstraintRec.setAdapter(homeDirectAssetsAppAdapter);
            // The listener is reattached on every bind. An entry with packages is opened through
            // OpenAppUtils; otherwise its toString is shown in a snackbar.
            homeDirectAssetsAppAdapter.setOnItemClickListener((adapter, view, position1) -> {
                DirectAssetsMergeEntity.DirectAssetsMergeEntityBean directAssetsMergeEntityBean = (DirectAssetsMergeEntity.DirectAssetsMergeEntityBean) adapter.getItem(position1);
                if (null != directAssetsMergeEntityBean && null != directAssetsMergeEntityBean.getPackages()) {
                    OpenAppUtils openAppUtils = new OpenAppUtils(mContext, directAssetsMergeEntityBean.getPackages());
                    openAppUtils.open();
                } else {
                    showMessage(directAssetsMergeEntityBean.toString());
                }
            });

            // Must run before the clear below, because isNew compares against the entries still
            // held in homePayAppEntities. For example, with A and B held and A and C arriving, C
            // is flagged new and A is not.
            markDirectAssentsNew(bean);

            if (!homePayAppEntities.isEmpty()) {
                homePayAppEntities.clear();
            }
            // Shows the bought layout and hides the recommendation layout.
            helper.setGone(R.id.hasBoughtLayout, true).setGone(R.id.recommmandLayout, false);
            DirectAssetsCallBack callBack = new DirectAssetsCallBack(bean.getList());
            // The diff callback computes item changes against the adapter's current data instead
            // of rebinding the whole strip.
            homeDirectAssetsAppAdapter.setNewDiffData(callBack);
            // Posts the "scrollTop" event at most once, on the first entry of homePayAppEntities
            // that is flagged new.
            for (DirectAssetsMergeEntity.DirectAssetsMergeEntityBean pst : homePayAppEntities) {
                if (pst.isNew()) {
                    EventBusManager.getInstance().post("scrollTop");
                    break;
                }
            }
            helper.setText(R.id.title, mContext.getResources().getString(R.string.home_balance_application)).setTypeface(R.id.title, typeface);
        }
        // Recommendation mode: bean is non-null here, so this branch runs exactly when the list is
        // null or empty. It fills the recommendation title, status text and buy label and shows
        // that layout.
        if (bean == null || bean.getList() == null || bean.getList().size() <= 0) {
            // Emptying the shared list and notifying keeps the reused adapter from still showing
            // entries from an earlier bind.
            homePayAppEntities.clear();
            if (null != homeDirectAssetsAppAdapter) {
                homeDirectAssetsAppAdapter.notifyDataSetChanged();
            }
            helper.setText(R.id.rec_title, mContext.getResources().getString(R.string.home_balance_application)).setTypeface(R.id.rec_title, typeface);
            helper.setText(R.id.titleNextContent, mContext.getResources().getString(R.string.home_balance_application_status));
            helper.setText(R.id.submit_btn, mContext.getResources().getString(R.string.home_balance_button_buynow));
            helper.setGone(R.id.hasBoughtLayout, false).setGone(R.id.recommmandLayout, true);
        }

        // Handlers go on the views inside recommmandLayout. The title areas and the layout itself
        // open DirectRecordActivity, and submit_btn opens the purchase screen chosen by
        // mIsJumpDpSpu.
        ClickListnerRecursively.assignClickListenerRecursively(helper.getView(R.id.recommmandLayout), view -> {
            switch (view.getId()) {
                case R.id.rec_title:
                case R.id.rec_title_layout:
                case R.id.recommmandLayout:
                    ArmsUtils.startActivity(DirectRecordActivity.class);
                    break;
                case R.id.submit_btn:
                    ArmsUtils.startActivity(mIsJumpDpSpu ? new Intent(mContext, DirectDpSpuActivity.class) : new Intent(mContext, DirectFlowSpuActivity.class));
                    break;
            }
        });

        // In the bought layout only the title and its container react, opening
        // DirectRecordActivity.
        ClickListnerRecursively.assignClickListenerRecursively(helper.getView(R.id.hasBoughtLayout), view -> {
            switch (view.getId()) {
                case R.id.title_layout:
                case R.id.title:
                    ArmsUtils.startActivity(DirectRecordActivity.class);
                    break;
            }
        });

    }


    /**
     * Sets the new flag on every entry of the entity's list and returns true when at least one was
     * flagged.
     */
    private boolean markDirectAssentsNew(DirectAssetsMergeEntity assetsEntity) {
        int newSum = 0;
        for (DirectAssetsMergeEntity.DirectAssetsMergeEntityBean pst : assetsEntity.getList()) {
            if (isNew(pst)) {
                pst.setNew(true);
                newSum = newSum + 1;
            } else {
                pst.setNew(false);
            }
        }
        return newSum > 0;
    }

    /**
     * Returns true when no entries are held, so on a first bind every entry counts as new.
     * Otherwise it returns true only if no held entry has an equal appSign.
     */
    private boolean isNew(DirectAssetsMergeEntity.DirectAssetsMergeEntityBean entity) {
        if (homePayAppEntities == null || homePayAppEntities.isEmpty()) {
            return true;
        }

        for (DirectAssetsMergeEntity.DirectAssetsMergeEntityBean pst : homePayAppEntities) {
            if (entity.getAppSign().equals(pst.getAppSign())) {
                return false;
            }
        }

        return true;
    }

    public void showMessage(@NonNull String message) {
        // Rejects null before the message reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void setIsJumpDpSpu(boolean isJumpDpSpu) {
        this.mIsJumpDpSpu = isJumpDpSpu;
    }
}
