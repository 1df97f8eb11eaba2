/*
 * Connects RegisteredEmailFragment's annotated fields and click handler to the views of its
 * inflated layout. The constructor looks up each id in source and stores it in the matching field.
 * It attaches debounced click listeners to the back icon and the Next button that call
 * onViewClicked. unbind reverses all of this once, nulling the fields and removing both listeners.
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

public class RegisteredEmailFragment_ViewBinding implements Unbinder {
  private RegisteredEmailFragment target;

  /**
   * Holds the back icon view so that unbind can detach its click listener.
   */
  private View view7f0902fe;

  /**
   * Holds the Next button view so that unbind can detach its click listener.
   */
  private View view7f090079;

  @UiThread
  public RegisteredEmailFragment_ViewBinding(final RegisteredEmailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
    target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
    view7f0902fe = view;
    // DebouncingOnClickListener drops further clicks that arrive before the next frame, so a
    // double tap cannot run onViewClicked twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.rightBtn, "field 'rightBtn'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
    target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
    target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_Email, "field 'etEmail'", EditText.class);
    // The field named view is the underline that the fragment passes to the focus listener.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.emailTip = Utils.findRequiredViewAsType(source, R.id.email_tip, "field 'emailTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredEmailFragment target = this.target;
    // Clearing target first makes a second call fail at this check instead of touching fields that
    // are already null.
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
    target.etEmail = null;
    target.view = null;
    target.emailTip = null;
    target.btnNext = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment before the
    // stored views are released.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
  }
}
