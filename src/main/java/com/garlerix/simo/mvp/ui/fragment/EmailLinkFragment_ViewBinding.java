/*
 * Binds EmailLinkFragment's annotated fields to views in its layout and forwards clicks on the
 * back icon, rightBtn and btnNext to onViewClicked. Required views are looked up by id and
 * type-checked, failing with a message naming the field. The three clickable views are kept so
 * unbind can remove their listeners after clearing the fragment's fields. unbind may run only
 * once.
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

public class EmailLinkFragment_ViewBinding implements Unbinder {
  private EmailLinkFragment target;

  /**
   * view2131297021 holds simoTitleBackIcon, view2131296920 rightBtn and view2131296384 btnNext;
   * they are kept only for unbind.
   */
  private View view2131297021;

  private View view2131296920;

  private View view2131296384;

  @UiThread
  public EmailLinkFragment_ViewBinding(final EmailLinkFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
    view2131297021 = view;
    // The debounced listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", TextView.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // tipIcon and tipClose need only be a View, so they skip the cast check.
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.tvUnvalidTips = Utils.findRequiredViewAsType(source, R.id.tv_unvalid_tips, "field 'tvUnvalidTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    view2131296384 = view;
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
    EmailLinkFragment target = this.target;
    // target doubles as the bound flag; a second unbind throws here.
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

    // Detaching the listeners drops the views' references back to the fragment.
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
  }
}
