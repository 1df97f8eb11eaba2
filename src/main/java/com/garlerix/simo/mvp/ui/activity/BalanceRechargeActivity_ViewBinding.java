/*
 * Binds the balance screen's views into the activity and wires the pay button to onViewClicked
 * through a debouncing click listener. unbind nulls the fields and removes that listener. A second
 * unbind throws.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class BalanceRechargeActivity_ViewBinding implements Unbinder {
  private BalanceRechargeActivity target;

  /**
   * The button is kept here so that unbind can still remove its listener after the activity's
   * fields are nulled.
   */
  private View checkToPayView;

  @UiThread
  public BalanceRechargeActivity_ViewBinding(BalanceRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceRechargeActivity_ViewBinding(final BalanceRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.balanceRecyclerview = Utils.findRequiredViewAsType(source, R.id.balance_recyclerview, "field 'balanceRecyclerview'", RecyclerView.class);
    // The view is looked up once as a plain View. The same reference is then cast for the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.check_to_pay, "field 'checkToPay' and method 'onViewClicked'");
    target.checkToPay = Utils.castView(view, R.id.check_to_pay, "field 'checkToPay'", Button.class);
    checkToPayView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap opens the payment screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is declared final so that the anonymous listener can call back into the activity.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.balance = null;
    target.balanceRecyclerview = null;
    target.checkToPay = null;

    // Clearing the listener stops the button from holding the activity through the anonymous
    // class.
    checkToPayView.setOnClickListener(null);
    checkToPayView = null;
  }
}
