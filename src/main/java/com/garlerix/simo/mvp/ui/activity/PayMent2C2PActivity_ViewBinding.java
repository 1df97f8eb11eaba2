/*
 * Finds the title bar, tip bar, WebView and progress bar of a PayMent2C2PActivity inside a root
 * view and stores each in the activity's field. Unlike the support screen's binding it attaches no
 * listeners; that activity sets its back-icon listener itself in initData. unbind nulls all nine
 * fields and the target, and a second unbind call throws.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class PayMent2C2PActivity_ViewBinding implements Unbinder {
  private PayMent2C2PActivity target;

  @UiThread
  public PayMent2C2PActivity_ViewBinding(PayMent2C2PActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMent2C2PActivity_ViewBinding(PayMent2C2PActivity target, View source) {
    this.target = target;

    // Every lookup here is required and throws if the id is absent from the layout, naming the
    // field in its message.
    target.simoTitleBackIcon = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'");
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMent2C2PActivity target = this.target;
    // target is nulled after the first call, so calling unbind again fails here instead of
    // repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simoTitleBackIcon = null;
    target.simoTitleContent = null;
    target.titleLayout = null;
    target.tipIcon = null;
    target.tipContent = null;
    target.tipClose = null;
    target.titleTipsLayout = null;
    target.mWebView = null;
    target.pbWeb = null;
  }
}
