/*
 * Butter Knife binding that finds welcomeView by id in the root, checks that it is a
 * WelcomePageView and assigns it to the activity. unbind clears the field once and throws on a
 * second call.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.weight.WelcomePageView;

public class ExploreActivityActivity_ViewBinding implements Unbinder {
  private ExploreActivityActivity target;

  @UiThread
  public ExploreActivityActivity_ViewBinding(ExploreActivityActivity target) {
    // The root defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExploreActivityActivity_ViewBinding(ExploreActivityActivity target, View source) {
    this.target = target;

    target.welcomeView = Utils.findRequiredViewAsType(source, R.id.welcomeView, "field 'welcomeView'", WelcomePageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeView = null;
  }
}
