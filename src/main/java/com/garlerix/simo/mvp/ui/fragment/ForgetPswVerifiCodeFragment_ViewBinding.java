/*
 * Connects a ForgetPswVerifiCodeFragment to its inflated layout and later undoes that link. The
 * constructor looks up each required view by id in source, casts it where the field needs a
 * concrete type, and stores it in the fragment's fields. Four of those views (back icon, resend,
 * submit and not-received link) also get debounced click listeners that all forward to the
 * fragment's onViewClicked. unbind nulls the fragment fields and detaches those listeners, and it
 * can succeed only once per binding.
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

public class ForgetPswVerifiCodeFragment_ViewBinding implements Unbinder {
  private ForgetPswVerifiCodeFragment target;

  /**
   * Each view that gets a click listener is also kept here, so unbind can detach the listener
   * after the fragment's own fields have been cleared.
   */
  private View simoTitleBackIconView;

  private View tvResendView;

  private View tvSubmitView;

  private View notReceiveCodeView;

  /**
   * Must run on the UI thread. If a listed id is missing from source, or a view is not of the
   * expected class, the Utils lookup or cast throws and the binding stops partway.
   */
  @UiThread
  public ForgetPswVerifiCodeFragment_ViewBinding(final ForgetPswVerifiCodeFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the error message when the view is absent, naming both the
    // field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
    simoTitleBackIconView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.rightBtn, "field 'rightBtn'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // tipIcon, tipClose, line and view are plain View fields, so they are looked up without a
    // cast.
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.emailTopTip = Utils.findRequiredViewAsType(source, R.id.email_top_tip, "field 'emailTopTip'", TextView.class);
    target.emailTopEmail = Utils.findRequiredViewAsType(source, R.id.email_top_email, "field 'emailTopEmail'", TextView.class);
    target.etConfCode = Utils.findRequiredViewAsType(source, R.id.et_ConfCode, "field 'etConfCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onViewClicked'");
    target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
    tvResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.emailTip = Utils.findRequiredViewAsType(source, R.id.email_tip, "field 'emailTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.not_ReceiveCode, "field 'not_ReceiveCode' and method 'onViewClicked'");
    target.not_ReceiveCode = Utils.castView(view, R.id.not_ReceiveCode, "field 'not_ReceiveCode'", TextView.class);
    notReceiveCodeView = view;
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
    // Copying target to a local lets this.target be nulled first, which marks the binding as
    // spent, while the fragment fields are still cleared through the local.
    ForgetPswVerifiCodeFragment target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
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
    target.title = null;
    target.emailTopTip = null;
    target.emailTopEmail = null;
    target.etConfCode = null;
    target.tvResend = null;
    target.line = null;
    target.view = null;
    target.emailTip = null;
    target.tv_submit = null;
    target.not_ReceiveCode = null;

    // Listeners are removed through the stored views rather than the fragment fields, which are
    // already null at this point.
    simoTitleBackIconView.setOnClickListener(null);
    simoTitleBackIconView = null;
    tvResendView.setOnClickListener(null);
    tvResendView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    notReceiveCodeView.setOnClickListener(null);
    notReceiveCodeView = null;
  }
}
