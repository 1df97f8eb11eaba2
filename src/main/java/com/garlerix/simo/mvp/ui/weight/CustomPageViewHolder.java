/*
 * Adapts intro-pager pages for the banner library: createView inflates the page and keeps its
 * image view, and onBind sets that page's picture.
 */
package com.garlerix.simo.mvp.ui.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garlerix.simo.R;
import com.garlerix.simo.mvp.model.entity.CustomGuideEntity;
import com.zhpan.bannerview.holder.ViewHolder;

/**
 * One page of the intro pager: the page's picture.
 */
public class CustomPageViewHolder implements ViewHolder<CustomGuideEntity> {

    private ImageView mImageView;

    @Override
    public View createView(ViewGroup viewGroup, Context context, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.page_splash_viewpager, viewGroup, false);
        // Kept in a field for onBind, so onBind must run after createView on the same holder
        // instance.
        mImageView = view.findViewById(R.id.item);
        return view;
    }

    @Override
    public void onBind(Context context, CustomGuideEntity data, int position, int size) {
        // The entity carries a drawable resource id, not a loaded image.
        mImageView.setImageResource(data.getImgRes());
    }
}
