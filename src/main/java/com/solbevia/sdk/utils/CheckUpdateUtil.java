/*
 * Checks for, fetches and installs app updates. The three public check entry points record why the
 * check ran. The manual path first asks DownloadManager whether the download whose id is saved in
 * PreferenceUtil is still active. If it is not, an offline device looks in the cache "updatePkg"
 * folder for an APK whose file name carries a higher version code and offers to install it; an
 * online device clears that folder and prepares request parameters. The two update dialogs list
 * release notes taken from the server response in mResponse, and their buttons call download.
 * download either enqueues a DownloadManager request into the same cache folder or opens a store
 * page. installApk and the permission and result callbacks then lead back into the manual check or
 * start the system installer.
 */
package com.solbevia.sdk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.sdk.SdkApplication;
import com.solbevia.sdk.entity.LocalFileEnity;
import com.solbevia.sdk.network.UrlHttpManager;
import com.solbevia.sdk.network.response.VersionInfoResponse;
import com.solbevia.sdk.ui.adapter.UpdateLogsAdapter;
import com.garlerix.sdk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Holds per-screen update state. The Context passed in is used for system services, resources and
 * starting activities. It is cast to Activity when the unknown-sources settings screen must be
 * opened, so it has to be an Activity on that path.
 */
public class CheckUpdateUtil {
    private static final int NOTIFICATION_ID = 18;
    /**
     * TYPE_OPEN, TYPE_INIT and TYPE_CHECK are the values stored in triggerUpdateType by the three
     * public check methods; 0 means no check has been started yet.
     */
    public static final int TYPE_OPEN = 1;
    public static final int TYPE_INIT = 2;
    public static final int TYPE_CHECK = 3;
    /**
     * Request codes 1000 and 1001 are matched in onRequestPermissionsResult. Codes 1002 and 1003
     * go to startActivityForResult for the install-permission screen, and onActivityResult reacts
     * only to 1002.
     */
    public static final int INSTALL_PACKAGES_REQUESTCODE = 1000;
    public static final int INSTALL_PACKAGES_REQUESTCODE_MAIN = 1001;
    public static final int FORRESULT_SETTING = 1002;
    public static final int FORRESULT_MAIN = 1003;
    /**
     * Subfolder appended to the cache path by FileUtil.getCachePath. The downloader writes here,
     * checkLocalAPKFile scans here, and both the online check and downloadFromWeb delete this
     * folder.
     */
    private static final String FILE_PACKAGE_PATH = File.separator + "updatePkg";
    private Context mContext;
    private ProgressDialog mDialog;
    private int mUpdateVersionCode;
    OnHasNewVersionListerner mOnHasNewVersionListerner;
    OnUpdateForceListener mOnUpdateForceListener;
    /**
     * Server version data that both update dialogs and download read. The dialogs return without
     * showing anything while it or its body is null.
     */
    private VersionInfoResponse mResponse;
    private RemoteViews mRemoteView;
    private long downloadId;
    private DownloadManager downloadManager;

    // 触发版本更新的行为类型(0: 默认, 1: 打开activity, 2: 开机初始化, 3: 手动检测)
    private int triggerUpdateType = 0;
    private Notification notification = null;
    private NotificationManager manager = null;
    private int downloadProgress = 0;

    public CheckUpdateUtil(Context context) {
        this.mContext = context;
    }

    /**
     * 打开时检测
     */
    public void checkUpdateWhenOpen() {
        triggerUpdateType = TYPE_OPEN;
        checkUpdate();
    }

    /**
     * 开机初始化检测
     */
    public void checkUpdateWhenInit() {
        triggerUpdateType = TYPE_INIT;
        checkUpdate();
    }

