/*
 * Uploads cached logo PNGs, named by package, to an S3 bucket and reports each uploaded object's
 * URL to a backend. upDataLogo reads the bucket settings from SPUtils: if they are present it
 * starts uploading at once and refreshes them in the background, and otherwise it fetches them
 * first and starts uploading when they arrive. startUpdateIconAWS loads the pending package list,
 * and uploadWithTransferUtility works through it one entry at a time via curIndex. After each
 * completed transfer, the presigned URL without its query is posted with the package name through
 * uplodePictrue.
 */
package com.garlerix.simo.app.upload;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.ArmsUtils;
import com.solbevia.sdk.utils.SPUtils;
import com.garlerix.simo.mvp.model.entity.BucketEntity;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AwsUploadHelper {
    public static final String TAG = AwsUploadHelper.class.getSimpleName();
    /**
     * Holds the bucket, region, identity pool ID and Cognito region; it must be non-null before
     * uploadWithTransferUtility or getCredentialsProvider runs, since both dereference it.
     */
    private BucketEntity bucketEntity;
    private final AppComponent appComponent;
    private Context context;
    private TransferUtility transferUtility;
    /**
     * Next read position in jsonElements; it only ever increases and is never reset, so a later
     * list on the same instance starts where the previous one stopped (after a 3-entry list, a new
     * 5-entry list starts at index 3).
     */
    private int curIndex;
    /**
     * Package names parsed from the "need_upload_app" preference.
     */
    JSONArray jsonElements;

    public AwsUploadHelper(Context context) {
        this.context = context;
        this.appComponent = ArmsUtils.obtainAppComponentFromContext(context);
    }


    /**
     * 上传图标主入口
     */
    public void upDataLogo() {
        bucketEntity = (BucketEntity) SPUtils.getObj("4_aws_upload_picture");
        if (bucketEntity != null) {
            Log.d(TAG, "bucketEntity = " + bucketEntity.toString());
            // Uploads with the cached settings, then refreshes the cache with false so that the
            // success callback does not start a second upload pass.
            startUpdateIconAWS();
            getAwsParams(false);
        } else {
            Log.d(TAG, "bucketEntity = null");
            // With true, the success callback starts uploading once the settings have been saved.
            getAwsParams(true);
        }
    }

    /**
     * 请求更新
     */
    private void startUpdateIconAWS() {
        String obj = SPUtils.getString("need_upload_app");
        // An empty or unparsable preference leaves jsonElements as it was (null on a fresh
        // instance), in which case uploadWithTransferUtility returns at once.
        if (!TextUtils.isEmpty(obj)) {
            try {
                jsonElements = new JSONArray(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        context.startService(new Intent(context, TransferService.class));
        uploadWithTransferUtility();
    }

    /**
     * 上传
     */
    public void uploadWithTransferUtility() {
        // Uploads run one package at a time: each COMPLETED or FAILED state calls this method again
        // for the next entry until getpackageName returns null.
        if (jsonElements == null || jsonElements.length() < 1) {
            Log.d(TAG, "jsonElements为空");
            return;
        }
        final String imageName = getpackageName();
        if (TextUtils.isEmpty(imageName)) {
            Log.d(TAG, "imageName为空");
            return;
        }
        Log.d(TAG, "imageName = " + imageName);
        // A new client and credentials provider are built on every call, but transferUtility keeps
        // the first client it was built with; this call's client is used only to presign the URL
        // in the listener.
        AmazonS3Client s3Client = new AmazonS3Client(getCredentialsProvider());
        Region region = Region.getRegion(bucketEntity.getBucketRegion());
        s3Client.setRegion(region);
        if (transferUtility == null) {
            transferUtility = TransferUtility.builder().context(context).s3Client(s3Client).build();
        }

        // For package "a.b" the local file is <external storage>/LogoCache/a.b.png and the object
        // key is simo/logo/a.b.png.
        String imagePath = Environment.getExternalStorageDirectory() + "/LogoCache" + "/" + imageName + ".png";
        File fileBack = new File(imagePath);
        TransferObserver observer = transferUtility.upload(bucketEntity.getBucket(), "simo/logo/" + imageName + ".png", fileBack);

        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                Log.d(TAG, "state = " + state.toString());
                if (TransferState.COMPLETED == state) {
                    // The next entry is queued before the URL is built, so the chain continues
                    // even when the URL check below returns early.
                    uploadWithTransferUtility();
                    // s3Url 拼接iconUrl
                    GeneratePresignedUrlRequest generatePresignedUrlRequest =
                            new GeneratePresignedUrlRequest(bucketEntity.getBucket(), "simo/logo/" + imageName + ".png");
                    URL url = s3Client.generatePresignedUrl(generatePresignedUrlRequest);
                    String urlString = url.toString();
                    if (urlString == null || !urlString.contains("?")) {
                        return;
                    }
                    String[] split = urlString.split("\\?");
                    Log.d(TAG, "urlString 2 = " + split[0]);
                    uplodePictrue(split[0], imageName);
                } else if (TransferState.FAILED == state) {
                    // A failed entry is not retried, because getpackageName has already moved
                    // curIndex past it.
                    uploadWithTransferUtility();
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // Percentage is bytesCurrent over bytesTotal truncated to an int, e.g. 512 of 2048
                // bytes logs 25%.
                Log.d(TAG, "ID:" + id + " bytesCurrent: " + bytesCurrent
                        + " bytesTotal: " + bytesTotal + " "
                        + (int) ((float) bytesCurrent / bytesTotal * 100.0F) + "%");
            }

            @Override
            public void onError(int id, Exception ex) {
                Log.d(TAG, ex.toString());
            }

        });
        observer.getState();
        Log.d(TAG, "Bytes Total: " + observer.getBytesTotal());

    }

    /**
     * Builds a Cognito caching provider from the pool ID and identity region held in bucketEntity,
     * creating a new one on every call.
     */
    public AWSCredentialsProvider getCredentialsProvider() {
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                context,
                bucketEntity.getPoolId(),
                Regions.fromName(bucketEntity.getCognitoIdentityRegion()));
        return credentialsProvider;
    }

    private String getpackageName() {
        // Returns null once curIndex passes the last index: with 3 entries, indices 0 to 2 are
        // served, and at curIndex 3 the test 2 < 3 is true.
        if (jsonElements.length() - 1 < curIndex) {
            return null;
        }
        try {
            // curIndex advances only after a successful read; a JSONException returns null without
            // advancing, which ends the chain.
            String apkName = (String) jsonElements.get(curIndex);
            curIndex++;
            return apkName;
        } catch (JSONException e) {
            return null;
        }
    }

    private static final String GET_AWS_PARAMS = "/simo/outer/aws/getAwsParams";

    /**
     * 获取 aws 上传的 账号
     */
    public void getAwsParams(boolean awsParamsIsEmpty) {
        BaseModel baseModel = new BaseModel();
        HttpParams params = new HttpParams();
        // Posts with empty parameters; errors are ignored, so when there are no cached settings
        // and this fails, nothing is uploaded.
        baseModel.doPost(GET_AWS_PARAMS, params, new SimpleCallBack<BucketEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(BucketEntity data) {
                // Cached so that the next upDataLogo call can start uploading without waiting for
                // this request.
                SPUtils.putObj("4_aws_upload_picture", data);
                bucketEntity = data;
                if (awsParamsIsEmpty) {
                    startUpdateIconAWS();
                }
            }
        });
    }


    /**
     * Posts a one-element packageInfos list with an empty appName, the package and the URL to the
     * same save endpoint that QiNiuUploadHelper uses; the outcome is only logged.
     */
    public void uplodePictrue(String iconUrl, String packageName) {

        JSONObject jsonObj = new JSONObject();
        JSONArray jsonList = new JSONArray();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.accumulate("appName", "");
            jsonObject.accumulate("appPackage", packageName);
            jsonObject.accumulate("appUrl", iconUrl);
            jsonList.put(jsonObject);
        } catch (JSONException e) {
            return;
        }
        try {
            jsonObj.put("packageInfos", jsonList);

            BaseModel baseModel = new BaseModel();
            baseModel.doPost(QiNiuUploadHelper.COMMODITY_SAVESPUICONLIST, jsonObj, new SimpleCallBack<String>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(ApiException e) {
                    Log.d(TAG, " onError : " + e.getMessage());
                }

                @Override
                public void onSuccess(String data) {
                    Log.d(TAG, " onSuccess : " + data);
                }
            });
        } catch (JSONException e) {
            Log.d(TAG, " onError : " + e.getMessage());
        }
    }

}
