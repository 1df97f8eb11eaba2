/*
 * Connects LoginPhoneFragment to its inflated layout. The constructor finds twenty-one views in
 * source by id and stores them in the fragment's @BindView fields. It hooks a debouncing click
 * listener to the six views named in the fragment's @OnClick list, each forwarding to
 * target.onViewClicked. Those six views are kept in fields here so that unbind can later strip
 * their listeners, and the target reference doubles as the bound flag. The constructor must run on
 * the UI thread, and unbind is allowed once.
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

public class LoginPhoneFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private LoginPhoneFragment target;

  private View titleBackIconClickView;

  /**
   * Each ...ClickView field holds a clicked view only for unbind to detach its listener. mccCode
   * and its arrow have separate entries even though both lead to the same picker branch.
   */
  private View mccCodeClickView;

  private View mccCodeArrowClickView;

  private View forgetPswClickView;

  private View tvLoginClickView;

  private View eyeClickView;

  @UiThread
  public LoginPhoneFragment_ViewBinding(final LoginPhoneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing and names the description in the error.
    // castView then checks that the view is a LinearLayout before it is stored.
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
    titleBackIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    // mccCode is both a field, whose text is the dialing code sent with each request, and a click
    // target.
    view = Utils.findRequiredView(source, R.id.mccCode, "field 'mccCode' and method 'onViewClicked'");
    target.mccCode = Utils.castView(view, R.id.mccCode, "field 'mccCode'", TextView.class);
    mccCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mccCodeArrow, "field 'mccCodeArrow' and method 'onViewClicked'");
    // mccCodeArrow is declared as a plain View in the fragment, so no cast is needed; eyeView
    // below is handled the same way.
    target.mccCodeArrow = view;
    mccCodeArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lineMask = Utils.findRequiredView(source, R.id.lineMask, "field 'lineMask'");
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // The mobileTip field is bound to R.id.email_tip; field name and id differ, so renaming either
    // side must keep this pairing.
    target.mobileTip = Utils.findRequiredViewAsType(source, R.id.email_tip, "field 'mobileTip'", TextView.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.pswTip = Utils.findRequiredViewAsType(source, R.id.psw_tip, "field 'pswTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forget_psw, "field 'forgetPsw' and method 'onViewClicked'");
    target.forgetPsw = Utils.castView(view, R.id.forget_psw, "field 'forgetPsw'", TextView.class);
    forgetPswClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyeView, "field 'eyeView' and method 'onViewClicked'");
    target.eyeView = view;
    eyeClickView = view;
    // As with the other listeners, clicks arriving before the listener re-enables itself on the
    // main thread are dropped and never reach the eye toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two divider lines are plain Views; the fragment's setListener passes them to its focus
    // and password listeners.
    target.viewFirstLine = Utils.findRequiredView(source, R.id.view_first_line, "field 'viewFirstLine'");
    target.viewSecondLine = Utils.findRequiredView(source, R.id.view_second_line, "field 'viewSecondLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Capturing and nulling target first makes a repeated unbind throw IllegalStateException
    // before it touches anything.
    LoginPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-one fields are nulled, so fragment code running afterwards, such as onDestroy,
    // must null-check views like etPsw.
    target.simoTitleBackIcon = null;
    target.simoTitleContent = null;
    target.rightBtn = null;
    target.titleLayout = null;
    target.tipIcon = null;
    target.tipContent = null;
    target.tipClose = null;
    target.titleTipsLayout = null;
    target.title = null;
    target.mccCode = null;
    target.mccCodeArrow = null;
    target.lineMask = null;
    target.etMobile = null;
    target.mobileTip = null;
    target.etPsw = null;
    target.pswTip = null;
    target.forgetPsw = null;
    target.tvLogin = null;
    target.eyeView = null;
    target.viewFirstLine = null;
    target.viewSecondLine = null;

    // Listeners are removed before their references are dropped, since each anonymous listener
    // captures the fragment.
    titleBackIconClickView.setOnClickListener(null);
    titleBackIconClickView = null;
    mccCodeClickView.setOnClickListener(null);
    mccCodeClickView = null;
    mccCodeArrowClickView.setOnClickListener(null);
    mccCodeArrowClickView = null;
    forgetPswClickView.setOnClickListener(null);
    forgetPswClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    eyeClickView.setOnClickListener(null);
    eyeClickView = null;
  }
}
