/*
 * Builds the addresses of the bundled H5 pages and opens them in LocalWebViewActivity. A local
 * page name gets baseUrl prepended in selectUrl, while a remote address is parsed as given. Both
 * paths then run through appendParameter, which attaches the login token and the device, locale
 * and server details as query parameters. The finished string goes into the Intent's Bundle under
 * FILE_PATH. checkH5Version separately compares the version in the downloaded dist/config.json
 * with the assets version saved in SPUtils.
 */
package com.garlerix.simo.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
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
import com.garlerix.simo.mvp.ui.activity.LocalWebViewActivity;

/**
 * H5url 拼接参数
 */
public class H5Util {

    /**
     * Both directories sit at the external storage root; checkH5Version reads dist/config.json
     * under the download directory by building the same path itself.
     */
    public static final String downLoadPathSD = Environment.getExternalStorageDirectory() + "/garlerix/download/"; //dist 文件在SD卡路径
    public static final String cachePathSD = Environment.getExternalStorageDirectory() + "/garlerix/cache/"; //h5 缓存目录

    //拼接参数key
    public static final String PARAMETER_TOKEN = "token";
    public static final String PARAMETER_IMEI = "imei";
    public static final String PARAMETER_VENDORSIGN = "vendorSign";
    public static final String PARAMETER_MODEL = "model";
    public static final String PARAMETER_APPID = "appId";
    public static final String PARAMETER_TIMEZONE = "timeZone";
    public static final String PARAMETER_MCC = "mcc";
    public static final String SYSTEM_LANGUAGE = "systemLanguage";
    public static final String BASE_URL = "baseUrl";
    /**
     * FILE_PATH, SHOW_TITLE and ISAUTO_ACTIVATE are Bundle keys for LocalWebViewActivity, not
     * query parameters.
     */
    public static final String FILE_PATH = "filePath";
    public static final String FLAVOR = "flavor";
    public static final String SHOW_TITLE = "showTitle";
    public static final String TITLE_NAME = "titleName";
    public static final String ISAUTO_ACTIVATE = "autoActivate";

    //js call android key
    public static final String JS_ANDOID_OBJECT = "android";

    /**
     * Query key for the app or system language after filterChinaType; the raw system language is
     * sent separately under systemLanguage.
     */
    public static final String URL_PARAMETER_KEY_LANGUAGE = "language";

    public static String baseUrl = "file:///android_asset/dist/";//H5根路径

    private static final String OPEN_PAGE_ID = "pageId";

    public static final String NOSUPPORTURL = "http://phone.vendor.example/nosupport.html"; //不支持页面
    public static final String TEMP_FREE_DATA = "https://phone.vendor.example/simo-web/newUserAward.html?dataActivityId=4"; //临时的领据页面
    //listWeb
    public static final String sIndexUrl = "index.html"; //首页
    public static final String sHelpUrl = "help.html"; //help
    public static final String sPlanStoreUrl = "planStore.html";  //预付费套餐商店页面
    public static final String sCoverageCountriesUrl = "about.html#/coverage"; //覆盖国家
    public static final String sSupportDevicesUrl = "about.html#/supportDevices"; //支持的设备
    public static final String sMyPlanUrl = "myPlan.html"; //购买的套餐页面 list页
    /**
     * Prefix constants end in '/' and need a further path segment appended by the caller to
     * complete the route.
     */
    public static final String sPlanDetailPrefix = "planStore.html#/planDetail/"; //未购买 详情页面

    /**
     * The '?' here lies inside the fragment, so whatever follows it belongs to the route, not to
     * the URL query that appendParameter builds.
     */
    public static final String sPaymentResultUrl = "planStore.html#/PaymentResult?"; //套餐详情页面 支付结果页
    public static final String sMyPlanDetailPrefix = "myPlan.html#/planDetail/"; //购买过的套餐 详情页面

