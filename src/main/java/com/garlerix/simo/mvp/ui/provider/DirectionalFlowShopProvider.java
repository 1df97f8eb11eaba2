/*
 * Binds the flow-package counterpart of the directional recommendation row. Like the DP provider,
 * it splits a RecAppEntity into top and bottom HomeRecAppEntity2 rows with oneToTwo and
 * diff-updates one lazily created HomeRecAppAdapter, here flagged with setIsFlowPackage(true). It
 * also stores the entity and its list in PageActionUtils on every bind. Tapping a half opens
 * AppSkuActivity with that bean's SPU id, and tapping the title opens DirectFlowSpuActivity.
 */
package com.garlerix.simo.mvp.ui.provider;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.jess.arms.utils.ArmsUtils;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.PageActionUtils;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.mvp.diffcallback.RecAppDiffCallBack;
import com.garlerix.simo.mvp.model.entity.HomeRecAppEntity2;
import com.garlerix.simo.mvp.model.entity.MultipleEntity;
import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.ui.activity.AppSkuActivity;
import com.garlerix.simo.mvp.ui.activity.DirectFlowSpuActivity;
import com.garlerix.simo.mvp.ui.adapter.HomeRecAppAdapter;
import com.garlerix.utils.ClickListnerRecursively;

import java.util.ArrayList;
import java.util.List;

/**
 * 调度流量sku 信息
 */
public class DirectionalFlowShopProvider extends BaseItemProvider<MultipleEntity, BaseViewHolder> {

    /**
     * The list the adapter is constructed with; nothing else in this provider reads it.
     */
    private List<HomeRecAppEntity2> homeRecAppEntities = new ArrayList<>();
    private HomeRecAppAdapter homeRecAppAdapter;
    private Typeface typeface;

    @Override
    public int layout() {
        return R.layout.item_recyclerview;
    }

    @Override
    public int viewType() {
        // Routing key for this row; the item_recyclerview layout is shared with the keys 2 and 4
        // of the other providers.
        return 5;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MultipleEntity multipleEntity, int i) {
        RecAppEntity entity = null;
        try {
            entity = multipleEntity.getEntity();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Exceptions from getEntity leave entity null, and the bind stops here with the recycled
        // view unchanged.
        if (entity == null) {
            return;
        }

        if (homeRecAppAdapter == null) {
            homeRecAppAdapter = new HomeRecAppAdapter(homeRecAppEntities);
        }
        homeRecAppAdapter.setIsFlowPackage(true);
        RecyclerView mAllDataRecyclerView = baseViewHolder.getView(R.id.recyclerView);
        LinearLayoutManager bannnerLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(mAllDataRecyclerView, bannnerLayoutManager);
        // Binding errors are logged and ignored so setAdapter still attaches the adapter.
        try {
            homeRecAppAdapter.bindToRecyclerView(mAllDataRecyclerView);
        } catch (Exception e) {
            Log.e("HomeFragment", e.getMessage());
        }
        mAllDataRecyclerView.setAdapter(homeRecAppAdapter);
        // Each convert replaces the listener. topLayout selects getListTop and bottomLayout
        // selects getListBottom, and the chosen bean's SPU id is sent as PAYMENT_APP.
        homeRecAppAdapter.setOnItemChildClickListener((a, v, p) -> {
            HomeRecAppEntity2 recAppEntity2 = (HomeRecAppEntity2) a.getItem(p);
            RecAppEntity.RecAppBean bean = null;
            if (v.getId() == R.id.topLayout) {
                bean = recAppEntity2.getListTop();
            } else if (v.getId() == R.id.bottomLayout) {
                bean = recAppEntity2.getListBottom();
            }

            Intent intent = new Intent(mContext, AppSkuActivity.class);
            intent.putExtra("PAYMENT_APP", bean.getSpuId());
            ArmsUtils.startActivity(intent);

        });

        // Unlike the DP row there is no full refresh first; the new rows go straight into a diff
        // update.
        ArrayList<HomeRecAppEntity2> homeRecAppEntity2s = new ArrayList<>();
        entity.oneToTwo(homeRecAppEntity2s);
        RecAppDiffCallBack recAppDiffCallBack = new RecAppDiffCallBack(homeRecAppEntity2s);
        homeRecAppAdapter.setNewDiffData(recAppDiffCallBack);
        if (typeface == null) {
            this.typeface = TypeFaceUtil.sans_Std_Condensed(mContext);
        }
        baseViewHolder.setText(R.id.title, entity.getTitle()).setTypeface(R.id.title, typeface);
        // The singleton is overwritten on every bind with this row's entity and list.
        PageActionUtils.instance().setRecDirectFlowAppEntity(entity);
        PageActionUtils.instance().setRecDirectFlowAppBeans(entity.getList());

        // Only clicks on title or titleContent_layout under rootView open the SPU list; all others
        // do nothing.
        ClickListnerRecursively.assignClickListenerRecursively(baseViewHolder.getView(R.id.rootView), v -> {
            int id = v.getId();
            if (id == R.id.title || id == R.id.titleContent_layout) {
                Intent intent = new Intent(mContext, DirectFlowSpuActivity.class);
                ArmsUtils.startActivity(intent);
            }
        });
    }
}
