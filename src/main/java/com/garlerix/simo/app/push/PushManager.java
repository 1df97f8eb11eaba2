/*
 * Collects device and app details and uploads them to a push backend, reports delivered push
 * message ids back to it, and turns incoming push payloads into dialogs, local web pages or a
 * package lookup. A single instance holding the application context comes from getInstance.
 * refreshParams, callBack and requestGoodPackage hand string values to UrlHttpManager with this
 * object as the listener, and the request codes route the replies into onSuccess and onFailure.
 * parsePushData reads an activity intent's extras, stores and reports the message id, then
 * dispatches on click_action. parsePushDataFromBackground handles a smaller set of actions for a
 * map that has already been extracted.
 */
package com.garlerix.simo.app.push;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.solbevia.sdk.data.H5Helper;
import com.solbevia.sdk.entity.PushPopEntity;
import com.solbevia.sdk.network.UrlHttpListener;
import com.solbevia.sdk.network.UrlHttpManager;
import com.solbevia.sdk.network.error.BaseError;
import com.solbevia.sdk.network.response.BaseResponse;
import com.solbevia.sdk.network.response.NormalResponse;
import com.solbevia.sdk.network.response.QueryOrderPackageResponse;
import com.solbevia.sdk.utils.JudgeNetUtil;
import com.solbevia.sdk.utils.LogUtils;
import com.solbevia.sdk.utils.MccCodeUtil;
import com.solbevia.sdk.utils.PreferenceUtil;
import com.solbevia.sdk.utils.SPUtils;
import com.solbevia.sdk.utils.SystemUtil;
import com.solbevia.sdk.utils.TelephonyInfo;
import com.solbevia.sdk.utils.TimeFormatUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Acts as its own network listener, so each request it issues reports back to onSuccess or
 * onFailure with one of the request codes below.
 */
public class PushManager implements UrlHttpListener<String> {

    /**
     * Request codes sent with each call and echoed back to the listener; they must stay distinct
     * so the replies can be told apart.
     */
    private static final int REQUEST_FLAG_CALLBACK = 111;
    private static final int REQUEST_FLAG_UPLOAD_INFO = 112;
    private static final int REQUEST_GOOD_PACKAGE = 113;


    /**
     * Shared instance, created lazily by getInstance.
     */
    private static PushManager instance;

