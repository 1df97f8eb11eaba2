/*
 * Finds the five views of a HomeFragment.IMC_IncludedLayout holder under a root view and stores
 * them in the holder: the title, the main and secondary texts, the submit button and the
 * added-assets text. Unbind nulls them all again. Every lookup is required, so a root that lacks
 * any of these ids fails while the binding is built instead of leaving a null field. HomeFragment
 * binds it to both the balance card and the flow card.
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

public class HomeFragment$IMC_IncludedLayout_ViewBinding implements Unbinder {
  private HomeFragment.IMC_IncludedLayout target;

  @UiThread
  public HomeFragment$IMC_IncludedLayout_ViewBinding(HomeFragment.IMC_IncludedLayout target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.titleNextContent = Utils.findRequiredViewAsType(source, R.id.titleNextContent, "field 'titleNextContent'", TextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitButton'", Button.class);
    target.addAssets = Utils.findRequiredViewAsType(source, R.id.addAssets, "field 'addAssets'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.IMC_IncludedLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titleContent = null;
    target.titleNextContent = null;
    target.submitButton = null;
    target.addAssets = null;
  }
}