    /**
     * 主动检测
     */
    public void checkUpdateWhenCheck() {
        triggerUpdateType = TYPE_CHECK;
        // Both SDK branches skip a new check and show the downloading toast while the stored
        // download is paused, pending or running. The API 26+ branch only adds logging.
        if (Build.VERSION.SDK_INT >= 26) {
            if (isContinueDownLoad()) {
                LogUtils.d("checkUpdateWhenCheck : " + isContinueDownLoad());
                ToastUtil.showToast(mContext, SdkApplication.instance().getResources().getString(R.string.download_downloading));
            } else {
                LogUtils.d("checkUpdateWhenCheck : checkByUserPress() ");
                checkByUserPress();
            }

        } else {
            if (isContinueDownLoad()) {
                ToastUtil.showToast(mContext, SdkApplication.instance().getResources().getString(R.string.download_downloading));
            } else {
                checkByUserPress();
            }
        }
    }

    /**
     * 判断是否有正在进行的下载任务
     */
    private boolean isContinueDownLoad() {
        // Answers "is an update download still active" using the id saved by downloadFromWeb.
        // Paused, pending and running return true. Successful and failed reset the saved id to 0
        // so that a finished download stops counting, and then return false. Any other status, a
        // null cursor or a query with no matching row also returns false.
        downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        long appVersionDownloadId = PreferenceUtil.AppInfo.getAppVersionDownloadId();
        query.setFilterById(appVersionDownloadId);
        Cursor cursor = downloadManager.query(query);

        if (cursor == null) {
            LogUtils.d("has no download");
        } else if (cursor.moveToNext()) {
            // COLUMN_STATUS holds one of the DownloadManager.STATUS_* constants that the switch
            // below compares against.
            int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (downloadStatus) {
                case DownloadManager.STATUS_PAUSED:// 暂停下载的状态
                    LogUtils.d("download is on paused");
                    // Each case closes the cursor itself, because its return leaves the method
                    // before any shared cleanup could run.
                    cursor.close();
                    return true;
                case DownloadManager.STATUS_PENDING://下载中的状态：连接服务器、等待下载
                    LogUtils.d("download is on pending");
                    cursor.close();
                    // Pending is the only state that shows a toast inside this method; a caller
                    // that also shows the downloading toast adds a second message.
                    ToastUtil.showToast(mContext, SdkApplication.instance().getResources().getString(R.string.download_pending));
                    return true;
                case DownloadManager.STATUS_RUNNING://下载中的状态：文档正在下载
                    LogUtils.d("download is on running");
                    cursor.close();
                    return true;
                case DownloadManager.STATUS_SUCCESSFUL://下载完成的状态：下载成功
                    LogUtils.d("download is on successful");
                    PreferenceUtil.AppInfo.setAppVersionDownloadId(0L);
                    cursor.close();
                    return false;
                case DownloadManager.STATUS_FAILED://下载失败的状态:下载失败
                    LogUtils.d("downLoad is on failed");
                    PreferenceUtil.AppInfo.setAppVersionDownloadId(0L);
                    cursor.close();
                    return false;
                default:
                    LogUtils.d("download default");
                    cursor.close();
                    return false;
            }
        }

        return false;
    }

