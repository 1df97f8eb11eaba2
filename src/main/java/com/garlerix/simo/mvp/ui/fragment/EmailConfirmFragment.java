/*
 * Second step of an email flow: it shows which address a code was sent to, takes the code the user
 * types, checks its format and hands the address and the code to the presenter. newInstance stores
 * the address and a request type in the arguments, and initData copies them into fields that later
 * choose the result dialog text. The presenter reports back through bindSuccess or bindFailed, and
 * each maps the request type "link", "verify" or "modify" to a string resource. Input errors stay
 * on the page: a failed check only reveals tvUnvalidTips, and any edit hides it again.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.garlerix.simo.app.exception.ParamException;
import com.garlerix.simo.app.utils.PageInputCheckUtils;
import com.garlerix.simo.app.utils.ParamCheckUtils;
import com.garlerix.simo.di.component.DaggerEmailConfirmComponent;
import com.garlerix.simo.mvp.contract.EmailConfirmContract;
import com.garlerix.simo.mvp.presenter.EmailConfirmPresenter;
import com.garlerix.simo.mvp.ui.dialog.CommonTipDialog;

/**
 * ================================================
 * 邮箱验证码验证页
 * <p>
 * ================================================
 */
public class EmailConfirmFragment extends BaseFragment<EmailConfirmPresenter> implements EmailConfirmContract.View {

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
    @BindView(R.id.tv_sended_tips)
    TextView tvSendedTips;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.tv_unvalid_tips)
    TextView tvUnvalidTips;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.tv_no_receive)
    TextView tvNoReceive;

    /**
     * Address the code was sent to; read from the "email" argument in initData and sent together
     * with the typed code in goSubmit.
     */
    private String mEmailContent;
    /**
     * Request type from the "request" argument; bindSuccess and bindFailed switch on it to choose
     * their dialog text.
     */
    private String mEmailRequestType;

    /**
     * Both values travel in the arguments bundle under the keys "email" and "request", which
     * initData reads back with the same keys.
     */
    public static EmailConfirmFragment newInstance(String email, String request) {
        EmailConfirmFragment fragment = new EmailConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        bundle.putString("request", request);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEmailConfirmComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_email_confirm, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Listeners are attached before the arguments are read; setInitialStatus runs last because
        // it needs mEmailContent.
        setListener();
        Bundle bundle = getArguments();
        mEmailContent = bundle.getString("email");
        mEmailRequestType = bundle.getString("request");
        setInitialStatus();
    }


    private void setInitialStatus() {
        String textTip = mContext.getString(R.string.my_account_pwdfind_content);
        String content = textTip + " " + mEmailContent;
        if (TextUtils.isEmpty(textTip) || TextUtils.isEmpty(mEmailContent)) {
            tvSendedTips.setVisibility(View.INVISIBLE);
        } else {
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            style.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.color_fc6546)), textTip.length(), content.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSendedTips.setText(style);
            tvSendedTips.setVisibility(View.VISIBLE);
        }
    }

    private void setListener() {
        // Hands btnSubmit and editEmail to PageInputCheckUtils; the keyboard is then raised so the
        // code can be typed at once.
        new PageInputCheckUtils(btnSubmit).addEditInputListener(editEmail);
        showSoftInput();
        // The keyboard's send key runs the same goSubmit as the button; returning true consumes
        // only that action, and other actions get default handling.
        editEmail.setImeOptions(EditorInfo.IME_ACTION_SEND);
        editEmail.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                goSubmit();
                return true;
            }
            return false;
        });
        // Mirrors focus into the activated state so activated-state drawables follow focus; the
        // null check skips callbacks once unbinding has cleared the field.
        editEmail.setOnFocusChangeListener((v, hasFocus) -> {
            if (editEmail == null) {
                return;
            }
            if (hasFocus) {
                editEmail.setActivated(true);
            } else {
                editEmail.setActivated(false);
            }
        });
        editEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the format error that goSubmit may have shown.
                tvUnvalidTips.setVisibility(View.INVISIBLE);
                int length = s.length();
            }
        });
    }

    /**
     * Focus is enabled and requested before asking InputMethodManager for the keyboard, since it
     * acts on the focused view.
     */
    public void showSoftInput() {
        if (editEmail == null) return;
        editEmail.setFocusable(true);
        editEmail.setFocusableInTouchMode(true);
        editEmail.requestFocus();
        InputMethodManager imm = (InputMethodManager) editEmail.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editEmail, 0);//显示虚拟键盘
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent, then starts it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void bindSuccess() {
        int id = 0;
        // Chooses the success title by request type; the "link" case matches through
        // EmailLinkFragment.REQUEST, so that constant and the value given to newInstance must
        // agree.
        switch (mEmailRequestType){
            case EmailLinkFragment.REQUEST:
                id = R.string.my_account_link_email_title_success;
                break;
            case "verify":
                id = R.string.my_account_verify_email_success_title;
                break;
            case "modify":
                id = R.string.my_account_change_email_success;
                break;
        }
        // The dialog's button finishes the host activity, closing the whole flow after success.
        Dialog dialog = CommonTipDialog.LoadingSuccessActDialog(getContext(), id, R.string.my_account_general_ok, false, l -> _mActivity.finish());
        dialog.show();
    }

    @Override
    public void bindFailed() {
        int id = 0;
        // Same mapping as bindSuccess but with failure strings; this dialog's button callback does
        // nothing, so the page stays in place.
        switch (mEmailRequestType){
            case EmailLinkFragment.REQUEST:
                id = R.string.my_account_link_email_title_failure;
                break;
            case "verify":
                id = R.string.my_account_verify_email_success_failure2;
                break;
            case "modify":
                id = R.string.my_account_change_email_failure2;
                break;
        }
        CommonTipDialog.LoadingFailedActDialog(getContext(), id, R.string.my_account_general_ok, true, l -> {

        });
    }


    @OnClick({R.id.simoTitleBackIcon, R.id.rightBtn, R.id.btn_submit, R.id.tv_no_receive})
    public void onViewClicked(View view) {
        // The back icon and the "no receive" link both navigate back; rightBtn is routed here too
        // but has no case, so its clicks do nothing.
        switch (view.getId()) {
            case R.id.simoTitleBackIcon:
            case R.id.tv_no_receive:
                _mActivity.onBackPressed();
                break;
            case R.id.btn_submit:
                goSubmit();
                break;
        }
    }

    private void goSubmit() {

        // checkConfCode signals bad input by throwing ParamException; the error line is then shown
        // and nothing is sent.
        try {
            new ParamCheckUtils(_mActivity).checkConfCode(editEmail, tvUnvalidTips);
        } catch (ParamException e) {
            tvUnvalidTips.setVisibility(View.VISIBLE);
            return;
        }
        // The code is trimmed before sending, and the keyboard is hidden only after the request
        // has been issued.
        mPresenter.requestEmailVerifyCode(mEmailContent,editEmail.getText().toString().trim());
        hideSoftInput();
    }
}