    /**
     * Returns the shared instance and creates it on the first call. While no instance exists, a
     * null context leaves it unset and null is returned, so the first caller must pass a real
     * context.
     */
    public static PushManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (context != null) {
                    instance = new PushManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application context rather than the caller's, so the static instance does not hold
     * on to an activity.
     */
    private PushManager(Context context) {
        mContext = context.getApplicationContext();
    }

    private Context mContext;

    //刷新push基本参数,各种参数
    public void refreshParams() {
        // Skips the whole refresh when offline; nothing is queued, so a later call has to try
        // again.
        if (!JudgeNetUtil.isNetworkAvailable(mContext)) {//网络不可用
            return;
        }
        LogUtils.d("push refresh params -----------------------------start ");

        try {
            {

                LogUtils.d("refreshParams have permission");
                String language, imei, vendorSign, model, mcc, timeZone, phoneVersion, topic, pushToken;
                int versionCode;
                String versionName;
                language = SystemUtil.getSystemLanguage();
                imei = TelephonyInfo.getInstance(mContext).getImeiSIM2();
                // getPackageInfo can throw NameNotFoundException; the catch below logs it and no
                // upload is sent.
                PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                versionCode = packageInfo.versionCode;
                versionName = packageInfo.versionName;
                vendorSign = getDeviceBrand();
                model = getSystemModel();
                mcc = MccCodeUtil.getMcc("");
                timeZone = TimeFormatUtil.getSystemTimeZone();
                phoneVersion = SystemUtil.getSystemVersion();
                topic = "";
                // The stored push token, not the live Firebase token read below, is the one that
                // gets uploaded.
                pushToken = PreferenceUtil.PushUploadInfo.getInfoPushToken();
                LogUtils.d("RefreshParams params is : ");
                LogUtils.d("language : " + language);
                LogUtils.d("imei : " + imei);
                LogUtils.d("versionCode : " + versionCode);
                LogUtils.d("versionName : " + versionName);
                LogUtils.d("vendorSign : " + vendorSign);
                LogUtils.d("model : " + model);
                LogUtils.d("mcc : " + mcc);
                LogUtils.d("timeZone : " + timeZone);
                LogUtils.d("phoneVersion : " + phoneVersion);
                LogUtils.d("topic : " + topic);
                LogUtils.d("pushToken : " + pushToken);
                // Every value goes in as a string; the integer version code becomes text by
                // concatenation, e.g. 42 becomes "42".
                Map<String, String> params = new HashMap<>();
                params.put("language", language);
                params.put("imei", imei);
                params.put("versionCode", versionCode + "");
                params.put("versionName", versionName);
                params.put("vendorSign", vendorSign);
                params.put("model", model);
                params.put("mcc", mcc);
                params.put("timeZone", timeZone);
                params.put("phoneVersion", phoneVersion);
                params.put("topic", topic);
                params.put("pushToken", pushToken);

                String token = FirebaseInstanceId.getInstance().getToken();
                LogUtils.d("FirebaseInstanceId = " + token + " psToken=" + pushToken);
                // The condition holds when no token is stored, or when Firebase has a non-empty
                // token that differs from the stored one; an empty Firebase token never counts as
                // a mismatch.
                if (TextUtils.isEmpty(pushToken) || (!TextUtils.isEmpty(token) && !pushToken.equals(token))) {
                    LogUtils.d("startMyFirebaseDeleteTokenService");
                }

                // The reply arrives in onSuccess or onFailure under REQUEST_FLAG_UPLOAD_INFO.
                UrlHttpManager.getInstance().requestPushUploadInfo(this, params, REQUEST_FLAG_UPLOAD_INFO, NormalResponse.class);
            }

        } catch (Exception e) {
            // Any failure while gathering values aborts the upload and is only logged, so callers
            // see no error.
            e.printStackTrace();
            LogUtils.e(e.toString());
        }
        LogUtils.d("push refresh params -----------------------------end");
    }

    //callback
    public void callBack() {
        LogUtils.d("push callback -----------------------------start");
        try {
            // Sends the report only when READ_PHONE_STATE is granted; otherwise it just logs, and
            // the stored message id is left as it is.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                LogUtils.d("callBack have permission");

                String imei, vendorSign, model, messageId, pushToken;
                imei = TelephonyInfo.getInstance(mContext).getImeiSIM2();
                vendorSign = getDeviceBrand();
                model = getSystemModel();
                // This is the id that parsePushData saved just before calling this method.
                messageId = PreferenceUtil.PushUploadInfo.getCallBackMessageId();
                pushToken = PreferenceUtil.PushUploadInfo.getInfoPushToken();

                LogUtils.d("CallBack params is : ");

                LogUtils.d("imei : " + imei);
                LogUtils.d("vendorSign : " + vendorSign);
                LogUtils.d("model : " + model);
                LogUtils.d("messageId : " + messageId);
                LogUtils.d("pushToken : " + pushToken);

                Map<String, String> params = new HashMap<>();
                params.put("imei", imei);
                params.put("vendorSign", vendorSign);
                params.put("model", model);
                params.put("messageId", messageId);
                params.put("pushToken", pushToken);
                // The reply arrives under REQUEST_FLAG_CALLBACK.
                UrlHttpManager.getInstance().requestPushCallBack(this, params, REQUEST_FLAG_CALLBACK, NormalResponse.class);
            } else {
                LogUtils.d("callBack no permission");
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.toString());
        }
        LogUtils.d("push callback -----------------------------end");
    }


    /**
     * 解析推送dialog数据
     */

