/*
 * Binds the views of RegisteredMainFragment's layout to its fields and sends clicks on five of
 * them to its onViewClicked method, then undoes this on unbind. The constructor looks up each view
 * by id in the source view, and ButterKnife's lookup helpers throw if one is missing; it casts the
 * view where the field has a narrower type. The five clickable views are also kept in this
 * object's own fields, so unbind can still detach their listeners after it has nulled the
 * fragment's references. The target field doubles as the bound flag, so unbind succeeds only once
 * per construction.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class RegisteredMainFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while the bindings are live; unbind sets it to null and then uses that null
   * to reject a second call.
   */
  private RegisteredMainFragment target;

  /**
   * Each view7f… field keeps one clickable view only so unbind can clear its listener; these
   * references stay valid after the fragment's own fields are nulled.
   */
  private View view7f0902fd;

  private View view7f090291;

  private View view7f090292;

  private View view7f0901fc;

  private View view7f090035;

  @UiThread
  public RegisteredMainFragment_ViewBinding(final RegisteredMainFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, cast into the fragment field, saved for unbind,
    // then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
    view7f0902fd = view;
    // The debouncing listener ignores repeat clicks until the main thread has run once after the
    // first, so a double tap reaches onViewClicked once; every listener passes the clicked view so
    // the fragment can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.rightBtn, "field 'rightBtn'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // tipIcon and tipClose are declared as plain View, so they need no cast.
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.registed_email, "field 'registedEmail' and method 'onViewClicked'");
    target.registedEmail = Utils.castView(view, R.id.registed_email, "field 'registedEmail'", TextView.class);
    view7f090291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registed_phone, "field 'registedPhone' and method 'onViewClicked'");
    target.registedPhone = Utils.castView(view, R.id.registed_phone, "field 'registedPhone'", TextView.class);
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginIn, "field 'loginIn' and method 'onViewClicked'");
    target.loginIn = Utils.castView(view, R.id.loginIn, "field 'loginIn'", TextView.class);
    view7f0901fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreePolicy, "field 'agreePolicy' and method 'onViewClicked'");
    // agreePolicy is a plain View field, so the found view is assigned without castView.
    target.agreePolicy = view;
    view7f090035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.agreePolicyHead = Utils.findRequiredViewAsType(source, R.id.agreePolicyHead, "field 'agreePolicyHead'", TextView.class);
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
    target.policyLayout = Utils.findRequiredViewAsType(source, R.id.policyLayout, "field 'policyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredMainFragment target = this.target;
    // A second unbind fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released even if a later step throws.
    this.target = null;

    // Nulling the fragment's fields means the fragment no longer holds the views once its view is
    // gone.
    target.simoTitleBackIcon = null;
    target.simoTitleContent = null;
    target.rightBtn = null;
    target.titleLayout = null;
    target.tipIcon = null;
    target.tipContent = null;
    target.tipClose = null;
    target.titleTipsLayout = null;
    target.title = null;
    target.registedEmail = null;
    target.registedPhone = null;
    target.loginIn = null;
    target.agreePolicy = null;
    target.agreePolicyHead = null;
    target.guideline = null;
    target.policyLayout = null;

    // Listeners are removed through the saved references because the fragment fields are already
    // null; each listener captures target, so leaving it would keep the fragment reachable from
    // the views.
    view7f0902fd.setOnClickListener(null);
    view7f0902fd = null;
    view7f090291.setOnClickListener(null);
    view7f090291 = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
    view7f090035.setOnClickListener(null);
    view7f090035 = null;
  }
}
