/*
 * Binds the country-choosing activity's views to its fields and connects two image views to its
 * click handler, then undoes this in unbind. The constructor looks up each view by id under a root
 * view, and ButterKnife's Utils throws if a required view is missing or has the wrong type, naming
 * the field from the description string. The unbind method clears the activity's fields and
 * detaches both click listeners so the views no longer point back at the activity. Each instance
 * can be unbound only once.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.weight.indexablerv.IndexableLayout;

public class ChooseCountryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as already cleared.
   */
  private ChooseCountryActivity target;

  /**
   * Kept apart from the target's field so unbind can still remove the listener after that field is
   * nulled.
   */
  private View ivCloseView;

  private View ivCountrySearchView;

  @UiThread
  public ChooseCountryActivity_ViewBinding(ChooseCountryActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCountryActivity_ViewBinding(final ChooseCountryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops repeated taps that arrive before the first has been handled.
    // Both icons pass the clicked view to the same onViewClicked, which must tell them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchCountryCancel = Utils.findRequiredViewAsType(source, R.id.et_search_country_cancel, "field 'etSearchCountryCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_country_search, "field 'ivCountrySearch' and method 'onViewClicked'");
    target.ivCountrySearch = Utils.castView(view, R.id.iv_country_search, "field 'ivCountrySearch'", ImageView.class);
    ivCountrySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCountryTitle = Utils.findRequiredViewAsType(source, R.id.rl_country_title, "field 'rlCountryTitle'", RelativeLayout.class);
    target.listCountry = Utils.findRequiredViewAsType(source, R.id.list_country, "field 'listCountry'", IndexableLayout.class);
    target.rlListCountryContain = Utils.findRequiredViewAsType(source, R.id.rl_list_country_contain, "field 'rlListCountryContain'", RelativeLayout.class);
    target.countryRoot = Utils.findRequiredViewAsType(source, R.id.country_root, "field 'countryRoot'", FrameLayout.class);
    // Bound as a plain View with no cast, so any view type under layout_scene1 is accepted.
    target.viewById1 = Utils.findRequiredView(source, R.id.layout_scene1, "field 'viewById1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCountryActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.etSearchCountryCancel = null;
    target.ivCountrySearch = null;
    target.rlCountryTitle = null;
    target.listCountry = null;
    target.rlListCountryContain = null;
    target.countryRoot = null;
    target.viewById1 = null;

    // Listeners are removed through the saved view references, because the target's fields were
    // nulled just above.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivCountrySearchView.setOnClickListener(null);
    ivCountrySearchView = null;
  }
}
