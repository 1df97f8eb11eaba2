/*
 * Binds HomeGuideFragment's four view fields by looking up their ids in the source view, and
 * clears them again on unbind. Each required lookup throws if the id is missing or the view has
 * the wrong type, so the inflated layout must contain all four with matching types.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

import pl.droidsonroids.gif.GifImageView;

public class HomeGuideFragment_ViewBinding implements Unbinder {
  private HomeGuideFragment target;

  @UiThread
  public HomeGuideFragment_ViewBinding(HomeGuideFragment target, View source) {
    this.target = target;

    target.upgradeLayout = Utils.findRequiredViewAsType(source, R.id.upgradeLayout, "field 'upgradeLayout'", RelativeLayout.class);
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'gifImageView'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGuideFragment target = this.target;
    // Unbind can run only once. target is nulled before the fields are cleared, so a second call
    // throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upgradeLayout = null;
    target.titleTipsLayout = null;
    target.emptyView = null;
    target.gifImageView = null;
  }
}
