/*
 * Lets the user confirm the email already on the account or enter a different one, then asks the
 * presenter to send a verification message. initData fills the field from the "email" argument
 * written by newInstance, hides the tip and passes the address to setListener. The text watcher
 * set up there compares edits with that address. The keyboard action and the next button share
 * goNext, which validates before calling requestEmailVerifySMS. goConfirm opens
 * EmailConfirmFragment tagged with REQUEST, and sendFailedForLinked shows a failure dialog.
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
import com.garlerix.simo.di.component.DaggerEmailVerifyComponent;
import com.garlerix.simo.mvp.contract.EmailVerifyContract;
import com.garlerix.simo.mvp.presenter.EmailVerifyPresenter;
import com.garlerix.simo.mvp.ui.dialog.CommonTipDialog;

public class EmailVerifyFragment extends BaseFragment<EmailVerifyPresenter> implements EmailVerifyContract.View {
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
     * Request type handed to EmailConfirmFragment; "verify" sets this flow apart from the "modify"
     * one.
     */
    public static final String REQUEST="verify";
    /**
     * The address goes under the "email" key that initData reads.
     */
    public static EmailVerifyFragment newInstance(String s) {
        EmailVerifyFragment fragment = new EmailVerifyFragment();
        Bundle bundle=new Bundle();
        bundle.putString("email",s);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Creates the Dagger component for this screen from the app component and this view, then
        // injects the fragment.
        DaggerEmailVerifyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_email_verify, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String address=getArguments().getString("email");
        editEmail.setText(address);
        // Unlike the modify screen, the tip starts hidden and btnNext's visibility is not set
        // here, so the next button is shown for the unchanged address.
        tvUnvalidTips.setVisibility(View.INVISIBLE);
        setListener(address);
    }

    private void setListener(String initAddress) {
        // The helper is given btnNext and watches editEmail.
        PageInputCheckUtils pageInputCheckUtils = new PageInputCheckUtils(btnNext);
        pageInputCheckUtils.addEditInputListener(editEmail);
        PageEditListenUtils pageEditListenUtils = new PageEditListenUtils(mContext);
        pageEditListenUtils.addFocustListener(editEmail,null);
        editEmail.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // Consuming the "next" action with true means only goNext reacts to it.
        editEmail.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if(actionId==EditorInfo.IME_ACTION_NEXT){
                goNext();
                return true;
            }
            return false;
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
                // The tip is hidden on every change. If the trimmed text equals the starting
                // address, nothing else happens, so btnNext keeps its current state. Other
                // non-empty text, including only spaces because length is taken before trimming,
                // shows next and the change notice. Empty text leaves only the tip hidden.
                tvUnvalidTips.setVisibility(View.INVISIBLE);
                if(!TextUtils.isEmpty(s.toString().trim())&&s.toString().trim().equals(initAddress)){
                    // unchanged address: keep the tips hidden
                }else if(s.length()!=0){
                    tvUnvalidTips.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.VISIBLE);
                    String content=mContext.getString(R.string.my_account_change_email_content);
                    // The notice shows the original address, not the current input.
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
     * rightBtn has no case of its own and falls through to default.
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
            // On a bad address checkEmail throws ParamException; the catch shows the tip it was
            // given and stops before any request.
            new ParamCheckUtils(_mActivity).checkEmail(editEmail,tvUnvalidTips);
        } catch (ParamException e) {
            tvUnvalidTips.setVisibility(View.VISIBLE);
            return;
        }
        // The trimmed address goes to the presenter, and then the keyboard is closed.
        mPresenter.requestEmailVerifySMS(editEmail.getText().toString().trim());
        hideSoftInput();
    }

    @Override
    public void goConfirm() {
        // The confirm screen receives the field's current trimmed text, which can differ from the
        // initial argument.
        EmailConfirmFragment confirmFragment = EmailConfirmFragment.newInstance(editEmail.getText().toString().trim(),REQUEST);
        start(confirmFragment);
    }

    @Override
    public void sendFailedForLinked() {
        // Failure dialog with a single OK button whose callback is empty.
        CommonTipDialog.LoadingFailedActDialog(getContext(), R.string.my_account_change_email_failure1,
                R.string.my_account_general_ok,
                true, view -> {
                }).show();
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