    /**
     * 检测已下载的APK安装包
     */
    private LocalFileEnity checkLocalAPKFile() {
        // Returns null when the folder is missing or empty, and also when a download is still
        // active (only the toast is shown then). Otherwise it returns an entity for the last
        // matching file in listFiles order, or null if no file matches.
        LogUtils.d("download : checkLocalAPKFile");
        LocalFileEnity localFileEnity = null;
        if (isContinueDownLoad()) {
            LogUtils.d("download : checkLocalAPKFile : isContinueDownLoad()");
            ToastUtil.showToast(mContext, SdkApplication.instance().getResources().getString(R.string.download_downloading));
        } else {
            LogUtils.d("download : checkLocalAPKFile : no isContinueDownLoad()");
            String apkDir = FileUtil.getCachePath(mContext, FILE_PACKAGE_PATH);
            File file = new File(apkDir);
            if (file.exists()) {
                File[] files = file.listFiles();
                if (files != null && files.length != 0) {
                    for (File childFile : files) {
                        String filename = childFile.getName();
                        LogUtils.d("download : checkLocalAPKFile : filename : " + filename);
                        // File names must follow the pattern written by download. For example,
                        // "garlerix_123_42.apk" splits on dots into "garlerix_123_42" and "apk".
                        // The first part splits on underscores into "garlerix", "123" and "42", so
                        // the version code is 42.
                        if (!TextUtils.isEmpty(filename) && filename.contains("garlerix_") && filename.contains(".apk")) {
                            String[] split = filename.split("\\.");
                            if (split.length > 0) {
                                String[] split1 = split[0].split("_");
                                if (split1.length > 2) {
                                    String version = split1[2];
                                    if (!TextUtils.isEmpty(version)) {
                                        // A third piece that is not numeric makes parseInt throw
                                        // NumberFormatException, which this method does not catch.
                                        int versionCode = Integer.parseInt(version);
                                        LogUtils.d("download : checkLocalAPKFile : localFileEnity : versionCode : " + versionCode);
                                        localFileEnity = new LocalFileEnity(filename, versionCode);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
        return localFileEnity;
    }

    /**
     * 获取当前程序的包信息
     */
    private PackageInfo getCurrentAppPackageInfo() {
        // Looks up this app's own package. Returns null only if the package manager reports
        // NameNotFoundException, and checkByUserPress treats that null like "no newer local
        // package".
        PackageInfo packageInfo = null;
        try {
            PackageManager manager = mContext.getPackageManager();
            packageInfo = manager.getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            LogUtils.d(e.getMessage());
        }
        return packageInfo;
    }

    /**
     * 手动点击检测
     */
    private void checkByUserPress() {
        // Offline, the method offers to install a cached APK only when its version code is
        // strictly greater than the installed one. For example, local 42 against installed 41
        // shows the install dialog, while local 42 against installed 42 shows the no-network error
        // toast. Every other offline outcome shows the same toast.
        if (!JudgeNetUtil.isNetworkAvailable(mContext)) {
            final LocalFileEnity localFileEnity;
            if ((localFileEnity = checkLocalAPKFile()) != null) {
                int versionCode = localFileEnity.getVersionCode();
                PackageInfo packageInfo;
                if ((packageInfo = getCurrentAppPackageInfo()) != null) {
                    if (versionCode > packageInfo.versionCode) {
                        DialogsUtil.getInstance().showDialogCommon(mContext,
                                mContext.getResources().getString(R.string.setting_about_find_latest_version),
                                mContext.getResources().getString(R.string.setting_about_find_direct_install),
                                "",
                                new DialogsUtil.OnDialogCallBack() {
                                    @Override
                                    public void onPositive() {
                                        // Rebuilds the APK's File from the same cache folder that
                                        // checkLocalAPKFile scanned. installApk then checks that
                                        // the file exists and that install permission is granted.
                                        String apkDir = FileUtil.getCachePath(mContext, FILE_PACKAGE_PATH);
                                        File saveApkFile = new File(apkDir, localFileEnity.getVersionName());
                                        installApk(saveApkFile);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public View onHideNavigation() {
                                        return null;
                                    }

                                    @Override
                                    public void onNegative() {
                                    }
                                });
                    } else {
                        ToastUtil.showErrorToastShort(mContext, mContext.getResources().getString(R.string.common_network_no_network));
                    }
                } else {
                    ToastUtil.showErrorToastShort(mContext, mContext.getResources().getString(R.string.common_network_no_network));
                }

            } else {
                ToastUtil.showErrorToastShort(mContext, mContext.getResources().getString(R.string.common_network_no_network));
            }

        } else {
            // The downloaded packages are cleared only online, so offline the check above finds them.
            String apkDir = FileUtil.getCachePath(mContext, FILE_PACKAGE_PATH);
            // Deleting the whole folder removes any earlier package, including one the offline
            // path would have offered. downloadFromWeb deletes the folder again before enqueueing.
            FileUtil.deleteDir(apkDir);
            LogUtils.d(apkDir);
            // Shows the shared loading dialog and fills a fresh map with UrlHttpManager's public
            // request parameters.
            LoadingDialog.getInstance().createLoadingDialog(mContext);
            HashMap<String, String> hashMap = new HashMap<>();
            UrlHttpManager.getInstance().putPublicParamters(hashMap);
        }
    }

    /**
     * 实际版本更新检测操作
     */
    private void checkUpdate() {
        LogUtils.d("start checkUpdate");
    }

    /**
     * 显示更新对话框
     */
    public void showUpdateDialog(final int newVersionCode) {
        // Returns silently without mResponse or its body. The HTML version description is parsed
        // and the trimmed text of each p element becomes one row. For example, "<p> Fix A
        // </p><p>Add B</p>" gives the rows "Fix A" and "Add B"; without p elements the list is
        // empty. Any exception while building the dialog is logged and no dialog stays shown.
        try {
            if (mResponse == null || mResponse.getBody() == null) {
                return;
            }
            VersionInfoResponse.BodyBean body = mResponse.getBody();
            final ArrayList<String> descrip = new ArrayList<>();
            Document doc = Jsoup.parse(body.getVersionDes());
            Elements p = doc.getElementsByTag("p");
            if (!p.isEmpty()) {
                for (Element s : p) {
                    String text = s.text().trim();
                    LogUtils.d(text);
                    descrip.add(text);
                }
            }
            LogUtils.d("descrip : " + descrip.toString());
            // dialog.show() must run before window.setContentView, because an AlertDialog installs
            // its own content when first shown and would replace a layout set earlier.
            final AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.Dialog_background).create();
            // Outside taps are ignored, but the back key still cancels this optional dialog, since
            // no cancel listener is set here.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_update);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            LinearLayout layoutDoubleButton = (LinearLayout) window.findViewById(R.id.layout_double_button);
            TextView tvPositive = (TextView) window.findViewById(R.id.tv_dialog_positive);
            tvPositive.setText(mContext.getResources().getString(R.string.common_update_dialog_ensure));
            TextView tvNegative = (TextView) window.findViewById(R.id.tv_dialog_negitive);
            tvNegative.setText(mContext.getResources().getString(R.string.setting_about_switch_cancle));
            LinearLayout layoutSignleButton = (LinearLayout) window.findViewById(R.id.layout_signle_button);
            TextView tvConfirm = (TextView) window.findViewById(R.id.tv_dialog_confirm);
            tvConfirm.setText(mContext.getResources().getString(R.string.common_update_dialog_ensure));
            // The optional update uses the two-button row (update or cancel) and hides the
            // single-button row.
            layoutDoubleButton.setVisibility(View.VISIBLE);
            layoutSignleButton.setVisibility(View.GONE);

            RecyclerView recyclerView = (RecyclerView) window.findViewById(R.id.rv_update_log);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            UpdateLogsAdapter homeActivityAdapter = new UpdateLogsAdapter(descrip, mContext);
            recyclerView.setAdapter(homeActivityAdapter);
            homeActivityAdapter.notifyDataSetChanged();

            tvPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The download starts before the dialog is dismissed; download reads mResponse
                    // again rather than anything held by the dialog.
                    download(newVersionCode);
                    dialog.dismiss();
                }
            });
            tvNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("showUpdateDialog exception : " + e.toString());
        }
    }

    /**
     * 强制升级的显示更新对话框
     */
    public void showUpdateDialog_force(final int newVersionCode) {
        // Same release-note parsing and layout as showUpdateDialog, but the forced variant shows
        // only the single confirm button. The dialog cannot be dismissed by tapping outside.
        try {
            if (mResponse == null || mResponse.getBody() == null) {
                return;
            }
            VersionInfoResponse.BodyBean body = mResponse.getBody();
            final ArrayList<String> descrip = new ArrayList<>();
            Document doc = Jsoup.parse(body.getVersionDes());
            Elements p = doc.getElementsByTag("p");
            if (!p.isEmpty()) {
                for (Element s : p) {
                    String text = s.text().trim();
                    LogUtils.d(text);
                    descrip.add(text);
                }
            }
            final AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.Dialog_background).create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_update);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            LinearLayout layoutDoubleButton = (LinearLayout) window.findViewById(R.id.layout_double_button);
            TextView tvPositive = (TextView) window.findViewById(R.id.tv_dialog_positive);
            tvPositive.setText(mContext.getResources().getString(R.string.common_update_dialog_ensure));
            TextView tvNegative = (TextView) window.findViewById(R.id.tv_dialog_negitive);
            tvNegative.setText(mContext.getResources().getString(R.string.setting_about_switch_cancle));
            LinearLayout layoutSignleButton = (LinearLayout) window.findViewById(R.id.layout_signle_button);
            TextView tvConfirm = (TextView) window.findViewById(R.id.tv_dialog_confirm);
            tvConfirm.setText(mContext.getResources().getString(R.string.common_update_dialog_ensure));
            layoutDoubleButton.setVisibility(View.GONE);
            layoutSignleButton.setVisibility(View.VISIBLE);

            RecyclerView recyclerView = (RecyclerView) window.findViewById(R.id.rv_update_log);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            UpdateLogsAdapter homeActivityAdapter = new UpdateLogsAdapter(descrip, mContext);
            recyclerView.setAdapter(homeActivityAdapter);
            homeActivityAdapter.notifyDataSetChanged();

            // Confirm starts the download without dismissing the dialog, so the forced dialog
            // stays on screen while the update downloads.
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    download(newVersionCode);
                }
            });

            // 点击返回键时退出App
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Back is the only way left to cancel the forced dialog, and it ends the whole
                    // process with System.exit(0) instead of leaving the app usable on the old
                    // version.
                    System.exit(0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("showUpdateDialog_force exception : " + e.toString());
        }
    }

    /**
     * 下载
     */
    private void download(int newVersionCode) {
        // An updateType of 1 downloads the APK directly, and any other value sends the user to a
        // store. Any exception, including a null mResponse, lands in the catch and shows the
        // download-failed toast.
        try {
            VersionInfoResponse.BodyBean body = mResponse.getBody();
            String apkPath = body.getApkUrl();
            int updateType = body.getUpdateType();
            String packageName = body.getGoogleUrl();
            LogUtils.d("download : updateType" + updateType);
            LogUtils.d("download : apkUrl" + apkPath);
            LogUtils.d("download : googleUrl" + packageName);

            if (updateType == 1) {// 立马下载
                // An empty APK URL stops the direct download with the failure toast before
                // anything is queued.
                if ("".equals(apkPath)) {
                    ToastUtil.showToast(mContext, mContext.getString(R.string.common_update_toast_download_failed));
                    return;
                }
                String apkDir = FileUtil.getCachePath(mContext, FILE_PACKAGE_PATH);
                LogUtils.d("apkDir : " + apkDir);
                // The name embeds the current millis and the new version code, such as
                // "garlerix_<millis>_42.apk". checkLocalAPKFile later parses the third
                // underscore-separated piece of this name back into 42.
                String fileN = new StringBuilder("garlerix_").append(System.currentTimeMillis()).append("_").append(newVersionCode).append(".apk").toString();
                downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(PreferenceUtil.AppInfo.getAppVersionDownloadId());
                Cursor cursor = downloadManager.query(query);
                boolean isToast = true;
                // A new download is enqueued only when the query returns no row. An existing row,
                // whatever its status, never enqueues in this call, and a null cursor does nothing
                // at all.
                if (cursor == null) {
                    LogUtils.d("has no download");
                } else if (cursor.moveToNext()) {
                    int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    switch (downloadStatus) {
                        case DownloadManager.STATUS_PAUSED:// 暂停下载的状态
                            LogUtils.d("download is on paused");
                            break;
                        // Pending leaves isToast true, so the user sees the pending toast followed
                        // by the downloading toast.
                        case DownloadManager.STATUS_PENDING://下载中的状态：连接服务器、等待下载
                            LogUtils.d("download is on pending");
                            ToastUtil.showToast(mContext, SdkApplication.instance().getResources().getString(R.string.download_pending));
                            break;
                        case DownloadManager.STATUS_RUNNING://下载中的状态：文档正在下载
                            LogUtils.d("download is on running");
                            break;
                        case DownloadManager.STATUS_SUCCESSFUL://下载完成的状态：下载成功
                            // A finished or failed download only resets the saved id here and
                            // shows no toast. A later tap queries with the reset id and can reach
                            // downloadFromWeb.
                            PreferenceUtil.AppInfo.setAppVersionDownloadId(0L);
                            isToast = false;
                            LogUtils.d("download is on successful");
                            break;
                        case DownloadManager.STATUS_FAILED://下载失败的状态:下载失败
                            PreferenceUtil.AppInfo.setAppVersionDownloadId(0L);
                            isToast = false;
                            LogUtils.d("downLoad is on failed");
                            break;
                        default:
                            isToast = false;
                            LogUtils.d("download default");
                            break;
                    }
                    cursor.close();
                    if (isToast) {
                        ToastUtil.showToast(mContext, SdkApplication.instance().getResources().getString(R.string.download_downloading));
                    }
                } else {
                    downloadFromWeb(apkPath, apkDir, fileN);
                }
            } else {
                downloadFromStore(packageName);
            }

        } catch (Exception e) {
            LogUtils.e(e.toString());
            ToastUtil.showToast(mContext, mContext.getString(R.string.common_update_toast_download_failed));
        }
    }

    /**
     * 应用市场下载
     */
    private void downloadFromStore(String packageName) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            Uri uri;
            if (packageName.contains("market")) {
                uri = Uri.parse(packageName);
            } else {
                uri = Uri.parse("market://details?id=" + packageName);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            String marketForm = "com.android.vending";
            if (!TextUtils.isEmpty(marketForm)) {
                // Restricting the intent to one store package means only that store app can handle
                // it. If it is absent, ActivityNotFoundException is caught and only printed, so
                // the user sees nothing.
                intent.setPackage(marketForm);
            }
            // FLAG_ACTIVITY_NEW_TASK lets the store open even when mContext is not an Activity,
            // which the platform requires for such starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从网络下载APK
     */
    public void downloadFromWeb(final String urlPath, final String path, final String fileN) {
        // Clears the target folder so only the new package remains there. The folder and file name
        // go to PreferenceUtil.VersionInfo, and the enqueued id goes to PreferenceUtil.AppInfo,
        // where isContinueDownLoad and download look it up. enqueue returns at once, and the
        // system service performs the transfer.
        LogUtils.d("downloadFromWeb");
        downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urlPath));
        boolean deleteResult = FileUtil.deleteDir(path);
        LogUtils.d("downloadFromWeb : delete exist files result : " + deleteResult);
        File file = new File(path, fileN);

        PreferenceUtil.VersionInfo.setVersionDir(path);
        PreferenceUtil.VersionInfo.setVersionName(fileN);

        request.setDescription(SdkApplication.instance().getResources().getString(R.string.download_simo));
        // The destination is a file URI inside the app's cache update folder, so the finished APK
        // lands where checkLocalAPKFile looks.
        request.setDestinationUri(Uri.fromFile(file));
        request.allowScanningByMediaScanner();
        request.setTitle(SdkApplication.instance().getResources().getString(R.string.download_simo));
        request.setMimeType("application/vnd.android.package-archive");
        // VISIBLE_NOTIFY_COMPLETED keeps the system notification during the download and after it
        // completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);


        long downloadId = downloadManager.enqueue(request);
        PreferenceUtil.AppInfo.setAppVersionDownloadId(downloadId);
        ToastUtil.showLongToast(mContext, SdkApplication.instance().getResources().getString(R.string.download_downloading));
        LogUtils.d("downloadFromWeb downloadId:" + downloadId);
    }

