/*
 * Connects the views of AppPaymentFragment's layout to its fields and wires click handling, then
 * clears both in unbind. The constructor looks up each required view in source and casts it to the
 * field's type. For the currency label and the details link, it keeps the View in a field and
 * installs a debouncing listener that calls onViewClicked. unbind must run at most once; it nulls
 * the fragment's view fields and removes both listeners.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class AppPaymentFragment_ViewBinding implements Unbinder {
  private AppPaymentFragment target;

  /**
   * Kept so that unbind can remove the click listener from the currency label.
   */
  private View view2131297188;

  /**
   * Kept so that unbind can remove the click listener from the details link.
   */
  private View view2131296438;

  @UiThread
  public AppPaymentFragment_ViewBinding(final AppPaymentFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from source or has the wrong type, so the
    // layout must contain every bound id.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.appName, "field 'appName'", TextView.class);
    target.appDescription = Utils.findRequiredViewAsType(source, R.id.appDescription, "field 'appDescription'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceTitle = Utils.findRequiredViewAsType(source, R.id.priceTitle, "field 'priceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency' and method 'onViewClicked'");
    target.tvCurrency = Utils.castView(view, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    view2131297188 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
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
    view2131296438 = view;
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
    AppPaymentFragment target = this.target;
    // A second unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.appName = null;
    target.appDescription = null;
    target.price = null;
    target.priceTitle = null;
    target.tvCurrency = null;
    target.coverage = null;
    target.dataSpeed = null;
    target.clickRorDetails = null;
    target.rlDataSpeed = null;

    // Removing the listeners stops the views from holding the anonymous listeners and, through
    // them, the fragment.
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
  }
}