    public void parsePushData(Intent intent, Activity activity) {
        // When the user's notification switch is off, nothing is parsed, reported or shown, and
        // that includes the delivery callback.
        if (!PreferenceUtil.AppInfo.getNotifiSwitch()) {//用户设置了不接收推送消息,取消处理
            return;
        }
        try {
            LogUtils.d("push parsePushData -----------------------------start");
            //判断是否是fcm push
            boolean isFcmPush = false;
            //存放推送消息
            Map<String, String> pushDataMap = new HashMap<>();
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // Every extra is copied into the map as text, whatever its type; the payload
                    // counts as a Firebase push only if the google.message_id key is present.
                    Set<String> keys = intent.getExtras().keySet();
                    for (String key : keys) {
                        Object value = intent.getExtras().get(key);
                        LogUtils.d("Key: " + key + " Value: " + value.toString());
                        if (key.equals(ParsePush.FCM_PUSH_PARAMS_MESSAGE_ID)) {
                            isFcmPush = true;

                        }
                        pushDataMap.put(key, value.toString());
                    }
                }
            }
            //非fcm Messaging
            if (!isFcmPush) {
                // Intents without that key stop here, so no dialog or page is opened for them.
                LogUtils.d("FCM_PUSH_PARAMS_MESSAGE_ID is null");
                return;
            }

            //非空判断
            String messageId = pushDataMap.get(ParsePush.FCM_PUSH_PARAMS_MESSAGE_ID);
            // A non-empty message id is stored and reported at once through callBack, before any
            // action is handled.
            if (messageId != null && !"".equals(messageId)) {
                //保存callback mess id
                PreferenceUtil.PushUploadInfo.setCallBackMessageId(messageId);
                callBack();
            }

