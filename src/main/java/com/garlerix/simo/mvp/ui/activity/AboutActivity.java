/*
 * Shows the About screen with fixed text filled in once. setupActivityComponent builds the
 * screen's Dagger component with the app component and this activity as the view, which injects
 * the presenter. initData then fills the labels without calling the presenter.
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
import com.solbevia.sdk.utils.SystemPropertiesProxy;
import com.garlerix.simo.R;
import com.garlerix.simo.di.component.DaggerAboutComponent;
import com.garlerix.simo.mvp.contract.AboutContract;
import com.garlerix.simo.mvp.presenter.AboutPresenter;

/**
 * About Simo: the app version and the versions of the silver service and the OSI, as the support
 * e-mail reports them ("v--" when a property is not set).
 */
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component with this activity as the view is what supplies the presenter.
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    /**
     * No title is given here; initData writes the title text into the custom title bar itself.
     */
    @Override
    public String initTitle() {
        return null;
    }

    /**
     * The app version reads "label: v" plus the name from UserManager. The two system versions are
     * formatted into their string resources, so an unset property gives "v--".
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.simoTitleContent)).setText(R.string.start_mine_about);
        findViewById(R.id.simoTitleBackIcon).setOnClickListener(v -> killMyself());
        ((TextView) findViewById(R.id.tv_about_app_version)).setText(
                getString(R.string.my_updatesoftware) + ": v" + UserManager.instance().getVersionName());
        ((TextView) findViewById(R.id.tv_about_service_version)).setText(
                String.format(getString(R.string.my_aboutsimo_service), "v" + SystemPropertiesProxy.get("sys.garlerix.silver.vn", "--")));
        ((TextView) findViewById(R.id.tv_about_osi_version)).setText(
                String.format(getString(R.string.my_aboutsimo_osi), "v" + SystemPropertiesProxy.get("sys.garlerix.osi.version", "--")));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
