/*
 * Connects KYCActivity's annotated fields to the views in its layout and routes clicks on seven of
 * them to onViewClicked. The constructor looks up each id in the source view and fails if a
 * required view is missing or has the wrong type. It wraps each click in a
 * DebouncingOnClickListener and keeps its own reference to each clickable view, so unbind can
 * clear both the activity fields and the listeners. unbind may be called only once.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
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

public class KYCActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private KYCActivity target;

  /**
   * Clickable views are kept apart from the activity fields, because unbind nulls those fields
   * before it removes the listeners.
   */
  private View simoTitleBackIconView;

  private View rightBtnView;

  private View tipCloseView;

  private View chooseCountryView;

  private View btnSendView;

  private View checkToPayView;

  private View birthdayLayoutView;

  /**
   * Uses the window's decor view as the search root, so every id must be found somewhere in the
   * activity's window.
   */
  @UiThread
  public KYCActivity_ViewBinding(KYCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KYCActivity_ViewBinding(final KYCActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
    simoTitleBackIconView = view;
    // The debouncing wrapper passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // tipIcon is declared as a plain View, so it is taken without a type cast.
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose' and method 'onViewClicked'");
    target.tipClose = view;
    tipCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.simoCardTitle = Utils.findRequiredViewAsType(source, R.id.simoCardTitle, "field 'simoCardTitle'", TextView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.countryName, "field 'countryName'", TextView.class);
    // Layout id chooseCountry is bound to the simCardLayout field, and onViewClicked handles
    // clicks on it under R.id.chooseCountry.
    view = Utils.findRequiredView(source, R.id.chooseCountry, "field 'simCardLayout' and method 'onViewClicked'");
    target.simCardLayout = Utils.castView(view, R.id.chooseCountry, "field 'simCardLayout'", RelativeLayout.class);
    chooseCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numHead = Utils.findRequiredViewAsType(source, R.id.numHead, "field 'numHead'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'verifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", TextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_to_pay, "field 'checkToPay' and method 'onViewClicked'");
    target.checkToPay = Utils.castView(view, R.id.check_to_pay, "field 'checkToPay'", Button.class);
    checkToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yourName = Utils.findRequiredViewAsType(source, R.id.yourName, "field 'yourName'", EditText.class);
    target.birthdayValue = Utils.findRequiredViewAsType(source, R.id.birthdayValue, "field 'birthdayValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthdayLayout, "field 'birthdayLayout' and method 'onViewClicked'");
    target.birthdayLayout = Utils.castView(view, R.id.birthdayLayout, "field 'birthdayLayout'", RelativeLayout.class);
    birthdayLayoutView = view;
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
    KYCActivity target = this.target;
    // Guards against a second unbind: target is cleared just below, so a repeat call throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; any later access to them
    // in KYCActivity finds null.
    target.simoTitleBackIcon = null;
    target.simoTitleContent = null;
    target.rightBtn = null;
    target.titleLayout = null;
    target.tipIcon = null;
    target.tipContent = null;
    target.tipClose = null;
    target.titleTipsLayout = null;
    target.simoCardTitle = null;
    target.countryName = null;
    target.simCardLayout = null;
    target.numHead = null;
    target.phoneNum = null;
    target.verifyCode = null;
    target.btnSend = null;
    target.checkToPay = null;
    target.yourName = null;
    target.birthdayValue = null;
    target.birthdayLayout = null;

    // Listener removal uses the copies saved in the constructor, since the activity fields were
    // just cleared; each saved reference is then dropped.
    simoTitleBackIconView.setOnClickListener(null);
    simoTitleBackIconView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    tipCloseView.setOnClickListener(null);
    tipCloseView = null;
    chooseCountryView.setOnClickListener(null);
    chooseCountryView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    checkToPayView.setOnClickListener(null);
    checkToPayView = null;
    birthdayLayoutView.setOnClickListener(null);
    birthdayLayoutView = null;
  }
}
