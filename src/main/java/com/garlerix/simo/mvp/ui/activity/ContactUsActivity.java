/*
 * Shows the support e-mail address in a page with a title and a back icon. The address is chosen
 * in initData from the SDK's app id; the injected presenter is not called here.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solbevia.sdk.manager.UserManager;
import com.garlerix.simo.R;
import com.garlerix.simo.di.component.DaggerContactUsComponent;
import com.garlerix.simo.mvp.contract.ContactUsContract;
import com.garlerix.simo.mvp.presenter.ContactUsPresenter;

/**
 * 联系我们: the support address, the same one the Mine tab's e-mail entry writes to.
 */
public class ContactUsActivity extends BaseActivity<ContactUsPresenter> implements ContactUsContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerContactUsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contact_us;
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.simoTitleContent)).setText(R.string.start_mine_contact);
        findViewById(R.id.simoTitleBackIcon).setOnClickListener(v -> killMyself());
        // Chooses between two fixed addresses: the first only when UserManager's app id equals
        // "phone-blu", the second for any other id, including null, since equals is called on the
        // literal.
        String emailAddress = "phone-blu".equals(UserManager.instance().getAppId()) ? "support@mail.example" : "service@mail.example";
        ((TextView) findViewById(R.id.tv_contact_email)).setText(getString(R.string.support_contact_email, emailAddress));
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
