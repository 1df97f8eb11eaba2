/*
 * Enqueues web downloads into app-specific external storage through the system DownloadManager,
 * then opens each finished file with a viewer activity. downloadBySystem records every enqueue id
 * against two things: its destination File and its source URL. When the completion broadcast
 * arrives, the nested receiver reads those two maps. It first records a Countly event and then
 * launches an ACTION_VIEW intent on a FileProvider content URI. The maps live only in this
 * instance, so only ids it enqueued have entries.
 */
package com.garlerix.simo.app.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.garlerix.notify.event.NotifyEvent;
import com.garlerix.simo.mvp.ui.activity.WebViewActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import ly.count.android.sdk.entity.NotifySegmentEntity;
import ly.count.android.sdk.util.CountlyUtil;

/*
* received download intent and open
* use countly to count data
*/

public class WebDownloadToolsUtils {

    public static final String TAG = WebDownloadToolsUtils.class.getSimpleName();
    /**
     * FileProvider.getUriForFile needs this to match a declared provider authority whose paths
     * cover the downloads directory.
     */
    public static final String PROVIDER_AUTHORITY = "com.garlerix.app.newappFileProvider";
    /**
     * Passed to startActivityForResult when a downloaded file is opened, so the activity can tell
     * that result apart.
     */
    public static final int INSTALL_REQUEST_CODE = 110;

    private Context mContext;
    private DownloadCompleteReceiver mDownloadCompleteReceiver;

    private String mUrl = "";

    /**
     * Maps each enqueue id to its destination file; filled by downloadBySystem and read on
     * completion to build the content URI.
     */
    private HashMap<Long, File> mDownloadIdMap;
    /**
     * Maps each enqueue id to its source URL; read only by setCountly.
     */
    private HashMap<Long, String> mDownloadUrlMap;

    /**
     * Casts the receiving context to WebViewActivity to start the viewer, so it must be registered
     * on such an activity.
     */
    public class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent != null) {
                    Log.d(TAG, intent.toUri(0));
                    if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                        // Defaults to -1 when the extra is absent; that id has no map entries.
                        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                        // Analytics is recorded before the open attempt, so it still happens if
                        // opening later throws.
                        setCountly(downloadId);
                        DownloadManager downManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                        String mimeString = TextUtils.isEmpty(downManager.getMimeTypeForDownloadedFile(downloadId)) ? "*/*" : downManager.getMimeTypeForDownloadedFile(downloadId);
                        // DownloadManager returns null when the download did not complete
                        // successfully, which skips the open step.
                        Uri uri = downManager.getUriForDownloadedFile(downloadId);
                        Log.d(TAG, "downloadId:" + downloadId);
                        Log.d(TAG, "getMimeTypeForDownloadedFile:" + mimeString);
                        Log.d(TAG, "UriForDownloadedFile:" + uri);

                        if (uri != null) {
                            // The stored File is wrapped as a content URI so another app can read
                            // it under the grant flags added below.
                            Uri result = FileProvider.getUriForFile(context, PROVIDER_AUTHORITY, mDownloadIdMap.get(downloadId));
                            Intent _intent = new Intent(Intent.ACTION_VIEW);
                            _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            _intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            _intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            Log.d(TAG, "result uri : " + result.toString());
                            _intent.setDataAndType(result, mimeString);
                            ((WebViewActivity) context).startActivityForResult(_intent, INSTALL_REQUEST_CODE);
                        }

                    }
                }
            } catch (Exception e) {
                // Any exception, such as no installed activity handling the type, is printed and
                // logged rather than rethrown.
                e.printStackTrace();
                Log.e(TAG, "Exception: " + e.toString());
            }
        }
    }

    public DownloadCompleteReceiver getReceiver() {
        return mDownloadCompleteReceiver;
    }

    /**
     * The receiver is created here but not registered; callers reach it through getReceiver.
     */
    public WebDownloadToolsUtils(Context context) {
        mContext = context;
        mDownloadIdMap = new HashMap<>();
        mDownloadUrlMap = new HashMap<>();
        mDownloadCompleteReceiver = new DownloadCompleteReceiver();
    }


    public void downloadBySystem(String url, String contentDisposition, String mimetype, String fileName) {

        // A null or empty URL enqueues nothing and leaves both maps unchanged.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setAllowedOverMetered(true);
        // The MIME type comes from the URL's extension: a path ending in app.apk gives apk, which
        // is looked up in MimeTypeMap; an unknown extension yields null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        request.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));

        File downloadDir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(downloadDir, fileName);
        // A fileName such as ../x resolves outside the directory and is rejected before anything
        // is enqueued.
        if (!isInsideDirectory(downloadDir, file)) {
            Log.w(TAG, "download file name outside download directory: " + fileName);
            return;
        }
        request.setDestinationUri(Uri.fromFile(file));
        request.setTitle(fileName);
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns the id that the completion broadcast later reports, so both maps are
        // keyed by it.
        long downloadId = downloadManager.enqueue(request);
        mDownloadIdMap.put(downloadId, file);
        mDownloadUrlMap.put(downloadId, url);
        Log.d(TAG, " download id : " + downloadId + " file : " + file.getAbsolutePath());
    }

    /**
     * Canonical paths resolve .. segments and symbolic links before the prefix check; a null dir
     * falls back to the working directory.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = (dir != null ? dir : new File("")).getCanonicalPath();
            String path = file.getCanonicalPath();
            // The trailing separator stops a sibling such as Download2/f from matching base
            // Download, and rejects a file resolving to the directory itself.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.startsWith(prefix);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside.
            return false;
        }
    }

    private void setCountly(long downloadId) {

        String url = mDownloadUrlMap.get(downloadId);
        // Ids with no recorded URL, including -1, produce no event.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // count download data to countly
        NotifyEvent notifyEvent = new NotifyEvent();
        NotifyEvent.EventBean eventBean = new NotifyEvent.EventBean();
        eventBean.setOperateType("webUrl");
        eventBean.setUrl(url);
        // The bean's toString text becomes the event data, and the event's toString text becomes
        // the segment content.
        notifyEvent.setData(eventBean.toString());
        notifyEvent.setFrom("from_web");
        NotifySegmentEntity segmentEntity = new NotifySegmentEntity();
        segmentEntity.setContent(notifyEvent.toString());
        segmentEntity.setReachTime();
        segmentEntity.setFrom("from_web");
        CountlyUtil.sharedInstance().record("GARLERIX_WEB_ACTION", segmentEntity);
        Log.d(TAG, "setCountly: finished");
    }

}
