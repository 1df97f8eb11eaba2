/*
 * Looks up the activity's views by id under a root view, stores them in its fields, and attaches a
 * click handler to the back icon that calls onViewClicked. The one-argument constructor takes the
 * window's decor view as root, so it needs the content view already set. unbind clears every bound
 * field and the click listener, then drops the target. Calling it twice throws
 * IllegalStateException.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class DirectFlowSpuActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private DirectFlowSpuActivity target;

  /**
   * Held only so unbind can remove the click listener set on the back icon.
   */
  private View view7f0902fe;

  @UiThread
  public DirectFlowSpuActivity_ViewBinding(DirectFlowSpuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectFlowSpuActivity_ViewBinding(final DirectFlowSpuActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes this throw, with the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    target.simoTitleBackIcon = view;
    view7f0902fe = view;
    // The debouncing wrapper ignores repeat clicks until it re-enables, so quick double taps call
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Typed lookups throw if the view found has a different class than requested.
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.appShopRecyclerView = Utils.findRequiredViewAsType(source, R.id.appShopRecyclerView, "field 'appShopRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectFlowSpuActivity target = this.target;
    // Rejects a second call once the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simoTitleBackIcon = null;
    target.simoTitleContent = null;
    target.titleLayout = null;
    target.tipIcon = null;
    target.tipContent = null;
    target.tipClose = null;
    target.emptyView = null;
    target.titleTipsLayout = null;
    target.appShopRecyclerView = null;

    // The listener closes over the target, so removing it matters as much as nulling the field.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
  }
}
