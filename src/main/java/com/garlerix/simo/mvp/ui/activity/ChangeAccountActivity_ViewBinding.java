/*
 * Looks up the activity's views by id, stores them in its fields, and routes clicks on the back
 * icon and the retry button to onViewClicked. unbind reverses this: it clears every field and
 * detaches both click listeners. The one-argument constructor uses the window's decor view as the
 * root, so lookups search the whole window. Each required lookup throws if the id is missing or
 * the view has the wrong type. The description strings name the field in that error.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class ChangeAccountActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private ChangeAccountActivity target;

    /**
     * Keeps the back icon view so unbind can remove its listener after the field is cleared.
     */
    private View view7f0902fe;

    /**
     * Keeps the retry button view for the same reason.
     */
    private View view7f090087;

    @UiThread
    public ChangeAccountActivity_ViewBinding(ChangeAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the UI thread after the content view is set, or the required lookups fail.
     */
    @UiThread
    public ChangeAccountActivity_ViewBinding(final ChangeAccountActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon' and method 'onViewClicked'");
        target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon, "field 'simoTitleBackIcon'", LinearLayout.class);
        view7f0902fe = view;
        // A debouncing listener filters rapid repeated clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent, "field 'simoTitleContent'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.rightBtn, "field 'rightBtn'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.titleLeftIcon = Utils.findRequiredView(source, R.id.title_left_icon, "field 'titleLeftIcon'");
        target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
        target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'", TextView.class);
        target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
        target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout, "field 'titleTipsLayout'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.leftUsername = Utils.findRequiredViewAsType(source, R.id.left_username, "field 'leftUsername'", TextView.class);
        target.leftPoint = Utils.findRequiredView(source, R.id.left_point, "field 'leftPoint'");
        target.leftState = Utils.findRequiredViewAsType(source, R.id.left_state, "field 'leftState'", TextView.class);
        target.accountLeftLayout = Utils.findRequiredViewAsType(source, R.id.account_left_layout, "field 'accountLeftLayout'", LinearLayout.class);
        target.midUsername = Utils.findRequiredViewAsType(source, R.id.mid_username, "field 'midUsername'", TextView.class);
        target.midPoint = Utils.findRequiredView(source, R.id.mid_point, "field 'midPoint'");
        target.midState = Utils.findRequiredViewAsType(source, R.id.mid_state, "field 'midState'", TextView.class);
        target.accountMidLayout = Utils.findRequiredViewAsType(source, R.id.account_mid_layout, "field 'accountMidLayout'", LinearLayout.class);
        target.rightUsername = Utils.findRequiredViewAsType(source, R.id.right_username, "field 'rightUsername'", TextView.class);
        target.rightPoint = Utils.findRequiredView(source, R.id.right_point, "field 'rightPoint'");
        target.rightState = Utils.findRequiredViewAsType(source, R.id.right_state, "field 'rightState'", TextView.class);
        target.accountRightLayout = Utils.findRequiredViewAsType(source, R.id.account_right_layout, "field 'accountRightLayout'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
        target.rightInLogin = Utils.findRequiredView(source, R.id.right_in_login, "field 'rightInLogin'");
        // The retry button is bound and wired the same way as the back icon.
        view = Utils.findRequiredView(source, R.id.btn_try_again, "field 'btnTryAgain' and method 'onViewClicked'");
        target.btnTryAgain = Utils.castView(view, R.id.btn_try_again, "field 'btnTryAgain'", TextView.class);
        view7f090087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.midInLogin = Utils.findRequiredView(source, R.id.mid_in_login, "field 'midInLogin'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeAccountActivity target = this.target;
        // A second unbind fails here instead of silently clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.simoTitleBackIcon = null;
        target.simoTitleContent = null;
        target.rightBtn = null;
        target.titleLayout = null;
        target.titleLeftIcon = null;
        target.tipIcon = null;
        target.tipContent = null;
        target.tipClose = null;
        target.titleTipsLayout = null;
        target.title = null;
        target.leftUsername = null;
        target.leftPoint = null;
        target.leftState = null;
        target.accountLeftLayout = null;
        target.midUsername = null;
        target.midPoint = null;
        target.midState = null;
        target.accountMidLayout = null;
        target.rightUsername = null;
        target.rightPoint = null;
        target.rightState = null;
        target.accountRightLayout = null;
        target.rootView = null;
        target.rightInLogin = null;
        target.btnTryAgain = null;
        target.midInLogin = null;

        // Detaching the listeners drops their reference to the activity held through the click
        // lambda.
        view7f0902fe.setOnClickListener(null);
        view7f0902fe = null;
        view7f090087.setOnClickListener(null);
        view7f090087 = null;
    }
}
