/*
 * Wires LoginMainFragment to its inflated layout. The constructor looks up thirteen views in
 * source by id and assigns them to the fragment's fields. It attaches a debouncing click listener
 * to five of them, each forwarding the click to target.onViewClicked. Each clicked view is also
 * kept in a field here so that unbind can detach its listener later. unbind reverses all of this
 * and may run only once per binding, and the @UiThread constructor touches views, so it belongs on
 * the main thread.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class LoginMainFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private LoginMainFragment target;

  /**
   * Kept only so unbind can remove the listener set on the back icon; the other four ...ClickView
   * fields serve the same purpose for their own views.
   */
  private View titleBackIconClickView;

  private View logEmailClickView;

  private View logPhoneClickView;

  private View signUpClickView;

  private View loginLocalClickView;

  @UiThread
  public LoginMainFragment_ViewBinding(final LoginMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string is
    // what the error message names. The same lookup result is cast into the field and also given a
    // click listener, so one view serves both roles.
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
    titleBackIconClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread. It passes the clicked view as v, which lets the single onViewClicked handler branch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are fetched and type-checked in one call; a view of the wrong
    // class throws here rather than failing later at a cast.
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.rightBtn, "field 'rightBtn'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.log_email, "field 'logEmail' and method 'onViewClicked'");
    target.logEmail = Utils.castView(view, R.id.log_email, "field 'logEmail'", TextView.class);
    logEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_phone, "field 'logPhone' and method 'onViewClicked'");
    target.logPhone = Utils.castView(view, R.id.log_phone, "field 'logPhone'", TextView.class);
    logPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up, "field 'signUp' and method 'onViewClicked'");
    target.signUp = Utils.castView(view, R.id.sign_up, "field 'signUp'", TextView.class);
    signUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_local, "field 'tvLoginLocal' and method 'onViewClicked'");
    target.tvLoginLocal = Utils.castView(view, R.id.tv_login_local, "field 'tvLoginLocal'", TextView.class);
    loginLocalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind fail fast with
    // IllegalStateException before any field is touched again.
    LoginMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the view tree be collected while the fragment
    // object lives on; code that reads these fields afterwards sees null.
    target.simoTitleBackIcon = null;
    target.simoTitleContent = null;
    target.rightBtn = null;
    target.titleLayout = null;
    target.tipIcon = null;
    target.tipContent = null;
    target.tipClose = null;
    target.titleTipsLayout = null;
    target.title = null;
    target.logEmail = null;
    target.logPhone = null;
    target.signUp = null;
    target.tvLoginLocal = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the fragment and would keep it reachable from views that are still alive.
    titleBackIconClickView.setOnClickListener(null);
    titleBackIconClickView = null;
    logEmailClickView.setOnClickListener(null);
    logEmailClickView = null;
    logPhoneClickView.setOnClickListener(null);
    logPhoneClickView = null;
    signUpClickView.setOnClickListener(null);
    signUpClickView = null;
    loginLocalClickView.setOnClickListener(null);
    loginLocalClickView = null;
  }
}
