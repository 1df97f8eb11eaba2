/*
 * Fills a HomeFragment.IRPA_IncludedLayout holder with the title, secondary text and submit button
 * found under the given root, and clears them on unbind. HomeFragment binds it once, to the
 * recommended pay-app card, in initIncludeView. Unbind clears target first, so a second call
 * throws instead of writing to stale views.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class HomeFragment$IRPA_IncludedLayout_ViewBinding implements Unbinder {
  private HomeFragment.IRPA_IncludedLayout target;

  @UiThread
  public HomeFragment$IRPA_IncludedLayout_ViewBinding(HomeFragment.IRPA_IncludedLayout target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleNextContent = Utils.findRequiredViewAsType(source, R.id.titleNextContent, "field 'titleNextContent'", TextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.IRPA_IncludedLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titleNextContent = null;
    target.submitButton = null;
  }
}
