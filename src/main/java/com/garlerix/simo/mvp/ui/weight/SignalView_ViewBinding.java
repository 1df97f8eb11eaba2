/*
 * ButterKnife binding for SignalView: the constructor looks up its three views by id and stores
 * them in its package-visible fields, and unbind clears them again.
 */
package com.garlerix.simo.mvp.ui.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class SignalView_ViewBinding implements Unbinder {
  private SignalView target;

  @UiThread
  public SignalView_ViewBinding(SignalView target) {
    // The view itself is the lookup root, matching SignalView inflating its layout into itself.
    this(target, target);
  }

  @UiThread
  public SignalView_ViewBinding(SignalView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another type, naming the field in
    // the message.
    target.signBig = Utils.findRequiredViewAsType(source, R.id.signBig, "field 'signBig'", MyTextView.class);
    target.signSmall = Utils.findRequiredViewAsType(source, R.id.signSmall, "field 'signSmall'", TextView.class);
    target.signImg = Utils.findRequiredViewAsType(source, R.id.sign_img, "field 'signImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignalView target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signBig = null;
    target.signSmall = null;
    target.signImg = null;
  }
}
