/*
 * Lets a user whose current account is device-bound switch to that device account. initData shows
 * the current nickname on the left and the device nickname on the right. Tapping the right card
 * asks the presenter to log in and starts a slide-and-spinner animation. The result needs two
 * signals: the slide's end (doTranslateFinish) and the presenter's callback (changeAccountSuccess
 * or changeAccountFailed). Whichever arrives second makes doChangeSuccessAction or
 * doChangeFailedAction show the outcome in the middle slot. Back navigation then returns home,
 * just finishes, or forces an exit to login, depending on the state flags.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.manager.UserManager;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.app.utils.AccountSaveUtil;
import com.garlerix.simo.di.component.DaggerChangeAccountComponent;
import com.garlerix.simo.event.ViewVisiableEvent;
import com.garlerix.simo.mvp.contract.ChangeAccountContract;
import com.garlerix.simo.mvp.presenter.ChangeAccountPresenter;

import javax.inject.Inject;

public class ChangeAccountActivity extends BaseActivity<ChangeAccountPresenter> implements ChangeAccountContract.View {


    /**
     * Gates each switch attempt on the network check, which shows its own dialog when it fails.
     */
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;
    @BindView(R.id.rightBtn)
    TextView rightBtn;
    @BindView(R.id.left_username)
    TextView leftUsername;
    @BindView(R.id.left_point)
    View leftPoint;
    @BindView(R.id.left_state)
    TextView leftState;
    @BindView(R.id.account_left_layout)
    LinearLayout accountLeftLayout;
    @BindView(R.id.right_point)
    View rightPoint;
    @BindView(R.id.account_mid_layout)
    LinearLayout accountMidLayout;
    @BindView(R.id.mid_username)
    TextView midUsername;
    @BindView(R.id.right_state)
    TextView rightState;
    @BindView(R.id.mid_point)
    View midPoint;
    @BindView(R.id.account_right_layout)
    LinearLayout accountRightLayout;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    @BindView(R.id.right_username)
    TextView rightUsername;
    @BindView(R.id.right_in_login)
    View rightInLogin;
    @BindView(R.id.mid_state)
    TextView midState;
    @BindView(R.id.mid_in_login)
    View midInLogin;
    @BindView(R.id.btn_try_again)
    TextView btnTryAgain;
    @BindView(R.id.simoTitleBackIcon)
    LinearLayout simoTitleBackIcon;
    @BindView(R.id.simoTitleContent)
    TextView simoTitleContent;
    @BindView(R.id.title_left_icon)
    View titleLeftIcon;
    @BindView(R.id.title)
    TextView title;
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


    /**
     * Milliseconds, used for the fade, the slide and one cycle of each spinner.
     */
    private long durationTime = 2000;
    /**
     * True from the start of a login request until the presenter reports a result. While true,
     * card taps and the retry button cannot start a second request, and back forces an exit to
     * login.
     */
    private boolean doingChange = false;
    /**
     * Set when the slide animation ends. A retry sets it at once because no slide runs then.
     */
    private boolean doTranslateFinish = false;
    /**
     * Result flags stay set once reported; each is acted on only together with doTranslateFinish.
     * Only a retry clears them.
     */
    private boolean isChangeAccountFailed = false;
    private boolean isChangeAccountSuccess = false;
    /**
     * Once any switch has been attempted, back goes to MainActivity with a refresh flag instead of
     * just finishing.
     */
    private boolean hasDoChangeAction = false;
    /**
     * Sentinel resState that hides the right card's point and state label.
     */
    private static final int HIDE_RES_STATE = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangeAccountComponent //如找不到该类,请编译一下项目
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
        return R.layout.activity_change_account; //返回用于视图显示的 layout id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        resetAccountState();
    }

    /**
     * Cards appear only when the current user is a device-bound account; otherwise all three slots
     * stay GONE and nothing is clickable. The left card gets a null listener, and only the right
     * card starts a switch.
     */
    public void resetAccountState() {
        hideAllAccount();
        UserEntity mUserEntity = UserManager.instance().getUserEntity();
        if (mUserEntity.isImeiAccount()) {
            showleftAccount(mUserEntity.getNickname(), R.string.my_account_general_login, null);
            showRightAccount(mUserEntity.getImeiNickname(), HIDE_RES_STATE, v -> doChangeAccountAction());
        }

    }

    private void hideAllAccount() {
        accountLeftLayout.setVisibility(View.GONE);
        accountRightLayout.setVisibility(View.GONE);
        accountMidLayout.setVisibility(View.GONE);
    }

    /**
     * A null listener clears any earlier click handling on the left card.
     */
    private void showleftAccount(String nickname, int resState, View.OnClickListener listener) {
        accountLeftLayout.setVisibility(View.VISIBLE);
        leftUsername.setText(nickname);
        leftState.setText(getText(R.string.my_account_general_login));
        if (accountLeftLayout != null) {
            accountLeftLayout.setOnClickListener(listener);
        }

    }

    private void showMidAccount(String nickname, int resState, View.OnClickListener listener) {
        accountMidLayout.setVisibility(View.VISIBLE);
        midUsername.setText(nickname);
        midState.setText(getText(R.string.my_account_general_login));
        if (accountLeftLayout != null) {
            accountMidLayout.setOnClickListener(listener);
        }
    }

    /**
     * Puts the right card back in its idle look: the label is shown and the spinner is hidden and
     * stopped. The middle username gets the same nickname, so the result slot shown later already
     * carries it. With HIDE_RES_STATE, the point and label become INVISIBLE, which keeps their
     * layout space, unlike GONE.
     */
    private void showRightAccount(String nickname, int resState, View.OnClickListener listener) {
        accountRightLayout.setVisibility(View.VISIBLE);
        rightUsername.setText(nickname);
        midUsername.setText(nickname);
        rightState.setVisibility(View.VISIBLE);
        rightState.setText(getText(R.string.my_account_general_login));
        rightInLogin.setVisibility(View.GONE);
        rightInLogin.clearAnimation();
        if (HIDE_RES_STATE == resState) {
            rightPoint.setVisibility(View.INVISIBLE);
            rightState.setVisibility(View.INVISIBLE);
        }
        if (accountLeftLayout != null) {
            accountRightLayout.setOnClickListener(listener);
        }
    }

    /**
     * Offline, it returns before touching any state. The close icon and hasDoChangeAction are set
     * even when a request is already running; only then does the doingChange guard stop a second
     * login.
     */
    private void doChangeAccountAction() {
        if (!accidentalHandingUtil.checkNetWorkStateWithDialog()) {
            return;
        }

        titleLeftIcon.setVisibility(View.VISIBLE);
        hasDoChangeAction = true;
        titleLeftIcon.setBackgroundResource(R.drawable.black_close);
        if (doingChange) {
            return;
        }
        // Flags are set before the presenter call, so a result reported during that call is not
        // overwritten afterwards.
        doTranslateFinish = false;
        doingChange = true;

        mPresenter.doDeviceImeiLogin();

        accountMidLayout.setVisibility(View.GONE);
        doChangeAccountAnim();
        // Stops further taps on the right card from re-entering during and after the switch.
        accountRightLayout.setClickable(false);

    }

    /**
     * Fades the left card out and slides the right card until its centre meets the root's centre.
     * Example: root x=0, width 1000 gives a centre of 500; right card x=700, width 200 gives 800.
     * rightTranX is then 300, and translationX runs from 0 to -300. Widths are halved in int
     * arithmetic, so a width of 201 counts as 100.
     */
    private void doChangeAccountAnim() {
        ObjectAnimator ob_a_mid = ObjectAnimator.ofFloat(accountLeftLayout, "alpha", new float[]{1.0f, 0.0f});
        ob_a_mid.setDuration(durationTime);

        float rootViewCenterX = rootView.getX() + rootView.getWidth() / 2;
        float rootViewCenterY = rootView.getY() + rootView.getHeight() / 2;

        float rightViewCenterX = accountRightLayout.getX() + accountRightLayout.getWidth() / 2;
        float rightTranX = rightViewCenterX - rootViewCenterX;
        ObjectAnimator ob_x_right = ObjectAnimator.ofFloat(accountRightLayout, "translationX", new float[]{0f, -rightTranX});
        ob_x_right.setDuration(durationTime);

        ob_a_mid.start();
        ob_x_right.start();

        doLoggingAnim();
        ob_x_right.addListener(animatorListenerAdapter);
    }

    /**
     * Marks the slide done, then tries both result paths; each checks its own flag. If the
     * presenter has not answered yet, both do nothing, and the later callback shows the result.
     */
    AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            doTranslateFinish = true;
            doChangeFailedAction();
            doChangeSuccessAction();
        }
    };


    /**
     * Replaces the right point with the spinner and shows the in-progress text. The rotation goes
     * from 0 to 1440 degrees every 2000 ms, linear and endless (four turns per cycle). It runs
     * until doResultAction or doBackAction clears it.
     */
    private void doLoggingAnim() {

        rightPoint.setVisibility(View.GONE);
        rightInLogin.setVisibility(View.VISIBLE);

        rightState.setVisibility(View.VISIBLE);
        rightState.setText(getString(R.string.my_account_switcht_content2));

        RotateAnimation rotateAnimation = new RotateAnimation(0, 360 * 4, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(durationTime);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rightInLogin.startAnimation(rotateAnimation);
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
     * The presenter reports success. If the slide is still running, the animation end listener
     * shows the result instead.
     */
    @Override
    public void changeAccountSuccess() {
        doingChange = false;
        isChangeAccountSuccess = true;
        doChangeSuccessAction();
    }

    /**
     * Runs from both the presenter callback and the slide end, and acts only when both have
     * happened. It resets the login/register record, shows the middle result, and 500 ms later
     * opens MainActivity with a refresh flag and posts the guide event. This activity is not
     * finished here.
     */
    private void doChangeSuccessAction() {
        Log.d(TAG, "doChangeSuccessAction: doTranslateFinish :" + doTranslateFinish + " isChangeAccountSuccess : " + isChangeAccountSuccess);
        if (doTranslateFinish && isChangeAccountSuccess) {
            AccountSaveUtil accountSaveUtil = new AccountSaveUtil(this);
            accountSaveUtil.resetLoginOrRegisterDone();
            doResultAction(View.VISIBLE, R.color.color_334355, R.string.my_account_switcht_content2, View.GONE);
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one.
            new Handler().postDelayed(() -> {
                ArmsUtils.saveCache(this, "key_need_refresh_home_data", true);
                ArmsUtils.startActivity(MainActivity.class);
                EventBusManager.getInstance().post(new ViewVisiableEvent("main_commodity_guide_01", View.VISIBLE));
            }, 500);

        }
    }

    /**
     * The presenter reports failure; the result waits for the slide in the same way as success.
     */
    @Override
    public void changeAccountFailed() {
        doingChange = false;
        isChangeAccountFailed = true;
        doChangeFailedAction();
    }

    private void doChangeFailedAction() {
        Log.d(TAG, "doChangeSuccessAction: doTranslateFinish :" + doTranslateFinish + " isChangeAccountFailed : " + isChangeAccountFailed);
        // Failure hides the middle point, uses the error colour and text, and shows the retry
        // button.
        if (doTranslateFinish && isChangeAccountFailed) {
            doResultAction(View.GONE, R.color.color_fc6546, R.string.my_account_switcht_error1, View.VISIBLE);
        }
    }

    // Shows the final state of the switch in the middle slot
    private void doResultAction(int pointState, int stateColorRes, int stateTextRes, int tryAgainState) {
        // Both outcomes log out through AccountSaveUtil before the middle card appears. Both
        // spinners are stopped and hidden, and the right card is removed. Any exception is printed
        // and swallowed, which can leave the views partly updated.
        try {
            titleLeftIcon.setVisibility(View.VISIBLE);
            AccountSaveUtil accountSaveUtil = new AccountSaveUtil(this);
            accountSaveUtil.loginOut();
            rightInLogin.clearAnimation();
            midInLogin.clearAnimation();
            rightInLogin.setVisibility(View.GONE);
            midInLogin.setVisibility(View.GONE);
            accountMidLayout.setVisibility(View.VISIBLE);
            accountRightLayout.setVisibility(View.GONE);
            midPoint.setVisibility(pointState);
            midState.setVisibility(View.VISIBLE);
            midState.setTextColor(getResources().getColor(stateColorRes, null));
            midState.setText(getString(stateTextRes));
            accountRightLayout.setClickable(false);
            btnTryAgain.setVisibility(tryAgainState);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    @OnClick({R.id.simoTitleBackIcon, R.id.btn_try_again})
    public void onViewClicked(View view) {
        // Retry is ignored while a request runs. Otherwise it sets doingChange and clears all
        // three result flags before the new request, so an old result cannot fire again. The title
        // icon stays hidden until doResultAction shows it.
        switch (view.getId()) {
            case R.id.simoTitleBackIcon:
                doBackAction();
                break;
            case R.id.btn_try_again:
                if (doingChange) {
                    return;
                }
                doingChange = true;
                titleLeftIcon.setVisibility(View.GONE);
                doTranslateFinish = false;
                isChangeAccountFailed = false;
                isChangeAccountSuccess = false;
                doTryAgain();
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        doBackAction();
    }

    /**
     * When no request is running and the last attempt did not fail: after a switch attempt it goes
     * to MainActivity with a refresh flag, otherwise it just finishes. During a request or after a
     * failure, it stops both spinners, opens LoginActivity with forcedExit set, and finishes.
     */
    private void doBackAction() {

        if (!doingChange && !isChangeAccountFailed) {

            if (hasDoChangeAction) {
                ArmsUtils.saveCache(this, "key_need_refresh_home_data", true);
                ArmsUtils.startActivity(MainActivity.class);
                EventBusManager.getInstance().post(new ViewVisiableEvent("main_commodity_guide_01", View.VISIBLE));
            } else {
                finish();
            }
            return;
        }

        midInLogin.clearAnimation();
        rightInLogin.clearAnimation();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("forcedExit", true);
        ArmsUtils.startActivity(intent);
        finish();
    }

    /**
     * Marks the slide as already done, so the result shows as soon as the presenter reports.
     */
    private void doTryAgain() {
        hasDoChangeAction = true;
        doTranslateFinish = true;
        mPresenter.doDeviceImeiLogin();
        doRotateAnimationAnim();

    }

    /**
     * Moves the spinner and in-progress text to the middle slot, using the same rotation as
     * doLoggingAnim, because no slide runs on retry.
     */
    private void doRotateAnimationAnim() {
        accountRightLayout.setVisibility(View.GONE);
        midPoint.setVisibility(View.GONE);
        midState.setVisibility(View.VISIBLE);
        midInLogin.setVisibility(View.VISIBLE);
        midState.setTextColor(getResources().getColor(R.color.color_334355, null));
        midState.setText(getString(R.string.my_account_switcht_content2));

        RotateAnimation rotateAnimation = new RotateAnimation(0, 360 * 4, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(durationTime);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        midInLogin.startAnimation(rotateAnimation);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
