/*
 * Lets the user replace the account email: the screen opens with the current address in an
 * editable field and sends a valid new address to the presenter. initData reads the "email"
 * argument that newInstance stores, fills the field and passes that starting address to
 * setListener. The text watcher set up there compares each edit with the starting address to
 * switch btnNext and the tip text. The keyboard "next" action and the next button both go through
 * goNext, which validates before calling the presenter. goConfirm and sendFailedForLinked are the
 * contract callbacks that either push EmailConfirmFragment with REQUEST or show a failure dialog.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.garlerix.simo.app.exception.ParamException;
import com.garlerix.simo.app.utils.PageEditListenUtils;
import com.garlerix.simo.app.utils.PageInputCheckUtils;
import com.garlerix.simo.app.utils.ParamCheckUtils;
import com.garlerix.simo.di.component.DaggerEmailModifyComponent;
import com.garlerix.simo.mvp.contract.EmailModifyContract;
import com.garlerix.simo.mvp.presenter.EmailModifyPresenter;
import com.garlerix.simo.mvp.ui.dialog.CommonTipDialog;

public class EmailModifyFragment extends BaseFragment<EmailModifyPresenter> implements EmailModifyContract.View {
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
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.tv_unvalid_tips)
    TextView tvUnvalidTips;
    @BindView(R.id.btn_next)
    TextView btnNext;
    /**
     * Passed to EmailConfirmFragment as the request type, so the confirm screen gets "modify" here
     * and "verify" from EmailVerifyFragment.
     */
    public static final String REQUEST = "modify";
    /**
     * Stores the current address under the "email" key, which is the key initData reads back.
     */
    public static EmailModifyFragment newInstance(String s) {
        EmailModifyFragment fragment = new EmailModifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("email", s);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects this
        // fragment's dependencies.
        DaggerEmailModifyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_email_modify, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String address=getArguments().getString("email");
        editEmail.setText(address);
        // The original address is captured by the text watcher, so every later edit is compared
        // against it rather than against the previous text.
        setListener(address);
    }

    private void setListener(String initAddress) {
        PageInputCheckUtils pageInputCheckUtils = new PageInputCheckUtils(btnNext);
        pageInputCheckUtils.addEditInputListener(editEmail);
        // The field still holds the unchanged address at this point, so the screen starts with
        // next hidden and the success tip shown, matching the watcher's "unchanged" branch.
        btnNext.setVisibility(View.INVISIBLE);
        tvUnvalidTips.setVisibility(View.VISIBLE);
        tvUnvalidTips.setText(mContext.getString(R.string.my_account_verify_email_success_title));
        PageEditListenUtils pageEditListenUtils = new PageEditListenUtils(mContext);
        pageEditListenUtils.addFocustListener(editEmail,null);
        editEmail.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // Returning true consumes the "next" action, so the keyboard's default handling does not
        // also run after goNext.
        editEmail.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if(actionId==EditorInfo.IME_ACTION_NEXT){
                goNext();
                return true;
            }
            return  false;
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
                tvUnvalidTips.setVisibility(View.INVISIBLE);
                if(!TextUtils.isEmpty(s.toString().trim())&&s.toString().trim().equals(initAddress)){
                    btnNext.setVisibility(View.INVISIBLE);
                    tvUnvalidTips.setVisibility(View.VISIBLE);
                    tvUnvalidTips.setText(mContext.getString(R.string.my_account_verify_email_success_title));
                }else if(s.length()!=0){
                    tvUnvalidTips.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.VISIBLE);
                    String content=mContext.getString(R.string.my_account_change_email_content);
                    // The placeholder in the notice is filled with the original address, not the
                    // one being typed.
                    content=String.format(content,initAddress);
                    tvUnvalidTips.setText(content);
                }
            }
        });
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

    }

    /**
     * rightBtn is wired here but has no case, so its clicks reach default and do nothing.
     */
    @OnClick({R.id.simoTitleBackIcon, R.id.rightBtn, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simoTitleBackIcon:
                _mActivity.onBackPressed();
                break;
            case R.id.btn_next:
                goNext();
                break;
            default:
                break;
        }
    }

    private void goNext() {
        try {
            // checkEmail signals a bad address by throwing ParamException and is handed the tip
            // view. The catch only makes that tip visible and returns, so no request is sent.
            new ParamCheckUtils(_mActivity).checkEmail(editEmail,tvUnvalidTips);
        } catch (ParamException e) {
            tvUnvalidTips.setVisibility(View.VISIBLE);
            return;
        }
        // The request carries the trimmed text, and the keyboard is hidden only once a request has
        // been made.
        mPresenter.requestEmailModifySMS(editEmail.getText().toString().trim());
        hideSoftInput();
    }

    @Override
    public void sendFailedForLinked() {
        // Shows the failure message with an OK button; the click callback does nothing more.
        CommonTipDialog.LoadingFailedActDialog(getContext(), R.string.my_account_change_email_failure1,
                R.string.my_account_general_ok,
                true, view -> {
                }).show();
    }

    @Override
    public void goConfirm() {
        // Reads the field again, so the confirm screen gets the trimmed text as it is now,
        // together with REQUEST.
        EmailConfirmFragment confirmFragment = EmailConfirmFragment.newInstance(editEmail.getText().toString().trim(),REQUEST);
        start(confirmFragment);
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
