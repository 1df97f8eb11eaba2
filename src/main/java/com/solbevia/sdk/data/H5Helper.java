/*
 * Builds the URLs that open the bundled H5 web pages and adds device and session query parameters
 * to them. Page names and hash routes are kept as constants relative to a root. selectUrl strips
 * the route and decides whether the page is served from the packaged assets or from the downloaded
 * copy under downLoadPathSD, then calls appendParameter. That choice depends on checkH5Version,
 * which compares the version in the downloaded config.json with the assets version stored through
 * SPUtils. The agreement and privacy pages are always taken from the assets.
 */
package com.solbevia.sdk.data;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solbevia.sdk.SdkApplication;
import com.solbevia.sdk.network.HttpAddress;
import com.solbevia.sdk.network.response.VersionH5InfoResponse;
import com.solbevia.sdk.utils.FileUtil;
import com.solbevia.sdk.utils.LogUtils;
import com.solbevia.sdk.utils.MccCodeUtil;
import com.solbevia.sdk.utils.PreferenceUtil;
import com.solbevia.sdk.utils.SPUtils;
import com.solbevia.sdk.utils.SystemUtil;
import com.solbevia.sdk.utils.TelephonyInfo;
import com.solbevia.sdk.utils.TimeFormatUtil;

import java.io.File;

public class H5Helper {

    public static final String TEMP_FREE_DATA = "https://h5.app.example/simo-web/newUserAward.html?dataActivityId=4";

    public static final String JS_ANDOID_OBJECT = "android";
    public static final String URL_PARAMETER_KEY_LANGUAGE = "language";
    public static final String NOSUPPORTURL = "http://h5.app.example/nosupport.html";
    public static final String WEB_URL = "web_url";
    public static final String PARAMETER_TOKEN = "token";
    public static final String SYSTEM_LANGUAGE = "systemLanguage";
    public static final String PARAMETER_APPID = "appId";
    public static final String PARAMETER_IMEI = "imei";
    public static final String PARAMETER_VENDORSIGN = "vendorSign";
    public static final String PARAMETER_MODEL = "model";
    public static final String PARAMETER_MCC = "mcc";
    public static final String PARAMETER_TIMEZONE = "timeZone";
    public static final String BASE_URL = "baseUrl";
    public static final String FLAVOR = "flavor";
    public static final String FILE_PATH = "filePath";
    public static final String SHOW_TITLE = "showTitle";
    public static final String TITLE_NAME = "titleName";
    private static final String OPEN_PAGE_ID = "pageId";
    public static final String ISAUTO_ACTIVATE = "autoActivate";

    /**
     * Root for pages packaged in the app's assets; selectUrl uses it unless a newer downloaded
     * copy of the page exists. It is not final, so other code can replace it.
     */
    public static String baseUrl = "file:///android_asset/dist/";
    // The downloaded pages are loaded with the session token, so they are kept in the app's own files.
    public static final String downLoadPathSD = SdkApplication.instance().getFilesDir() + "/garlerix/download/";
    public static final String cachePathSD = Environment.getExternalStorageDirectory() + "/garlerix/cache/";

    /**
     * Page names in this group are relative paths, some followed by a route after '#'; selectUrl
     * puts them behind either the asset root or the download folder.
     */
    public static final String sIndexUrl = "index.html";
    //套餐商店
    public static final String sPlanStoreUrl = "planStore.html";
    //套餐详情
    public static final String sPlanDetailPrefix = sPlanStoreUrl + "#/planDetail/";
    //支付结果页面
    public static final String sPaymentResultUrl = sPlanStoreUrl + "#/PaymentResult?";

    //我的套餐
    public static final String sMyPlanUrl = "myPlan.html";
    //我的套餐-购买的套餐
    public static final String sMyPurchasedPlanUrl = sMyPlanUrl + "#/purchasedList";
    //我的套餐-正在使用的套餐
    public static final String sMyusedPlanUrl = sMyPlanUrl + "#/usedList";
    //我的套餐-历史套餐
    public static final String sHistoryUrl = sMyPlanUrl + "#/historyPlan";
    //我的套餐-赠送的套餐
    public static final String sMyAwardPlanUrl = sMyPlanUrl + "#/awardedList";
    //我的套餐-套餐详情
    public static final String sMyPlanDetailPrefix = sMyPlanUrl + "#/planDetail/";  //planDetailId
    //我的套餐 --- 我赞助的流量活动
    public static final String sMySponsorPlansUrl = sMyPlanUrl + "#/MySponsoredPlanList";
    //我的套餐 --- 我赞助的历史流量活动
    public static final String sMySponsorHistoryPlans = sMyPlanUrl + "#/historySponsoredPlanList";

    //帮助中心
    public static final String sHelpUrl = "help.html";

    //关于我们
    public static final String sAboutUrl = "about.html";
    //支持设备
    public static final String sSupportDevicesUrl = sAboutUrl + "#/supportDevices";
    //覆盖地区
    public static final String sCoverageCountriesUrl = sAboutUrl + "#/coverage";
    //联系我们
    public static final String sContactUrl = sAboutUrl + "#/contact";
    //用户FAQ
    public static final String sFAQUrl = "faq.html";
    //用户协议
    public static final String sAgreementUrl = "agreement.html";
    //隐私
    public static final String sPrivacyUrl = "privacy.html";
    //使用指南
    public static final String sUserGuideUrl = "guide.html";

