/*
 * Hosts one of three email screens in fl_container, chosen by the int "type" extra of the
 * launching Intent; the verify and modify screens also receive the "email" extra. When a touch
 * begins outside the focused EditText, it hides the soft keyboard and clears that field's focus,
 * using the editText field shared between dispatchTouchEvent and isShouldHideInput. On back, it
 * pops fragments while more than one back-stack entry remains, and otherwise finishes.
 */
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
import com.garlerix.simo.R;
import com.garlerix.simo.di.component.DaggerEmailComponent;
import com.garlerix.simo.mvp.contract.EmailContract;
import com.garlerix.simo.mvp.presenter.EmailPresenter;
import com.garlerix.simo.mvp.ui.fragment.EmailLinkFragment;
import com.garlerix.simo.mvp.ui.fragment.EmailModifyFragment;
import com.garlerix.simo.mvp.ui.fragment.EmailVerifyFragment;

public class EmailActivity extends BaseActivity<EmailPresenter> implements EmailContract.View {


    /**
     * Last focused EditText that isShouldHideInput saw; its focus is cleared once the keyboard is
     * hidden.
     */
    EditText editText = null;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEmailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_email; //如果你不需要框架帮你设置 content view ,那么将下面这个返回直接更改为 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            int type = bundle.getInt("type");
            String email = bundle.getString("email");
            // 1 opens EmailLinkFragment with no email, 2 opens the verify screen and 3 the modify
            // screen, both with the email; any other value leaves the container empty.
            switch (type) {
                case 1:
                    loadRootFragment(R.id.fl_container, EmailLinkFragment.newInstance());
                    break;
                case 2:
                    loadRootFragment(R.id.fl_container, EmailVerifyFragment.newInstance(email));
                    break;
                case 3:
                    loadRootFragment(R.id.fl_container, EmailModifyFragment.newInstance(email));
                    break;
                default:
                    break;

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
    public String initTitle() {
        return null;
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

    /**
     * 点击输入框以外的区域时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks the keyboard, and the event still goes on to super so the tapped
        // view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Hides the keyboard using the focused view's window token; a flags value of 0
                    // requests no extra hide options.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    if (editText != null) { //隐藏光标
                        editText.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Every other action goes to the window first and falls back to onTouchEvent when nothing
        // consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * bounds.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            editText = ((EditText) v);
            // The view's top-left in window coordinates is compared with the event position. For
            // example, a field at (40, 200) of size 300 by 80 keeps touches with 40 < x < 340 and
            // 200 < y < 280, and a touch exactly on an edge counts as outside.
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressedSupport() {

        // With more than one back-stack entry the top fragment is popped; otherwise the activity
        // finishes, running any exit transition it has.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
