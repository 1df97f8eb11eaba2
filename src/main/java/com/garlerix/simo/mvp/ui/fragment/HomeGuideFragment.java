/*
 * Drives an upgrade screen that needs a storage permission before it can start an update through
 * the presenter. Each time the fragment becomes visible without that permission, it requests it
 * again. A grant hides the empty view, starts the server update and shows a tips bar when a system
 * property holds a version number at or below a fixed threshold. A denial shows a dialog that
 * either retries the request or opens the app's settings page. Network and airplane-mode callbacks
 * restart the update only when the permission is held and the presenter reports no download in
 * progress, and hasPermission plus the single dialog field are the state these paths share.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.di.component.DaggerHomeGuideComponent;
import com.garlerix.simo.mvp.contract.HomeGuideContract;
import com.garlerix.simo.mvp.presenter.HomeGuidePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import pl.droidsonroids.gif.GifImageView;

public class HomeGuideFragment extends BaseFragment<HomeGuidePresenter> implements HomeGuideContract.View {
    /**
     * Uses the runtime class name, so a subclass logs under its own name.
     */
    protected final String TAG = this.getClass().getSimpleName();

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;
    @BindView(R.id.gifImageView)
    GifImageView gifImageView;
    @BindView(R.id.titleTipsLayout)
    RelativeLayout titleTipsLayout;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.upgradeLayout)
    RelativeLayout upgradeLayout;
    /**
     * Set only by the permission callbacks; it gates the request in onSupportVisible and every
     * update restart.
     */
    boolean hasPermission = false;
    boolean lastAirPort = false;
    private DialogPlus dialog;//申请异常弹框
    /**
     * Threshold for needRestartPhone: a property value of 114 or lower shows the restart tips,
     * while 115 or higher hides them.
     */
    private int MINIMUM_SILVER_VERSION_RESTART = 114;

    public static HomeGuideFragment newInstance() {
        return new HomeGuideFragment();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeGuideComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_guide, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "initData: ");
        // The fragment is not retained across configuration changes, so hasPermission and the
        // dialog start fresh with each new instance.
        setRetainInstance(false);
        // Tapping the no-network view retries the permission request, and a grant then starts the
        // update.
        accidentalHandingUtil.setNoNetWorkClickListener(v -> {
            requestPermission();
        });

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Log.d(TAG, "onSupportVisible: "+hasPermission);
        // Runs on every return to view, so a denied permission is asked for again each time until
        // it is granted.
        if (!hasPermission) {
            requestPermission();
        }
    }

    public void requestPermission() {
        // Any exception from the request is handled like a denial by showing the permission
        // dialog.
        try {
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    Log.d(TAG, "onRequestPermissionSuccess: ");
                    // Closes a dialog left open by an earlier denial, since the grant may come
                    // after the user retried from it.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    hasPermission = true;
                    accidentalHandingUtil.hideEmptyView();
                    startUpdate();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    Log.d(TAG, "onRequestPermissionFailure: ");
                    // Both kinds of denial are handled the same way: mark the upgrade failed and
                    // show the dialog.
                    hasPermission = false;
                    accidentalHandingUtil.doUpgradeFailed();
                    showPermissionDialog();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    Log.d(TAG, "onRequestPermissionFailureWithAskNeverAgain: ");
                    hasPermission = false;
                    accidentalHandingUtil.doUpgradeFailed();
                    showPermissionDialog();
                }
            }, new RxPermissions(getActivity()), null);
        } catch (Exception e) {
            e.printStackTrace();
            showPermissionDialog();
        }
    }

    /**
     * 开始升级
     */
    private void startUpdate() {
        // The update is requested before the restart check, and the check only toggles the tips
        // bar without blocking the update.
        mPresenter.doServerUpdate();
        if (needRestartPhone()) {
            titleTipsLayout.setVisibility(View.VISIBLE);
        } else {
            titleTipsLayout.setVisibility(View.GONE);
        }
    }


    public void showPermissionDialog() {


        //先判断当前是否已经存在弹框
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        dialog = DialogPlus.newDialog(getContext())
                .setContentBackgroundResource(android.R.color.transparent)
                .setContentHolder(new ViewHolder(R.layout.dialog_splash_permission02))
                .setOnClickListener((dialog1, view1) -> {
                    // The cancel view closes the dialog and asks again, and any other click the
                    // listener reports opens the app settings page.
                    if (view1.getId() == R.id.cancel) {
                        dialog.dismiss();
                        requestPermission();
                    } else {
                        goIntentSetting();
                    }
                })
                .setGravity(Gravity.CENTER)
                .setPadding(0, 0, 0, 0)
                .setCancelable(true)
                .create();

        dialog.show();

    }

    private void goIntentSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NEW_TASK lets startActivity work even when mContext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
        intent.setData(uri);
        // If no activity handles the settings intent, the exception is only printed and the dialog
        // stays as it is.
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
        getActivity().finish();
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setAirPort(boolean lastAirPort) {
        // When airplane mode turns on, the no-network state is shown; when it turns off, the
        // update restarts only with permission and only if the presenter is not already
        // downloading, so a running download is not started twice.
        if (lastAirPort) {
            accidentalHandingUtil.doUpgradeNoNetAction();
        } else {
            if ( hasPermission) {
                if (!mPresenter.isDownLoad) {
                    mPresenter.doServerUpdate();
                }
            }
        }
        this.lastAirPort = lastAirPort;
    }

    @Override
    public void setException(boolean lastException) {
        //do nonsense
    }

    @Override
    public void onNetWorkAvailable() {
        super.onNetWorkAvailable();
        // Same guard as setAirPort: no update before the permission is granted, and no duplicate
        // request while a download is running.
        if ( hasPermission) {
            if (!mPresenter.isDownLoad) {
                mPresenter.doServerUpdate();
            }
        }
    }

    @Override
    public void onNetWorkUnavailable() {
        super.onNetWorkUnavailable();
        // Losing the network always shows the no-network upgrade state, whatever the permission.
        accidentalHandingUtil.doUpgradeNoNetAction();

    }


    @Override
    public void setAvailable(boolean isAvailable) {
    }

    @Override
    public void assentChange() {

    }

    @Override
    public View getEmptyView() {
        return emptyView;
    }

    @Override
    public View getParentView() {
        return upgradeLayout;
    }

    private boolean needRestartPhone() {
        // An empty or missing property, or a non-numeric value, gives false; for example "100"
        // gives true and "120" gives false.
        String vc = DeviceUtils.getProperties("sys.garlerix.silver.vc");
        if (TextUtils.isEmpty(vc)) return false;
        try {
            int vp = Integer.valueOf(vc);
            if (vp <= MINIMUM_SILVER_VERSION_RESTART)
                return true;
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }

}
