/*
 * Binds PayWebviewActivity's parent layout, WebView, offline panel and try-again button into its
 * fields from the window's decor view or a given root. A missing or wrongly typed view fails at
 * construction. Clicks on the button go to onViewClicked through a debouncing listener.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class PayWebviewActivity_ViewBinding implements Unbinder {
  private PayWebviewActivity target;

  /**
   * Only the try-again button has a click binding, so it is the only view kept for unbind.
   */
  private View view7f090087;

  @UiThread
  public PayWebviewActivity_ViewBinding(PayWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWebviewActivity_ViewBinding(final PayWebviewActivity target, View source) {
    this.target = target;

    View view;
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.webviewOnline = Utils.findRequiredViewAsType(source, R.id.webview_online, "field 'webviewOnline'", WebView.class);
    target.rlNetworkUnavailable = Utils.findRequiredViewAsType(source, R.id.rl_network_unavailable, "field 'rlNetworkUnavailable'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_try_again, "field 'btnTryAgain' and method 'onViewClicked'");
    target.btnTryAgain = Utils.castView(view, R.id.btn_try_again, "field 'btnTryAgain'", Button.class);
    view7f090087 = view;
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
    PayWebviewActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlParent = null;
    target.webviewOnline = null;
    target.rlNetworkUnavailable = null;
    target.btnTryAgain = null;

    // Removes the listener that captures target, so the button no longer keeps the activity
    // reachable.
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}
