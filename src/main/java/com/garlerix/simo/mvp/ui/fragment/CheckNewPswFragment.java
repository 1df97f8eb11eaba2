/*
 * Collects a new password typed twice and submits it together with the account, cc and captcha
 * supplied by the caller. newInstance stores those four strings and a type in the fragment
 * arguments. initData reads them back, creates one eye helper per field and installs the input
 * listeners. goSubmit runs the validation chain and, only if every check passes, calls the
 * presenter's doRetrievePassword. Both the submit button and the keyboard's send action on the
 * second field lead to goSubmit.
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
import com.garlerix.simo.app.exception.ParamException;
import com.garlerix.simo.app.utils.PageEditListenUtils;
import com.garlerix.simo.app.utils.PageInputCheckUtils;
import com.garlerix.simo.app.utils.ParamCheckUtils;
import com.garlerix.simo.app.utils.PswEyeUtils;
import com.garlerix.simo.di.component.DaggerCheckNewPswComponent;
import com.garlerix.simo.mvp.contract.CheckNewPswContract;
import com.garlerix.simo.mvp.presenter.CheckNewPswPresenter;

public class CheckNewPswFragment extends BaseFragment<CheckNewPswPresenter> implements CheckNewPswContract.View {
    @BindView(R.id.et_new_psw)
    EditText etNewPsw;
    @BindView(R.id.new_psw_tip)
    TextView newPswTip;
    @BindView(R.id.view_first_line)
    View viewFirstLine;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.again_psw_tip)
    TextView againPswTip;
    @BindView(R.id.view_second_line)
    View viewSecondLine;
    @BindView(R.id.eyeView)
    View eyeView;
    @BindView(R.id.againEyeView)
    View againEyeView;
    @BindView(R.id.simoTitleBackIcon)
    LinearLayout simoTitleBackIcon;
    @BindView(R.id.simoTitleContent)
    TextView simoTitleContent;
    @BindView(R.id.rightBtn)
    TextView rightBtn;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tipIcon)
    View tipIcon;
    @BindView(R.id.tipContent)
    TextView tipContent;
    @BindView(R.id.tipClose)
    View tipClose;
    @BindView(R.id.titleTipsLayout)
    RelativeLayout titleTipsLayout;

    /**
     * Whether each field currently shows plain text. Both start hidden, and each eye tap flips its
     * flag and calls openEye or closeEye to match.
     */
    private boolean showPsw = false;
    private boolean showAgainPsw = false;
    private String type;
    private PswEyeUtils pswEyeUtils;
    private PswEyeUtils pswAgainEyeUtils;
    private String account;
    private String captcha;
    private String cc;

    /**
     * The values go into the arguments bundle, which Android restores when the fragment is
     * recreated, and initData reads them from there.
     */
    public static CheckNewPswFragment newInstance(String account, String captcha, String cc, String type) {
        CheckNewPswFragment fragment = new CheckNewPswFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("account", account);
        bundle.putString("captcha", captcha);
        bundle.putString("cc", cc);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCheckNewPswComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_check_new_psw, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires creation through newInstance; without arguments, b is null and the next line
        // throws.
        Bundle b = getArguments();
        type = b.getString("type");
        account = b.getString("account");
        captcha = b.getString("captcha");
        cc = b.getString("cc");
        // Each eye helper is bound to one password field and its own toggle view.
        pswEyeUtils = new PswEyeUtils(_mActivity, etNewPsw, eyeView);
        pswAgainEyeUtils = new PswEyeUtils(_mActivity, etPsw, againEyeView);
        setListener();
    }

    /**
     * Only the second field gets the send action. Focus and text-change listeners tie each field
     * to its own underline and tip view.
     */
    private void setListener() {
        // 输入结束判断
        new PageInputCheckUtils(submit).addEditInputListener(etNewPsw, etPsw);

        // 键盘的监听
        new PageEditListenUtils(mContext)
                .addFocustListener(etNewPsw, viewFirstLine)
                .addTextChangeListener(etNewPsw, newPswTip);

        // 键盘提交按钮的监听
        etPsw.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Returning true consumes the send action. Any other action returns false and is left to
        // default handling.
        etPsw.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                goSubmit();
                return true;
            }
            return false;
        });
        new PageEditListenUtils(mContext)
                .addFocustListener(etPsw, viewSecondLine)
                .addTextChangeListener(etPsw, againPswTip);
    }

    @Override
    public void setData(@Nullable Object data) {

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

    @OnClick({R.id.simoTitleBackIcon, R.id.submit, R.id.eyeView, R.id.againEyeView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simoTitleBackIcon:
                // The back icon uses the activity's back handling, so it behaves like the system
                // back key.
                _mActivity.onBackPressed();
                break;
            case R.id.submit:
                goSubmit();
                break;
            case R.id.eyeView:
                // Tapping toggles between showing and hiding the first field; for example, two
                // taps end hidden again.
                if (!showPsw) {
                    showPsw = true;
                    pswEyeUtils.openEye();
                } else {
                    showPsw = false;
                    pswEyeUtils.closeEye();
                }
                break;
            case R.id.againEyeView:
                if (!showAgainPsw) {
                    showAgainPsw = true;
                    pswAgainEyeUtils.openEye();
                } else {
                    showAgainPsw = false;
                    pswAgainEyeUtils.closeEye();
                }
                break;
            default:
                break;
        }
    }

    // Validates both password fields and submits the new password
    private void goSubmit() {
        // Each check throws ParamException when it fails, which stops the chain. For example, if
        // the second field fails checkPsw, checkPswSame never runs.
        ParamCheckUtils paramCheckUtils = new ParamCheckUtils(_mActivity);
        try {
            paramCheckUtils
                    .checkPsw(etNewPsw, newPswTip)
                    .checkPsw(etPsw, againPswTip)
                    .checkPswSame(etNewPsw, etPsw, againPswTip);
        } catch (ParamException e) {
            // The exception is swallowed, so nothing is sent to the presenter for invalid input.
            return;
        }

        // Sends the second field's text, which checkPswSame compared with the first field before
        // this point.
        mPresenter.doRetrievePassword(account, cc, captcha, etPsw.getText().toString());
    }
}
