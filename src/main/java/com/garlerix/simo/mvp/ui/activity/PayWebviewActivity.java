/*
 * Shows a web page in a WebView with a progress bar and a JavaScript bridge. initData resolves the
 * URL and title, creates the main-thread handler and calls setWebview. setWebview configures the
 * settings, exposes JsCallAndroidUtil to page scripts, loads the URL and installs a Chrome client.
 * That client drives the progress bar and replaces JavaScript alert and confirm with custom
 * dialogs. The back key walks web history first, the try-again button reloads when the network is
 * up, and onDestroy detaches and destroys the WebView.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.solbevia.sdk.data.Contants;
import com.solbevia.sdk.utils.DialogsUtil;
import com.solbevia.sdk.utils.LogUtils;
import com.solbevia.sdk.utils.NetworkUtil;
import com.solbevia.sdk.utils.StringsUtil;
import com.solbevia.sdk.utils.ToastUtil;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.JsCallAndroidUtil;
import com.garlerix.simo.mvp.ui.weight.listener.IJsCallNativeProvider;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PayWebviewActivity extends BaseActivity implements IJsCallNativeProvider {
    /**
     * Settings of webviewOnline, captured and configured in setWebview.
     */
    WebSettings webSettings;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.webview_online)
    WebView webviewOnline;
    @BindView(R.id.rl_network_unavailable)
    RelativeLayout rlNetworkUnavailable;
    @BindView(R.id.btn_try_again)
    Button btnTryAgain;
    /**
     * Global name under which page scripts reach the JsCallAndroidUtil object, as in
     * android.someMethod().
     */
    public final static String JS_ANDOID_OBJECT = "android";
    private String url = "";
    private String title = "";
    private ProgressBar mPbWeb;
    private List<String> networks;
    private Handler handler;
    /**
     * Message codes the handler in initData reacts to: success reruns setWebview, and failure
     * shows the error dialog that closes the activity.
     */
    private static final int PING_SUCESS = 0x001;
    private static final int PING_FAIL = 0x002;

    @Override
    public void paySuccess(String orderNo, boolean isSuccess) {
        LogUtils.d("paySuccess= &orderNo=" + orderNo + "&isSuccess=" + isSuccess);
    }

    /**
     * Swaps the page for the offline panel. The try-again click does the reverse.
     */
    private void showNoNetwork() {
        rlNetworkUnavailable.setVisibility(View.VISIBLE);
        webviewOnline.setVisibility(View.GONE);
    }

    private void showNetworkError() {
        // Every dialog outcome, whether cancel, positive or negative, finishes the activity.
        // rlParent is handed over as the view the dialog helper asks for.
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
     * Returns true when the URL contains any entry of Contants.onlineNet as a substring. An empty
     * array always gives false.
     */
    private boolean isUrlShow(String url) {
        for (int i = 0; i < Contants.onlineNet.length; i++) {
            if (url.contains(Contants.onlineNet[i])) return true;
        }
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebview() {
        webSettings = webviewOnline.getSettings();
        webSettings.setJavaScriptEnabled(true);// 需要支持javascript
        // Lets scripts call window.open without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Together with overview mode on the next line, the page is laid out at its own viewport
        // width and scaled to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);// 不显示webview缩放按钮
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 關閉webview中緩存
        webSettings.setDomStorageEnabled(true);
        // Local files may load, but file URLs may not read other files or reach other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // The bridge object must be added before loadUrl so that the first page can already call
        // it.
        JsCallAndroidUtil jsCallAndroidUtil = new JsCallAndroidUtil(this);
        webviewOnline.addJavascriptInterface(jsCallAndroidUtil, JS_ANDOID_OBJECT);

        // The plain WebViewClient installed next keeps link navigation inside this WebView instead
        // of handing it to a browser.
        webviewOnline.loadUrl(url);

        // 設置Web視圖
        webviewOnline.setWebViewClient(new WebViewClient());
        webviewOnline.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                try {
                    // Progress runs from 0 to 100. For example, 45 shows the bar at 45, and 100
                    // hides it. Any exception while updating the bar is printed and ignored, so
                    // loading continues.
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

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                final AlertDialog alertDialog = new AlertDialog.Builder(PayWebviewActivity.this, R.style.Dialog_background).create();
                alertDialog.show();
                Window window = alertDialog.getWindow();
                window.setContentView(R.layout.alertdialog_common_v3);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
                tvContent.setText(message);
                TextView yes = (TextView) window.findViewById(R.id.tv_dialog_positive);
                yes.setText(getResources().getString(R.string.common_dialog_yes));
                yes.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        result.confirm();

                    }
                });
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                final AlertDialog alertDialog = new AlertDialog.Builder(PayWebviewActivity.this, R.style.Dialog_background).create();
                alertDialog.show();
                Window window = alertDialog.getWindow();
                window.setContentView(R.layout.dialog_common_v3);
                TextView yes = (TextView) window.findViewById(R.id.tv_dialog_positive);
                TextView no = (TextView) window.findViewById(R.id.tv_dialog_negitive);
                TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
                tvContent.setText(message);
                yes.setText(getResources().getString(R.string.common_dialog_yes));
                no.setText(getResources().getString(R.string.common_dialog_no));
                yes.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        result.confirm();
                    }
                });
                no.setOnClickListener(new View.OnClickListener() {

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

        // Showing the page and hiding the offline panel here means a rerun from the handler also
        // restores the visible page.
        webviewOnline.setVerticalScrollBarEnabled(false);
        webviewOnline.setVisibility(View.VISIBLE);
        rlNetworkUnavailable.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webviewOnline.canGoBack()) {
                webviewOnline.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id that the base activity inflates and binds.
        return R.layout.activity_online_support2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // URL order: the intent extra "url" comes first, the fixed fallback is used when that is
        // null or empty, and a saved "url" in the state bundle overrides both. The title follows
        // the same override rule.
        url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url))
            url = "https://pay.example/simo-web/pay-success?partnerOrderNo=2019041207424427410000072_true";
        title = StringsUtil.getString(this, R.string.online_serviece_titlle);
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url", url);
            title = savedInstanceState.getString("title", title);
        }
        mPbWeb = (ProgressBar) findViewById(R.id.pb_web);
        // Bound to the main looper, so setWebview and the dialog run on the UI thread whichever
        // thread sends the message. Other message codes are ignored.
        handler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case PING_SUCESS:
                        setWebview();
                        break;
                    case PING_FAIL:
                        showNetworkError();
                        break;
                }
            }
        };
        // Loads straight away, without waiting for any handler message.
        setWebview();
        // Clears the translucent bar flags so the content is not drawn under the status and
        // navigation bars.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        networks = new ArrayList<>();
        for (int i = 0; i < Contants.onlineNet.length; i++) {
            networks.add(Contants.onlineNet[i]);
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    protected void onDestroy() {
        // The null check makes teardown run once. Loading is stopped and the view removed from its
        // parent before destroy(). Nulling the field makes the null check in onViewClicked skip
        // any later reload.
        if (webviewOnline != null) {
            webviewOnline.stopLoading();
            webviewOnline.clearHistory();
            ((ViewGroup) webviewOnline.getParent()).removeView(webviewOnline);
            webviewOnline.destroy();
            webviewOnline = null;
        }
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.btn_try_again})
    public void onViewClicked(View view) {
        // Only try-again is handled. Without a network a toast is shown and the offline panel
        // stays; otherwise the page is shown again and the current URL reloaded.
        if (view.getId() == R.id.btn_try_again) {
            if (!NetworkUtil.checkNetwork(this)) {
                ToastUtil.showNoNetworkToast(this);
                return;
            }
            if (webviewOnline != null) {
                webviewOnline.setVisibility(View.VISIBLE);
                rlNetworkUnavailable.setVisibility(View.GONE);
                webviewOnline.loadUrl(url);
            }
        }
    }
}
