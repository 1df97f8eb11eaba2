/*
 * Connects EmailModifyFragment's annotated fields to views in its inflated layout and sends clicks
 * on the back icon, right button and next button to onViewClicked. The constructor looks up every
 * listed id in source and fails if one is missing or has the wrong type, using the quoted text to
 * describe the field. The three clickable views are kept in private fields so that unbind can
 * remove their listeners. unbind clears everything and may run only once.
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

public class EmailModifyFragment_ViewBinding implements Unbinder {
  private EmailModifyFragment target;

  /**
   * Back icon, kept so unbind can remove its listener.
   */
  private View view7f0902fd;

  /**
   * Next button, kept so unbind can remove its listener.
   */
  private View view7f090080;

  /**
   * Right button, kept so unbind can remove its listener.
   */
  private View view7f090298;

  @UiThread
  public EmailModifyFragment_ViewBinding(final EmailModifyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    // castView checks that the found view has the expected class before it is assigned.
    target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
    view7f0902fd = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so one tap cannot call onViewClicked twice.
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
    // tipIcon and tipClose are plain View fields, so no cast is needed.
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
    EmailModifyFragment target = this.target;
    // A second unbind throws here, because target is nulled on the first call.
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

    // Removing each listener drops the anonymous listener's reference to the fragment along with
    // the view reference.
    view7f0902fd.setOnClickListener(null);
    view7f0902fd = null;
    view7f090298.setOnClickListener(null);
    view7f090298 = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
