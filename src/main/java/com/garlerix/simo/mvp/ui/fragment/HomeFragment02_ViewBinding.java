/*
 * Binds three views of a HomeFragment02 layout into the fragment's fields and clears them again.
 * The constructor looks each id up under the given root view, and Butter Knife's findRequired
 * calls throw if an id is absent or has the wrong type. unbind must run at most once per binding.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garlerix.simo.R;

public class HomeFragment02_ViewBinding implements Unbinder {
  private HomeFragment02 target;

  @UiThread
  public HomeFragment02_ViewBinding(HomeFragment02 target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Kept as a plain View, so no type check is made for the empty view.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment02 target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
