/*
 * Hosts an in-app web page and links page script to native screens. initData shows the progress
 * bar, sets up the title bar and asks the presenter to check login. Of the WebViewContract.View
 * methods, loadWebUrl reads the launch extras, appends shared device and account query parameters
 * and configures the WebView, and showNoNetwork swaps the page for an error panel.
 * JsCallAndroidUtil, built with this activity, is exposed to page script as "android". The
 * IJsCallNativeProviderActive methods carry out page requests such as payment results, navigation,
 * opening other apps and composing email. Downloads go to the system DownloadManager, and a
 * completion receiver is registered in setWebView and released in onDestroy.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.LogUtils;
import com.solbevia.sdk.utils.MccCodeUtil;
import com.solbevia.sdk.utils.SystemPropertiesProxy;
import com.solbevia.sdk.utils.SystemUtil;
import com.solbevia.sdk.utils.TimeFormatUtil;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.JsCallAndroidUtil;
import com.garlerix.simo.app.utils.OpenAppUtils;
import com.garlerix.simo.app.utils.PageActionUtils;
import com.garlerix.simo.app.utils.WebDownloadToolsUtils;
import com.garlerix.simo.di.component.DaggerWebViewComponent;
import com.garlerix.simo.mvp.contract.WebViewContract;
import com.garlerix.simo.mvp.presenter.WebViewPresenter;
import com.garlerix.simo.mvp.ui.weight.listener.IJsCallNativeProviderActive;

/**
 * 内置WebView
 */
public class WebViewActivity extends BaseActivity<WebViewPresenter> implements IJsCallNativeProviderActive, WebViewContract.View {

