/*
 * Hosts a payment page in a WebView and turns the page's close navigation into a move to the
 * payment result screen. initData reads two extras: "url" carries a JSON order payload rather than
 * an address, and "simoUrl" is the page actually loaded. setWebview configures the WebView,
 * exposes a JsCallAndroidUtil bridge and loads simoUrl. After each finished page it calls the
 * page's submit function with the payload. When the page navigates to a fixed close address, the
 * payload is parsed as an OrderEntity, and paySuccess opens PayResultActivity with its trade
 * number, then finishes. The chrome client drives the progress bar and shows alert and confirm in
 * app dialogs.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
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

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.logger.Logger;
import com.solbevia.sdk.data.Contants;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.DialogsUtil;
import com.solbevia.sdk.utils.NetworkUtil;
import com.solbevia.sdk.utils.StringsUtil;
import com.solbevia.sdk.utils.ToastUtil;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.JsCallAndroidUtil;
import com.garlerix.simo.di.component.DaggerPayWebComponent;
import com.garlerix.simo.mvp.contract.PayWebContract;
import com.garlerix.simo.mvp.model.entity.OrderEntity;
import com.garlerix.simo.mvp.presenter.PayWebPresenter;
import com.garlerix.simo.mvp.ui.weight.guide.util.LogUtil;
import com.garlerix.simo.mvp.ui.weight.listener.IJsCallNativeProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayWebActivity extends BaseActivity<PayWebPresenter> implements PayWebContract.View, IJsCallNativeProvider {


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
    @BindView(R.id.img_network_unavailable)
    ImageView imgNetworkUnavailable;
    @BindView(R.id.tv_network_unavailable)
    TextView tvNetworkUnavailable;
    @BindView(R.id.btn_try_again)
    Button btnTryAgain;
    @BindView(R.id.rl_network_unavailable)
    RelativeLayout rlNetworkUnavailable;
    @BindView(R.id.webview_online)
    WebView webviewOnline;
    @BindView(R.id.rl_parent)
    LinearLayout rlParent;
    @BindView(R.id.pb_web)
    ProgressBar pbWeb;
    /**
     * Filled from the "url" extra and possibly overridden by saved state, then passed to
     * setWebview. There it is injected into submit(...) and parsed as OrderEntity, so it must hold
     * JSON.
     */
    private String url = "";

    private String title = "";

    private List<String> networks;
    /**
     * The name under which the JsCallAndroidUtil bridge is exposed, so page script reaches its
     * methods through a global object called android.
     */
    public static final String JS_ANDOID_OBJECT = "android";
    /**
     * Address loaded by setWebview and again by the try-again button; it stays null if the intent
     * lacks the simoUrl extra.
     */
    private String mSimoUrl;
    /**
     * Refers to the same pb_web view as pbWeb, looked up again in initData and used by the
     * progress callback.
     */
    private ProgressBar mPbWeb;


    /**
     * Swaps the WebView for the offline panel; setWebview and the try-again button swap them back.
     */
    private void showNoNetwork() {
        rlNetworkUnavailable.setVisibility(View.VISIBLE);
        webviewOnline.setVisibility(View.GONE);
    }

    /**
     * Injects the presenter before initData runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_online_support2;  //设置用哪个xml文件作为布局
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Order matters: extras come first, then saved state, and only then does setWebview read
        // url. A Bundle without "url" leaves the extra's value, because getString returns the
        // given default.
        Intent intent = getIntent();
        if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url");
        }
        if (intent.hasExtra("simoUrl")) {
            mSimoUrl = getIntent().getStringExtra("simoUrl");
        }

        title = StringsUtil.getString(this, R.string.online_serviece_titlle);

        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url", url);
            title = savedInstanceState.getString("title", title);
        }
        mPbWeb = findViewById(R.id.pb_web);


        setWebview(url);
        Window window = getWindow();
        // Clears the translucent bar flags so the status and navigation bars no longer draw over
        // the page.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        networks = new ArrayList<>();
        for (int i = 0; i < Contants.onlineNet.length; i++) {
            networks.add(Contants.onlineNet[i]);
        }
        simoTitleBackIcon.setOnClickListener(view -> killMyself());
    }

    private void showNetworkError() {
        // Every dialog outcome, whether cancel, positive or negative, closes the activity;
        // rlParent is handed to the dialog helper through onHideNavigation.
        DialogsUtil.getInstance().showDialogCommon(this, getResources().getString(R.string.common_update_toast_network_error), new DialogsUtil.OnDialogCallBack() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onPositive() {
                finish();
            }

            @Override
            public void onNegative() {
                finish();
            }

            @Override
            public View onHideNavigation() {
                return rlParent;
            }
        });
    }

    /**
     * Substring match against each Contants.onlineNet entry, returning true on the first hit. For
     * example, "x/pay?y" matches an entry "pay". With an empty array the result is false.
     */
    private boolean isUrlShow(String url) {
        for (int i = 0; i < Contants.onlineNet.length; i++) {
            if (url.contains(Contants.onlineNet[i])) {
                return true;
            }
        }

        return false;
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void setWebview(String data) {

        // Cookie removal runs before any settings or loading, and only for a logged-in user.
        removeCookie();
        WebSettings webSettings = webviewOnline.getSettings();


        webSettings.setJavaScriptEnabled(true);  //支持js
        // 某些js代码利用了window.open，如果不设置WebChromeClient，window.open就没有任何反应。
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);// 不支持缩放
        webSettings.setBuiltInZoomControls(true);// 支持放大缩小
        webSettings.setDisplayZoomControls(false);// 隐藏webView 缩放按钮
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        //缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        // Pages may open file URLs, but the next two settings stop scripts in such pages from
        // reading other files or other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        JsCallAndroidUtil mJsCallAndroidUtil = new JsCallAndroidUtil(this);
        // The bridge is added before the first loadUrl so the page's scripts can find it from the
        // start.
        webviewOnline.addJavascriptInterface(mJsCallAndroidUtil, JS_ANDOID_OBJECT);
        setPageParam(mSimoUrl);
        webviewOnline.loadUrl(mSimoUrl);  //需要加载的url


        webviewOnline.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                //加载好了之后，就开始调用submit函数，把传递过来的json数据交给页面。
                if (!TextUtils.isEmpty(data)) {
                    view.loadUrl("javascript:" + "submit(" + data + ")");
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                // Exact string comparison. On a match the payload's outTradeNo is sent to
                // paySuccess as a success, and the navigation itself still proceeds through super.
                if ("https://standard.paystack.co/close".equals(url)) {
                    Log.e("WebView", url);
                    Gson gson = new Gson();
                    OrderEntity orderEntity = gson.fromJson(data, OrderEntity.class);
                    paySuccess(orderEntity.getOutTradeNo(), true);
                }

                // The base implementation returns false, so the WebView loads every URL itself,
                // including the close address.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webviewOnline.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                try {
                    if (newProgress == 100) {
                        mPbWeb.setVisibility(View.GONE);
                    } else {
                        mPbWeb.setVisibility(View.VISIBLE);
                        mPbWeb.setProgress(newProgress);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Returning true tells the WebView the app shows the alert. The page stays blocked
            // until result.confirm(), and since the dialog cannot be cancelled, the yes button is
            // the only way out.
            @Override
            public boolean onJsAlert(
                    WebView view, final String url, String message, final JsResult result) {

                //注意：这个地方的url是当前页面的url，不是脚本所在的页面的url；
                //在alert(或者其他js的对话框)没有返回前，页面是阻塞的，要先cancel或者confirm之后，阻塞才能被释放；
                final AlertDialog alertDialog = new AlertDialog.Builder(PayWebActivity.this,
                        R.style.Dialog_background).create();
                alertDialog.show();
                final Window window = alertDialog.getWindow();
                window.setContentView(R.layout.alertdialog_common_v3);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);

                TextView tv_content =  window.findViewById(R.id.tv_content);
                tv_content.setText(message);
                TextView tv_dialog_positive = (TextView) window.findViewById(R.id.tv_dialog_positive);
                tv_dialog_positive.setText(PayWebActivity.this.getResources().getString(R.string.common_dialog_yes));
                tv_dialog_positive.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        result.confirm();
                    }
                });
                alertDialog.setCanceledOnTouchOutside(false); // 设置弹窗外布局不可点击
                alertDialog.setCancelable(false); // 设置返回按钮失效
                return true;
            }

            // Yes confirms, making the page's confirm() return true; no, or cancelling the dialog
            // with Back, cancels it so confirm() returns false.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

                final AlertDialog alertDialog = new AlertDialog.Builder(PayWebActivity.this,
                        R.style.Dialog_background).create();
                alertDialog.show();
                final Window window = alertDialog.getWindow();
                window.setContentView(R.layout.dialog_common_v3);
                TextView tv_dialog_positive = (TextView) window.findViewById(R.id.tv_dialog_positive);
                TextView tv_dialog_negitive = (TextView) window.findViewById(R.id.tv_dialog_negitive);
                TextView tv_content=  window.findViewById(R.id.tv_content);
                tv_content.setText(message);
                tv_dialog_positive.setText(PayWebActivity.this.getResources().getString(R.string.common_dialog_yes));
                tv_dialog_negitive.setText(PayWebActivity.this.getResources().getString(R.string.common_dialog_no));
                tv_dialog_positive.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        result.confirm();
                    }
                });
                tv_dialog_negitive.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        result.cancel();
                    }
                });
                alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        result.cancel();
                    }
                });
                return true;
            }
        });
        /*去除滚动条*/
        webviewOnline.setVerticalScrollBarEnabled(false);
        webviewOnline.setVisibility(View.VISIBLE);
        rlNetworkUnavailable.setVisibility(View.GONE);
    }


    private void removeCookie() {
        if (UserManager.instance().isLogin()) {
            // Removal is asynchronous; the callback only logs whether any cookies were removed.
            CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                    LogUtil.d("removeCookie : " + value);
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        if (webviewOnline != null) {
            // The WebView is stopped, detached from its parent and destroyed before the activity's
            // own teardown. Clearing the field makes the try-again branch skip reloading
            // afterwards.
            webviewOnline.stopLoading();
            webviewOnline.clearHistory();
            ((ViewGroup) webviewOnline.getParent()).removeView(webviewOnline);
            webviewOnline.destroy();
            webviewOnline = null;
        }
        super.onDestroy();
    }


    @Override
    @OnClick({R.id.btn_try_again, R.id.simoTitleBackIcon})
    public void onViewClicked(View view) {
        // Try again first checks the network and only shows a toast if it is down. Otherwise it
        // reloads mSimoUrl into the existing WebView, keeping the settings and clients from
        // setWebview.
        switch (view.getId()) {
            case R.id.simoTitleBackIcon:
                finish();
                break;
            case R.id.btn_try_again:
                if (!NetworkUtil.checkNetwork(this)) {
                    //网络异常
                    ToastUtil.showNoNetworkToast(this);
                    return;
                }
                if (webviewOnline != null) {
                    webviewOnline.setVisibility(View.VISIBLE);
                    rlNetworkUnavailable.setVisibility(View.GONE);
                    webviewOnline.loadUrl(mSimoUrl);
                }
                break;
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void paySuccess(String orderNo, boolean isSuccess) {
        // PayResultActivity acts only when both extras are present; with isSuccess true and a
        // non-null orderNo it shows waiting and checks the order status.
        Logger.d("paySuccess= &orderNo=" + orderNo + "&isSuccess=" + isSuccess);

        Intent toMain = new Intent(this, PayResultActivity.class);
        toMain.putExtra("orderNo", orderNo);
        toMain.putExtra("isSuccess", isSuccess);
        ArmsUtils.startActivity(toMain);
        // Finishing here keeps the payment page from staying open behind the result screen.
        finish();

    }

    /**
     * EventBus subscriber for String events, delivered on the main thread; only the text
     * notificationEvent is matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationEvent(String message) {

        if (message.equals("notificationEvent")) {

        }
    }
}
