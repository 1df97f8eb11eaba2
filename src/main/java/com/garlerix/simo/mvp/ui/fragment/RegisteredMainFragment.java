/*
 * Shows the first sign-up screen, where the user picks phone or email registration, agrees to the
 * terms, or goes to login. A single flag, isAgreePolicy, starts true and is flipped by the
 * agreePolicy view, which also swaps its red or gray drawable. Choosing phone or email starts the
 * matching fragment only while the flag is true. Otherwise policyLayout shakes. initData fills
 * agreePolicyHead with the terms sentence, turning two phrases inside it into colored links that
 * open a web page in a browser.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garlerix.simo.R;
import com.garlerix.simo.di.component.DaggerRegisteredMainComponent;
import com.garlerix.simo.mvp.contract.RegisteredMainContract;
import com.garlerix.simo.mvp.presenter.RegisteredMainPresenter;
import com.garlerix.simo.mvp.ui.activity.LoginActivity;

/**
 * 注册页面
 */
public class RegisteredMainFragment extends BaseFragment<RegisteredMainPresenter> implements RegisteredMainContract.View {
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
    @BindView(R.id.registed_phone)
    TextView registedPhone;
    @BindView(R.id.registed_email)
    TextView registedEmail;
    @BindView(R.id.agreePolicyHead)
    TextView agreePolicyHead;
    @BindView(R.id.guideline)
    Guideline guideline;
    @BindView(R.id.loginIn)
    TextView loginIn;
    @BindView(R.id.agreePolicy)
    View agreePolicy;

    @BindView(R.id.policyLayout)
    LinearLayout policyLayout;


    /**
     * Starts true, so the agreement is already given when the screen first shows. It matches a red
     * drawable only if the layout's initial background is red.
     */
    private boolean isAgreePolicy = true;

