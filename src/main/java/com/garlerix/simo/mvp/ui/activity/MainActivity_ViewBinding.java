/*
 * Finds MainActivity's views by id under a source view and stores them in the activity's fields,
 * sends debounced clicks on the title tips layout to onViewClicked, and undoes all of this in
 * unbind. The constructor keeps the target and the clicked view so that unbind can clear the
 * fields and detach the listener.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.weight.BottomBar;
import com.garlerix.simo.mvp.ui.weight.MainTitleView2;
import com.garlerix.simo.mvp.ui.weight.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so that unbind can remove the click listener from this view after the activity's field
   * has been cleared.
   */
  private View titleTipsLayoutView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing, so a layout without one of these views fails
    // here at bind time.
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    View view;
    // Looked up as a plain View so that the same reference can be cast for the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.titleTipsLayout, "field 'titleTipsLayout' and method 'onViewClicked'");
    target.titleTipsLayout = Utils.castView(view, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    titleTipsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
    target.fingerView = Utils.findRequiredView(source, R.id.fingerView, "field 'fingerView'");
    target.mainTitleView = Utils.findRequiredViewAsType(source, R.id.mainTitleView, "field 'mainTitleView'", MainTitleView2.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipIcon = null;
    target.tipContent = null;
    target.tipClose = null;
    target.titleTipsLayout = null;
    target.mBottomBar = null;
    target.fingerView = null;
    target.mainTitleView = null;
    target.rootView = null;
    target.viewPager = null;

    // Detaching the listener stops the view from holding a reference back to the activity.
    titleTipsLayoutView.setOnClickListener(null);
    titleTipsLayoutView = null;
  }
}
