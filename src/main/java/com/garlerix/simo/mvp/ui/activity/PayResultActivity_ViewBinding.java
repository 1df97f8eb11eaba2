/*
 * Connects PayResultActivity's view fields to the views in its layout, and clears them again. The
 * two-argument constructor looks up each id under the given root. For fields narrower than View it
 * also checks the view's type, and a missing view raises an error naming the field. The
 * one-argument form uses the window's decor view as that root. unbind nulls every bound field and
 * can succeed only once per binding.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null in unbind, which is how a second unbind is detected.
   */
  private PayResultActivity target;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content are found,
    // provided the layout has already been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    this.target = target;

    // Plain View fields use findRequiredView; the rest use findRequiredViewAsType, which casts to
    // the given class, and the quoted text names the field in any error.
    target.simoTitleBackIcon = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'");
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.stateIcon = Utils.findRequiredView(source, R.id.stateIcon, "field 'stateIcon'");
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.checkToPay = Utils.findRequiredViewAsType(source, R.id.check_to_pay, "field 'checkToPay'", Button.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", LinearLayout.class);
    target.waitingLayout = Utils.findRequiredViewAsType(source, R.id.waitingLayout, "field 'waitingLayout'", LinearLayout.class);
    target.progressBarImage = Utils.findRequiredViewAsType(source, R.id.progress_bar_image, "field 'progressBarImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // A second call throws instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference stops the activity from holding views after unbinding; any use of
    // these fields afterwards sees null.
    target.simoTitleBackIcon = null;
    target.simoTitleContent = null;
    target.titleLayout = null;
    target.tipIcon = null;
    target.tipContent = null;
    target.tipClose = null;
    target.titleTipsLayout = null;
    target.stateIcon = null;
    target.balance = null;
    target.checkToPay = null;
    target.stateLayout = null;
    target.waitingLayout = null;
    target.progressBarImage = null;
  }
}
