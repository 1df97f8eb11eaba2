/*
 * Binds EmailVerifyFragment's annotated fields to views in the inflated layout and routes clicks
 * on the back icon, right button and next button to onViewClicked. Each id must exist in source
 * with a compatible type, or the lookup fails with the quoted field description. The three
 * clickable views are stored so that unbind can remove their listeners, and unbind works only once
 * per binding.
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

public class EmailVerifyFragment_ViewBinding implements Unbinder {
  private EmailVerifyFragment target;

  /**
   * Back icon, kept so its listener can be removed.
   */
  private View view7f0902fd;

  /**
   * Next button, kept so its listener can be removed.
   */
  private View view7f090080;

  /**
   * Right button, kept so its listener can be removed.
   */
  private View view7f090298;

  @UiThread
  public EmailVerifyFragment_ViewBinding(final EmailVerifyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    // castView confirms the type before the view is stored in the fragment field.
    target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
    view7f0902fd = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so onViewClicked runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", TextView.class);
    view7f090298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // tipIcon and tipClose are untyped View fields and need no cast.
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.tvUnvalidTips = Utils.findRequiredViewAsType(source, R.id.tv_unvalid_tips, "field 'tvUnvalidTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    view7f090080 = view;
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
    EmailVerifyFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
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
    target.editEmail = null;
    target.tvUnvalidTips = null;
    target.btnNext = null;

    // Removing each listener drops the listener's reference to the fragment along with the view
    // reference.
    view7f0902fd.setOnClickListener(null);
    view7f0902fd = null;
    view7f090298.setOnClickListener(null);
    view7f090298 = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
