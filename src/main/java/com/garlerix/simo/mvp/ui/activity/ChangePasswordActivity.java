/*
 * Lets the user change their password through three password fields (old, new, repeated), each
 * with an eye view that toggles how it is shown. On submit, a chain of ParamCheckUtils checks runs
 * in order against the fields and their tip views. Only if none throws ParamException are the old
 * password and the repeated password handed to the presenter's doUpdatePassword. Touch dispatch is
 * intercepted so that pressing outside the focused text field hides the soft keyboard and clears
 * that field's focus.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garlerix.simo.R;
import com.garlerix.simo.app.exception.ParamException;
import com.garlerix.simo.app.utils.PageInputCheckUtils;
import com.garlerix.simo.app.utils.ParamCheckUtils;
import com.garlerix.simo.app.utils.PswEyeUtils;
import com.garlerix.simo.di.component.DaggerChangePasswordComponent;
import com.garlerix.simo.mvp.contract.ChangePasswordContract;
import com.garlerix.simo.mvp.presenter.ChangePasswordPresenter;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter> implements ChangePasswordContract.View {

    @BindView(R.id.simoTitleBackIcon)
    LinearLayout simoTitleBackIcon;
    @BindView(R.id.simoTitleContent)
    TextView simoTitleContent;
    @BindView(R.id.rightBtn)
    TextView rightBtn;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.tipIcon)
    View tipIcon;
    @BindView(R.id.tipContent)
    TextView tipContent;
    @BindView(R.id.tipClose)
    View tipClose;
    @BindView(R.id.titleTipsLayout)
    RelativeLayout titleTipsLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_OldPsw)
    EditText etOldPsw;
    @BindView(R.id.oldEyeView)
    View oldEyeView;
    @BindView(R.id.old_psw_tip)
    TextView oldPswTip;
    @BindView(R.id.et_new_psw)
    EditText etNewPsw;
    @BindView(R.id.eyeView)
    View eyeView;
    @BindView(R.id.new_psw_tip)
    TextView newPswTip;
    @BindView(R.id.et_AgainPsw)
    EditText etAgainPsw;
    @BindView(R.id.againEyeView)
    View againEyeView;
    @BindView(R.id.again_psw_tip)
    TextView againPswTip;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Each flag records whether the matching field is currently in the shown state; all start
     * false, so the first tap on an eye view opens it.
     */
    private boolean showOldPsw = false;
    private boolean showNewPsw = false;
    private boolean showAgainPsw = false;
    /**
     * The three helpers are created in initData, so they are null until then, and onViewClicked
     * relies on that having run.
     */
    PswEyeUtils newPswEyeUtils;
    PswEyeUtils againPswEyeUtils;
    PswEyeUtils oldPswEyeUtils;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Combines the app-wide component with this activity as the contract view and injects into
        // this activity; onViewClicked later calls mPresenter without a null check.
        DaggerChangePasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each helper is paired with one field and its own eye view, so toggling one field never
        // changes the others.
        this.oldPswEyeUtils = new PswEyeUtils(this, this.etOldPsw, this.oldEyeView);
        this.newPswEyeUtils = new PswEyeUtils(this, this.etNewPsw, this.eyeView);
        this.againPswEyeUtils = new PswEyeUtils(this, this.etAgainPsw, this.againEyeView);
        // The checker is given the submit view and all three inputs; no reference to it is kept in
        // a field.
        PageInputCheckUtils pageInputCheckUtils = new PageInputCheckUtils(this.submit);
        pageInputCheckUtils.addEditInputListener(new EditText[]{this.etOldPsw, this.etNewPsw, this.etAgainPsw});
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before any snackbar is attempted.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    @OnClick({R.id.oldEyeView, R.id.eyeView, R.id.againEyeView, R.id.submit, R.id.simoTitleBackIcon})
    public void onViewClicked(View view) {
        // Each eye case flips its flag and then calls the helper, so flag and visible state stay
        // in step as long as only this method toggles them. Example: flag false, tap sets it true
        // and calls openEye; a second tap sets it false and calls closeEye.
        switch (view.getId()) {
            case R.id.oldEyeView:
                if (this.showOldPsw) {
                    this.showOldPsw = false;
                    this.oldPswEyeUtils.closeEye();
                    return;
                }
                this.showOldPsw = true;
                this.oldPswEyeUtils.openEye();
                return;
            case R.id.eyeView:
                if (this.showNewPsw) {
                    this.showNewPsw = false;
                    this.newPswEyeUtils.closeEye();
                    return;
                }
                this.showNewPsw = true;
                this.newPswEyeUtils.openEye();
                return;
            case R.id.againEyeView:
                if (this.showAgainPsw) {
                    this.showAgainPsw = false;
                    this.againPswEyeUtils.closeEye();
                    return;
                }
                this.showAgainPsw = true;
                this.againPswEyeUtils.openEye();
                return;
            case R.id.submit:
                try {
                    // Checks run left to right and stop at the first ParamException: each field on
                    // its own, then new against repeated, then old against repeated. Each check is
                    // passed the tip TextView bound for the field it examines.
                    new ParamCheckUtils(this).checkPsw(this.etOldPsw, this.oldPswTip)
                            .checkPsw(this.etNewPsw, this.newPswTip)
                            .checkPsw(this.etAgainPsw, this.againPswTip)
                            .checkPswSame(this.etNewPsw, this.etAgainPsw, this.againPswTip)
                            .checkPswNotSame(this.etOldPsw, this.etAgainPsw, this.againPswTip);
                } catch (ParamException e) {
                    // A failed check ends the click here, so the presenter is never called with
                    // input that did not pass every check.
                    return;
                }
                // The repeated password is sent as the new one; it has already gone through
                // checkPswSame against the new password above.
                this.mPresenter
                        .doUpdatePassword(this.etOldPsw.getText().toString(), this.etAgainPsw.getText().toString());
                return;
            case R.id.simoTitleBackIcon:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Action 0 is MotionEvent.ACTION_DOWN, so keyboard hiding is judged once per gesture, at
        // its start; the event is still passed on through super so the touched view receives it.
        if (action == 0) {
            View currentFocus = getCurrentFocus();
            if (isShouldHideInput(currentFocus, motionEvent)) {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Both the service and a focused view are needed, since the keyboard is hidden
                // through the focused view's window token.
                if (!(inputMethodManager == null || currentFocus == null)) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    // editText was set by isShouldHideInput just above, which only returns true
                    // after storing the focused EditText, so this clears focus from the field
                    // whose keyboard was hidden.
                    if (editText != null) {
                        editText.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(motionEvent);
        } else if (getWindow().superDispatchTouchEvent(motionEvent) || onTouchEvent(motionEvent)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Written by isShouldHideInput whenever the focused view is an EditText, and read in
     * dispatchTouchEvent right after that call.
     */
    EditText editText = null;

    // True when the focused view is an EditText and the touch lies outside its bounds.
    public boolean isShouldHideInput(View view, MotionEvent motionEvent) {
        if (view == null || !(view instanceof EditText)) {
            return false;
        }
        editText = (EditText) view;
        // Location is in window coordinates. Example: a field at (40, 200) of size 300 by 100
        // spans x 40 to 340 and y 200 to 300, so a touch at (350, 250) counts as outside and
        // returns true, while (100, 250) returns false.
        int[] iArr = {0, 0};
        view.getLocationInWindow(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        // The comparisons use <= and >=, so a touch exactly on an edge is treated as outside.
        return motionEvent.getX() <= ((float) i) || motionEvent.getX() >= ((float) (view.getWidth() + i)) || motionEvent.getY() <= ((float) i2) || motionEvent.getY() >= ((float) (view.getHeight() + i2));
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
