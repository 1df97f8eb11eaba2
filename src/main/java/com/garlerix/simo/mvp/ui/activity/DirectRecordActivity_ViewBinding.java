/*
 * Butter Knife binding for DirectRecordActivity. The constructor finds each @BindView view in the
 * decor view or a given root, casts it to the field's type and assigns it, then hooks the back
 * icon to onViewClicked. unbind reverses this exactly once, clearing the fields and detaching the
 * listener. Because target is cleared first, a second call throws IllegalStateException.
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

public class DirectRecordActivity_ViewBinding implements Unbinder {
  private DirectRecordActivity target;

  private View simoTitleBackIconView;

  @UiThread
  public DirectRecordActivity_ViewBinding(DirectRecordActivity target) {
    // The single-argument form uses the window's decor view as the root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectRecordActivity_ViewBinding(final DirectRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    target.simoTitleBackIcon = view;
    // Kept separately so unbind can remove the listener after the activity's field has been
    // cleared.
    simoTitleBackIconView = view;
    // Debouncing ignores further clicks until a reset posted after the first click runs on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.appShopRecyclerView = Utils.findRequiredViewAsType(source, R.id.appShopRecyclerView, "field 'appShopRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simoTitleBackIcon = null;
    target.simoTitleContent = null;
    target.titleLayout = null;
    target.tipIcon = null;
    target.tipContent = null;
    target.tipClose = null;
    target.titleTipsLayout = null;
    target.appShopRecyclerView = null;
    target.emptyView = null;

    // The listener is removed from the view itself, which breaks its reference back to the
    // activity.
    simoTitleBackIconView.setOnClickListener(null);
    simoTitleBackIconView = null;
  }
}
