/*
 * Binds the FlowRecordActivity layout's views to the activity's fields and routes clicks on three
 * of them to onViewClicked(View). The constructor looks up each id under a root view, which is the
 * window's decor view by default, and fails at once if a view is missing or has the wrong type. It
 * keeps the three clickable views so unbind can detach their listeners. unbind runs once: it nulls
 * every bound field and listener, and a second call throws.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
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
import com.garlerix.simo.mvp.ui.weight.cardview.MyCardView;

public class FlowRecordActivity_ViewBinding implements Unbinder {
  private FlowRecordActivity target;

  private View view7f0902fe;

  private View view7f090324;

  private View view7f090299;

  /**
   * Convenience constructor that searches the activity's whole window, through its decor view, for
   * the bound ids.
   */
  @UiThread
  public FlowRecordActivity_ViewBinding(FlowRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowRecordActivity_ViewBinding(final FlowRecordActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, so a missing view shows which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    target.simoTitleBackIcon = view;
    view7f0902fe = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, so a
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so a single onViewClicked serves the back icon, the
        // submit button and the right button and must tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", LinearLayout.class);
    // Views bound with findRequiredView keep the plain View type. The others are cast to the
    // declared widget class, so a view of the wrong type fails here at bind time.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.titleNextContent = Utils.findRequiredViewAsType(source, R.id.titleNextContent, "field 'titleNextContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    // castView checks the view already found against Button, so one id lookup serves both the
    // field and the click listener.
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.titleHead = Utils.findRequiredViewAsType(source, R.id.titleHead, "field 'titleHead'", MyCardView.class);
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", TextView.class);
    view7f090299 = view;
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
    FlowRecordActivity target = this.target;
    // Guards against a second unbind. target is cleared before the fields, so a repeated call
    // fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simoTitleBackIcon = null;
    target.simoTitleContent = null;
    target.titleLayout = null;
    target.parentView = null;
    target.emptyView = null;
    target.tipIcon = null;
    target.tipContent = null;
    target.tipClose = null;
    target.titleTipsLayout = null;
    target.title = null;
    target.titleContent = null;
    target.titleNextContent = null;
    target.submitBtn = null;
    target.recyclerview = null;
    target.titleHead = null;
    target.rightBtn = null;

    // Listeners are removed through the held views rather than the target fields, because those
    // fields were already nulled above.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f090324.setOnClickListener(null);
    view7f090324 = null;
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
  }
}
