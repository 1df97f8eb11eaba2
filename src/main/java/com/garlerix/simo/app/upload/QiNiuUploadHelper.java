/*
 * Uploads a cached logo PNG to Qiniu storage and registers its URL with a backend. The constructor
 * configures the UploadManager and loads a cached upload token, requesting one from the server
 * when none is cached; a fetched token is both cached and kept in uploadTokenEntity. startUpload
 * records the listener, name and object key, then calls uploadPhoto only if a token is held.
 * uploadPhoto puts the file, builds a versioned URL, posts the package and URL as JSON, and
 * reports the result to the listener; a failed put requests a fresh token for later uploads.
 */
package com.garlerix.simo.app.upload;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.ArmsUtils;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 七牛 存储 上传 帮助类
 */
public class QiNiuUploadHelper {

    /**
     * Also serves as the cache key under which the upload token is saved and read.
     */
    public static final String TAG = "MyMessengerService";
    public static final String USERID = "imageName";
    public static String GET_UPLOAD_TOKEN = "/simo/outer/qiniu/upToken"; // 获取token
    public static String COMMODITY_SAVESPUICONLIST = "/simo//product/commodity/saveSpuIconList"; // 上传数据

    private UploadManager uploadManager;
    private String imageName;
    /**
     * Reset to false at the start of each upload and returned by the cancellation signal; it is
     * volatile so that a value written here is seen wherever the SDK polls it.
     */
    private volatile boolean isCancelled = false;
    private Context context;
    private AppComponent appComponent;
    private UploadTokenEntity uploadTokenEntity;

    private static QiNiuUploadHelper instance;
    /**
     * Object key for the put, set by startUpload to imageName + "2".
     */
    private String key;
    /**
     * Only startUpload and setUploadListener assign this; the constructor's listener argument
     * reaches getLoadToken alone.
     */
    UploadListener uploadListener;

    public QiNiuUploadHelper(Context context, UploadListener uploadListener) {
        this.context = context;
        appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        // Files larger than the 1 MiB threshold are sent in 512 KiB chunks, so a 3 MiB file goes
        // up as 6 chunks.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时，单位秒
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时，单位秒
                .zone(AutoZone.autoZone)
                .build();
        // 重用uploadManager。一般地，只需要创建一个uploadManager对象
        uploadManager = new UploadManager(config);
        // 获取缓存token
        uploadTokenEntity = (UploadTokenEntity) ArmsUtils.getCache(context, TAG);
        // Only without a cached token is a new one requested here; a cached token is used until an
        // upload with it fails, which requests a new one.
        if (uploadTokenEntity == null) {
            // 获取token
            getLoadToken(uploadListener);
        }
    }

