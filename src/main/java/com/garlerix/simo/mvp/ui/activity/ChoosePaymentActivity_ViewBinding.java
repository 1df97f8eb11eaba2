/*
 * Binds the payment activity's title, tip, container, list, button and empty-state views to its
 * fields. It also routes clicks on the back icon and the pay button to their handlers, and unbind
 * reverses all of it. Lookups start from a root view, and ButterKnife's Utils throws, naming the
 * field, if a required view is missing or has the wrong type. An instance may be unbound only
 * once.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class ChoosePaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value means the bindings are gone.
   */
  private ChoosePaymentActivity target;

  /**
   * Saved views used only so unbind can detach their listeners.
   */
  private View simoTitleBackIconView;

  private View checkToPayView;

  @UiThread
  public ChoosePaymentActivity_ViewBinding(ChoosePaymentActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePaymentActivity_ViewBinding(final ChoosePaymentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onSimoTitleBackIconClicked'");
    // Bound without a cast because the field is declared as a plain View.
    target.simoTitleBackIcon = view;
    simoTitleBackIconView = view;
    // The debounced listener ignores quick repeat taps, so the activity is not finished twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSimoTitleBackIconClicked();
      }
    });
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", RelativeLayout.class);
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.paymentRecyclerview = Utils.findRequiredViewAsType(source, R.id.payment_recyclerview, "field 'paymentRecyclerview'", RecyclerView.class);
    // A repeated tap here could otherwise start two KYC checks, which the debouncing prevents.
    view = Utils.findRequiredView(source, R.id.check_to_pay, "field 'checkToPay' and method 'onCheckToPayClicked'");
    target.checkToPay = Utils.castView(view, R.id.check_to_pay, "field 'checkToPay'", Button.class);
    checkToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckToPayClicked();
      }
    });
    // Bound as a plain View and returned by getEmptyView.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePaymentActivity target = this.target;
    // A second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simoTitleBackIcon = null;
    target.simoTitleContent = null;
    target.titleLayout = null;
    target.parentView = null;
    target.tipIcon = null;
    target.tipContent = null;
    target.tipClose = null;
    target.titleTipsLayout = null;
    target.flContainer = null;
    target.paymentRecyclerview = null;
    target.checkToPay = null;
    target.emptyView = null;

    // Uses the saved references, because the target's fields were cleared above.
    simoTitleBackIconView.setOnClickListener(null);
    simoTitleBackIconView = null;
    checkToPayView.setOnClickListener(null);
    checkToPayView = null;
  }
}