    /**
     * 下载完成后进行安装
     */
    public void installApk(File file) {
        // On API 26+, installing needs canRequestPackageInstalls. Without it, the unknown-sources
        // settings screen opens with request code 1002, and after a RESULT_OK return
        // onActivityResult reruns the manual check instead of installing directly. A missing file
        // dismisses mDialog if set and shows the failure toast.
        LogUtils.d("file:" + file.getName() + "    " + file.getAbsolutePath());
        if (Build.VERSION.SDK_INT >= 26) {
            boolean canRequestInstalls = mContext.getPackageManager().canRequestPackageInstalls();
            LogUtils.d("caninstalls:" + canRequestInstalls);

            if (canRequestInstalls) {//有安装权限方法

                if (!file.exists()) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    ToastUtil.showToast(mContext, mContext.getString(R.string.common_update_toast_download_failed));
                    return;
                }
                Intent intent = new Intent();
                //执行动作
                intent.setAction(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android N on, a file URI handed to another app throws
                    // FileUriExposedException, so a FileProvider content URI with a temporary read
                    // grant is used. The authority must match a provider declared in the manifest,
                    // and getUriForFile throws IllegalArgumentException for a file outside that
                    // provider's configured paths.
                    Uri apkUri = FileProvider.getUriForFile(mContext, "com.garlerix.app.newappFileProvider", file);
                    //添加这一句表示对目标应用临时授权该Uri所代表的文件
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                }
                mContext.startActivity(intent);
            } else {
                toInstallPermissionSettingIntent(FORRESULT_SETTING);
            }
        } else {
            if (!file.exists()) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                ToastUtil.showToast(mContext, mContext.getString(R.string.common_update_toast_download_failed));
                return;
            }
            Intent intent = new Intent();
            //执行动作
            intent.setAction(Intent.ACTION_VIEW);
            // Below API 26 the same rule applies by SDK level: N and above get a FileProvider URI
            // with a read grant, and older versions get a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri apkUri = FileProvider.getUriForFile(mContext, "com.garlerix.app.newappFileProvider", file);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            mContext.startActivity(intent);
        }
    }

    /**
     * For code 1000, a grant reruns the busy check or the manual check, and a denial opens the
     * unknown-sources settings with 1002. For code 1001, a grant does nothing and a denial opens
     * the settings with 1003. An empty grantResults array, as after a cancelled request, counts as
     * denied. Exceptions, such as a non-Activity context failing the cast, are only logged.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            switch (requestCode) {
                case INSTALL_PACKAGES_REQUESTCODE:
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (isContinueDownLoad()) {
                            ToastUtil.showToast(mContext, SdkApplication.instance().getResources().getString(R.string.download_downloading));
                        } else {
                            checkByUserPress();
                        }
                    } else {
                        toInstallPermissionSettingIntent(FORRESULT_SETTING);
                    }
                    break;
                case INSTALL_PACKAGES_REQUESTCODE_MAIN:
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    } else {
                        toInstallPermissionSettingIntent(FORRESULT_MAIN);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void toInstallPermissionSettingIntent(int requestCode) {
        // The "package:" URI opens the unknown-sources toggle for this app alone. Casting mContext
        // throws ClassCastException if it is not an Activity.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + mContext.getPackageName()));
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from the 1002 settings screen continues. Results for 1003 or any
        // other code are ignored here.
        if (requestCode == FORRESULT_SETTING && resultCode == Activity.RESULT_OK) {
            if (isContinueDownLoad()) {
                ToastUtil.showToast(mContext, SdkApplication.instance().getResources().getString(R.string.download_downloading));
            } else {
                checkByUserPress();
            }
        }
    }

    /**
     * Callback that receives whether a newer version exists; it is stored through
     * setOnHasNewVersionListerner.
     */
    public interface OnHasNewVersionListerner {
        /**
         * 是否有最新版本更新
         */
        void hasNewVersion(boolean hasNewVersion);
    }

    public void setOnHasNewVersionListerner(OnHasNewVersionListerner onHasNewVersionListerner) {
        this.mOnHasNewVersionListerner = onHasNewVersionListerner;
    }

    /**
     * Callback for a forced update; it is stored through setOnUpdateForceListener.
     */
    public interface OnUpdateForceListener {
        void hasForce();
    }

    public void setOnUpdateForceListener(OnUpdateForceListener onUpdateForceListener) {
        this.mOnUpdateForceListener = onUpdateForceListener;
    }
}
