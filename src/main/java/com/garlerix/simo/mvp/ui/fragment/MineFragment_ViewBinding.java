/*
 * Wires MineFragment's views to its fields and its single click handler, and later tears that
 * wiring down. The constructor looks up each view by id under the given root view and stores it in
 * the matching field on the target. For each of the thirteen clickable views it installs a
 * debouncing listener that forwards to target.onViewClicked, and keeps its own reference to that
 * view so the listener can be removed later. unbind must run once after construction. It clears
 * the target's fields, detaches every listener and drops its references, and a second call throws.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.weight.cardview.MyCardView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private MineFragment target;

  /**
   * Each of these Clickable fields is kept only so unbind can remove the listener installed on
   * that view; the fragment's own field may hold a cast reference to the same object.
   */
  private View simoSwitchClickable;

  private View simoSwitchLayoutClickable;

  private View operatorLayoutClickable;

  private View reconnectLayoutClickable;

  private View simCardLayoutClickable;

  private View emainLayoutClickable;

  private View inlineServicesLayoutClickable;

  private View contactUsLayoutClickable;

  private View updateLayoutClickable;

  private View aboutLayoutClickable;

  private View btnLoginClickable;

  private View btnSignUpClickable;

  private View tvMyaccountClickable;

  /**
   * source must be the root of the inflated layout. Any id missing from it makes findRequiredView
   * throw IllegalStateException whose message names the field, so the layout and the fragment's
   * fields must stay in step.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; a view of the wrong class
    // throws instead of being assigned.
    target.countryName = Utils.findRequiredViewAsType(source, R.id.countryName, "field 'countryName'", TextView.class);
    target.switchState = Utils.findRequiredViewAsType(source, R.id.switchState, "field 'switchState'", TextView.class);
    // simoSwitch is stored as a plain View, so it needs no cast, and the same object is kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.simoSwitch, "field 'simoSwitch' and method 'onViewClicked'");
    target.simoSwitch = view;
    simoSwitchClickable = view;
    // Every listener forwards to the same onViewClicked, so the fragment has to tell the views
    // apart by id. DebouncingOnClickListener ignores a second click that arrives before handling
    // of the first has been re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.simoSwitchLayout, "field 'simoSwitchLayout' and method 'onViewClicked'");
    // castView reuses the view already found, so each id is looked up only once while the field
    // still gets a typed reference.
    target.simoSwitchLayout = Utils.castView(view, R.id.simoSwitchLayout, "field 'simoSwitchLayout'", RelativeLayout.class);
    simoSwitchLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.operatorValue = Utils.findRequiredViewAsType(source, R.id.operatorValue, "field 'operatorValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.operatorLayout, "field 'operatorLayout' and method 'onViewClicked'");
    target.operatorLayout = Utils.castView(view, R.id.operatorLayout, "field 'operatorLayout'", RelativeLayout.class);
    operatorLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This marker is a plain View with no listener, so unbind only nulls it and has nothing to
    // detach.
    target.reconnectLayoutMark = Utils.findRequiredView(source, R.id.reconnectLayoutMark, "field 'reconnectLayoutMark'");
    view = Utils.findRequiredView(source, R.id.reconnectLayout, "field 'reconnectLayout' and method 'onViewClicked'");
    target.reconnectLayout = Utils.castView(view, R.id.reconnectLayout, "field 'reconnectLayout'", RelativeLayout.class);
    reconnectLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.simoCardTitle = Utils.findRequiredViewAsType(source, R.id.simoCardTitle, "field 'simoCardTitle'", TextView.class);
    target.simCardName = Utils.findRequiredViewAsType(source, R.id.simCardName, "field 'simCardName'", TextView.class);
    target.simCardLayoutArrow = Utils.findRequiredView(source, R.id.simCardLayoutArrow, "field 'simCardLayoutArrow'");
    target.simCardLayoutMark = Utils.findRequiredView(source, R.id.simCardLayoutMark, "field 'simCardLayoutMark'");
    target.simCardLayoutContent = Utils.findRequiredViewAsType(source, R.id.simCardLayoutContent, "field 'simCardLayoutContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.simCardLayout, "field 'simCardLayout' and method 'onViewClicked'");
    target.simCardLayout = Utils.castView(view, R.id.simCardLayout, "field 'simCardLayout'", RelativeLayout.class);
    simCardLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.emainLayout, "field 'emainLayout' and method 'onViewClicked'");
    // The views from emainLayout through tvMyaccount are cast to TextView rather than
    // RelativeLayout, so the layout must declare each of them as a TextView or a subclass.
    target.emainLayout = Utils.castView(view, R.id.emainLayout, "field 'emainLayout'", TextView.class);
    emainLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.inlineServicesLayout, "field 'inlineServicesLayout' and method 'onViewClicked'");
    target.inlineServicesLayout = Utils.castView(view, R.id.inlineServicesLayout, "field 'inlineServicesLayout'", TextView.class);
    inlineServicesLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactUsLayout, "field 'contactUsLayout' and method 'onViewClicked'");
    target.contactUsLayout = Utils.castView(view, R.id.contactUsLayout, "field 'contactUsLayout'", TextView.class);
    contactUsLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.updateLayout, "field 'updateLayout' and method 'onViewClicked'");
    target.updateLayout = Utils.castView(view, R.id.updateLayout, "field 'updateLayout'", TextView.class);
    updateLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutLayout, "field 'aboutLayout' and method 'onViewClicked'");
    target.aboutLayout = Utils.castView(view, R.id.aboutLayout, "field 'aboutLayout'", TextView.class);
    aboutLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Ids with underscores map to camel-case fields. The description strings use the field name,
    // so a lookup failure reports btnLogin rather than btn_Login.
    view = Utils.findRequiredView(source, R.id.btn_Login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_Login, "field 'btnLogin'", TextView.class);
    btnLoginClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_SignUp, "field 'btnSignUp' and method 'onViewClicked'");
    target.btnSignUp = Utils.castView(view, R.id.btn_SignUp, "field 'btnSignUp'", TextView.class);
    btnSignUpClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myaccount, "field 'tvMyaccount' and method 'onViewClicked'");
    target.tvMyaccount = Utils.castView(view, R.id.tv_myaccount, "field 'tvMyaccount'", TextView.class);
    tvMyaccountClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three bindings get no listener, so none of them has a Clickable reference here.
    target.signLayout = Utils.findRequiredViewAsType(source, R.id.sign_Layout, "field 'signLayout'", MyCardView.class);
    target.cardviewAccount = Utils.findRequiredViewAsType(source, R.id.cardview_account, "field 'cardviewAccount'", MyCardView.class);
    target.tvSimcardOccupancy = Utils.findRequiredViewAsType(source, R.id.tv_simcard_occupancy, "field 'tvSimcardOccupancy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Reading target into a local and checking it first means a second call fails fast instead of
    // dereferencing the fields it already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field on the fragment is null, so fragment code that runs after
    // unbind must null-check its views.
    target.countryName = null;
    target.switchState = null;
    target.simoSwitch = null;
    target.simoSwitchLayout = null;
    target.operatorValue = null;
    target.operatorLayout = null;
    target.reconnectLayoutMark = null;
    target.reconnectLayout = null;
    target.simoCardTitle = null;
    target.simCardName = null;
    target.simCardLayoutArrow = null;
    target.simCardLayoutMark = null;
    target.simCardLayoutContent = null;
    target.simCardLayout = null;
    target.emainLayout = null;
    target.inlineServicesLayout = null;
    target.contactUsLayout = null;
    target.updateLayout = null;
    target.aboutLayout = null;
    target.btnLogin = null;
    target.btnSignUp = null;
    target.tvMyaccount = null;
    target.signLayout = null;
    target.cardviewAccount = null;
    target.tvSimcardOccupancy = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding on to
    // the fragment. Each removal must happen before its reference is dropped.
    simoSwitchClickable.setOnClickListener(null);
    simoSwitchClickable = null;
    simoSwitchLayoutClickable.setOnClickListener(null);
    simoSwitchLayoutClickable = null;
    operatorLayoutClickable.setOnClickListener(null);
    operatorLayoutClickable = null;
    reconnectLayoutClickable.setOnClickListener(null);
    reconnectLayoutClickable = null;
    simCardLayoutClickable.setOnClickListener(null);
    simCardLayoutClickable = null;
    emainLayoutClickable.setOnClickListener(null);
    emainLayoutClickable = null;
    inlineServicesLayoutClickable.setOnClickListener(null);
    inlineServicesLayoutClickable = null;
    contactUsLayoutClickable.setOnClickListener(null);
    contactUsLayoutClickable = null;
    updateLayoutClickable.setOnClickListener(null);
    updateLayoutClickable = null;
    aboutLayoutClickable.setOnClickListener(null);
    aboutLayoutClickable = null;
    btnLoginClickable.setOnClickListener(null);
    btnLoginClickable = null;
    btnSignUpClickable.setOnClickListener(null);
    btnSignUpClickable = null;
    tvMyaccountClickable.setOnClickListener(null);
    tvMyaccountClickable = null;
  }
}