            String action = pushDataMap.get(ParsePush.ACTION);
            LogUtils.d("click_action :" + action);
            //非空判断
            if (action == null || "".equals(action)) {//无动作
                // With no click_action, the whole map is shown in a confirm dialog.
                LogUtils.d("push action : null");
                PushDialogUtil.pushDialogConfirm(activity, pushDataMap);
            } else { //有动作,根据动作类型进行操作
                // Actions match the ParsePush constants case-sensitively, e.g. "GOOD" takes the
                // product branch while "good" falls through to default.
                switch (action) {
                    //跳转页面, 不展示dialog
                    case ParsePush.ACTION_TYPE_TO_PAGE: {
                        // The operateAddress value picks the page: HOME does nothing, MALL_HOME
                        // opens the plan store page, MY_PLAN opens the local plan page, and any
                        // other value does nothing.
                        String param = pushDataMap.get(ParsePush.TYPE_PAGE_URL);

                        LogUtils.d("ACTION_TYPE_TO_PAGE :  jump to " + param);

                        //1:首页,不做处理
                        if ("".equals(pushDataMap.get(param)) ||
                                ParsePush.PAGE_TYPE_HOME.equals(param)) {

                        }
                        //2:商城首页
                        else if (ParsePush.PAGE_TYPE_MALL_HOME.equals(param)) {

                            // The store jump requires a non-null activity, even though the page is
                            // launched with the application context.
                            if (activity != null) {
                                LogUtils.d("跳转商城");
                                jumpPlanStore();
                            }

                        }//3:我的套餐页面
                        else if (ParsePush.PAGE_TYPE_MY_PLAN.equals(param)) {
                            LogUtils.d("跳转我的套餐页面");
                            H5Helper.startLocalWebActivity("myPlan.html", mContext);
                        }
                        break;
                    }

                    //跳转网页, 不展示dialog
                    case ParsePush.ACTION_TYPE_TO_WEB: {
                        String url = pushDataMap.get(ParsePush.TYPE_WEB_URL);
                        // A missing or empty url ends the branch with nothing shown.
                        if (url == null || "".equals(pushDataMap.get(ParsePush.TYPE_WEB_URL))) {
                            break;
                        }
                        if (activity != null) {
                            LogUtils.d("ACTION_TYPE_TO_WEB :  jump to web page");
                            LogUtils.d("load bottom url :" + url);
                            H5Helper.startServiceWebActivity(url, activity, true);
                        }
                        break;
                    }

                    //请求套餐包详情,不展示dialog
                    case ParsePush.ACTION_TYPE_TO_PRODUCT: {
                        String skuId = pushDataMap.get(ParsePush.TYPE_TP_PRODUCT_ID);
                        // A missing or empty skuId ends the branch with nothing shown.
                        if (skuId == null || "".equals(skuId)) {
                            break;
                        }

                        if (activity != null) {
                            LogUtils.d("ACTION_TYPE_TO_PRODUCT :  jump product page");

                            // Online, the package details are requested; offline, the plan store
                            // page opens instead.
                            if (JudgeNetUtil.isNetworkAvailable(mContext)) {
                                requestGoodPackage(skuId);
                            } else {
                                jumpPlanStore();
                            }
                        }
                        break;
                    }

                    //跳转Pop
                    case ParsePush.ACTION_TYPE_TO_POP: {
                        String imgUrl = pushDataMap.get(ParsePush.TYPE_POP_IMG_URL);
                        String linkUrl = pushDataMap.get(ParsePush.TYPE_POP_LINK_URL);
                        String needLogin = pushDataMap.get(ParsePush.TYPE_POP_NEED_LOGIN);


                        LogUtils.d("ACTION_TYPE_TO_POP : "
                                + "ImgUrl:" + imgUrl + "--"
                                + "LinkUrl : " + linkUrl + " -- "
                                + "NeedLogin : " + needLogin);

                        // The entity is built only when an image url exists; needLogin is true
                        // only for the exact text "true", so "TRUE" or a missing value gives
                        // false.
                        if (!TextUtils.isEmpty(imgUrl)) {
                            PushPopEntity entity = new PushPopEntity();
                            entity.setImgUrl(imgUrl);
                            entity.setLnkUrl(linkUrl);
                            entity.setNeedLogin("true".equals(needLogin));
                        }
                        break;
                    }

                    default: {
                        // Any other non-empty action shows the regular push dialog with the full
                        // map.
                        LogUtils.d("push action : click_action not included");
                        PushDialogUtil.pushDialog(activity, pushDataMap);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Parsing failures are logged and swallowed, so the calling activity keeps running.
            e.printStackTrace();
            LogUtils.e(e.toString());
        }
        LogUtils.d("push parsePushData -----------------------------end");
    }

    /**
     * Opens the local plan store page with the application context; used both by the mall-home
     * page action and by the offline product fallback.
     */
    private void jumpPlanStore() {
        H5Helper.startLocalWebActivity("planStore.html", mContext);
    }

    /**
     * 解析推送dialog数据
     */
    public void parsePushDataFromBackground(Map<String, String> pushDataMap, Context applicationContext) {
        // Unlike parsePushData, this ignores the notification switch, reports no message id and
        // treats only POP specially; GOOD, WEB_URL and PAGE_REDIRECTION all reach the regular
        // dialog.
        try {
            String action = pushDataMap.get(ParsePush.ACTION);
            //非空判断
            if (action == null || "".equals(action)) {//无动作
                LogUtils.d("push action : null");
                PushDialogUtil.pushDialogConfirm(applicationContext, pushDataMap);
            } else { //有动作
                LogUtils.d("push action : " + action);
                switch (action) {
                    case ParsePush.ACTION_TYPE_TO_POP: {
                        String imgUrl = pushDataMap.get(ParsePush.TYPE_POP_IMG_URL);
                        String linkUrl = pushDataMap.get(ParsePush.TYPE_POP_LINK_URL);
                        String needLogin = pushDataMap.get(ParsePush.TYPE_POP_NEED_LOGIN);

                        LogUtils.d("请求弹出pop页面 : "
                                + "ImgUrl:" + imgUrl + "--"
                                + "LinkUrl : " + linkUrl + " -- "
                                + "NeedLogin : " + needLogin);

                        // Without an image url the method returns at once and shows no dialog.
                        if (TextUtils.isEmpty(imgUrl)) {
                            return;
                        }
                        PushPopEntity entity = new PushPopEntity();
                        entity.setImgUrl(imgUrl);
                        entity.setLnkUrl(linkUrl);
                        entity.setNeedLogin("true".equals(needLogin));
                        break;
                    }
                    default: {
                        // The dialog is built from the context passed in, not from an activity.
                        PushDialogUtil.pushDialog(applicationContext, pushDataMap);
                        break;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.toString());
        }
    }

    public void requestGoodPackage(String skuId) {
        // The reply is delivered to this object under REQUEST_GOOD_PACKAGE.
        UrlHttpManager.getInstance().requestGoodPackage(this, skuId, REQUEST_GOOD_PACKAGE, QueryOrderPackageResponse.class);
    }

    @Override
    public void onSuccess(String domain, int requestCode, BaseResponse response) {
        // Dispatches on the request code; a null response is ignored in each branch.
        switch (requestCode) {
            //上传push消息状态
            case REQUEST_FLAG_UPLOAD_INFO: {
                try {
                    if (response != null) {
                        // The push_token flag is set whenever an upload gets any response while a
                        // token is stored, regardless of the result code checked next.
                        if (!TextUtils.isEmpty(PreferenceUtil.PushUploadInfo.getInfoPushToken())) {
                            SPUtils.putBoolean("push_token", true);
                        }

                        // The cast relies on NormalResponse being the class requested in
                        // refreshParams; result code 0 counts as success.
                        if (((NormalResponse) response).getCode() == 0) {
                            LogUtils.d("上传push信息成功");
                        } else {
                            LogUtils.d("上传push信息失败");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(e.toString());
                }
                break;
            }

            //回调push消息
            case REQUEST_FLAG_CALLBACK: {
                try {
                    if (response != null) {
                        // As with the upload, code 0 counts as success and any other code is only
                        // logged.
                        if (((NormalResponse) response).getCode() == 0) {
                            LogUtils.d("回调push信息成功");
                        } else {
                            LogUtils.d("回调push信息失败");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(e.toString());
                }
                break;
            }
            // Other codes, including REQUEST_GOOD_PACKAGE, get no handling here.
            default:
                break;
        }

    }

    /**
     * Key and value names of the push payload. The action values serve as switch case labels, so
     * each must stay a compile-time constant.
     */
    public final static class ParsePush {

        /**
         * The presence of this key in the intent extras is what makes parsePushData treat an
         * intent as a Firebase push.
         */
        public static final String FCM_PUSH_PARAMS_MESSAGE_ID = "google.message_id";

        public static final String NOTIFICATION_TITLE = "title";
        public static final String NOTIFICATION_BODY = "body";

        public static final String ACTION = "click_action";

        /**
         * 第一级 动作类型
         */
        public static final String ACTION_TYPE_TO_PRODUCT = "GOOD";//跳转商城页面或请求套餐包详情
        public static final String ACTION_TYPE_TO_WEB = "WEB_URL";//跳转网页
        public static final String ACTION_TYPE_TO_PAGE = "PAGE_REDIRECTION";//跳转页面
        /**
         * Package-private, unlike the other action values, so only code in this package can refer
         * to it.
         */
        static final String ACTION_TYPE_TO_POP = "POP";//弹出窗提示

        /**
         * pop 参数
         */
        static final String TYPE_POP_IMG_URL = "ImgUrl";
        static final String TYPE_POP_LINK_URL = "LinkUrl";
        static final String TYPE_POP_NEED_LOGIN = "NeedLogin";
        /**
         * 网页 url
         */
        public static final String TYPE_WEB_URL = "url";

        /**
         * 套餐包 param
         */
        public static final String TYPE_TP_PRODUCT_ID = "skuId";

        /**
         * 页面类型 跳转对应页面
         */
        public static final String TYPE_PAGE_URL = "operateAddress";
        /**
         * Expected values of the operateAddress key, checked in the PAGE_REDIRECTION branch.
         */
        public static final String PAGE_TYPE_HOME = "HOME";//首页
        public static final String PAGE_TYPE_MY_PLAN = "MY_PLAN";//我的套餐详情页面
        public static final String PAGE_TYPE_MALL_HOME = "MALL_HOME";//商城首页

    }

    /**
     * Read straight from Build and sent as model; getDeviceBrand likewise supplies vendorSign.
     */
    private static String getSystemModel() {
        String model = Build.MODEL;// 手机型号
        return model;
    }

    private static String getDeviceBrand() {
        String brand = Build.BRAND;//手机品牌
        return brand;
    }

    @Override
    public void onFailure(int code, String msg, int requestCode, BaseError error) {
        // Failures are only logged and never retried; if error is null, the toString call throws
        // and the catch logs that instead.
        switch (requestCode) {
            //上传push消息状态
            case REQUEST_FLAG_UPLOAD_INFO: {
                try {
                    LogUtils.d("上传push信息网络异常 : " + error.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(e.toString());
                }
                break;
            }

            //回调push消息
            case REQUEST_FLAG_CALLBACK: {
                try {
                    LogUtils.d("回调push信息网络异常 : " + error.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(e.toString());
                }
                break;
            }

            default:
                break;
        }
    }

}