    public static RegisteredMainFragment newInstance() {
        RegisteredMainFragment fragment = new RegisteredMainFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRegisteredMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_registered_main, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The spans come from getClickableSpan, and the movement method is what lets taps on a
        // ClickableSpan reach its onClick. Without it, the links would draw but do nothing.
        agreePolicyHead.setText(getClickableSpan());
        agreePolicyHead.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each link is located by searching the full sentence terms1 for the phrase terms2 or terms4.
     * Three spans cover its range: click, text color and transparent background. For example, if
     * the phrase starts at index 10 and is 7 characters long, the spans cover 10 to 17. If a
     * phrase is absent, indexOf gives -1 and setSpan throws. The catch then returns the string
     * with only the spans set before that point.
     */
    private SpannableString getClickableSpan() {
        String policyText =  getString(R.string.my_account_signup_terms1);
        String linkText1 =  getString(R.string.my_account_signup_terms2);
        String linkText2 =  getString(R.string.my_account_signup_terms4);
        SpannableString textSpannableString = new SpannableString(policyText);
        try {
            textSpannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openWebUrl("https://vendor.example/termsOfService.html");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Skipping the superclass call means the default link color and underline are
                    // not applied. The ForegroundColorSpan below therefore decides the color, and
                    // the underline stays off.
                    ds.setUnderlineText(false);
                }
            }, policyText.indexOf(linkText1), policyText.indexOf(linkText1) + linkText1.length(), 0);
            // color_fc6546 is applied to exactly the same range as the click span, so the colored
            // text and the tappable text line up.
            textSpannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_fc6546)), policyText.indexOf(linkText1), policyText.indexOf(linkText1) + linkText1.length(), 0);
            textSpannableString.setSpan(new BackgroundColorSpan(getContext().getColor(R.color.transparent)), policyText.indexOf(linkText1), policyText.indexOf(linkText1) + linkText1.length(), 0);
            textSpannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // This link opens the same page as the first one, with a privacyPolicy id
                    // query added.
                    openWebUrl("https://vendor.example/termsOfService.html?id=privacyPolicy");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, policyText.indexOf(linkText2), policyText.indexOf(linkText2) + linkText2.length(), 0);
            textSpannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_fc6546)), policyText.indexOf(linkText2), policyText.indexOf(linkText2) + linkText2.length(), 0);
            textSpannableString.setSpan(new BackgroundColorSpan(getContext().getColor(R.color.transparent)), policyText.indexOf(linkText2), policyText.indexOf(linkText2) + linkText2.length(), 0);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return textSpannableString;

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
    public void setData(@Nullable Object data) {

    }

    private boolean checkAgreePolicy(){
        boolean isChecked = isAgreePolicy;
        return isAgreePolicy;
    }
    /**
     * Hands the address to any activity that handles ACTION_VIEW for it, which is normally a
     * browser.
     */
    private void openWebUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent n = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(n);
    }

    /**
     * Every listed id routes through this switch. Phone and email share the same rule: they move
     * on only when checkAgreePolicy is true, and otherwise they shake policyLayout to draw
     * attention to the agreement.
     */
    @OnClick({R.id.simoTitleBackIcon, R.id.registed_phone, R.id.registed_email, R.id.agreePolicy, R.id.loginIn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simoTitleBackIcon:
                _mActivity.onBackPressed();
                break;
            case R.id.registed_phone:
                if (checkAgreePolicy()){
                    // start pushes the phone fragment onto this fragment's stack, and the back
                    // icon pops it again.
                    start(RegisteredPhoneFragment.newInstance());
                }else
                    startShakeByPropertyAnim(policyLayout,0.9f,1.1f,5f,1500);
                break;
            case R.id.registed_email:
                if (checkAgreePolicy()){
                    start(RegisteredEmailFragment.newInstance());
                }else
                    startShakeByPropertyAnim(policyLayout,0.9f,1.1f,5f,1500);
                break;
            case R.id.agreePolicy:
                // The flag and the drawable change together, so the red drawable always means the
                // phone and email buttons will go ahead.
                if (isAgreePolicy) {
                    isAgreePolicy = false;
                    agreePolicy.setBackground(getResources().getDrawable(R.drawable.choose_gray));
                } else {
                    isAgreePolicy = true;
                    agreePolicy.setBackground(getResources().getDrawable(R.drawable.choose_red));
                }
                break;
            case R.id.loginIn:
                // If AppManager already holds a LoginActivity, going back returns toward it
                // instead of starting another one. Otherwise a new LoginActivity is started.
                if(AppManager.getAppManager().isContainActivity(LoginActivity.class))
                    _mActivity.onBackPressed();
                else
                    ArmsUtils.startActivity(LoginActivity.class);
                break;
        }
    }
    /**
     * Runs a scale-and-rotate animation on the given view. The three holders share one timeline,
     * so each keyframe fraction is a fraction of duration.
     */
    private void startShakeByPropertyAnim(final View view, final float scaleSmall, final float scaleLarge, final float shakeDegrees, final long duration) {

        // A null view gives no animation and no error.
        if (view == null) {

            return;

        }

        // 第一个属性：缩放

        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,

                Keyframe.ofFloat(0f, 1f),

                Keyframe.ofFloat(.25f, scaleSmall),

                Keyframe.ofFloat(.5f, scaleLarge),

                Keyframe.ofFloat(.75f, scaleLarge),

                Keyframe.ofFloat(1f, 1f));

        // Height follows the same keyframes as width, so the view scales evenly. With 0.9 and 1.1
        // over 1500 ms, it shrinks to 90% by 375 ms, grows to 110% by 750 ms, holds until 1125 ms
        // and returns to full size at 1500 ms.
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,

                Keyframe.ofFloat(0f, 1f),

                Keyframe.ofFloat(.25f, scaleSmall),

                Keyframe.ofFloat(.5f, scaleLarge),

                Keyframe.ofFloat(.75f, scaleLarge),

                Keyframe.ofFloat(1f, 1f));

        // 第二个属性：旋转

        PropertyValuesHolder pvhRotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,

                Keyframe.ofFloat(0f, 0f),

                Keyframe.ofFloat(.1f, -shakeDegrees),

                Keyframe.ofFloat(.2f, shakeDegrees),

                Keyframe.ofFloat(.3f, -shakeDegrees),

                Keyframe.ofFloat(.4f, shakeDegrees),

                Keyframe.ofFloat(.5f, -shakeDegrees),

                Keyframe.ofFloat(.6f, shakeDegrees),

                Keyframe.ofFloat(.7f, -shakeDegrees),

                Keyframe.ofFloat(.8f, shakeDegrees),

                Keyframe.ofFloat(.9f, -shakeDegrees),

                Keyframe.ofFloat(1f, 0f));

        // The rotation flips sign every tenth of the run, which is every 150 ms at 1500 ms. It
        // swings between -5 and 5 degrees and starts and ends at 0, so the view is left upright.
        ObjectAnimator oa = ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY, pvhRotate);

        // Each call starts a new animator, and the code does not cancel a shake that is still
        // running before the next one starts.
        oa.setDuration(duration);

        oa.start();

    }

    @Override
    public void killMyself() {
    }
}
