/*
 * Binds SplashActivity's three view fields from a view tree, by default the window's decor view,
 * and clears them again on unbind, which may be called only once.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.weight.WelcomePageView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the whole window as the lookup root, so the three ids must be in the activity's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another type; the quoted field name
    // goes into that error message.
    target.welcomePage = Utils.findRequiredViewAsType(source, R.id.welcome_page, "field 'welcomePage'", WelcomePageView.class);
    target.splashLayout = Utils.findRequiredViewAsType(source, R.id.splash_layout, "field 'splashLayout'", LinearLayout.class);
    target.tvMessenger = Utils.findRequiredViewAsType(source, R.id.tvMessenger, "field 'tvMessenger'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomePage = null;
    target.splashLayout = null;
    target.tvMessenger = null;
  }
}
