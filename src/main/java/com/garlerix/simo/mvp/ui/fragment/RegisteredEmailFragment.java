/*
 * Shows the email step of sign-up, where the user types an address that is checked locally and
 * then passed to the presenter. The Next key and the Next button both run checkAccount. Empty or
 * badly formed input only writes an error into emailTip and stops there. Valid input clears the
 * tip and calls mPresenter.checkAccountExists. When the presenter calls goNext, the fragment
 * pushes the password-creation fragment with the address as it stands in the field at that moment.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.PageEditListenUtils;
import com.garlerix.simo.app.utils.PageInputCheckUtils;
import com.garlerix.simo.app.utils.RegexUtil;
import com.garlerix.simo.di.component.DaggerRegisteredEmailComponent;
import com.garlerix.simo.mvp.contract.RegisteredEmailContract;
import com.garlerix.simo.mvp.presenter.RegisteredEmailPresenter;

/**
 * 注册页面
 */
public class RegisteredEmailFragment extends BaseFragment<RegisteredEmailPresenter> implements RegisteredEmailContract.View {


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
    @BindView(R.id.et_Email)
    EditText etEmail;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.email_tip)
    TextView emailTip;
    @BindView(R.id.btnNext)
    TextView btnNext;


    /**
     * The factory passes no arguments, so the fragment reads no Bundle of its own.
     */
    public static RegisteredEmailFragment newInstance() {
        RegisteredEmailFragment fragment = new RegisteredEmailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects it.
        // Injection sets mPresenter through RegisteredEmailFragment_MembersInjector, and
        // checkAccount relies on that field.
        DaggerRegisteredEmailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_registered_email, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hooks the email field into the input-check and edit-listen helpers, with btnNext, the
        // underline view and emailTip as their targets.
        new PageInputCheckUtils(btnNext)
                .addEditInputListener(etEmail);

        new PageEditListenUtils(mContext)
                .addFocustListener(etEmail, view)
                .addTextChangeListener(etEmail, emailTip);


        // The keyboard's action key is set to Next so that the listener below receives
        // IME_ACTION_NEXT and can run the same check as the button.
        etEmail.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        // Returning true consumes the Next action after checkAccount runs. Any other action
        // returns false, which leaves it to the default handling.
        etEmail.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                checkAccount();
                return true;
            }
            return false;
        });
    }

    /**
     * Checks run in order, and the first failure writes its message and returns before the
     * presenter is reached. For example, an empty field shows the email label, a space and the
     * failure4 text. "abc" that fails RegexUtil.checkEmail shows failure3.
     */
    private void checkAccount() {
        if (RegexUtil.strIsNull(etEmail)) {
            emailTip.setText(getText(R.string.my_account_general_email).toString() + " " + getText(R.string.my_account_general_failure4).toString());
            return;
        } else if (!RegexUtil.checkEmail(etEmail.getText().toString())) {
            emailTip.setText(getText(R.string.my_account_general_failure3));
            return;
        } else {
            emailTip.setText("");
        }

        // Only input that passed both checks gets here, so the presenter never receives an empty
        // or malformed address.
        mPresenter.checkAccountExists(etEmail.getText().toString());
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // etEmail becomes null when the bindings are cleared, so it is checked before the editor
        // listener is removed.
        if (etEmail != null)
            etEmail.setOnEditorActionListener(null);
    }

    /**
     * Both ids are wired in RegisteredEmailFragment_ViewBinding, which routes their clicks here.
     * Back defers to the host activity, and Next repeats the keyboard path.
     */
    @OnClick({R.id.simoTitleBackIcon, R.id.btnNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simoTitleBackIcon:
                _mActivity.onBackPressed();
                break;
            case R.id.btnNext:
                checkAccount();
                break;
        }
    }

    @Override
    public void goNext() {
        // "EMAIL" and "firstRegister" are passed as they stand, along with the current field text.
        start(RegCreatePswFragment.newInstance("EMAIL", etEmail.getText().toString(), "firstRegister"));
    }

    @Override
    public void killMyself() {
    }
}
