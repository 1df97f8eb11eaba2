/*
 * Supplies a ViewPager with one page per entry in pageList, each inflated from
 * page_splash_viewpager and showing the default_simo_img drawable. Tapping a page's image starts
 * MainActivity from the held Activity. The page view itself is the key object: isViewFromObject
 * compares by identity, and destroyItem removes that same view.
 */
package com.garlerix.simo.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jess.arms.utils.ArmsUtils;
import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.activity.MainActivity;

import java.util.ArrayList;

public class SplashPagerAdapter extends PagerAdapter {

    ArrayList<Integer> pageList;
    Activity context;

    public SplashPagerAdapter(Activity activity, ArrayList<Integer> pages) {
        context = activity;
        pageList = pages;
    }

    @Override
    public int getCount() {
        // The page count follows the list size. The list is stored by reference, so later changes
        // to it only show after notifyDataSetChanged.
        return pageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public View instantiateItem(final ViewGroup container, final int position) {
        View view = ArmsUtils.inflate(context, R.layout.page_splash_viewpager);
        ImageView item = view.findViewById(R.id.item);
        Drawable drawable = context.getResources().getDrawable(R.drawable.default_simo_img, null);
        item.setImageDrawable(drawable);
        container.addView(view);
        item.setOnClickListener(v -> {
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged discard and re-instantiate every page
     * instead of keeping the existing ones.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
