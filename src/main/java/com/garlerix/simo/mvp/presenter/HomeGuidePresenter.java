/*
 * Runs an upgrade flow for a home guide screen. doServerUpdate asks the server for an update
 * package, downloads the zip into external storage and copies it under a fixed name. It then polls
 * a system property every five seconds until the installed version code reaches 237, and at that
 * point it restarts the app through SplashActivity. Polling starts before any request, so a
 * version change that happens without a download also leads to a restart. The steps share the
 * cached silverUpdateEntity, the static TEMPNAME, curWaitTime and isDownLoad. After 40 polls it
 * downloads or queries again, until a restart or onDestroy.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.NetStateUtils;
import com.solbevia.sdk.utils.SystemPropertiesProxy;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.HomeGuideContract;
import com.garlerix.simo.mvp.model.SilverUpdateEntity;
import com.garlerix.simo.mvp.ui.activity.SplashActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class HomeGuidePresenter extends BasePresenter<HomeGuideContract.Model, HomeGuideContract.View> {
    /**
     * Download directory, a garlerix folder at the root of external storage; it holds both the
     * temporary zip and its copy.
     */
    public static final String saveURL = Environment.getExternalStorageDirectory() + "/garlerix";
    /**
     * File name pattern for the downloaded zip. After a valid response, %s is filled with the
     * server's version code, e.g. version code 12 gives TEMP_12.ZIP; the static field itself is
     * reassigned.
     */
    public static String TEMPNAME = "TEMP_%s.ZIP";
    /**
     * Name given to the copy of the downloaded zip, in the same directory.
     */
    public static final String SKYROAMNAME = "GARLERIX_ROM";
    /**
     * Set true by the download callbacks while a download runs, and false on completion, on
     * failure or at the start of doServerUpdate.
     */
    public boolean isDownLoad ;
    private static final String SILVER_VERSION = "sys.garlerix.silver.vn";
    /**
     * Installed version code; it is sent to the server and compared against 237 on each poll.
     */
    private static final String SILVER_VERSION_CODE = "sys.garlerix.silver.vc";
    public static final String SYS_GARLERIX_OSI_VERSION = "sys.garlerix.osi.version";

    /**
     * Relative endpoint path passed to the model's GET request.
     */
    private static final String SERVER_UPDATE = "common/version/serverUpdate";

    @Inject
    public HomeGuidePresenter(HomeGuideContract.Model model, HomeGuideContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Replaced by each successful server response. While its zip URL is non-empty, doServerUpdate
     * and the polling retry download from it directly without asking the server again.
     */
    private SilverUpdateEntity silverUpdateEntity = new SilverUpdateEntity();
    private Disposable serverUpdateDisposable;
    private Disposable downloadDisposable;

    /**
     * Resets the flag, cancels the subscriptions registered with addDispose and starts polling
     * first, so the property check runs even when the network is down or the query fails.
     */
    public void doServerUpdate() {
        isDownLoad = false;
        unDispose();
        chechUpdateResult();
        Log.d(TAG, "doServerUpdate: ");
        if (!NetStateUtils.isNetworkConnected(mRootView.getActivity())) {
            Log.d(TAG, "doServerUpdate: !NetStateUtils.isNetworkConnected(mRootView.getActivity())");
            accidentalHandingUtil.doUpgradeNoNetAction();
            return;
        }
        // A URL kept from an earlier successful response means the server is not asked again.
        if (!TextUtils.isEmpty(silverUpdateEntity.getZipUrl())) {
            downLoad(silverUpdateEntity.getZipUrl());
            return;
        }
        if (serverUpdateDisposable != null) serverUpdateDisposable.dispose();
        HttpParams httpParams = new HttpParams();
        httpParams.put("lowestAppVersionCode", UserManager.instance().getVersionCode());
        // getProperties passes "--" as the default, so that value is what the server receives for
        // a property that yields no value.
        httpParams.put("lowestOSIVersionCode", getProperties(SYS_GARLERIX_OSI_VERSION));
        httpParams.put("lowestServerVersionCode", getProperties(SILVER_VERSION_CODE));
        serverUpdateDisposable = mModel.doGet(SERVER_UPDATE, httpParams, new SimpleCallBack<SilverUpdateEntity>() {
            // Query errors are ignored here; the polling started above keeps running and, after 40
            // ticks with no URL cached, calls doServerUpdate again.
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(SilverUpdateEntity silverUpdateAction) {
                try {
                    Log.d(TAG, "doServerUpdate  onSuccess: " + silverUpdateAction.toString());
                    silverUpdateEntity = silverUpdateAction;
                    // A response is usable only with a non-empty zip URL and a version code above
                    // zero; otherwise an upgrade failure is reported and polling retries later.
                    if (getUpdateInfoSuccess(silverUpdateAction)) {
                        TEMPNAME = String.format(TEMPNAME,silverUpdateAction.getVersionCode());
                        downLoad(silverUpdateAction.getZipUrl());
                    } else {
                        accidentalHandingUtil.doUpgradeFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }
        });

        addDispose(serverUpdateDisposable);
    }

    /**
     * When a zip with the current TEMPNAME is already in saveURL, the network is skipped and only
     * polling restarts, waiting for the version property to change.
     */
    public void downLoad(String url) {
        Log.d(TAG, "downLoad: ");
        if (upgradeFileAlreadyExists()) {
            Log.d(TAG, "downLoad: \u6587\u4ef6\u5df2\u7ecf\u5b58\u5728\u4e86\u7b49\u5f85\u5e95\u5c42\u5347\u7ea7");
            chechUpdateResult();
            return;
        }
        if (downloadDisposable != null) downloadDisposable.dispose();
        doDownLoadAction(url);
    }

    /**
     * unDispose cancels the pending query and any earlier download, but not the polling observer.
     * The zip is then streamed to saveURL under TEMPNAME. On completion the file is copied and
     * polling restarts; on error a failure is reported and the existing poll retries later.
     */
    private void doDownLoadAction(String url) {
        unDispose();
        Log.d(TAG, "doDownLoadAction: ");
        downloadDisposable = EasyHttp.downLoad(url)
                .savePath(saveURL)
                .saveName(TEMPNAME)
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // e.g. 512 of 2048 bytes gives 51200 / 2048 = 25. Multiplying before
                        // dividing keeps long division from truncating the result to 0.
                        int progress = (int) (bytesRead * 100 / contentLength);
                        Log.d(TAG, "update: " + progress);
                        if (done) {
                            Log.d(TAG, "update: " + progress);
                            accidentalHandingUtil.hideEmptyView();
                        }
                        isDownLoad = true;
                    }

                    @Override
                    public void onStart() {
                        Log.d(TAG, "onStart: ");
                        accidentalHandingUtil.hideEmptyView();
                        isDownLoad = true;
                    }

                    @Override
                    public void onComplete(String path) {
                        Log.d(TAG, "onComplete: " + path);
                        // The copy finds the file by scanning saveURL for TEMPNAME, and then
                        // polling restarts with a fresh observer.
                        fileCopyRightWay(path);
                        chechUpdateResult();
                        isDownLoad = false;
                    }

                    @Override
                    public void onError(ApiException e) {
                        Log.d(TAG, "onError: " + e.getMessage());
                        accidentalHandingUtil.doUpgradeFailed();
                        isDownLoad = false;
                    }
                });

        addDispose(downloadDisposable);
    }

    /**
     * Five-second interval stream, created on first use and reused by every new observer.
     */
    private Observable<Long> mObservable;
    private DisposableObserver<Long> disposableObserver;
    /**
     * 40 polls at 5 seconds each give about 200 seconds of waiting before the download or query is
     * repeated.
     */
    private int maximumNumberOfWaits = 40;
    /**
     * Counts polls since the last retry; restarting the poll does not reset it.
     */
    private int curWaitTime = 0;
    private int timeInterval = 5;//秒

    /**
     * Replaces any running poll with a new observer on the shared interval, delivered on the main
     * thread. Each tick re-reads the version code and restarts the app when it parses to 237 or
     * more. After maximumNumberOfWaits ticks it retries the download from the cached URL, or the
     * whole server update when none is cached, and then zeroes the counter.
     */
    private void chechUpdateResult() {
        Log.d(TAG, "chechUpdateResult: ");
        if (null == mObservable) {
            mObservable = Observable.interval(timeInterval, TimeUnit.SECONDS);
        }
        if (disposableObserver != null) disposableObserver.dispose();
        disposableObserver = new DisposableObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                curWaitTime++;
                // The "--" default, like any non-numeric value, makes Integer.valueOf throw
                // NumberFormatException; the catch keeps polling alive. An empty value is skipped
                // before parsing.
                final String versionCode = getProperties(SILVER_VERSION_CODE);
                Log.d(TAG, "chechUpdateResult onNext: ");
                Log.d(TAG, "+++++chechUpdateResult onNext: SILVER_VERSION_CODE" + getProperties(SILVER_VERSION_CODE) + "  MINIMUM_SILVER_VERSION_SUPPORT: 237");
                Log.d(TAG, "chechUpdateResult onNext: curWaitTime \u7b49\u5f85\u4e86\u51e0\u6b21" + curWaitTime);
                accidentalHandingUtil.hideEmptyView();
                try {
                    // e.g. "236" keeps polling and "237" restarts the app. restartApp disposes
                    // this observer, but the rest of this tick still runs.
                    if (!TextUtils.isEmpty(versionCode) && Integer.valueOf(versionCode) >= 237) {
                        restartApp();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (curWaitTime >= maximumNumberOfWaits) {
                    Log.d(TAG, "chechUpdateResult onNext: curWaitTime \u7b49\u4e0d\u4e0b\u53bb\u4e86,\u518d\u6b21\u4e0b\u8f7d\u6587\u4ef6\u5427" + curWaitTime);
                   if(!TextUtils.isEmpty(silverUpdateEntity.getZipUrl())){
                       doDownLoadAction(silverUpdateEntity.getZipUrl());
                   }else {
                       // doServerUpdate replaces this observer with a fresh one through
                       // chechUpdateResult, and the counter is zeroed right after it returns.
                       doServerUpdate();
                   }
                    curWaitTime = 0;
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "chechUpdateResult onError: " + e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "chechUpdateResult onComplete: ");
            }
        };
        // The subscription is held only in disposableObserver and is never passed to addDispose,
        // so unDispose leaves it running. Only a new chechUpdateResult, restartApp or onDestroy
        // stops it.
        mObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(disposableObserver);
    }


    /**
     * Receives the no-network, failure and hide-empty-view calls. It is the only injected field
     * that onDestroy does not clear.
     */
    @Inject
    AccidentalHandingUtil accidentalHandingUtil;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;

    private boolean getUpdateInfoSuccess(SilverUpdateEntity silverUpdateAction) {
        return silverUpdateAction != null && !TextUtils.isEmpty(silverUpdateAction.getZipUrl()) && silverUpdateAction.getVersionCode() > 0;
    }


    /**
     * 根据 File对象的renameTo方法，将原文件重命名为指定名字的文件
     *
     * @param oldFilePath 原文件路径
     */
    private void renameFile(String oldFilePath) {
        try {
            File sourceFile = new File(oldFilePath);
            String newFilePath = oldFilePath + ".properties";
            File destFile = new File(newFilePath);
            if (destFile.exists()) {
                boolean deleteSuccess = destFile.delete();
                if (!deleteSuccess) {
                    Log.d(TAG, "renameFile: Failed to delete file");
                }
            }
            boolean isRenamed = sourceFile.renameTo(destFile);
            if (!isRenamed) {
                Log.d(TAG, "renameFile: Failed to renameTo file");
            }
        } catch (Exception e) {
            Log.d(TAG, "renameFile: " + e.getMessage());
        }
    }


    /**
     * Runs only on Android O and later, where java.nio.file exists. It scans saveURL for an entry
     * named exactly TEMPNAME and copies it in the same directory under SKYROAMNAME, replacing any
     * earlier copy. On older releases nothing is copied, and copy errors are only printed.
     */
    private void fileCopyRightWay(String oldFilePath) {
        File sourceDir = new File(HomeGuidePresenter.saveURL);
        File targetDir = new File(HomeGuidePresenter.saveURL);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                Files.newDirectoryStream(sourceDir.toPath()).forEach(path -> {
                    if (path.getFileName().toString().equals(HomeGuidePresenter.TEMPNAME)) {
                        try {
                            Files.copy(path, targetDir.toPath().resolve(path.getFileName().toString().replace(HomeGuidePresenter.TEMPNAME, HomeGuidePresenter.SKYROAMNAME)), StandardCopyOption.REPLACE_EXISTING);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String getProperties(String key) {
        String value = SystemPropertiesProxy.get(key, "--");
        return value;
    }

    /**
     * Stops polling and the download, then opens SplashActivity with CLEAR_TOP and finishes the
     * current activity.
     */
    private void restartApp() {

        if (disposableObserver != null) disposableObserver.dispose();
        if (downloadDisposable != null) downloadDisposable.dispose();
        Log.d(TAG, "restartApp: ");
        Intent intent = new Intent(mRootView.getActivity(), SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mRootView.getActivity().startActivity(intent);
        mRootView.getActivity().finish();
    }

    /**
     * Looks for a file named by TEMPNAME as it stands at the time of the call.
     */
    private boolean upgradeFileAlreadyExists() {
        final File zipFileDir = new File(HomeGuidePresenter.saveURL, HomeGuidePresenter.TEMPNAME);
        if (zipFileDir.exists()) return true;
        return false;
    }


    /**
     * Disposes the polling observer, which addDispose does not track, and the download, then drops
     * four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposableObserver != null) {
            disposableObserver.dispose();
        }
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