    public static Uri.Builder selectUrl(String url) {
        LogUtils.e("h5访问的地址：" + url);
        // Only the file name decides where the page comes from; the route after the first '#'
        // stays in url for the final address.
        String temp = url.contains("#") ? url.split("#")[0] : url;   //去掉‘#’后面的内容
        String root = baseUrl;
        if (sAgreementUrl.equals(temp) || sPrivacyUrl.equals(temp)) {
            //使用asset 里面的服务协议和隐私协议
            LogUtils.e("使用静态h5页面");
        } else {
            // Existence is checked page by page, so a downloaded bundle that lacks one page still
            // falls back to the asset copy of that page.
            File file = new File(downLoadPathSD + "dist/" + temp);
            // Reads and parses config.json again on every call.
            boolean isAssetsUpToDate = checkH5Version();
            if (file.exists() && !isAssetsUpToDate) {  //下载目录里面存在h5文件且版本更新，使用下载的文件
                root = "file://" + downLoadPathSD + "dist/";
                LogUtils.e("h5访问的地址：" + root);
            } else {  //否则使用asset的文件
                LogUtils.e("h5访问的地址：" + baseUrl);
            }
        }
        String uri = root + url;
        Uri.Builder builder = Uri.parse(uri).buildUpon();
        appendParameter(builder);
        return builder;
    }

    /**
     * Returns true when the assets version is at least the downloaded one, so the assets win ties.
     * For example, assets 5 and download 5 give true, while assets 4 and download 5 give false.
     */
    public static boolean checkH5Version() {
        try {
            int sdCardH5Version;
            int assetsH5Version;
            String config = FileUtil.getFileFromSD(downLoadPathSD + "dist/config.json");
            VersionH5InfoResponse.BodyBean h5Version = new Gson().fromJson(config, VersionH5InfoResponse.BodyBean.class);
            sdCardH5Version = h5Version.getVersionCodeH5();  //下载的h5版本号
            assetsH5Version = SPUtils.getInt(Keys.ASSETS_VERSION);  //assets中h5版本号
            LogUtils.d("h5访问的地址：assets=" + assetsH5Version + " sdCard=" + sdCardH5Version);
            //assets版本大于等于下载的版本时使用assets
            return assetsH5Version >= sdCardH5Version;
        } catch (Exception e) {
            // Any failure, such as a missing or unreadable config.json or one without a parsable
            // body, returns false, which makes selectUrl prefer the downloaded file whenever that
            // file exists.
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Appends a fixed set of keys on each call; Uri.Builder adds duplicates rather than replacing
     * them, so calling this twice on the same builder repeats every key.
     */
    public static void appendParameter(Uri.Builder builder) {
        SdkApplication application = SdkApplication.instance();
        builder.appendQueryParameter(H5Helper.PARAMETER_TOKEN, PreferenceUtil.ServiceInfo.getServiceToken());
        builder.appendQueryParameter(H5Helper.SYSTEM_LANGUAGE, SystemUtil.getSystemLanguage());
        builder.appendQueryParameter(H5Helper.PARAMETER_APPID, "phone-app1");
        // Uses the second-SIM IMEI reported by TelephonyInfo.
        builder.appendQueryParameter(H5Helper.PARAMETER_IMEI, TelephonyInfo.getInstance(application)
                .getImeiSIM2());
        builder.appendQueryParameter(H5Helper.PARAMETER_VENDORSIGN, SystemUtil.getDeviceBrand());
        builder.appendQueryParameter(H5Helper.PARAMETER_MODEL, SystemUtil.getSystemModel());
        builder.appendQueryParameter(H5Helper.PARAMETER_MCC, MccCodeUtil.getMcc(""));
        builder.appendQueryParameter(H5Helper.PARAMETER_TIMEZONE, TimeFormatUtil.getSystemTimeZone());
        builder.appendQueryParameter(H5Helper.BASE_URL, HttpAddress.checkUrl());
        builder.appendQueryParameter(H5Helper.FLAVOR, "");
        //优先使用应用设置的语言，否则使用系统语言
        String language = PreferenceUtil.AppUseInfo.getAppLanguageLocalType();
        String systemLanguage = SystemUtil.getSystemLanguage();
        // Only an empty string selects the system language; both branches normalise the value
        // through filterChinaType.
        if (!"".equals(language)) {
            builder.appendQueryParameter(H5Helper.URL_PARAMETER_KEY_LANGUAGE, filterChinaType(language));
        } else {
            builder.appendQueryParameter(H5Helper.URL_PARAMETER_KEY_LANGUAGE, filterChinaType(systemLanguage));
        }
    }

    /**
     * Maps Chinese variants to two codes: "zh" and "zh_CN" become "zh_CN", and any other value
     * containing "zh_", such as "zh_HK", becomes "zh_TW". Values that contain "zh" but no
     * underscore, like "zh-TW", are returned unchanged, as are null or empty input and any
     * non-Chinese code.
     */
    private static String filterChinaType(String language) {
        if (!TextUtils.isEmpty(language) && language.contains("zh")) {
            if ("zh".equals(language) || "zh_CN".equals(language)) {
                return "zh_CN";
            } else if (language.contains("zh_") && !"zh_CN".equals(language)) {
                return "zh_TW";
            }
        }

        return language;
    }

    public static void startLocalWebActivity(String pagepath, Context ctx, boolean isOpenTopBar) {
    }

    public static void startServiceWebActivity(String titleName, Context ctx, boolean issHowTitle) {
    }

    public static void startLocalWebActivity(String pagepath, Context ctx) {
    }
}
