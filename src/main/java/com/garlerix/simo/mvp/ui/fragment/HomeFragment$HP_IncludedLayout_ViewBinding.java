/*
 * Binds the title TextView and ScrollRecyclerView of a HomeFragment.HP_IncludedLayout holder to
 * the views found under a given root, and clears them again in unbind.
 * HomeFragment.initIncludeView reaches this class through ButterKnife.bind for each of its three
 * list sections.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.weight.ScrollRecyclerView;

public class HomeFragment$HP_IncludedLayout_ViewBinding implements Unbinder {
  private HomeFragment.HP_IncludedLayout target;

  @UiThread
  public HomeFragment$HP_IncludedLayout_ViewBinding(HomeFragment.HP_IncludedLayout target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ScrollRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.HP_IncludedLayout target = this.target;
    // Unbind works once: the first call nulls target, so a second call throws here and touches no
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
  }
}
