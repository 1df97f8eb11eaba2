/*
 * ButterKnife binding for FlowPaymentFragment. The constructor finds each annotated view in the
 * inflated layout, stores it in the fragment's fields, and wires the two clickable views to
 * onViewClicked. unbind reverses all of this so the fragment no longer holds the views.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class FlowPaymentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    private FlowPaymentFragment target;

    /**
     * Kept so unbind can remove the click listener from the currency label.
     */
    private View view7f0903a4;

    /**
     * Kept so unbind can remove the click listener from the details link.
     */
    private View view7f0900b6;

    @UiThread
    public FlowPaymentFragment_ViewBinding(final FlowPaymentFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the type differs, and the quoted
        // description names the field in the error.
        target.flowNum = Utils.findRequiredViewAsType(source, R.id.flowNum, "field 'flowNum'", TextView.class);
        target.userTime = Utils.findRequiredViewAsType(source, R.id.userTime, "field 'userTime'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.priceTitle = Utils.findRequiredViewAsType(source, R.id.priceTitle, "field 'priceTitle'", TextView.class);
        // The view is found first and then cast, because the same reference is needed both for the
        // field and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency' and method 'onViewClicked'");
        target.tvCurrency = Utils.castView(view, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
        view7f0903a4 = view;
        // The debouncing listener drops rapid repeat taps before forwarding to the fragment's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.coverage = Utils.findRequiredViewAsType(source, R.id.coverage, "field 'coverage'", TextView.class);
        target.dataSpeed = Utils.findRequiredViewAsType(source, R.id.dataSpeed, "field 'dataSpeed'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clickRorDetails, "field 'clickRorDetails' and method 'onViewClicked'");
        target.clickRorDetails = Utils.castView(view, R.id.clickRorDetails, "field 'clickRorDetails'", TextView.class);
        view7f0900b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlDataSpeed = Utils.findRequiredViewAsType(source, R.id.rl_dataSpeed, "field 'rlDataSpeed'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlowPaymentFragment target = this.target;
        // A second unbind throws, because the target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flowNum = null;
        target.userTime = null;
        target.price = null;
        target.priceTitle = null;
        target.tvCurrency = null;
        target.coverage = null;
        target.dataSpeed = null;
        target.clickRorDetails = null;
        target.rlDataSpeed = null;

        // Removing the listeners stops the views, which may outlive this binding, from calling
        // back into the fragment.
        view7f0903a4.setOnClickListener(null);
        view7f0903a4 = null;
        view7f0900b6.setOnClickListener(null);
        view7f0900b6 = null;

    }
}
