/*
 * Binds the views of a UserActivity's layout into its fields and wires their clicks, and can undo
 * both. The constructor looks up each required view under the given root, casts it and stores it
 * on the target. For the three clickable views it also keeps the view in a private field, so
 * unbind can detach that view's listener later. unbind clears the target's fields and listeners
 * together and may run only once.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  private View view2131296697;

  private View view2131296922;

  private View view2131296925;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.goto_splash, "field 'gotoSplash' and method 'onViewClicked'");
    target.gotoSplash = Utils.castView(view, R.id.goto_splash, "field 'gotoSplash'", Button.class);
    view2131296697 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // gotoSplash calls the no-argument handler, while both toolbar views pass the clicked view
        // so one handler can tell them apart.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle' and method 'onViewClicked'");
    target.toolbarTitle = Utils.castView(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound without listeners, so unbind has nothing to detach for them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserActivity target = this.target;
    // A second unbind fails here instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gotoSplash = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Removing each listener drops its reference to the target, so the views no longer keep the
    // activity reachable.
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
  }
}
