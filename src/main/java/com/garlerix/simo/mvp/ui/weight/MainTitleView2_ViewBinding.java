/*
 * Binds MainTitleView2's annotated fields: the constructor finds each view in source by id and
 * assigns it to the target's field, and unbind clears those fields again. No click listeners are
 * attached, so unbind only has to null the fields.
 */
package com.garlerix.simo.mvp.ui.weight;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainTitleView2_ViewBinding implements Unbinder {
  private MainTitleView2 target;

  @UiThread
  public MainTitleView2_ViewBinding(MainTitleView2 target) {
    // Uses the view itself as the search root for all lookups.
    this(target, target);
  }

  @UiThread
  public MainTitleView2_ViewBinding(MainTitleView2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
    // name appears in that error message.
    target.titleProgress = Utils.findRequiredViewAsType(source, R.id.title_progress, "field 'titleProgress'", ProgressBar.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.virtualTitleContent = Utils.findRequiredViewAsType(source, R.id.virtualTitleContent, "field 'virtualTitleContent'", TextView.class);
    target.signalView = Utils.findRequiredViewAsType(source, R.id.SignalView, "field 'signalView'", SignalView.class);
    // Bound as a plain View, so no cast is checked.
    target.statusIcon = Utils.findRequiredView(source, R.id.statusIcon, "field 'statusIcon'");
    target.btnConnect = Utils.findRequiredViewAsType(source, R.id.btnConnect, "field 'btnConnect'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTitleView2 target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleProgress = null;
    target.profileImage = null;
    target.title = null;
    target.titleContent = null;
    target.virtualTitleContent = null;
    target.signalView = null;
    target.statusIcon = null;
    target.btnConnect = null;
    target.rootView = null;
  }
}
