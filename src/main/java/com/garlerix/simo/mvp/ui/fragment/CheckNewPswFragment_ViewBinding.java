/*
 * Connects a CheckNewPswFragment to its layout. The constructor looks up each required view under
 * the given source view and casts it where a specific widget type is expected. It stores each view
 * in the fragment's fields and gives four of them debounced click listeners that all forward to
 * the fragment's single onViewClicked method. Those four clickable views are also kept here so
 * unbind can detach their listeners. unbind clears everything and works once; a second call
 * throws.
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

public class CheckNewPswFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which later uses that null to detect a repeated unbind.
     */
    private CheckNewPswFragment target;

    /**
     * These four fields hold the back icon, eye view, again-eye view and submit views, in that
     * order, only so unbind can remove their click listeners.
     */
    private View view2131297021;
    private View view2131296581;
    private View view2131296306;
    private View view2131297057;

    @UiThread
    public CheckNewPswFragment_ViewBinding(final CheckNewPswFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup reports the quoted description, which names the field and any bound
        // method, when the id is not found under source.
        view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
        target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
        view2131297021 = view;
        // Clicks arriving too soon after a previous one are dropped, so a quick double tap runs
        // onViewClicked once. The fragment tells the four views apart by the view p0 it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.rightBtn, "field 'rightBtn'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        // tipIcon, tipClose, eyeView, againEyeView, viewFirstLine and viewSecondLine are stored as
        // plain View with no cast.
        target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
        target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
        target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
        target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.etNewPsw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'etNewPsw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.eyeView, "field 'eyeView' and method 'onViewClicked'");
        target.eyeView = view;
        view2131296581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.newPswTip = Utils.findRequiredViewAsType(source, R.id.new_psw_tip, "field 'newPswTip'", TextView.class);
        target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.againEyeView, "field 'againEyeView' and method 'onViewClicked'");
        target.againEyeView = view;
        view2131296306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.againPswTip = Utils.findRequiredViewAsType(source, R.id.again_psw_tip, "field 'againPswTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        // castView checks that the view already found for the listener is a TextView before it is
        // assigned to submit.
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view2131297057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewFirstLine = Utils.findRequiredView(source, R.id.view_first_line, "field 'viewFirstLine'");
        target.viewSecondLine = Utils.findRequiredView(source, R.id.view_second_line, "field 'viewSecondLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is copied and cleared before any other work, so a second call hits the
        // IllegalStateException instead of running the clearing again.
        CheckNewPswFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the views.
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
        target.newPswTip = null;
        target.etPsw = null;
        target.againEyeView = null;
        target.againPswTip = null;
        target.submit = null;
        target.viewFirstLine = null;
        target.viewSecondLine = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the fragment reachable.
        view2131297021.setOnClickListener(null);
        view2131297021 = null;
        view2131296581.setOnClickListener(null);
        view2131296581 = null;
        view2131296306.setOnClickListener(null);
        view2131296306 = null;
        view2131297057.setOnClickListener(null);
        view2131297057 = null;
    }
}
