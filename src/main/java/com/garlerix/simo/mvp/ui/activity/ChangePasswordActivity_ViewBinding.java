/*
 * Connects ChangePasswordActivity's view fields to the views of its layout and routes clicks to
 * its onViewClicked. The constructor looks up each view by id under a root, casts it to the
 * field's type and assigns it. For the five clickable views (back icon, the three eye views,
 * submit) it also keeps a reference and sets a debouncing listener. unbind reverses this: it nulls
 * every field it assigned and removes those listeners, and it can succeed only once per binding.
 */
package com.garlerix.simo.mvp.ui.activity;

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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value means unbind has already run.
     */
    private ChangePasswordActivity target;
    /**
     * These five fields keep the views that received click listeners, so unbind can detach the
     * listeners even after the activity's fields are nulled.
     */
    private View view2131297021;
    private View view2131296833;
    private View view2131296581;
    private View view2131296306;
    private View view2131297057;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity changePasswordActivity) {
        // Uses the window's decor view as the root, so ids are searched across the whole window
        // content; that content must already be set for the lookups to find anything.
        this(changePasswordActivity, changePasswordActivity.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity changePasswordActivity, View view) {
        this.target = changePasswordActivity;
        // The description string goes into the error findRequiredView raises when no view with
        // this id exists, so a layout lacking any of these ids fails at bind time rather than
        // later.
        View backIconView = Utils.findRequiredView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
        // The view is looked up once and then cast, so the same instance becomes both the field
        // and the holder of the listener.
        changePasswordActivity.simoTitleBackIcon = (LinearLayout) Utils.castView(backIconView, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
        this.view2131297021 = backIconView;
        // A DebouncingOnClickListener ignores a further tap that arrives before its debounce
        // resets; each forwarded click carries the tapped view, whose id onViewClicked switches
        // on.
        backIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                changePasswordActivity.onViewClicked(view);
            }
        });
        // Views without click handling are looked up and type-checked in one call.
        changePasswordActivity.simoTitleContent = (TextView) Utils.findRequiredViewAsType(view, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
        changePasswordActivity.rightBtn = (TextView) Utils.findRequiredViewAsType(view, R.id.rightBtn, "field 'rightBtn'", TextView.class);
        changePasswordActivity.titleLayout = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        // tipIcon and tipClose are declared as plain View, so they need no cast.
        changePasswordActivity.tipIcon = Utils.findRequiredView(view, R.id.tipIcon, "field 'tipIcon'");
        changePasswordActivity.tipContent = (TextView) Utils.findRequiredViewAsType(view, R.id.tipContent, "field 'tipContent'", TextView.class);
        changePasswordActivity.tipClose = Utils.findRequiredView(view, R.id.tipClose, "field 'tipClose'");
        changePasswordActivity.titleTipsLayout = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
        changePasswordActivity.title = (TextView) Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        changePasswordActivity.etOldPsw = (EditText) Utils.findRequiredViewAsType(view, R.id.et_OldPsw, "field 'etOldPsw'", EditText.class);
        View oldEyeView = Utils.findRequiredView(view, R.id.oldEyeView, "field 'oldEyeView' and method 'onViewClicked'");
        changePasswordActivity.oldEyeView = oldEyeView;
        this.view2131296833 = oldEyeView;
        oldEyeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                changePasswordActivity.onViewClicked(view);
            }
        });
        changePasswordActivity.oldPswTip = (TextView) Utils.findRequiredViewAsType(view, R.id.old_psw_tip, "field 'oldPswTip'", TextView.class);
        changePasswordActivity.etNewPsw = (EditText) Utils.findRequiredViewAsType(view, R.id.et_new_psw, "field 'etNewPsw'", EditText.class);
        View newEyeView = Utils.findRequiredView(view, R.id.eyeView, "field 'eyeView' and method 'onViewClicked'");
        changePasswordActivity.eyeView = newEyeView;
        this.view2131296581 = newEyeView;
        newEyeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                changePasswordActivity.onViewClicked(view);
            }
        });
        changePasswordActivity.newPswTip = (TextView) Utils.findRequiredViewAsType(view, R.id.new_psw_tip, "field 'newPswTip'", TextView.class);
        changePasswordActivity.etAgainPsw = (EditText) Utils.findRequiredViewAsType(view, R.id.et_AgainPsw, "field 'etAgainPsw'", EditText.class);
        View againEyeView = Utils.findRequiredView(view, R.id.againEyeView, "field 'againEyeView' and method 'onViewClicked'");
        changePasswordActivity.againEyeView = againEyeView;
        this.view2131296306 = againEyeView;
        againEyeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                changePasswordActivity.onViewClicked(view);
            }
        });
        changePasswordActivity.againPswTip = (TextView) Utils.findRequiredViewAsType(view, R.id.again_psw_tip, "field 'againPswTip'", TextView.class);
        View submitView = Utils.findRequiredView(view, R.id.submit, "field 'submit' and method 'onViewClicked'");
        // Cast to TextView to match the submit field's declared type.
        changePasswordActivity.submit = Utils.castView(submitView, R.id.submit, "field 'submit'", TextView.class);
        this.view2131297057 = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                changePasswordActivity.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity changePasswordActivity = this.target;
        // A second call throws IllegalStateException instead of nulling the fields again.
        if (changePasswordActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any repeated call fails at the check above.
        this.target = null;
        changePasswordActivity.simoTitleBackIcon = null;
        changePasswordActivity.simoTitleContent = null;
        changePasswordActivity.rightBtn = null;
        changePasswordActivity.titleLayout = null;
        changePasswordActivity.tipIcon = null;
        changePasswordActivity.tipContent = null;
        changePasswordActivity.tipClose = null;
        changePasswordActivity.titleTipsLayout = null;
        changePasswordActivity.title = null;
        changePasswordActivity.etOldPsw = null;
        changePasswordActivity.oldEyeView = null;
        changePasswordActivity.oldPswTip = null;
        changePasswordActivity.etNewPsw = null;
        changePasswordActivity.eyeView = null;
        changePasswordActivity.newPswTip = null;
        changePasswordActivity.etAgainPsw = null;
        changePasswordActivity.againEyeView = null;
        changePasswordActivity.againPswTip = null;
        changePasswordActivity.submit = null;
        // Listeners are removed through the kept views, not the activity fields, which were
        // already nulled above.
        this.view2131297021.setOnClickListener(null);
        this.view2131297021 = null;
        this.view2131296833.setOnClickListener(null);
        this.view2131296833 = null;
        this.view2131296581.setOnClickListener(null);
        this.view2131296581 = null;
        this.view2131296306.setOnClickListener(null);
        this.view2131296306 = null;
        this.view2131297057.setOnClickListener(null);
        this.view2131297057 = null;
    }
}
