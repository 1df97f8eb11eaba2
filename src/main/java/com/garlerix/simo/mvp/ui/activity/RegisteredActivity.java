/*
 * Hosts the registration flow as fragments in one container. It gets its presenter from a Dagger
 * component built in setupActivityComponent and loads RegisteredMainFragment once. A tap outside
 * the focused text field hides the soft keyboard. Back pops fragments until one entry is left and
 * then finishes the activity. Messages and launches requested by the presenter go through
 * ArmsUtils.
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
import com.garlerix.simo.di.component.DaggerRegisteredComponent;
import com.garlerix.simo.mvp.contract.RegisteredContract;
import com.garlerix.simo.mvp.presenter.RegisteredPresenter;
import com.garlerix.simo.mvp.ui.fragment.RegisteredMainFragment;

public class RegisteredActivity extends BaseActivity<RegisteredPresenter> implements RegisteredContract.View {
    /**
     * The EditText that most recently held focus when a touch went down. It is cleared when the
     * keyboard is hidden.
     */
    EditText editText = null;
    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_registered;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects this
        // activity's members.
        DaggerRegisteredComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The check stops a recreated activity, whose fragment manager may already hold the
        // fragment, from stacking a second copy.
        if (findFragment(RegisteredMainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, RegisteredMainFragment.newInstance());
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
        // A null message or intent throws here before reaching ArmsUtils.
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
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a down event can hide the keyboard. It then continues through the normal dispatch,
        // so the touched view still receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    if(editText!=null){
                        editText.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its window bounds, with
     * the edges counted as outside. Example: a field at (40, 200) that is 300 by 50 spans x 40 to
     * 340 and y 200 to 250. A touch at (100, 300) fails y < 250, so the result is true and the
     * keyboard hides.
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
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void onBackPressedSupport() {
        // With more than one back-stack entry the top fragment is popped; with one or none the
        // activity finishes with its exit transition.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
