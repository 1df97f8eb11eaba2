/*
 * Lets the user set the password that completes a registration, using the account and type from
 * the fragment arguments, plus the country code and captcha for phone sign-up. initData reads the
 * arguments and wires the input helpers. Next on the keyboard or the Next button checks the
 * password and then sends a phone or an email registration request through the presenter,
 * depending on type. On registerSuccess the host activity is finished and MainActivity is started.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.garlerix.simo.di.component.DaggerRegCreatePswComponent;
import com.garlerix.simo.mvp.contract.RegCreatePswContract;
import com.garlerix.simo.mvp.presenter.RegCreatePswPresenter;
import com.garlerix.simo.mvp.ui.activity.MainActivity;

/**
 * setupFragmentComponent injects this fragment, which supplies the mPresenter used in goNext.
 */
public class RegCreatePswFragment extends BaseFragment<RegCreatePswPresenter> implements RegCreatePswContract.View {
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
    @BindView(R.id.et_new_psw)
    EditText etNewPsw;
    @BindView(R.id.eyeView)
    View eyeView;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.email_tip)
    TextView emailTip;
    @BindView(R.id.btnNext)
    TextView btnNext;
    /**
     * Only "PHONE" or "EMAIL" makes goNext send a request.
     */
    private String type;
    private String account;
    private String operaType;
    private String cc;
    private String captcha;
    /**
     * Created in setLinstener and switched by the eye click in onViewClicked.
     */
    PswEyeUtils pswEyeUtils;

    /**
     * For callers without a country code or captcha: both are stored as empty strings, which a
     * PHONE request would then receive.
     */
    public static RegCreatePswFragment newInstance(String type, String account,
                                                   String operaType) {
        return newInstance(type, account, "", "", operaType);
    }

    /**
     * Each value is stored under its own name and read back in initData.
     */
    public static RegCreatePswFragment newInstance(String type, String account, String cc,
                                                   String captcha, String operaType) {
        RegCreatePswFragment fragment = new RegCreatePswFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("account", account);
        args.putString("cc", cc);
        args.putString("captcha", captcha);
        args.putString("operaType", operaType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRegCreatePswComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_psw, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() is dereferenced, so the fragment must be created through newInstance.
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        account = bundle.getString("account");
        operaType = bundle.getString("operaType");
        cc = bundle.getString("cc");
        captcha = bundle.getString("captcha");

        // Runs after the arguments are read, so type is already set when goNext first fires.
        setLinstener();
    }

    private void setLinstener() {

        // 下一步 按钮遮罩
        new PageInputCheckUtils(btnNext)
            .addEditInputListener(etNewPsw);
        // 密码明文 密文
        pswEyeUtils = new PswEyeUtils(_mActivity, etNewPsw, eyeView);
        // 输入框聚焦背景变色
        new PageEditListenUtils(mContext)
            .addFocustListener(etNewPsw, view)
            .addTextChangeListener(etNewPsw, emailTip);
        // 处理回车提交
        etNewPsw.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // Keyboard Next runs the same path as the button; returning true consumes the action.
        etNewPsw.setOnEditorActionListener((TextView v,  int actionId,  KeyEvent event) -> {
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
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Records whether openEye or closeEye ran last; because it starts false, the first tap calls
     * openEye.
     */
    private boolean showPsw = false;

    @OnClick({R.id.simoTitleBackIcon, R.id.btnNext, R.id.eyeView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simoTitleBackIcon:
                _mActivity.onBackPressed();
                break;
            case R.id.eyeView:
                if (showPsw) {
                    showPsw = false;
                    pswEyeUtils.closeEye();
                } else {
                    showPsw = true;
                    pswEyeUtils.openEye();
                }
                break;
            case R.id.btnNext:
                goNext();
                break;
        }
    }

    /**
     * 点击下一步
     */
    private void goNext() {
        // 参数校验
        ParamCheckUtils paramCheckUtils = new ParamCheckUtils(_mActivity);
        try {
            // A ParamException means the password was rejected; checkPsw is given emailTip and no
            // request is sent.
            paramCheckUtils.checkPsw(etNewPsw, emailTip);
        } catch (ParamException e) {
            return;
        }

        // type is dereferenced here, so the arguments must hold it; the match is case-sensitive,
        // and only the phone request carries cc and captcha.
        if (type.equals("PHONE")) {
            // The password is sent exactly as typed, without trimming.
            mPresenter.doRegisteredPhone(account, etNewPsw.getText().toString(),
                cc, captcha);
        } else if (type.equals("EMAIL")) {
            mPresenter.doRegisteredEmail(account, etNewPsw.getText().toString());
        }
    }

    @Override
    public void registerSuccess() {
        // The host activity is finished before MainActivity starts, so this registration screen is
        // not left behind it.
        getActivity().finish();
        ArmsUtils.startActivity(MainActivity.class);
    }
}
