/*
 * Looks up every view an OnlineSupportActivity needs inside a root view, stores each in the
 * activity's matching field, and attaches debounced click listeners to the back icon and the
 * try-again button. The constructor must run after the activity's layout is in place, because each
 * lookup is required and ButterKnife throws when an id is missing. unbind later clears the fields
 * and both listeners, and may be called only once per binding.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class OnlineSupportActivity_ViewBinding implements Unbinder {
  private OnlineSupportActivity target;

  /**
   * Kept apart from the activity field so unbind can still detach the listener after the
   * activity's fields have been nulled.
   */
  private View simoTitleBackIconView;

  private View btnTryAgainView;

  @UiThread
  public OnlineSupportActivity_ViewBinding(OnlineSupportActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineSupportActivity_ViewBinding(final OnlineSupportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon', method 'onViewClicked', and method 'onViewClicked'");
    target.simoTitleBackIcon = view;
    simoTitleBackIconView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been posted
    // back, so a fast double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each back-icon click runs the View-taking overload first and then the no-argument
        // overload.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
    target.webviewOnline = Utils.findRequiredViewAsType(source, R.id.webview_online, "field 'webviewOnline'", WebView.class);
    target.imgNetworkUnavailable = Utils.findRequiredViewAsType(source, R.id.img_network_unavailable, "field 'imgNetworkUnavailable'", ImageView.class);
    target.tvNetworkUnavailable = Utils.findRequiredViewAsType(source, R.id.tv_network_unavailable, "field 'tvNetworkUnavailable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_try_again, "field 'btnTryAgain' and method 'onViewClicked'");
    // castView only checks that the view already found is a Button; the raw view kept below is the
    // one holding the listener.
    target.btnTryAgain = Utils.castView(view, R.id.btn_try_again, "field 'btnTryAgain'", Button.class);
    btnTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNetworkUnavailable = Utils.findRequiredViewAsType(source, R.id.rl_network_unavailable, "field 'rlNetworkUnavailable'", RelativeLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineSupportActivity target = this.target;
    // The first call nulls target, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simoTitleBackIcon = null;
    target.simoTitleContent = null;
    target.titleLayout = null;
    target.tipIcon = null;
    target.tipContent = null;
    target.tipClose = null;
    target.titleTipsLayout = null;
    target.pbWeb = null;
    target.webviewOnline = null;
    target.imgNetworkUnavailable = null;
    target.tvNetworkUnavailable = null;
    target.btnTryAgain = null;
    target.rlNetworkUnavailable = null;
    target.rlParent = null;

    // Listeners are detached through the saved views, because the activity fields were nulled just
    // above.
    simoTitleBackIconView.setOnClickListener(null);
    simoTitleBackIconView = null;
    btnTryAgainView.setOnClickListener(null);
    btnTryAgainView = null;
  }
}