    public static final String sAgreementUrl = "agreement.html"; //协议页面
    public static final String sPrivacyUrl = "privacy.html"; //隐私政策

    public static final String sAboutUrl = "about.html"; //公司信息
    public static final String sFAQUrl = "faq.html"; //faq
    public static final String sUserGuideUrl = "guide.html"; //使用说明

    public static final String sContactUrl = "about.html#/contact"; //联系页面
    public static final String sMyAwardPlanUrl = "myPlan.html#/awardedList"; //领取流量
    public static final String sMyPurchasedPlanUrl = "myPlan.html#/purchasedList"; //已付款的套餐流量
    public static final String sMyusedPlanUrl = "myPlan.html#/usedList"; //使用过的流量


    public static final String sHistoryUrl = "myPlan.html#/historyPlan"; //邀请历史列表
    public static final String sMySponsorPlansUrl = "myPlan.html#/MySponsoredPlanList";//套餐分享页面
    public static final String sMySponsorHistoryPlans = "myPlan.html#/historySponsoredPlanList";//分享历史页面


    /**
     * 跳转本地H5
     *
     * @param filePath 地址
     * @param context  上下文
     */
    public static void startLocalWebActivity(String filePath, Context context) {
        // Same as the overload below with showTitle fixed to false.
        Uri.Builder uri = selectUrl(filePath);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The stored string already contains all the query parameters added by appendParameter.
        bundle.putString(H5Util.FILE_PATH, uri.build().toString());
        bundle.putBoolean(H5Util.SHOW_TITLE, false);
        // The auto-activate flag is read from preferences at launch time; the remote variant does
        // not pass it.
        bundle.putBoolean(H5Util.ISAUTO_ACTIVATE, PreferenceUtil.AutoInfo.getAutoActivate());
        intent.setClass(context, LocalWebViewActivity.class);
        intent.putExtras(bundle);
        // context is used only by setClass; the start itself goes through ArmsUtils.startActivity.
        ArmsUtils.startActivity(intent);
    }

