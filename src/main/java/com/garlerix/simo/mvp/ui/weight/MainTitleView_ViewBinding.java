/*
 * Binds MainTitleView's annotated fields and its connect button click handler. The constructor
 * looks up each view by id and assigns it to the target's field, and attaches a debounced listener
 * to btnConnect that calls target.onViewClicked. unbind nulls the fields and detaches that
 * listener.
 */
package com.garlerix.simo.mvp.ui.weight;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainTitleView_ViewBinding implements Unbinder {
  private MainTitleView target;

  /**
   * Holds the btnConnect view so unbind can remove its click listener after the target's field has
   * been nulled.
   */
  private View view7f090077;

  @UiThread
  public MainTitleView_ViewBinding(MainTitleView target) {
    this(target, target);
  }

  @UiThread
  public MainTitleView_ViewBinding(final MainTitleView target, View source) {
    this.target = target;

    View view;
    target.titleProgress = Utils.findRequiredViewAsType(source, R.id.title_progress, "field 'titleProgress'", ProgressBar.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.signalView = Utils.findRequiredViewAsType(source, R.id.SignalView, "field 'signalView'", SignalView.class);
    target.statusIcon = Utils.findRequiredView(source, R.id.statusIcon, "field 'statusIcon'");
    // A single lookup serves both the field and the click handler, so the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.btnConnect, "field 'btnConnect' and method 'onViewClicked'");
    target.btnConnect = Utils.castView(view, R.id.btnConnect, "field 'btnConnect'", TextView.class);
    view7f090077 = view;
    // The debouncing listener ignores clicks that come in too quickly after an earlier one, so
    // onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Here the root is bound as a RelativeLayout, unlike MainTitleView2's ConstraintLayout.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleProgress = null;
    target.profileImage = null;
    target.title = null;
    target.titleContent = null;
    target.signalView = null;
    target.statusIcon = null;
    target.btnConnect = null;
    target.rootView = null;

    // Detaching the listener stops later clicks from calling into a target whose fields are
    // already null.
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}
