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
import com.garlerix.simo.di.component.DaggerMobileNumberComponent;
import com.garlerix.simo.mvp.contract.MobileNumberContract;
import com.garlerix.simo.mvp.presenter.MobileNumberPresenter;
import com.garlerix.simo.mvp.ui.fragment.MobileNumLinkFragment;
import com.garlerix.simo.mvp.ui.fragment.MobileNumModifyFragment;

/**
 * Hosts the phone-number fragments, chosen by the "type" extra MyAccountActivity sends: link a
 * number (PHONE_UNBIND_TO_LINK) or change the bound one passed as "phone" (PHONE_BINDED_TO_NODIFY).
 * Both lead to MobileNumConfirmFragment.
 */
public class MobileNumberActivity extends BaseActivity<MobileNumberPresenter> implements MobileNumberContract.View {

    /**
     * The last focused EditText seen by isShouldHideInput, whose cursor is cleared once the
     * keyboard is hidden.
     */
    EditText editText = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMobileNumberComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mobile_number;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without extras no fragment is loaded and the container stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // A missing "type" reads as 0. Any value other than the two known types also leaves the
        // container empty.
        switch (bundle.getInt("type")) {
            case MyAccountActivity.PHONE_UNBIND_TO_LINK:
                loadRootFragment(R.id.fl_container, MobileNumLinkFragment.newInstance());
                break;
            case MyAccountActivity.PHONE_BINDED_TO_NODIFY:
                // "phone" may be absent, in which case the fragment gets null.
                loadRootFragment(R.id.fl_container, MobileNumModifyFragment.newInstance(bundle.getString("phone")));
                break;
            default:
                break;
        }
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
     * Hides the soft keyboard when a touch starts outside the focused input field.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs on a touch start only. Unlike LoginActivity, every event still
        // goes through super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here, because isShouldHideInput returns true only for an
                    // EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    if (editText != null) {
                        editText.clearFocus();
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True when the focused view is an EditText and the touch lies outside its bounds.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        editText = (EditText) v;
        int[] leftTop = {0, 0};
        v.getLocationInWindow(leftTop);
        // Edges count as outside. Example: a field at x 40 with width 300 keeps the keyboard only
        // for 40 < x < 340.
        return event.getX() <= leftTop[0] || event.getX() >= leftTop[0] + v.getWidth()
                || event.getY() <= leftTop[1] || event.getY() >= leftTop[1] + v.getHeight();
    }

    /**
     * Back on the confirm page returns to the number page; on the first page it closes the screen.
     */
    @Override
    public void onBackPressedSupport() {
        // More than one entry means the confirm page is on top.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
