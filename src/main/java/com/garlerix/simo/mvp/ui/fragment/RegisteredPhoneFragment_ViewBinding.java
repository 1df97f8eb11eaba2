/*
 * Binds views from a RegisteredPhoneFragment layout to the fragment's fields and sends clicks on
 * three of them to the fragment's onViewClicked method. The constructor finds each required view
 * by id under the source view and casts it to the field's type. For the back icon, the country
 * code and the next button it also keeps a private reference and attaches a debouncing click
 * listener. unbind nulls the target's fields and detaches those listeners, and a second call
 * throws IllegalStateException.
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

public class RegisteredPhoneFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already cleared.
     */
    private RegisteredPhoneFragment target;

    /**
     * Kept apart from the target's field so unbind can still detach the listener after that field
     * has been nulled.
     */
    private View simoTitleBackIconClickView;

    private View mccCodeClickView;

    private View btnNextClickView;

    @UiThread
    public RegisteredPhoneFragment_ViewBinding(RegisteredPhoneFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the source view; the description names both the field
        // and the click method so a failure points to either.
        view = Utils.findRequiredView(source, R.id.simoTitleBackIcon,
                "field 'simoTitleBackIcon' and method 'onViewClicked'");
        target.simoTitleBackIcon = Utils.castView(view, R.id.simoTitleBackIcon,
                "field 'simoTitleBackIcon'", LinearLayout.class);
        simoTitleBackIconClickView = view;
        // All three listeners call the same onViewClicked, so the fragment must tell the sources
        // apart by the view it receives, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.simoTitleContent = Utils.findRequiredViewAsType(source, R.id.simoTitleContent,
                "field 'simoTitleContent'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.rightBtn, "field 'rightBtn'",
                TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout,
                "field 'titleLayout'", RelativeLayout.class);
        // Stored as a plain View with no cast, so any view type in the layout fits.
        target.tipIcon = Utils.findRequiredView(source, R.id.tipIcon, "field 'tipIcon'");
        target.tipContent = Utils.findRequiredViewAsType(source, R.id.tipContent, "field 'tipContent'",
                TextView.class);
        target.tipClose = Utils.findRequiredView(source, R.id.tipClose, "field 'tipClose'");
        target.titleTipsLayout = Utils.findRequiredViewAsType(source, R.id.titleTipsLayout,
                "field 'titleTipsLayout'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'",
                TextView.class);
        // The shared local view is reused here so the same lookup serves both the field cast and
        // the listener registration.
        view = Utils.findRequiredView(source, R.id.mccCode, "field 'mccCode' and method 'onViewClicked'");
        target.mccCode = Utils.castView(view, R.id.mccCode, "field 'mccCode'", TextView.class);
        mccCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mccCodeArrow = Utils.findRequiredView(source, R.id.mccCodeArrow, "field 'mccCodeArrow'");
        target.lineMask = Utils.findRequiredView(source, R.id.lineMask, "field 'lineMask'");
        target.mobileNumber = Utils.findRequiredViewAsType(source, R.id.mobileNumber,
                "field 'mobileNumber'", EditText.class);
        target.mobileNumberTip = Utils.findRequiredViewAsType(source, R.id.mobileNumberTip,
                "field 'mobileNumberTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
        btnNextClickView = view;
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
        // The field is read into a local and then cleared first, so a repeated unbind hits the
        // null check and throws instead of touching views again.
        RegisteredPhoneFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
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
        target.mccCode = null;
        target.mccCodeArrow = null;
        target.lineMask = null;
        target.mobileNumber = null;
        target.mobileNumberTip = null;
        target.btnNext = null;

        // Detaching through the kept references releases the listeners, which capture the target
        // and would otherwise keep it reachable from the views.
        simoTitleBackIconClickView.setOnClickListener(null);
        simoTitleBackIconClickView = null;
        mccCodeClickView.setOnClickListener(null);
        mccCodeClickView = null;
        btnNextClickView.setOnClickListener(null);
        btnNextClickView = null;
    }
}
