/*
 * Looks up each view of the sku screen's layout by resource id, stores it in the activity's
 * fields, and clears those fields again on unbind. The one-argument constructor searches the
 * window's decor view; the two-argument form searches any root view given to it. Every lookup is
 * required, so a missing id or a view of the wrong class makes the constructor throw, with the
 * quoted field name in the message. unbind may run only once per binding, because a second call
 * throws.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class AppSkuActivity_ViewBinding implements Unbinder {
  private AppSkuActivity target;

  @UiThread
  public AppSkuActivity_ViewBinding(AppSkuActivity target) {
    // The decor view is the window's top-level view, so ids anywhere in the content layout are
    // found. The layout must already be set on the window, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppSkuActivity_ViewBinding(AppSkuActivity target, View source) {
    // The target is kept so that unbind clears the same object's fields. A non-null target also
    // marks the bindings as still live.
    this.target = target;

    // Fields typed as a plain View (back icon, tip icon, tip close, empty view) use
    // findRequiredView, which checks that the view exists but casts nothing. The others also check
    // the view's class.
    target.simoTitleBackIcon = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'");
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.appName, "field 'appName'", TextView.class);
    target.appShopRecyclerView = Utils.findRequiredViewAsType(source, R.id.appShopRecyclerView, "field 'appShopRecyclerView'", RecyclerView.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.tvCoverage = Utils.findRequiredViewAsType(source, R.id.tv_coverage, "field 'tvCoverage'", TextView.class);
    target.tvValidTill = Utils.findRequiredViewAsType(source, R.id.tv_valid_till, "field 'tvValidTill'", TextView.class);
    target.unlimitMark = Utils.findRequiredViewAsType(source, R.id.unlimit_mark, "field 'unlimitMark'", TextView.class);
    target.tvCoverageTitle = Utils.findRequiredViewAsType(source, R.id.tv_coverage_title, "field 'tvCoverageTitle'", TextView.class);
    target.tvValidTillTitle = Utils.findRequiredViewAsType(source, R.id.tv_valid_till_title, "field 'tvValidTillTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and then cleared before any field is touched, so a repeated unbind
    // reaches the null check and throws rather than running twice.
    AppSkuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be collected even while the activity object
    // itself is still referenced.
    target.simoTitleBackIcon = null;
    target.simoTitleContent = null;
    target.titleLayout = null;
    target.tipIcon = null;
    target.tipContent = null;
    target.tipClose = null;
    target.titleTipsLayout = null;
    target.icon = null;
    target.appName = null;
    target.appShopRecyclerView = null;
    target.parentView = null;
    target.emptyView = null;
    target.tvCoverage = null;
    target.tvValidTill = null;
    target.unlimitMark = null;
    target.tvCoverageTitle = null;
    target.tvValidTillTitle = null;
  }
}
