/*
 * Binds LoginEmailFragment's eighteen view fields to views in its inflated layout and routes
 * clicks on four of them to onViewClicked. Each required lookup throws if an id is missing or a
 * view has the wrong type, so the layout must match every field. The four clicked views are also
 * kept in fields of this class, so unbind can remove their listeners after the fragment's own
 * fields are cleared.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class LoginEmailFragment_ViewBinding implements Unbinder {
  private LoginEmailFragment target;

  /**
   * Each of these four fields holds one clicked view: in order, the back icon, the eye,
   * forgot-password and log-in. This lets unbind detach each listener even though target's fields
   * are nulled first.
   */
  private View view7f0902fe;

  private View view7f090146;

  private View view7f090166;

  private View view7f0901fb;

  @UiThread
  public LoginEmailFragment_ViewBinding(final LoginEmailFragment target, View source) {
    this.target = target;

    // One local is reused for each of the four views that needs both a field and a click listener.
    // The view is found as a plain View, cast for the field, stored for unbind and then given a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
    view7f0902fe = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so a quick double tap reaches onViewClicked once. The clicked view is passed on, and
    // its id selects the case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.rightBtn, "field 'rightBtn'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.emailTip = Utils.findRequiredViewAsType(source, R.id.email_tip, "field 'emailTip'", TextView.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    // eyeView is declared as a plain View, so it is assigned without the cast the other clicked
    // views get.
    view = Utils.findRequiredView(source, R.id.eyeView, "field 'eyeView' and method 'onViewClicked'");
    target.eyeView = view;
    view7f090146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pswTip = Utils.findRequiredViewAsType(source, R.id.psw_tip, "field 'pswTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forget_psw, "field 'forgetPsw' and method 'onViewClicked'");
    target.forgetPsw = Utils.castView(view, R.id.forget_psw, "field 'forgetPsw'", TextView.class);
    view7f090166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_in, "field 'logIn' and method 'onViewClicked'");
    target.logIn = Utils.castView(view, R.id.log_in, "field 'logIn'", TextView.class);
    view7f0901fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewEmailAccountLine = Utils.findRequiredView(source, R.id.view_email_account_line, "field 'viewEmailAccountLine'");
    target.viewPswLine = Utils.findRequiredView(source, R.id.view_psw_line, "field 'viewPswLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginEmailFragment target = this.target;
    // Guards against a second unbind. target is nulled before the fields, so a repeat call throws
    // instead of touching a fragment that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simoTitleBackIcon = null;
    target.simoTitleContent = null;
    target.rightBtn = null;
    target.titleLayout = null;
    target.tipIcon = null;
    target.tipContent = null;
    target.tipClose = null;
    target.titleTipsLayout = null;
    target.title = null;
    target.etEmail = null;
    target.emailTip = null;
    target.etPsw = null;
    target.eyeView = null;
    target.pswTip = null;
    target.forgetPsw = null;
    target.logIn = null;
    target.viewEmailAccountLine = null;
    target.viewPswLine = null;

    // Listeners are removed through the stored views rather than through target, because target's
    // fields were nulled just above. The stored references are then dropped as well.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f090146.setOnClickListener(null);
    view7f090146 = null;
    view7f090166.setOnClickListener(null);
    view7f090166 = null;
    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
  }
}
