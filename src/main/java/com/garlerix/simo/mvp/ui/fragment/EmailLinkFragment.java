/*
 * First step of the email link flow: it takes an email address, checks its format and asks the
 * presenter about that address. When the presenter calls goConfirm, the fragment pushes
 * EmailConfirmFragment with the trimmed address and the request type REQUEST, which the confirm
 * page uses to pick its result messages. Focus and text-change handling for the field is delegated
 * to PageEditListenUtils, with tvUnvalidTips passed in for the error line.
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
import com.garlerix.simo.di.component.DaggerEmailLinkComponent;
import com.garlerix.simo.mvp.contract.EmailLinkContract;
import com.garlerix.simo.mvp.presenter.EmailLinkPresenter;

/**
 * ================================================
 * 邮箱绑定流程，绑定邮箱
 * <p>
 * ================================================
 */
public class EmailLinkFragment extends BaseFragment<EmailLinkPresenter> implements EmailLinkContract.View {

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
     * Request type handed to EmailConfirmFragment; its bindSuccess and bindFailed match it as the
     * "link" case.
     */
    public final static String REQUEST = "link";

    public static EmailLinkFragment newInstance() {
        return new EmailLinkFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEmailLinkComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_email_link, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setListener();
    }

    private void setListener() {
        // btnNext is given to PageInputCheckUtils together with editEmail, the same wiring the
        // confirm page uses for its submit button.
        new PageInputCheckUtils(btnNext).addEditInputListener(editEmail);
        // The focus listener gets null as its second argument, while the text-change listener gets
        // tvUnvalidTips.
        new PageEditListenUtils(mContext)
                .addFocustListener(editEmail, null)
                .addTextChangeListener(editEmail, tvUnvalidTips);

        // The keyboard's next key triggers goNext like the button; any other action returns false
        // for default handling.
        editEmail.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editEmail.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                goNext();
                return true;
            }
            return false;
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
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
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @OnClick({R.id.simoTitleBackIcon, R.id.rightBtn, R.id.btn_next})
    public void onViewClicked(View view) {
        // rightBtn reaches here but has no case, so it does nothing; only the back icon and
        // btnNext act.
        switch (view.getId()) {
            case R.id.simoTitleBackIcon:
                _mActivity.onBackPressed();
                break;
            case R.id.btn_next:
                goNext();
                break;
        }
    }


    private void goNext() {
        try {
            // checkEmail throws ParamException on a bad address; the error line is then shown and
            // no request is made.
            new ParamCheckUtils(_mActivity).checkEmail(editEmail, tvUnvalidTips);
        } catch (ParamException e) {
            tvUnvalidTips.setVisibility(View.VISIBLE);
            return;
        }

        // Sends the trimmed address; navigation waits for the presenter to call goConfirm.
        mPresenter.requestEmailLinkStatus(editEmail.getText().toString().trim());
        hideSoftInput();
    }



    @Override
    public void goConfirm() {
        // Reads the field again at call time, trims it and starts the confirm page on top of this
        // one.
        start(EmailConfirmFragment.newInstance(editEmail.getText().toString().trim(), REQUEST));
    }
}
