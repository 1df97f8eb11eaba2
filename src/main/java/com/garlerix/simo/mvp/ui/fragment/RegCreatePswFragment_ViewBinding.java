/*
 * Connects a RegCreatePswFragment to its inflated layout. The constructor finds each required view
 * by id inside source and stores it in the fragment's matching field. It also attaches debounced
 * click listeners to the back icon, the eye view and the next button, and all three forward to the
 * fragment's onViewClicked. Those three views are kept here so that unbind can detach their
 * listeners. unbind leaves the fragment's view fields null, and a second call throws.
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

public class RegCreatePswFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RegCreatePswFragment target;

  /**
   * Back icon, kept only so unbind can clear its click listener.
   */
  private View view7f0902fe;

  /**
   * Next button, kept only so unbind can clear its click listener.
   */
  private View view7f090079;

  /**
   * Eye view, kept only so unbind can clear its click listener.
   */
  private View view7f090146;

  @UiThread
  public RegCreatePswFragment_ViewBinding(final RegCreatePswFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method from the description string
    // if the id is absent from source, so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and reports the field name if it is
    // not.
    target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
    view7f0902fe = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.rightBtn, "field 'rightBtn'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // tipIcon and tipClose are bound as plain View, so no type cast is checked for them.
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etNewPsw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'etNewPsw'", EditText.class);
    // eyeView is typed as View, so unlike the other clickable views it is not passed through
    // castView.
    view = Utils.findRequiredView(source, R.id.eyeView, "field 'eyeView' and method 'onViewClicked'");
    target.eyeView = view;
    view7f090146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.emailTip = Utils.findRequiredViewAsType(source, R.id.email_tip, "field 'emailTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
    view7f090079 = view;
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
    RegCreatePswFragment target = this.target;
    // A second call throws here instead of clearing the fields again.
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
    target.etNewPsw = null;
    target.eyeView = null;
    target.view = null;
    target.emailTip = null;
    target.btnNext = null;

    // Listeners are removed through the retained views because the fragment's own fields were
    // already set to null above.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f090146.setOnClickListener(null);
    view7f090146 = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
  }
}
