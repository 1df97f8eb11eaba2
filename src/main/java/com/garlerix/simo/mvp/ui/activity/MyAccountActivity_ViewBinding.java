/*
 * Looks up the views the activity needs, either from its window or from a given root, stores them
 * in the activity's fields, and routes taps on six of them to onViewClicked. The tappable views
 * are also kept here so unbind can remove their listeners. unbind nulls both the activity's fields
 * and the kept views, and it can run only once per binding, because a second call throws
 * IllegalStateException.
 */
package com.garlerix.simo.mvp.ui.activity;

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

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MyAccountActivity target;

  /**
   * Tappable views kept only so unbind can clear their click listeners.
   */
  private View simoTitleBackIconView;

  private View rightBtnView;

  private View rlEmailView;

  private View changeAccountView;

  private View rlMobileNumberView;

  private View rlPasswordView;

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not of the given class; the strings only feed those error messages.
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
    simoTitleBackIconView = view;
    // DebouncingOnClickListener ignores taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener, so unbind only has to null their fields.
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmailContent = Utils.findRequiredViewAsType(source, R.id.tv_email_content, "field 'tvEmailContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_email, "field 'rlEmail' and method 'onViewClicked'");
    target.rlEmail = Utils.castView(view, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    rlEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMobileNumberContent = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number_content, "field 'tvMobileNumberContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changeAccount, "field 'changeAccount' and method 'onViewClicked'");
    target.changeAccount = Utils.castView(view, R.id.changeAccount, "field 'changeAccount'", TextView.class);
    changeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mobile_number, "field 'rlMobileNumber' and method 'onViewClicked'");
    target.rlMobileNumber = Utils.castView(view, R.id.rl_mobile_number, "field 'rlMobileNumber'", RelativeLayout.class);
    rlMobileNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_password, "field 'rlPassword' and method 'onViewClicked'");
    target.rlPassword = Utils.castView(view, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    rlPasswordView = view;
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
    MyAccountActivity target = this.target;
    // A second unbind fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simoTitleBackIcon = null;
    target.simoTitleContent = null;
    target.rightBtn = null;
    target.tvEmailContent = null;
    target.rlEmail = null;
    target.tvMobileNumberContent = null;
    target.changeAccount = null;
    target.rlMobileNumber = null;
    target.rlPassword = null;

    // Removing the listeners stops these views holding callbacks that refer to the activity.
    simoTitleBackIconView.setOnClickListener(null);
    simoTitleBackIconView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    rlEmailView.setOnClickListener(null);
    rlEmailView = null;
    changeAccountView.setOnClickListener(null);
    changeAccountView = null;
    rlMobileNumberView.setOnClickListener(null);
    rlMobileNumberView = null;
    rlPasswordView.setOnClickListener(null);
    rlPasswordView = null;
  }
}
