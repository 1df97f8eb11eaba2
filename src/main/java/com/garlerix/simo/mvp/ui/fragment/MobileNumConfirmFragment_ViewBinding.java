/*
 * Connects MobileNumConfirmFragment's fields to views in an inflated layout and routes clicks on
 * the back icon, the resend text and the submit button to its onViewClicked. The constructor does
 * every lookup at once, so a missing id or a view of the wrong class fails there. unbind later
 * clears every field and the three listeners in one pass, and may run only once per binding.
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

public class MobileNumConfirmFragment_ViewBinding implements Unbinder {
  private MobileNumConfirmFragment target;

  /**
   * Kept only so unbind can detach the back icon's listener; view7f0903c8 and view7f090086 play
   * the same part for tv_send and btn_submit.
   */
  private View view7f0902fe;

  private View view7f0903c8;

  private View view7f090086;

  @UiThread
  public MobileNumConfirmFragment_ViewBinding(final MobileNumConfirmFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent, this description becomes part of the exception message, naming both the
    // field and the click method that needed the view.
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
    view7f0902fe = view;
    // Debouncing ignores a click that arrives before the previous one's re-enable step has run on
    // the main thread, so a quick double tap on back reaches onViewClicked once.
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
    target.tvSendedTips = Utils.findRequiredViewAsType(source, R.id.tv_sended_tips, "field 'tvSendedTips'", TextView.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'editView'", EditText.class);
    // The id is tv_send while the field is tvResend; both the field and the click handler hang off
    // this one view.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvResend' and method 'onViewClicked'");
    target.tvResend = Utils.castView(view, R.id.tv_send, "field 'tvResend'", TextView.class);
    view7f0903c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvUnvalidTips = Utils.findRequiredViewAsType(source, R.id.tv_unvalid_tips, "field 'tvUnvalidTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileNumConfirmFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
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
    target.tvSendedTips = null;
    target.editView = null;
    target.tvResend = null;
    target.viewLine = null;
    target.tvUnvalidTips = null;
    target.btnSubmit = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the fragment
    // reachable after unbinding.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f0903c8.setOnClickListener(null);
    view7f0903c8 = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
  }
}