    /**
     * 跳转本地H5
     *
     * @param filePath  地址
     * @param context   上下文
     * @param showTitle 是否显示标题
     */
    public static void startLocalWebActivity(String filePath, Context context, boolean showTitle) {
        Uri.Builder uri = selectUrl(filePath);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(H5Util.FILE_PATH, uri.build().toString());
        bundle.putBoolean(H5Util.SHOW_TITLE, showTitle);
        bundle.putBoolean(H5Util.ISAUTO_ACTIVATE, PreferenceUtil.AutoInfo.getAutoActivate());
        intent.setClass(context, LocalWebViewActivity.class);
        intent.putExtras(bundle);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 跳转远程H5
     *
     * @param filePath  地址
     * @param context   上下文
     * @param showTitle 是否显示标题
     */
    public static void startServiceWebActivity(String filePath, Context context, boolean showTitle) {
        // A remote address is used as given, without baseUrl, but receives the same query
        // parameters as local pages.
        Uri.Builder uri = Uri.parse(filePath).buildUpon();
        appendParameter(uri);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(H5Util.FILE_PATH, uri.build().toString());
        bundle.putBoolean(H5Util.SHOW_TITLE, showTitle);
        intent.setClass(context, LocalWebViewActivity.class);
        intent.putExtras(bundle);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 拼接本地H5地址
     *
     * @param filePath
     * @return
     */
    public static Uri.Builder selectUrl(String filePath) {
        LogUtils.e("h5访问的地址：" + filePath);
        if (filePath.contains("#")) {
            String[] mfilePath = filePath.split("#");
        }
        Uri.Builder uri = null;
        LogUtils.e("使用静态h5页面");
        // Local addresses are always baseUrl plus filePath; a filePath containing '#' keeps its
        // route as the URI fragment.
        uri = Uri.parse(H5Util.baseUrl + filePath).buildUpon();
        H5Util.appendParameter(uri);

        return uri;
    }


    /**
     * 检查本地H5版本
     *
     * @return assets 版本不低于SD卡版本时返回 true
     */
    public static boolean checkH5Version() {
        // A newer SD-card version gives false, as does any failure to read or parse config.json:
        // assets 12 with SD 10 returns true, assets 10 with SD 12 returns false.
        try {
            String json = FileUtil.getFileFromSD(Environment.getExternalStorageDirectory() + "/garlerix/download/dist/config.json");
            VersionH5InfoResponse.BodyBean bean = new Gson().fromJson(json, VersionH5InfoResponse.BodyBean.class);
            int sdCard = bean.getVersionCodeH5();
            int assets = SPUtils.getInt("assets_version");
            LogUtils.d("h5访问的地址：" + "assets=" + assets + " sdCard=" + sdCard);
            //sd卡当前版本和assets 版本比较
            if (assets >= sdCard) {
                //不需要更新
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }


    /**
     * 配置WebViewUrl传递参数
     *
     * @param uri
     */
    public static void appendParameter(Uri.Builder uri) {
        // Parameters are added in a fixed order with appendQueryParameter, which encodes each
        // value and adds rather than replaces, so calling this twice on one builder repeats every
        // key.
        SdkApplication application = SdkApplication.instance();
        //token
        uri.appendQueryParameter(PARAMETER_TOKEN, PreferenceUtil.ServiceInfo.getServiceToken());

        //语言
        uri.appendQueryParameter(SYSTEM_LANGUAGE, SystemUtil.getSystemLanguage());
        //Apponintid
        uri.appendQueryParameter(PARAMETER_APPID, "phone-app1");
        //Imei
        uri.appendQueryParameter(PARAMETER_IMEI, TelephonyInfo.getInstance(application).getImeiSIM2());
        //厂商
        uri.appendQueryParameter(PARAMETER_VENDORSIGN, SystemUtil.getDeviceBrand());
        //型号
        uri.appendQueryParameter(PARAMETER_MODEL, SystemUtil.getSystemModel());
        //mcc
        uri.appendQueryParameter(PARAMETER_MCC, MccCodeUtil.getMcc(""));
        //timeZone
        uri.appendQueryParameter(PARAMETER_TIMEZONE, TimeFormatUtil.getSystemTimeZone());
        //baseUrl
        uri.appendQueryParameter(BASE_URL, HttpAddress.checkUrl());
        //带环境路由字段
        uri.appendQueryParameter(FLAVOR, "");
        //语言 用字段 language
        String mStr =  PreferenceUtil.AppUseInfo.getAppLanguageLocalType();
        String systemStr = SystemUtil.getSystemLanguage();
        // A stored app language wins unless it is the empty string; either choice is normalised by
        // filterChinaType before being sent as 'language'.
        if (!"".equals(mStr) ) {
            uri.appendQueryParameter(H5Util.URL_PARAMETER_KEY_LANGUAGE, filterChinaType(mStr));
        } else {
            uri.appendQueryParameter(H5Util.URL_PARAMETER_KEY_LANGUAGE, filterChinaType(systemStr));
        }
    }

    /**
     * 中文语言统一为 zh_CN 或 zh_TW
     * @param language
     * @return
     */
    private static String filterChinaType(String language) {
        // Examples: 'zh' and 'zh_CN' give 'zh_CN'; 'zh_HK' or 'zh_TW' give 'zh_TW'; values without
        // 'zh_', such as 'en' or 'zh-Hans', come back unchanged, as do null and empty.
        String result  = language;

        if (!TextUtils.isEmpty(result) && result.contains("zh")) {
                if ("zh".equals(result) || "zh_CN".equals(result)) {
                    result =  "zh_CN";
                } else if (result.contains("zh_") && !"zh_CN".equals(result)) {
                    result =  "zh_TW";
                }
        }

        return  result;

    }
}
