/*
 * Binds a titled horizontal row of recommended app SKUs. The RecAppEntity is split by oneToTwo
 * into HomeRecAppEntity2 rows, each exposing a top and a bottom bean, which are pushed into a
 * single HomeRecAppAdapter by a diff update. Tapping the top or bottom half opens AppSkuActivity
 * for that bean's SPU id, and tapping the title opens DirectDpSpuActivity. Each bind also stores
 * the entity and its list in the PageActionUtils singleton, so it holds whatever this row last
 * showed.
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
import com.garlerix.simo.mvp.ui.activity.DirectDpSpuActivity;
import com.garlerix.simo.mvp.ui.adapter.HomeRecAppAdapter;
import com.garlerix.utils.ClickListnerRecursively;

import java.util.ArrayList;
import java.util.List;

public class DirectionalDpShopProvider extends BaseItemProvider<MultipleEntity, BaseViewHolder> {

    /**
     * The list the adapter is built with; convert only reads its size.
     */
    private List<HomeRecAppEntity2> homeRecAppEntities = new ArrayList<>();
    private HomeRecAppAdapter homeRecAppAdapter;
    private Typeface typeface;
    private static final String TAG = DirectionalDpShopProvider.class.getSimpleName();

    @Override
    public int layout() {
        return R.layout.item_recyclerview;
    }

    @Override
    public int viewType() {
        // Routing key for this row type; DirectionalFlowShopProvider uses the same layout with key
        // 5.
        return 4;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MultipleEntity multipleEntity, int i) {
        Log.d(TAG, "convert: ");
        RecAppEntity entity = null;
        try {
            entity = multipleEntity.getEntity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or failed entity stops the bind here, leaving the recycled view as it was last
        // drawn.
        if (entity == null) {
            return;
        }
        if (homeRecAppAdapter == null) {
            homeRecAppAdapter = new HomeRecAppAdapter(homeRecAppEntities);
        }
        // This flag is the only adapter setting that differs from DirectionalFlowShopProvider,
        // which passes true.
        homeRecAppAdapter.setIsFlowPackage(false);
        RecyclerView mAllDataRecyclerView = baseViewHolder.getView(R.id.recyclerView);
        LinearLayoutManager bannnerLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(mAllDataRecyclerView, bannnerLayoutManager);
        // Binding errors are logged under the HomeFragment tag and swallowed, so setAdapter and
        // the rest of the bind still run.
        try {
            homeRecAppAdapter.bindToRecyclerView(mAllDataRecyclerView);
        } catch (Exception e) {
            Log.e("HomeFragment", e.getMessage());
        }
        mAllDataRecyclerView.setAdapter(homeRecAppAdapter);
        // Replaced on each convert. The clicked child's id picks getListTop for topLayout or
        // getListBottom for bottomLayout, and that bean's SPU id goes into the PAYMENT_APP extra.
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

        // A full refresh is issued before the diff update only while the adapter's construction
        // list is still empty.
        if (homeRecAppEntities.size() == 0) {
            homeRecAppAdapter.notifyDataSetChanged();
        }
        // A fresh list on each bind gives RecAppDiffCallBack the new rows to set against what the
        // adapter holds.
        ArrayList<HomeRecAppEntity2> homeRecAppEntity2s = new ArrayList<>();
        entity.oneToTwo(homeRecAppEntity2s);
        RecAppDiffCallBack recAppDiffCallBack = new RecAppDiffCallBack(homeRecAppEntity2s);
        homeRecAppAdapter.setNewDiffData(recAppDiffCallBack);
        if (typeface == null) {
            this.typeface = TypeFaceUtil.sans_Std_Condensed(mContext);
        }
        baseViewHolder.setText(R.id.title, entity.getTitle()).setTypeface(R.id.title, typeface);

        PageActionUtils.instance().setRecDirectDpAppEntity(entity);
        PageActionUtils.instance().setRecDirectDpAppBeans(entity.getList());

        // Of the clicks delivered under rootView, only those on title or titleContent_layout act;
        // all others are ignored.
        ClickListnerRecursively.assignClickListenerRecursively(baseViewHolder.getView(R.id.rootView), v -> {
            int id = v.getId();
            if (id == R.id.title || id == R.id.titleContent_layout) {
                Intent intent = new Intent(mContext, DirectDpSpuActivity.class);
                ArmsUtils.startActivity(intent);
            }
        });
    }
}
