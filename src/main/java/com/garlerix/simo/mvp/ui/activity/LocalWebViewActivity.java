/*
 * Shows the web page whose URL arrives as the H5Util.FILE_PATH extra, in a WebView with JavaScript
 * and DOM storage enabled. The title bar is visible only when the H5Util.SHOW_TITLE extra is true,
 * and its text follows the page's own title. A progress bar tracks loading, and back walks the
 * WebView's history before leaving the screen.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.H5Util;
import com.garlerix.simo.di.component.DaggerLocalWebViewComponent;
import com.garlerix.simo.mvp.contract.LocalWebViewContract;
import com.garlerix.simo.mvp.presenter.LocalWebViewPresenter;

/**
 * 本地/远程H5页面: shows the page H5Util puts under {@link H5Util#FILE_PATH}, with the title bar
 * (the page's own title) only when {@link H5Util#SHOW_TITLE} is set.
 */
public class LocalWebViewActivity extends BaseActivity<LocalWebViewPresenter> implements LocalWebViewContract.View {
    /**
     * Kept as a field so onBackPressedSupport can walk the page history; null before initData
     * runs.
     */
    private WebView webView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLocalWebViewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public String initTitle() {
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras become an empty Bundle, so the reads below fall back to their defaults:
        // no title bar and an empty URL.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        TextView title = findViewById(R.id.simoTitleContent);
        ProgressBar progress = findViewById(R.id.pb_web);
        findViewById(R.id.title_layout).setVisibility(extras.getBoolean(H5Util.SHOW_TITLE) ? View.VISIBLE : View.GONE);
        findViewById(R.id.simoTitleBackIcon).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hidden at 100 and shown for any lower value, so a new navigation brings the bar
                // back.
                progress.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progress.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Only the page's reported title is shown; no fixed title is set from the extras.
                title.setText(pageTitle);
            }
        });
        webView.loadUrl(extras.getString(H5Util.FILE_PATH, ""));
    }

    @Override
    public void onBackPressedSupport() {
        // Each back press goes one page back while history remains; only from the first page does
        // the base class handle it.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
