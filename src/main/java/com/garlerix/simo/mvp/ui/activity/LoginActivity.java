package com.garlerix.simo.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solbevia.sdk.data.Keys;
import com.garlerix.simo.R;
import com.garlerix.simo.di.component.DaggerLoginComponent;
import com.garlerix.simo.mvp.contract.LoginContract;
import com.garlerix.simo.mvp.presenter.LoginPresenter;
import com.garlerix.simo.mvp.ui.fragment.LoginMainFragment;

/**
 * 登录: hosts LoginMainFragment, from which the phone and email login pages are started.
 * <p>
 * Callers that have just ended the session (logout, kick-out, a failed account switch, a home page
 * without a login) put the extra "forcedExit" = true: there is no logged-in screen to go back to,
 * so the main fragment hides its back icon and back leaves the app instead of returning.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    /**
     * The last focused EditText seen in isShouldHideInput, kept so its focus can be cleared once
     * the keyboard is hidden.
     */
    EditText editText = null;
    private boolean forcedExit = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extra means a normal login that back may leave.
        forcedExit = getIntent().getBooleanExtra(Keys.KEY_FORCED_EXIT, false);
        // After a recreation the fragment is restored by the fragment manager, and loading it
        // again would stack a second copy.
        if (findFragment(LoginMainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, LoginMainFragment.newInstance(forcedExit));
        }
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch start decides whether the keyboard hides. Every other event skips super and
        // goes to the window directly.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here, because isShouldHideInput is true only for an EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Clearing focus also drops the cursor, so the next tap on the field brings
                    // the keyboard back.
                    if (editText != null) {
                        editText.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText and the touch lies outside it.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            editText = (EditText) v;
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // The comparisons are strict, so the field's edges count as outside. Example: a field
            // at left 100 with width 200 keeps the keyboard for x from 101 to 299; x 100 or 300
            // hides it.
            return !(event.getX() > left && event.getX() < left + v.getWidth()
                    && event.getY() > top && event.getY() < top + v.getHeight());
        }
        return false;
    }

    @Override
    public void onBackPressedSupport() {
        // More than one entry means a phone or email page sits above the main fragment, so back
        // pops to it.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else if (forcedExit) {
            // Same as the main fragment's back icon after a forced exit: the app is left.
            System.exit(0);
        } else {
            // With only the main fragment left, a normal login closes the screen and lets any
            // shared-element exit transition play.
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
