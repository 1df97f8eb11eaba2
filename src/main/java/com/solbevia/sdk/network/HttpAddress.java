/*
 * Builds every server endpoint as a static string from one base address, chosen once when the
 * class is initialized. checkUrl reads an optional JSON file named env.cfg at the root of external
 * storage through parseJsonData. It accepts the file's Url value only when it exactly matches one
 * of the base addresses declared here; otherwise it uses the default base. The endpoint fields are
 * concatenated during static initialization, so they keep the base chosen then, and assigning
 * usingUrl later does not change them.
 */
package com.solbevia.sdk.network;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.solbevia.sdk.SdkApplication;
import com.solbevia.sdk.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class HttpAddress {
    private static final String TAG = "HttpAddress";
    public static String PHONE_STAGE = "http://prestage.vendor.example:9999";

    private static final String normalNetUrl = "https://api.vendor.example";
    private static final String outerNetUrl = "https://outer.vendor.example";
    private static final String stageNetUrl = "http://stage.vendor.example";
    private static final String testNetUrl = "http://test.vendor.example:9999";
    public static String testUrl = "http://test.vendor.example:9041";

    private static final String LOCAL_AREA_NET_WORK = "http://192.168.10.15:9999"; //局域网络
    private static final String LOCAL_AREA_NET_WORK_STAGE = "http://192.168.10.189:9999"; //局域网络

    /**
     * Fallback base used when the config file is absent or unreadable, has no Url, or names a base
     * not in the known list.
     */
    private static final String initUrl = "https://api.vendor.example";
    /**
     * Static fields initialize in declaration order. PHONE_STAGE and testUrl sit above this line,
     * so they are already set when isKnownUrl reads them; moving this line above them would leave
     * them null and make known.equals throw. Every endpoint field below must stay after this line,
     * because each one reads usingUrl when it is initialized.
     */
    public static String usingUrl = checkUrl();

    public static String mQueryPhoneAccount = usingUrl + "/phone-web-service/user/queryPhoneAccount.do";
    public static String mQuerySalePackageList = usingUrl + "/app-phone/product/querySkuList2";

    public static String mQureySaleCountryMap =  usingUrl + "/app-phone/base/querySupportingCountries";
    public static String mSubmitFeedBack = usingUrl + "/app-phone/user/addComment";

    public static String mVersionInfo = usingUrl + "/";
    /**
     * 查询是否有密码
     */
    public static String mQueryHavePassword = usingUrl + "/";
    public static String mSettingPassword = usingUrl + "/";
    public static String mChangePassword =  usingUrl + "/app-phone/user/updatePwd";
    public static String mForgetPassword =  usingUrl + "/app-phone/login/forgetPassword_v3";
    public static String mForgetPasswordWithEmail =  usingUrl + "/app-phone/login/forgetPasswordByEmail";

    public static String mForgetPasswordV3 =  usingUrl + "/app-phone/login/forgetPassword_v3";

    public static String mGetIspList = usingUrl + "/app-phone/mno/queryNearbyMnos";

    public static String mCouponData = usingUrl + "/";

    public static String mUserRegister = usingUrl + "/app-phone/login/registerByPassword";
    public static String mUserRegisterWtihEmail = usingUrl + "/app-phone/login/registerByEmail";
    public static String mUserLoginWithEmail = usingUrl + "/app-phone/login/loginByEmail";
    public static String mUserLogin = usingUrl + "/app-phone/login/loginByPassword";

    public static String mQueryThirdSecret = usingUrl + "/app-phone/base/queryExpandSecret";

    public static String mUserLoginWithThird = usingUrl + "/app-phone/login/expandLogin";
    public static String mCheckVerification = usingUrl + "/app-phone/login/checkCaptcha";

    public static String mUserLoginQuickSendCode = usingUrl + "/app-phone/login/quickSendCodeAndCheckExist";
    public static String mUserRegisterQuickSendCodeAndCheck = usingUrl + "/app-phone/login/quickSendCodeAndCheck";
    public static String mSendEmailVerfication = usingUrl+"/app-phone/login/quickSendEmailCodeAndCheck";
    public static String mSendEmailVerificationCheckNoExist = usingUrl+"/app-phone/login/quickSendMailCodeAndCheckExist";

    public static String mUserChangeInfo = usingUrl + "/app-phone/user/saveCustomerInfo";
    public static String mUserEmailChange = usingUrl + "/app-phone/user/modifyEmail";
    public static String mUserPhoneChange = usingUrl + "/app-phone/user/modifyPhone";

    /**
     * These three end with an empty token query parameter, so a token appended to the string
     * becomes its value.
     */
    public static String mUserChangeHeadImage = usingUrl + "/app-phone/user/image/upload?token=";
    public static String mUserUploadReportFiles = usingUrl + "/app-phone/user/file/uploadReport?token=";
    public static String mUserFeedbackImage = usingUrl + "/app-phone/user/image/imgUpload?token=";

    public static String mUserActivatePackage = usingUrl + "/app-phone/assets/activeOrderAssets";
    public static String mUserAssets = usingUrl + "/app-phone/assets/queryUsableAssets";
    public static String mTouristAssets = usingUrl + "/app-phone/assets/queryUsableAssetsByUid";
    public static String mUserHistoryAssets = usingUrl + "/app-phone/assets/queryHistoryAssets";
    public static String mUserCreatePayUrl = usingUrl + "/app-phone/order/createPayUrl";

    public static String mUserQueryMarket = usingUrl + "/app-phone/market/queryMarketActivity";
    /**
     * A port and path are appended straight after the base, so the result has the form host:9833
     * only when the base ends at its host name.
     */
    public static String mUserSignIn =  usingUrl + ":9833/sign-in?token=";
    public static String mUserPlayGame =   usingUrl + ":9833/guess-number?token=";
    public static String mUserGetTourist =  usingUrl + "/app-phone/login/touristLogin";

    public static String mAppUpdate = usingUrl + "/app-phone/version/selectLastestVersion";

    public static String mAppWebLuckGame = usingUrl + "/app-phone/market/queryAppLuckGame";

    public static String mAppWebSign = usingUrl + "/app-phone/market/querySign";

    //通过信号查询当前地区
    public static String mAppQureyLocation = usingUrl + "/app-phone/base/queryMccByLocation";

    public static String mAppFindOrderByPeriod = usingUrl + "/app-phone/order/findOrderByPeriod";

    //查询用户设备历史使用详情
    public static String mAppQueryDeviceUsageHistList = usingUrl + "/app-phone/device/queryDeviceUsageHistList";
    //查询订单历史使用详情
    public static String mAppQueryOrderUsageHistList = usingUrl + "/app-phone/device/queryOrderUsageHistList";
    //上传网络使用时间
    public static String mAppUploadOnAndOffTime = usingUrl + "/app-phone/device/useDevice";
    //根据SkuId查询SKU
    public static String mAppQuerySkuBySkuId = usingUrl + "/app-phone/product/querySkuBySkuId";

    public static String mAppQuertBannerData = usingUrl + "/app-phone/user/queryUserMenuList";

    //更新首页运营数据
    public static String mHomeOperation = usingUrl + "/app-phone/user/queryDataActivityList";

    //是否设置密码
    public static String mHasSetPassword = usingUrl + "/app-phone/user/isSetPwd";

    //同步APP上传推送信息
    public static String mUploadPushInfo = usingUrl + "/app-phone/device/uploadDeviceMsg";

    //回调推送状态
    public static String mPushCallBack = usingUrl + "/bsp-mcs-portal/push/callBack";

    //更新消息推送设置
    public static String mPushSwitchSetting = usingUrl + "/app-phone/device/updatePushSwitch";

    //查询是否更新H5
    public static String mAppH5Update = usingUrl + "/app-phone/version/selectLastestVersionH5";

    //查询支持的币种
    public static String mQuerySupportCurrency = usingUrl + "/app-phone/base/querySupportCurrencies";

    //查询server date
    public static String mServerDate = usingUrl + "/app-phone/base/queryServerInfo";

    //查询账户资产状态
    public static String mQueryAccountAssetsStatus = usingUrl+"/app-phone/assets/queryAccountAssetsStatus";

    //查询使用中的套餐
    public static String mQueryUsingAsset = usingUrl+"/app-phone/assets/queryUsingAssets";

    //查询弹窗信息显示位置等信息
    public static String mQueryPopClick = usingUrl+"/app-phone/user/queryPopClick";

    //查询首页是否显示广告详情
    public static String mQuerypushMenuList = usingUrl+"/app-phone/user/pushMenuList";

    /**
     * Returns the Url value from the config file, or an empty string. It returns early with an
     * empty string when the application context is null, when READ_EXTERNAL_STORAGE is not
     * granted, or when the file does not exist.
     */
    private static String parseJsonData() {
        Log.d(TAG, "parseJsonData: ");
        String env = "";
        Context applicationContext = SdkApplication.instance().getApplicationContext();
        // The null check comes first, so the permission check never receives a null context.
        if (applicationContext == null
                || ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        // Looks in the root of the external storage directory, not in app-private storage.
        File file = new File(Environment.getExternalStorageDirectory(), "env.cfg");
        if (!file.exists()) {
            Log.d(TAG, "parseJsonData: file is not exist.");
            return "";
        }
        try (
                FileInputStream inputStream = new FileInputStream(file);
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                JsonReader jsonReader = new JsonReader(inputStreamReader)
        ) {
            // Expects a top-level JSON object and skips every key other than Url. If Url appears
            // twice, the last value wins. A Url that is not a string makes nextString throw.
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name) {
                    case "Url":
                        env = jsonReader.nextString();
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            jsonReader.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "parseJsonData: " + e.toString());
        }
        return env;
    }

    /**
     * An empty result falls back to initUrl. So does any value not exactly equal to a known base,
     * including a known base with a trailing slash added.
     */
    public static String checkUrl() {
        String env = parseJsonData();
        LogUtils.e("HttpAddress parseJsonData "+env);
        if (!TextUtils.isEmpty(env) && isKnownUrl(env)) return env;
        return initUrl;
    }

    /**
     * Exact, case-sensitive comparison against the nine bases declared in this class. A null url
     * returns false, because equals is called on the known entries.
     */
    private static boolean isKnownUrl(String url) {
        String[] knownUrls = {initUrl, normalNetUrl, outerNetUrl, stageNetUrl, testNetUrl, testUrl,
                PHONE_STAGE, LOCAL_AREA_NET_WORK, LOCAL_AREA_NET_WORK_STAGE};
        for (String known : knownUrls) {
            if (known.equals(url)) return true;
        }
        return false;
    }
}