    /**
     * 获取七牛的 账号
     */
    public void getLoadToken(UploadListener uploadListener) {
        BaseModel baseModel = new BaseModel();
        // The listener passed in receives "" on either outcome; the retry after a failed put
        // passes null, so that refresh reports nothing.
        baseModel.doGet(GET_UPLOAD_TOKEN, null, new SimpleCallBack<UploadTokenEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (uploadListener != null) {
                    uploadListener.onError("");
                }
            }

            @Override
            public void onSuccess(UploadTokenEntity data) {
                // Saved under TAG so that later instances find the token and skip this request.
                ArmsUtils.saveCache(context, TAG, data);
                uploadTokenEntity = data;
                if (uploadListener != null) {
                    uploadListener.onSuccess("");
                }
            }
        });
    }

    /**
     * 上传逻辑
     *
     * @param packageName 应用包名
     */
    private void uploadPhoto(final String packageName, String baseKey, String imgBaseUrl, final String imgPath) {
        // A missing path or token reports onError("") and no put is attempted.
        if (TextUtils.isEmpty(imgPath) || TextUtils.isEmpty(baseKey)) {
            if (uploadListener != null) {
                uploadListener.onError("");
            }
            return;
        }
        // 是否取消
        isCancelled = false;
        final HashMap<String, String> params = new HashMap<String, String>();
        final QiNiuUploadHelper helper = this;
        // Puts the file under this.key with the token as baseKey; the options add no extra params,
        // only log progress, and cancel when isCancelled is true.
        uploadManager.put(imgPath, this.key, baseKey, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                Log.d(TAG, key + ",\r\n " + info + ",\r\n " + response);
                if (info.isOK()) {
                    // 1. 拼接图片url
                    String divider = "?";
                    String v = "v=" + System.currentTimeMillis();
                    // The key here is the callback's parameter, which shadows the field; with key
                    // "a.b2" this gives "<imgBaseUrl>/a.b2?v=<current millis>", a query that
                    // differs on every upload.
                    String url = imgBaseUrl + "/" + key + divider + v;
                    Log.d(TAG, "complete: pictureurl=" + url);
                    // 1.上传数据库
                    // {"packageInfos":[{"appName":"","appPackage":"facebook","appUrl":"0"},{"appName":"","appPackage":"tiktok","appUrl":"1"}]}
                    JSONObject jsonObj = new JSONObject();
                    try {
                        // The arguments fill appName with "", appPackage with packageName and
                        // appUrl with url.
                        jsonObj.put("packageInfos", helper.getJsonObjectStr("", packageName, url));
                        BaseModel baseModel = new BaseModel();
                        baseModel.doPost(COMMODITY_SAVESPUICONLIST, jsonObj, new SimpleCallBack<String>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(ApiException e) {
                                Log.d(TAG, " onError : " + e.getMessage());
                                if (uploadListener != null) {
                                    uploadListener.onError(imgPath);
                                }
                            }

                            @Override
                            public void onSuccess(String data) {
                                Log.d(TAG, " onSuccess : " + data);
                                if (uploadListener != null) {
                                    // The listener receives the full URL, including the v= query.
                                    uploadListener.onSuccess(url);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        // A JSON failure is only logged, and the listener is not notified.
                        Log.d(TAG, " onError : " + e.getMessage());
                    }

                } else {
                    // 上传失败时重新获取token，替换可能已过期的缓存token
                    getLoadToken(null);
                    if (uploadListener != null) {
                        uploadListener.onError(imgPath);
                    }
                }
            }
        }, new UploadOptions(params, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                Log.d(TAG, key + ": " + percent);
            }
        }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return isCancelled;
            }
        }));
    }


    /**
     * 图片上传入口
     *
     * @param imageName
     * @param uploadListener
     */
    public void startUpload(String imageName, UploadListener uploadListener) {
        this.uploadListener = uploadListener;
        this.imageName = imageName;
        // For "a.b" the object key becomes "a.b2".
        this.key = imageName + "2";
        if (uploadListener != null) {
            uploadListener.onPre();
        }
        String imagePath = Environment.getExternalStorageDirectory() + "/LogoCache" + "/" + imageName + ".png";
        File file = new File(imagePath);
        // A missing file is reported, but execution continues, so if a token is held the put still
        // runs and can report onError a second time.
        if (!file.exists() && uploadListener != null) {
            uploadListener.onError("No File  +++ " + imagePath);
        }
        // While the constructor's token request is still pending, nothing is uploaded and the
        // listener sees only onPre; the caller must call again after the token arrives.
        if (uploadTokenEntity != null) {
            uploadPhoto(imageName, uploadTokenEntity.getToken(), uploadTokenEntity.getBaseUrl(), imagePath);
        }
    }

    public UploadListener getUploadListener() {
        return uploadListener;
    }

    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListener {
        void onSuccess(String url);

        void onError(String path);

        void onPre();
    }

    /**
     * Builds a one-element array whose arguments go, in order, to the appName, appPackage and
     * appUrl keys; a JSONException leaves the array empty.
     */
    public JSONArray getJsonObjectStr(String record_phone, String record_time, String record_content) {
        JSONArray jsonList = new JSONArray();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.accumulate("appName", record_phone);
            jsonObject.accumulate("appPackage", record_time);
            jsonObject.accumulate("appUrl", record_content);
            jsonList.put(jsonObject);
        } catch (JSONException e) {

        }
        return jsonList;
    }


}
