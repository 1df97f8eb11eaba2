/*
 * Hosts the forgot-password flow. initData reads an email, or a mobile number with a country code,
 * from the intent extras and loads a ForgetPswVerifiCodeFragment as the root fragment, preferring
 * the email when both are given. Touch dispatch hides the soft keyboard when a press lands outside
 * the focused EditText. Back pops a fragment, or finishes the activity when at most one entry is
 * on the back stack.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.garlerix.simo.R;
import com.garlerix.simo.di.component.DaggerForgetPswComponent;
import com.garlerix.simo.mvp.contract.ForgetPswContract;
import com.garlerix.simo.mvp.presenter.ForgetPswPresenter;
import com.garlerix.simo.mvp.ui.fragment.ForgetPswVerifiCodeFragment;

/**
 * 忘记密码
 */
public class ForgetPswActivity extends BaseActivity<ForgetPswPresenter> implements ForgetPswContract.View {
    /**
     * The last focused EditText seen by isShouldHideInput, kept so its focus can be cleared when
     * the keyboard is hidden.
     */
    EditText editText = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPswComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_psw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each extra falls back to an empty string, so a missing key and an empty value are
        // treated the same below.
        Bundle bundle = getIntent().getExtras();
        String eMail = "";
        if (bundle.containsKey("eMail")) {
            eMail = bundle.getString("eMail", "");
        }
        String mobileNum = "";
        if (bundle.containsKey("mobileNum")) {
            mobileNum = bundle.getString("mobileNum", "");
        }
        String cc = "";
        if (bundle.containsKey("cc")) {
            cc = bundle.getString("cc", "");
        }
        // Skips the load when the fragment already exists, so a recreated activity does not stack
        // a second root fragment on top of the restored one.
        if (findFragment(ForgetPswVerifiCodeFragment.class) == null) {
            // Email takes priority over phone. If neither is set, no fragment is loaded and the
            // container stays empty.
            if (!TextUtils.isEmpty(eMail)) {
                loadRootFragment(R.id.fl_container, ForgetPswVerifiCodeFragment.newInstance(eMail));
            } else if (!TextUtils.isEmpty(mobileNum)) {
                loadRootFragment(R.id.fl_container, ForgetPswVerifiCodeFragment.newInstance(mobileNum, cc));
            }
        }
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
    public String initTitle() {
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard test runs once per gesture.
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            final View v = getCurrentFocus();
            // v is null when nothing has focus. isShouldHideInput returns false in that case, so v
            // is non-null inside this branch.
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    if (editText != null) {
                        editText.clearFocus();
                    }
                }
            }
            // After the keyboard check, down events still go through normal dispatch, so the tap
            // reaches its target.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the event lies strictly outside
     * its window bounds, and records that EditText as a side effect. For example, a field at
     * (40,200) sized 300x60 keeps the keyboard for a tap at (100,230) but hides it for a tap at
     * (100,300).
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            editText = (EditText) v;
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a tap exactly on an edge counts as outside the field.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressedSupport() {
        // With two or more entries on the back stack, back returns to the previous step. Otherwise
        // the activity closes, playing any exit transition.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
