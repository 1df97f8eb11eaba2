/*
 * Binds FlowHistoryActivity's annotated view fields to views found by id and wires the back icon's
 * click to onViewClicked. The constructor looks up every id in a source view and fails at once if
 * a view is absent or of the wrong type. unbind clears all of those fields and the click listener,
 * and it may run only once per binding.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garlerix.simo.R;

public class FlowHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private FlowHistoryActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the target's field has already
   * been cleared.
   */
  private View simoTitleBackIconView;

  @UiThread
  public FlowHistoryActivity_ViewBinding(FlowHistoryActivity target) {
    // With no explicit source, the window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowHistoryActivity_ViewBinding(final FlowHistoryActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not found, the description string goes into the exception text.
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
    simoTitleBackIconView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one it has just handled,
    // so a quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each required lookup throws if the id is absent from the layout, and the typed form also
    // throws if the view is not of the given class.
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.rightBtn, "field 'rightBtn'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.emptyImage, "field 'emptyImage'", ImageView.class);
    target.emptyDesc = Utils.findRequiredViewAsType(source, R.id.emptyDesc, "field 'emptyDesc'", TextView.class);
    target.emptyBtnCheck = Utils.findRequiredViewAsType(source, R.id.emptyBtnCheck, "field 'emptyBtnCheck'", Button.class);
    target.emptyContentLayout = Utils.findRequiredViewAsType(source, R.id.emptyContentLayout, "field 'emptyContentLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowHistoryActivity target = this.target;
    // A second unbind fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simoTitleBackIcon = null;
    target.simoTitleContent = null;
    target.rightBtn = null;
    target.titleLayout = null;
    target.tipIcon = null;
    target.tipContent = null;
    target.tipClose = null;
    target.titleTipsLayout = null;
    target.recyclerview = null;
    target.emptyView = null;
    target.emptyImage = null;
    target.emptyDesc = null;
    target.emptyBtnCheck = null;
    target.emptyContentLayout = null;
    target.refreshLayout = null;

    // Detaching the listener stops the view from calling back into a released activity.
    simoTitleBackIconView.setOnClickListener(null);
    simoTitleBackIconView = null;
  }
}
