/*
 * Connects MobileNumLinkFragment's fields to views in its inflated layout and routes clicks on the
 * back icon, the phone code text and the next button to onViewClicked. Every lookup happens in the
 * constructor, so a missing id or a mismatched class fails immediately. unbind undoes all fields
 * and listeners, and only once.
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

public class MobileNumLinkFragment_ViewBinding implements Unbinder {
  private MobileNumLinkFragment target;

  /**
   * Held so unbind can remove the back icon's listener; view7f0903c1 and view7f090081 do the same
   * for tv_phone_code and btn_next.
   */
  private View view7f0902fe;

  private View view7f0903c1;

  private View view7f090081;

  @UiThread
  public MobileNumLinkFragment_ViewBinding(final MobileNumLinkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this description string names the field
    // and the method in its message.
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
    view7f0902fe = view;
    // Debouncing ignores a click that arrives before the previous one's re-enable step has run on
    // the main thread.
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
    // tv_phone_code is both a field and a click target, since tapping it opens the country picker
    // through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode' and method 'onViewClicked'");
    target.tvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    view7f0903c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed lookups fail if the layout's view is not the EditText or TextView declared here.
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvUnvalidTips = Utils.findRequiredViewAsType(source, R.id.tv_unvalid_tips, "field 'tvUnvalidTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    view7f090081 = view;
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
    MobileNumLinkFragment target = this.target;
    // Throws on a second call, so each binding must be unbound exactly once.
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
    target.tvPhoneCode = null;
    target.editEmail = null;
    target.viewLine = null;
    target.tvUnvalidTips = null;
    target.btnNext = null;

    // The anonymous listeners hold target, so detaching them lets the fragment be released after
    // unbinding.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
  }
}