    /**
     * Query parameter keys that appendParameter adds to every URL passed through selectUrl.
     */
    public static final String PARAMETER_SESSIONID = "sessionId";
    public static final String PARAMETER_VENDORSIGN = "vendorSign";
    public static final String PARAMETER_MODEL = "model";
    public static final String SYSTEM_LANGUAGE = "systemLanguage";
    public static final String VERSION_CODE = "versionCode";
    public static final String PARAMETER_CURRENCY = "currency";
    public static final String PARAMETER_IMEI = "imei";
    public static final String PARAMETER_MCC = "mcc";
    public static final String PARAMETER_TIMEZONE = "timeZone";
    public static final String PARAMETER_USER_ID = "userId";
    /**
     * View fields are filled from the activity_web_view layout by WebViewActivity_ViewBinding.
     * onDestroy sets webviewLocal to null, so WebView callbacks and bridge calls check it before
     * use.
     */
    @BindView(R.id.simoTitleBackIcon)
    View simoTitleBackIcon;
    @BindView(R.id.simoTitleContent)
    TextView simoTitleContent;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.tipIcon)
    View tipIcon;
    @BindView(R.id.tipContent)
    TextView tipContent;
    @BindView(R.id.tipClose)
    View tipClose;
    @BindView(R.id.titleTipsLayout)
    RelativeLayout titleTipsLayout;
    @BindView(R.id.ll_webview)
    LinearLayout llWebview;
    @BindView(R.id.img_network_unavailable)
    ImageView imgNetworkUnavailable;
    @BindView(R.id.tv_network_unavailable)
    TextView tvNetworkUnavailable;
    @BindView(R.id.btn_try_again)
    Button btnTryAgain;
    @BindView(R.id.rl_network_unavailable)
    RelativeLayout rlNetworkUnavailable;
    @BindView(R.id.pb_web)
    ProgressBar pbWeb;
    @BindView(R.id.local_web)
    RelativeLayout localWeb;
    @BindView(R.id.webView)
    WebView webviewLocal;
    /**
     * Start URL after selectUrl has added the shared parameters; isSameHost compares other URLs
     * against its host.
     */
    private String localUrl = "";
    private WebDownloadToolsUtils mDownloadToolsUtils;
    private WebDownloadToolsUtils.DownloadCompleteReceiver mReceiver;
    private boolean isShowTitle = false;
    private String titleName = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects mPresenter,
        // which initData needs.
        DaggerWebViewComponent // 如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void loadWebUrl() {
        Bundle bundle = getIntent().getExtras();
        onInitParam(bundle);
        doBusiness();
    }
    @Override
    public void showNoNetwork() {
        webviewLocal.setVisibility(View.GONE);
        rlNetworkUnavailable.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        pbWeb.setVisibility(View.VISIBLE);
        if (isShowTitle) {
            titleLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(titleName)) {
                simoTitleContent.setText("");
            } else {
                simoTitleContent.setText(titleName);
            }
        } else {
            titleLayout.setVisibility(View.GONE);
        }
        // The page is built by loadWebUrl, not here, so setWebView runs only through the contract
        // callback.
        mPresenter.checkLogin();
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
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public String initTitle() {
        return null;
    }


    /**
     * 初始化数据
     */
    public void onInitParam(Bundle bundle) {
        // Without extras every field keeps its current value. titleName may be null here, and
        // initData treats null like an empty title.
        if (bundle != null) {
            localUrl = bundle.getString("web_url");
            isShowTitle = bundle.getBoolean("showTitle");
            titleName = bundle.getString("titleName");
            // The query is appended to, not replaced, so a web_url that already has sessionId ends
            // up carrying it twice.
            localUrl = selectUrl(localUrl).build().toString();
        }
        // 不输出查询参数(含sessionId、imei)
        LogUtils.e("onInitParam = " + Uri.parse(localUrl).buildUpon().clearQuery().build());
    }

    protected void doBusiness() {
        // Kept as a separate step so a subclass can add work around setWebView.
        setWebView();
    }

    /**
     * Registers the bridge, loads localUrl, then attaches the chrome client, page client, download
     * listener and completion receiver.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void setWebView() {
        // Must exist before any download, because downloadPre and the receiver setup both use it.
        mDownloadToolsUtils = new WebDownloadToolsUtils(this);
        // 启用支持JavaScript
        WebSettings webSettings = webviewLocal.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webviewLocal.setHapticFeedbackEnabled(false);//禁用触感反馈
        // JS回调通知native
        JsCallAndroidUtil mJsCallAndroidUtil = new JsCallAndroidUtil(WebViewActivity.this);
        // Page script reaches the bridge as window.android; the name must match what the page
        // calls.
        webviewLocal.addJavascriptInterface(mJsCallAndroidUtil, "android");
        setPageParam(localUrl);
        webviewLocal.loadUrl(localUrl);

        webviewLocal.setWebChromeClient(new WebChromeClient() {

            /**
             * 进度回调
             */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                try {
                    // The bar is hidden only at 100; any lower value shows it again with that
                    // progress.
                    if (newProgress == 100) {
                        pbWeb.setVisibility(View.GONE);
                    } else {
                        pbWeb.setVisibility(View.VISIBLE);
                        pbWeb.setProgress(newProgress);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * title回调
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        webviewLocal.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL containing ".apk" anywhere, including in its query, goes to the download
                // manager; returning true keeps the WebView from navigating.
                if (!TextUtils.isEmpty(url) && url.contains(".apk")) {
                    downloadPre(url, "", "");
                    return true;
                }
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Shows the page only when no error panel is up, so a load that hit
                // onReceivedError keeps showing the retry panel after it finishes.
                if (webviewLocal != null && rlNetworkUnavailable.getVisibility() != View.VISIBLE) {
                    webviewLocal.setVisibility(View.VISIBLE);
                    rlNetworkUnavailable.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                // These values match WebViewClient.ERROR_HOST_LOOKUP, ERROR_CONNECT and
                // ERROR_TIMEOUT. Other error codes leave the page visible.
                if (error.getErrorCode() == -2 || error.getErrorCode() == -6 || error.getErrorCode() == -8) {
                    LogUtils.d("onreceivedError--------------------------------" +
                            "LoacWebviewActivity\n" + "errorcode:" + error.getErrorCode());
                    showNoNetwork();
                }
            }
        });

        // Links the WebView itself treats as downloads take the same path as .apk links, but they
        // also pass the server's content disposition and MIME type.
        webviewLocal.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            downloadPre(url, contentDisposition, mimetype);
        });

        // The receiver is kept in a field so onDestroy can unregister it.
        mReceiver = mDownloadToolsUtils.getReceiver();
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(mReceiver, mIntentFilter);
    }

    /**
     * Empty URLs are ignored. Otherwise the file name is taken from the raw URL, the shared
     * parameters are added when the host matches the start page, and the system downloader starts
     * the download.
     */
    private void downloadPre(String url, String contentDisposition, String mimetype) {
        if (!TextUtils.isEmpty(url)) {
            // Takes the text after the last "/": "…/files/app.apk?x=1" gives "app.apk?x=1". A URL
            // with no "/" gives the whole string, because lastIndexOf returns -1.
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            // Parameters such as sessionId are added only for the start page's own host, so other
            // hosts never receive them.
            if (isSameHost(url)) {
                url = selectUrl(url).build().toString();
            }
            mDownloadToolsUtils.downloadBySystem(url, contentDisposition, mimetype, fileName);
            Log.d(TAG, "download fileName : " + fileName);
            Log.d(TAG, "download url : " + Uri.parse(url).buildUpon().clearQuery().build());
        }
    }

    /**
     * Hosts that differ only in letter case count as equal. If localUrl has no host, the result is
     * false for every URL.
     */
    private boolean isSameHost(String url) {
        String host = Uri.parse(localUrl).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }


    /**
     * Read only by onKeyDown: prepare_stop set with prepare_close clear hands every key to the
     * page; prepare_close clear alone enables in-page back navigation.
     */
    private boolean prepare_close = true;
    private boolean prepare_stop = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This branch consumes any key, not only back, and leaves it to the page's backClick
        // script function.
        if (prepare_stop && !prepare_close) {
            if (webviewLocal != null) {
                webviewLocal.loadUrl("javascript: backClick()");
            }
            return true;
        }
        // Walks back through WebView history before the activity's default back handling closes
        // it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewLocal != null && webviewLocal.canGoBack() && !prepare_close) {
            webviewLocal.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The retry button shows the page again and repeats the login check, which can rebuild the
     * page through loadWebUrl.
     */
    @OnClick(R.id.btn_try_again)
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_try_again:
                if (webviewLocal != null) {
                    webviewLocal.setVisibility(View.VISIBLE);
                    rlNetworkUnavailable.setVisibility(View.GONE);
                    mPresenter.checkLogin();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached and stopped before destroy, then nulled so later callbacks and
        // bridge calls see null and do nothing.
        if (webviewLocal != null) {
            llWebview.removeView(webviewLocal);
            webviewLocal.stopLoading();
            webviewLocal.clearHistory();
            webviewLocal.removeAllViews();
            webviewLocal.destroy();
            webviewLocal = null;
        }

        // Null when setWebView never ran, for example when the page was never loaded.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    /**
     * Passing true also clears cached files on disk, not only in-memory cache.
     */
    public void clearWebView(boolean includeDiskFiles) {
        if (webviewLocal != null) {
            webviewLocal.clearCache(includeDiskFiles);
        }
    }

    public void setWebViewTitle(String title) {
        simoTitleContent.setText(title);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    //实现JS调用
    @Override
    public void paySuccess(String orderNo, boolean isSuccess) {
        // Opens the result screen with the order number and outcome, then closes this page.
        Log.d(TAG, "paySuccess orderNo: " + orderNo + " isSuccess: " + isSuccess);
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("isSuccess", isSuccess);
        ArmsUtils.startActivity(intent);
        finish();
    }

    @Override
    public void toPay(int resId, String page) {
        Log.d(TAG, "toPay resId: " + resId + " page: " + page);
        // PageActionUtils decides the target screen from the page name and resource id.
        PageActionUtils.instance().doPageActions(this, page, resId);
    }

    @Override
    public void toPage(int resId, String page) {
        Log.d(TAG, " toPage resId: " + resId + " page: " + page);
        PageActionUtils.instance().doPageActions(this, page, resId);
        // After opening the main screen or MineFragment, this page closes; other targets leave it
        // on the back stack.
        if (!TextUtils.isEmpty(page) && ("MainActivity".equals(page) ||
                "MineFragment".equals(page))) {
            finish();
        }
    }

    @Override
    public void toWeb(boolean isInsideApp, String url) {
        Log.d(TAG, "toWeb isInsideApp: " + isInsideApp + " url: " + url);
        // Empty URLs are ignored. Same-host URLs get the shared parameters, then load here or go
        // to any app that handles ACTION_VIEW.
        if (!TextUtils.isEmpty(url)) {
            if (isSameHost(url)) {
                url = selectUrl(url).build().toString();
            }
            if (isInsideApp) {
                callLoadUrlFromJsThread(url);
            } else {
                Uri uri = Uri.parse(url);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        }
    }

    /**
     * Page script calls arrive off the UI thread, and WebView methods must run on it, so the load
     * is posted with runOnUiThread.
     */
    private void callLoadUrlFromJsThread(String url) {
        if (!TextUtils.isEmpty(url) && webviewLocal != null) {
            runOnUiThread(() -> {
                // Checked again because onDestroy may null the WebView before the posted task
                // runs.
                if (webviewLocal != null) {
                    webviewLocal.loadUrl(url);
                }
            });
        }
    }

    @Override
    public void toAppStore(String country) {
        Log.d(TAG, "toAppStore url: " + " url: " + country);
        // The country value passed from page script goes unchanged to
        // PageActionUtils.downloadFromStore.
        PageActionUtils.instance().downloadFromStore(country);
    }

    @Override
    public void toAnyApp(String appId, String pageSpec) {
        Log.d(TAG, "toAnyApp packageName: " + appId + " pageName: " + pageSpec);
        // Does nothing unless the package is installed. With a page spec it opens that page in the
        // app, otherwise it just launches the app.
        if (!TextUtils.isEmpty(appId) && DeviceUtils.isAppInstalled(getActivity(), appId, true)) {
            if (!TextUtils.isEmpty(pageSpec)) {
                new OpenAppUtils(getActivity(), appId, pageSpec).openThirdPartAppDetail();
            } else {
                new OpenAppUtils(getActivity(), appId).openThirdPartApp();
            }
        }
    }

    @Override
    public void toDeepLinkApp(String appId, String url) {
        Log.d(TAG, "toDeepLinkApp deeplinkPath: " + appId + " packageName: " + url);
        // The second argument, url, is the package checked for installation, and the first, appId,
        // is parsed as the deep-link URI.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(url) && DeviceUtils.isAppInstalled(getActivity(), url, true)) {
            Uri uri = Uri.parse(appId);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    @Override
    public void toDestroy() {
        Log.d(TAG, "toDestroy");
        finish();
    }

    @Override
    public void toOpenEmail(String email) {
        // When the page sends no address, a default is chosen by the current app id.
        if (TextUtils.isEmpty(email)) {
            if ("phone-blu".equals(UserManager.instance().getAppId())) {
                email = "support@mail.example";
            } else {
                email = "feedback@mail.example";
            }
        }

        if (!TextUtils.isEmpty(email) && email.contains("market://")) {
            try {
                Intent intents = new Intent(Intent.ACTION_VIEW, Uri.parse(email));
                intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intents);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Uri uri = Uri.parse("mailto:" + email);
            Intent intent = new Intent(Intent.ACTION_SEND, uri);
            String[] emails = {email};
            // The body starts with blank lines for the user's text, followed by the service and
            // OSI versions from system properties and the app version.
            StringBuffer emailContent = new StringBuffer().append("\n\n\n\n\n")
                    .append(String.format(getString(R.string.my_aboutsimo_service), "v" + getProperties("sys.garlerix.silver.vn"))).append("\n")
                    .append(String.format(getString(R.string.my_aboutsimo_osi), "v" + getProperties("sys.garlerix.osi.version"))).append("\n")
                    .append(getString(R.string.my_updatesoftware) + ": v" + UserManager.instance().getVersionName()).append("\n");
            intent.putExtra(Intent.EXTRA_EMAIL, emails);
            // The subject, with the user's nickname, is added only when logged in; otherwise the
            // mail has no subject.
            if (UserManager.instance().isLogin()) {
                intent.putExtra(Intent.EXTRA_SUBJECT, "SIMO feedback from " + UserManager.instance().getUserEntity().getNickname());
            }
            intent.putExtra(Intent.EXTRA_TEXT, emailContent.toString());

            intent.setType("message/rfc822");
            startActivity(Intent.createChooser(intent, "ChooseEmailClient"));
        }
    }

    /**
     * Passes "--" as the fallback, so a missing property appears as "v--" in the email body.
     */
    public static String getProperties(String key) {
        return SystemPropertiesProxy.get(key, "--");
    }

    /**
     * 为要打开的链接追加公共参数
     */
    public static Uri.Builder selectUrl(String url) {
        // Returns the builder instead of a string so callers can add more before build(). The
        // URL's existing query is kept.
        Uri uri = Uri.parse(url);
        Uri.Builder uriBuilder = uri.buildUpon();
        appendParameter(uriBuilder);
        return uriBuilder;
    }

    /**
     * Values are read fresh on every call, so a URL built after login or a session change carries
     * the current session, user and currency.
     */
    public static void appendParameter(Uri.Builder uriBuilder) {
        uriBuilder.appendQueryParameter(SYSTEM_LANGUAGE, SystemUtil.getSystemLanguage());
        uriBuilder.appendQueryParameter(PARAMETER_VENDORSIGN, SystemUtil.getDeviceBrand());
        uriBuilder.appendQueryParameter(PARAMETER_MODEL, SystemUtil.getSystemModel());
        uriBuilder.appendQueryParameter(PARAMETER_MCC, MccCodeUtil.getMcc(""));
        uriBuilder.appendQueryParameter(PARAMETER_TIMEZONE, TimeFormatUtil.getSystemTimeZone());
        uriBuilder.appendQueryParameter(VERSION_CODE, UserManager.instance().getVersionCode() + "");
        uriBuilder.appendQueryParameter(PARAMETER_CURRENCY, UserManager.instance().getUserEntity().getCurrency());
        uriBuilder.appendQueryParameter(PARAMETER_SESSIONID, UserManager.instance().getSessionId());
        uriBuilder.appendQueryParameter(PARAMETER_IMEI, UserManager.instance().getImei());
        uriBuilder.appendQueryParameter(PARAMETER_USER_ID, UserManager.instance().getUserId());
    }
}
