/*
 * Shows the outcome of a payment or KYC submission by switching one screen between a spinning
 * waiting state, a success state and a failure state. initData reads the intent extras. A
 * successful payment with an order number shows the spinner and passes the number to the
 * presenter's checkOrderStatus. A failed payment shows failure at once, and the isFromKYC extra
 * shows success with KYC texts. doWaiting stores its spinner in rotateAnimation, and stopAnim
 * cancels it from doFailed, from the payment branch of doSuccess and from onStop. Whichever result
 * method ran last decides what the confirm button does.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solbevia.sdk.api.MessengerApi;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.PageActionUtils;
import com.garlerix.simo.di.component.DaggerPayResultComponent;
import com.garlerix.simo.mvp.contract.PayResultContract;
import com.garlerix.simo.mvp.presenter.PayResultPresenter;
import com.garlerix.simo.mvp.ui.weight.vsim.manager.SilverManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayResultActivity extends BaseActivity<PayResultPresenter> implements PayResultContract.View {

    @BindView(R.id.simoTitleBackIcon)
    View simoTitleBackIcon;
    @BindView(R.id.simoTitleContent)
    TextView simoTitleContent;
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
    @BindView(R.id.stateIcon)
    View stateIcon;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.check_to_pay)
    Button checkToPay;
    @BindView(R.id.stateLayout)
    LinearLayout stateLayout;
    @BindView(R.id.waitingLayout)
    LinearLayout waitingLayout;
    /**
     * Set only when the intent carries both orderNo and isSuccess; otherwise it stays null.
     */
    private String orderNo;
    private boolean isSuccess;

    /**
     * Builds this screen's Dagger component and injects it, which fills mPresenter; initData
     * relies on that before calling checkOrderStatus.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public String initTitle() {
        // Hides the back icon so the result screen offers no title-bar way back; doSuccess and
        // doFailed later overwrite the title text chosen here.
        simoTitleBackIcon.setVisibility(View.INVISIBLE);
        if (isFromKYC) {
            simoTitleContent.setText(getText(R.string.kyc_info_title));
        } else {
            simoTitleContent.setText(getText(R.string.refill_payment_header_title));
        }
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        simoTitleBackIcon.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        // Both payment extras must be present before either branch runs. With isSuccess true but a
        // null orderNo, nothing changes and the layout stays as inflated.
        if (intent.hasExtra("orderNo") && intent.hasExtra("isSuccess")) {
            orderNo = intent.getStringExtra("orderNo");
            isSuccess = intent.getBooleanExtra("isSuccess", false);
            if (isSuccess) {
                if (orderNo != null) {
                    doWaiting();
                    mPresenter.checkOrderStatus(orderNo);

                }
            } else {
                doFailed("");
            }

        }
        // Checked after the payment branch, so a KYC intent always ends in doSuccess and replaces
        // whatever the payment extras showed; the true default is unused because the key is known
        // to exist.
        if (intent.hasExtra("isFromKYC")) {
            isFromKYC = intent.getBooleanExtra("isFromKYC", true);
            doSuccess("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        this.finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopAnim();
    }

    /**
     * Shows the success icon; desc reaches the tip banner only on the payment path, and KYC
     * success ignores it.
     */
    @Override
    public void doSuccess(String desc) {
        waitingLayout.setVisibility(View.GONE);
        stateLayout.setVisibility(View.VISIBLE);
        stateIcon.setBackground(getDrawable(R.drawable.pay_successful));

        if (isFromKYC) {
            balance.setText(getString(R.string.kyc_submit_success));
            simoTitleContent.setText(getText(R.string.kyc_info_title));
            checkToPay.setText(getText(R.string.update_tips2_confirm));
        } else {
            balance.setText(getString(R.string.refill_payment_status_successful));
            simoTitleContent.setText(getText(R.string.refill_payment_status_successful));
            checkToPay.setText(getText(R.string.my_operator_select_click_confirm));

            // After a paid order, when SilverManager reports it is not active, a new MessengerApi
            // is asked to startVsim(true).
            Boolean isOpenVsim = SilverManager.instance().isActive();
            if (!isOpenVsim) {
                MessengerApi messengerApi = new MessengerApi();
                messengerApi.startVsim(true);
            }
            if (!TextUtils.isEmpty(desc)) {
                titleTipsLayout.setVisibility(View.VISIBLE);
                tipContent.setText(desc + "");
            }
            stopAnim();
        }
        // Replaces any earlier listener: KYC success just closes this screen, while payment
        // success opens MainActivity without finishing this one.
        checkToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFromKYC) {
                    finish();
                } else {
                    ArmsUtils.startActivity(MainActivity.class);
                }

            }
        });

    }

    /**
     * rotateAnimation is null until doWaiting has run once, so the check covers failure, KYC and
     * onStop calls made without a spinner.
     */
    private void stopAnim() {
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
    }

    @Override
    public void doWaiting() {
        // Hides both result views and the tip so only the spinner shows, then builds a fresh
        // animation that replaces any earlier one.
        waitingLayout.setVisibility(View.VISIBLE);
        stateLayout.setVisibility(View.GONE);
        titleTipsLayout.setVisibility(View.GONE);
        // 添加动画
        rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The pivot is half the view's own width and height, so the image spins about its centre,
        // one 0 to 360 degree turn per 1000 ms at constant speed.
        rotateAnimation.setDuration(1000); //设置动画持续时间
        rotateAnimation.setFillAfter(true); //动画执行完后是否停留在执行完的状态
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // A repeat count of -1 equals Animation.INFINITE, so the spinner keeps turning until
        // stopAnim cancels it.
        rotateAnimation.setRepeatCount(-1);
        progressBarImage.setAnimation(rotateAnimation);
        rotateAnimation.start();

    }

    @BindView(R.id.progress_bar_image)
    ImageView progressBarImage;
    private RotateAnimation rotateAnimation;
    /**
     * False unless the intent has the isFromKYC extra; it picks the KYC or payment texts in
     * initTitle and doSuccess, and the button action in doSuccess.
     */
    private boolean isFromKYC = false;

    /**
     * Always shows the payment-failed texts, whatever isFromKYC is, and stops the spinner; a
     * non-empty desc appears in the tip banner.
     */
    @Override
    public void doFailed(String desc) {
        waitingLayout.setVisibility(View.GONE);
        stateLayout.setVisibility(View.VISIBLE);
        stateIcon.setBackground(getDrawable(R.drawable.pay_fail));
        balance.setText(getString(R.string.refill_payment_status_failed));
        simoTitleContent.setText(getText(R.string.refill_payment_status_failed));
        if (!TextUtils.isEmpty(desc)) {
            titleTipsLayout.setVisibility(View.VISIBLE);
            tipContent.setText(desc + "");
        }
        checkToPay.setText(getText(R.string.recommendapps_payment_choosepaymentmethod_button_confirmpay2));
        stopAnim();
        checkToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //回到支付页面
                PageActionUtils.instance().rePay();
                // Closes this result screen after PageActionUtils has been asked to rePay.
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationEvent(String message) {

        if (message.equals("notificationEvent")) {

        }
    }
}
