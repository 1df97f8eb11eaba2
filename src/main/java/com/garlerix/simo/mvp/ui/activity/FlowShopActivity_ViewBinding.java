/*
 * Binds FlowShopActivity's layout views to its fields and sends clicks on the back icon to
 * onViewClicked(). The constructor looks up each id under a root view and fails at once on a
 * missing or wrongly typed view. Only the back icon gets a listener, and it is kept for unbind.
 * unbind clears every field and that listener and can run only once; a second call throws.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class FlowShopActivity_ViewBinding implements Unbinder {
  private FlowShopActivity target;

  private View view7f0902fe;

  /**
   * Searches the activity's whole window through its decor view.
   */
  @UiThread
  public FlowShopActivity_ViewBinding(FlowShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowShopActivity_ViewBinding(final FlowShopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    target.simoTitleBackIcon = view;
    view7f0902fe = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Here onViewClicked takes no argument, since the back icon is the only clickable view.
        target.onViewClicked();
      }
    });
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.flowShopRecyclerView = Utils.findRequiredViewAsType(source, R.id.flowShopRecyclerView, "field 'flowShopRecyclerView'", RecyclerView.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    // userfulCountry is required as well; a layout without this id fails binding.
    target.userfulCountry = Utils.findRequiredViewAsType(source, R.id.userfulCountry, "field 'userfulCountry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowShopActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simoTitleBackIcon = null;
    target.simoTitleContent = null;
    target.titleLayout = null;
    target.tipIcon = null;
    target.tipContent = null;
    target.tipClose = null;
    target.titleTipsLayout = null;
    target.flowShopRecyclerView = null;
    target.parentView = null;
    target.emptyView = null;
    target.userfulCountry = null;

    // The listener is removed through the held view because the target's field is already null.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
  }
}
