/*
 * Connects EmailConfirmFragment's annotated fields to views in its inflated layout and routes
 * clicks on the back icon, rightBtn, btnSubmit and tvNoReceive to its onViewClicked. The
 * constructor looks up each view by id and fails with a message naming the field when a required
 * view is absent or of the wrong type. It keeps the four clickable views so unbind can later
 * detach their listeners. unbind clears the target's fields and those listeners, and it may run
 * only once.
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

public class EmailConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind nulls it and uses that as the marker that bindings are no longer
   * live.
   */
  private EmailConfirmFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners: view2131297021 holds
   * simoTitleBackIcon, view2131296920 rightBtn, view2131296389 btnSubmit and view2131297211
   * tvNoReceive.
   */
  private View view2131297021;

  private View view2131296920;

  private View view2131296389;

  private View view2131297211;

  @UiThread
  public EmailConfirmFragment_ViewBinding(final EmailConfirmFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing; castView then
    // checks the view against LinearLayout.
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
    view2131297021 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to onViewClicked.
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
    // tipIcon and tipClose are bound as plain View, so no type check applies to them.
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.tvSendedTips = Utils.findRequiredViewAsType(source, R.id.tv_sended_tips, "field 'tvSendedTips'", TextView.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.tvUnvalidTips = Utils.findRequiredViewAsType(source, R.id.tv_unvalid_tips, "field 'tvUnvalidTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_receive, "field 'tvNoReceive' and method 'onViewClicked'");
    target.tvNoReceive = Utils.castView(view, R.id.tv_no_receive, "field 'tvNoReceive'", TextView.class);
    view2131297211 = view;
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
    EmailConfirmFragment target = this.target;
    // A second unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment holding no views after unbinding.
    target.simoTitleBackIcon = null;
    target.simoTitleContent = null;
    target.rightBtn = null;
    target.titleLayout = null;
    target.tipIcon = null;
    target.tipContent = null;
    target.tipClose = null;
    target.titleTipsLayout = null;
    target.tvSendedTips = null;
    target.editEmail = null;
    target.tvUnvalidTips = null;
    target.btnSubmit = null;
    target.tvNoReceive = null;

    // Listeners are removed so the kept views no longer point back at the fragment.
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
  }
}
