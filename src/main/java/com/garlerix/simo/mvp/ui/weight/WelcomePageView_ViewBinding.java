/*
 * Looks up the welcome view's pager, text views and buttons by id inside a source view, assigns
 * them to its fields and routes both button clicks to onViewClicked. Each lookup fails at once if
 * the id is missing or has the wrong type. unbind() nulls those fields and detaches the click
 * listeners, and may run only once.
 */
package com.garlerix.simo.mvp.ui.weight;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlerix.simo.R;
import com.zhpan.bannerview.BannerViewPager;

public class WelcomePageView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private WelcomePageView target;

    /**
     * Kept apart from the target's fields so unbind can still detach the listeners after nulling
     * those fields.
     */
    private View btnStartView;
    private View btnSkipView;

    @UiThread
    public WelcomePageView_ViewBinding(WelcomePageView target) {
        // Uses the target as its own root for every lookup.
        this(target, target);
    }

    @UiThread
    public WelcomePageView_ViewBinding(final WelcomePageView target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", BannerViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler, so the error message names both.
        view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
        target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", TextView.class);
        btnStartView = view;
        // The debouncing listener skips repeated taps that come in quick succession, so a double
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onViewClicked'");
        target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", TextView.class);
        btnSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomePageView target = this.target;
        // A second unbind fails here instead of touching the already cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.tvTitle = null;
        target.tvDescribe = null;
        target.btnStart = null;
        target.btnSkip = null;

        btnStartView.setOnClickListener(null);
        btnStartView = null;
        btnSkipView.setOnClickListener(null);
        btnSkipView = null;
    }
}
