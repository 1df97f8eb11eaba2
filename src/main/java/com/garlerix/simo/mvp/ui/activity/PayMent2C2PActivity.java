/*
 * Payment screen that runs a web checkout in a WebView and hands the outcome to a result screen.
 * initData reads the "simoUrl" and "url" extras, then setWebView configures the WebView and
 * exposes a JsCallAndroidUtil bridge to page scripts. setWebView also answers requests for
 * 2c2ppay.html from the app's assets and loads simoUrl. Each time a page finishes, the "url" extra
 * is passed to that page's submit function, and a progress bar follows the loading. paySuccess
 * opens PayResultActivity with the order number and outcome and closes this screen.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.logger.Logger;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.JsCallAndroidUtil;
import com.garlerix.simo.di.component.DaggerPayMent2C2PComponent;
import com.garlerix.simo.mvp.contract.PayMent2C2PContract;
import com.garlerix.simo.mvp.presenter.PayMent2C2PPresenter;
import com.garlerix.simo.mvp.ui.weight.listener.IJsCallNativeProvider;

import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class PayMent2C2PActivity extends BaseActivity<PayMent2C2PPresenter> implements PayMent2C2PContract.View, IJsCallNativeProvider {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.pb_web)
    ProgressBar pbWeb;
    @BindView(R.id.simoTitleBackIcon)
    View simoTitleBackIcon;
    @BindView(R.id.simoTitleContent)
    TextView simoTitleContent;

    /**
     * Page to open first; it is read in initData before setWebView, which loads it at its very
     * end.
     */
    private String mSimoUrl;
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

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayMent2C2PComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_ment2_c2_p;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // simoUrl has to be read before setWebView runs below, because setWebView loads mSimoUrl;
        // reading it afterwards would leave the WebView empty.
        if (getIntent().hasExtra("simoUrl")) {
            mSimoUrl = getIntent().getStringExtra("simoUrl");
        }
        if (getIntent().hasExtra("url")){
            String url=getIntent().getStringExtra("url");
            // Without a "url" extra setWebView never runs, so the WebView is neither configured
            // nor loaded, even when simoUrl is present.
            setWebView(url);
        }


        // The back icon only finishes the activity; no result is passed back.
        simoTitleBackIcon.setOnClickListener(view -> killMyself());
    }

    /**
     * data is the text of the "url" extra; it is not loaded as an address but passed to the page's
     * submit function once a page finishes.
     */
    private void setWebView(String data) {
        WebSettings settings = mWebView.getSettings();

        // 打开js支持
        settings.setJavaScriptEnabled(true); // 支持JavaScript的使用
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 允许JS自动打开窗口

        // 缩放设置
        settings.setUseWideViewPort(true); // 使用宽视口
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false); // 不支持缩放
        settings.setBuiltInZoomControls(true); // 设置内置的缩放控件
        settings.setDisplayZoomControls(false); // 隐藏原生的缩放控件

        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片

        settings.setDefaultTextEncodingName("utf-8");// 设置编码格式

        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 优先使用缓存
        // 开启 DOM storage API功能
        settings.setDomStorageEnabled(true);

        mWebView.setHapticFeedbackEnabled(false);
        //允许加载本地文件html  file协议
        settings.setAllowFileAccess(true);
        // File URLs may be opened, but scripts inside them cannot read other files or content from
        // other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        JsCallAndroidUtil jsCallAndroidUtil = new JsCallAndroidUtil(this);
        // Page scripts reach the bridge as the global object "android"; the bridge was built
        // around this activity.
        mWebView.addJavascriptInterface(jsCallAndroidUtil, "android");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!TextUtils.isEmpty(data)){
                    // This runs on every finished page, not only the first, and data is pasted in
                    // as-is: a data of {"a":1} gives javascript:submit({"a":1}).
                    view.loadUrl("javascript:submit("+data+")");
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                InputStream is = null;
                // Any request whose URL contains "2c2ppay.html", on any host, is answered from the
                // bundled asset rather than the network.
                if (request.getUrl().toString().contains("2c2ppay.html")){
                    try {
                        is = getApplicationContext().getAssets().open("2c2ppay.html"
                        );
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return new WebResourceResponse("text/html", "utf-8", is);
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                try {
                    // At 100 the bar is hidden; any lower value shows it and sets its level, so 40
                    // shows the bar at 40.
                    if (newProgress == 100) {
                        pbWeb.setVisibility(View.GONE);// 加载完毕，进度条消失
                    } else {
                        pbWeb.setVisibility(View.VISIBLE);
                        pbWeb.setProgress(newProgress);// 设置进度值
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A missing or empty simoUrl leaves the WebView blank, and then submit is never called,
        // because no page ever finishes.
        if (!TextUtils.isEmpty(mSimoUrl)){
            mWebView.loadUrl(mSimoUrl);
        }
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationEvent(String event) {
        if (event.equals("notificationEvent")) {
        }
    }

    @Override
    public void paySuccess(String orderNo, boolean isSuccess) {
        Logger.d("paySuccess=" + " &orderNo=" + orderNo +
                "&isSuccess=" + isSuccess);

        // The result screen receives the orderNo and isSuccess extras; this activity finishes
        // right after, so going back skips the payment page.
        Intent intent = new Intent(PayMent2C2PActivity.this, PayResultActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("isSuccess", isSuccess);
        ArmsUtils.startActivity(intent);
        finish();
    }

    @Override
    public String initTitle(){
        // No title text is supplied, and simoTitleContent is bound but never set in this class.
        return null;
    }
}
