/*
 * Shows a chat page in a WebView. The URL comes from the "url" extra, and the title from the
 * "title" extra or a default string. initData configures the WebView once and then calls loadPage,
 * which shows either the page or a network-unavailable panel, depending on a connectivity check.
 * The retry button repeats that check before reloading. ButterKnife binds the view fields, and
 * onDestroy stops, detaches and destroys the WebView.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solbevia.sdk.utils.NetworkUtil;
import com.solbevia.sdk.utils.StringsUtil;
import com.solbevia.sdk.utils.ToastUtil;
import com.garlerix.simo.R;
import com.garlerix.simo.di.component.DaggerOnlineSupportComponent;
import com.garlerix.simo.mvp.contract.OnlineSupportContract;
import com.garlerix.simo.mvp.presenter.OnlineSupportPresenter;

/**
 * 在线客服: the web chat page given by the extras "url" and "title" (PageActionUtils opens the
 * duokebo chat with pid=imei), with its load progress and a "network unavailable" state with retry.
 */
public class OnlineSupportActivity extends BaseActivity<OnlineSupportPresenter> implements OnlineSupportContract.View {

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
    @BindView(R.id.pb_web)
    ProgressBar pbWeb;
    @BindView(R.id.webview_online)
    WebView webviewOnline;
    @BindView(R.id.img_network_unavailable)
    ImageView imgNetworkUnavailable;
    @BindView(R.id.tv_network_unavailable)
    TextView tvNetworkUnavailable;
    @BindView(R.id.btn_try_again)
    Button btnTryAgain;
    @BindView(R.id.rl_network_unavailable)
    RelativeLayout rlNetworkUnavailable;
    @BindView(R.id.rl_parent)
    LinearLayout rlParent;

    /**
     * Stays empty when the "url" extra is absent, and loadPage then loads the empty string.
     */
    private String url = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOnlineSupportComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_online_support2;
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        }
        String title = getIntent().getStringExtra("title");
        // A missing or empty title falls back to the default string resource.
        simoTitleContent.setText(TextUtils.isEmpty(title) ? StringsUtil.getString(this, R.string.online_serviece_titlle) : title);
        setWebview();
        loadPage();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebview() {
        WebSettings webSettings = webviewOnline.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webviewOnline.setWebViewClient(new WebViewClient());
        webviewOnline.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Returns early when the bound progress bar is null, so a callback arriving then
                // does nothing.
                if (pbWeb == null) {
                    return;
                }
                // Hidden at 100 and shown for any lower value, so a reload shows it again.
                pbWeb.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                pbWeb.setProgress(newProgress);
            }
        });
    }

    // Without a network the chat cannot load: the retry state shows instead of the page.
    private void loadPage() {
        // When offline, the retry panel replaces the WebView and nothing is loaded; the two
        // visibilities are always switched together.
        if (!NetworkUtil.checkNetwork(this)) {
            rlNetworkUnavailable.setVisibility(View.VISIBLE);
            webviewOnline.setVisibility(View.GONE);
            return;
        }
        rlNetworkUnavailable.setVisibility(View.GONE);
        webviewOnline.setVisibility(View.VISIBLE);
        setPageParam(url);
        webviewOnline.loadUrl(url);
    }

    /**
     * Only the retry id acts here; a back-icon click falls through, and finishing is left to the
     * no-argument onViewClicked bound to the same id.
     */
    @Override
    @OnClick({R.id.simoTitleBackIcon, R.id.btn_try_again})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_try_again) {
            // The check is repeated so that an offline retry only shows a toast and leaves the
            // retry panel as it is, instead of re-running loadPage.
            if (!NetworkUtil.checkNetwork(this)) {
                ToastUtil.showNoNetworkToast(this);
                return;
            }
            loadPage();
        }
    }

    @OnClick(R.id.simoTitleBackIcon)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops loading and removes the WebView from its parent before destroying it; nulling the
        // field afterwards makes the null check skip this block on any later pass.
        if (webviewOnline != null) {
            webviewOnline.stopLoading();
            ((ViewGroup) webviewOnline.getParent()).removeView(webviewOnline);
            webviewOnline.destroy();
            webviewOnline = null;
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
