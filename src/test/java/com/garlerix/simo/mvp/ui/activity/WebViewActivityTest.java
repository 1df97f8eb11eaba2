/*
 * Opens WebViewActivity on a page URL and checks what it loads. The loaded URL must carry the
 * app's user and device parameters, appended to the page's own query. The object registered as the
 * page's "android" bridge must start screens, load or hand off further pages, and finish the
 * activity. The second test starts the activity with no active network and expects the retry view
 * and no load. It then restores the network and expects the retry button to load the page. Both
 * tests start the app to its main screen first.
 */
package com.garlerix.simo.mvp.ui.activity;

import static com.garlerix.simo.TestSimoApplication.lastStarted;
import static com.garlerix.simo.TestSimoApplication.passUntil;
import static com.garlerix.simo.TestSimoApplication.startToMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.JsCallAndroidUtil;
import com.solbevia.sdk.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * An in-app web page, opened once the app has started, gets the app's parameters on its URL
 * (after the sign-in the screen checks itself), and the page's JS bridge moves the app.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Carries its own query, from=home, which the loaded URL must keep ahead of the appended
     * parameters.
     */
    private static final String PAGE = "https://vendor.example/coverage.html?from=home";

    /**
     * Starts the activity with the page in web_url and showTitle false. setup() takes it through
     * create, start and resume.
     */
    private static ActivityController<WebViewActivity> open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("web_url", url).putExtra("showTitle", false);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    }

    /**
     * The shadow records the last loaded URL and the registered JavaScript interfaces.
     */
    private static ShadowWebView web(WebViewActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    @Test
    public void pageOpensWithTheAppParametersAndItsBridgeMovesTheApp() {
        startToMain();
        WebViewActivity activity = open(PAGE).get();
        // The load can come only after a sign-in, so the test polls for up to 10 s instead of
        // expecting it at once.
        assertTrue("the page loads once the device account is signed in",
                passUntil(() -> web(activity).getLastLoadedUrl() != null, 10_000));
        Uri loaded = Uri.parse(web(activity).getLastLoadedUrl());
        UserManager user = UserManager.instance();
        assertEquals("vendor.example", loaded.getHost());
        assertEquals("home", loaded.getQueryParameter("from"));
        assertEquals(user.getSessionId(), loaded.getQueryParameter("sessionId"));
        assertEquals(user.getUserId(), loaded.getQueryParameter("userId"));
        assertEquals(user.getImei(), loaded.getQueryParameter("imei"));
        assertEquals("IDR", loaded.getQueryParameter("currency"));
        assertEquals(String.valueOf(user.getVersionCode()), loaded.getQueryParameter("versionCode"));
        // These values depend on the device and locale, so only their presence is checked.
        for (String name : new String[]{"systemLanguage", "vendorSign", "model", "mcc", "timeZone"}) {
            assertNotNull(name, loaded.getQueryParameter(name));
        }

        // The bridge is fetched by the name the page's script uses, then called the way that
        // script would call it.
        JsCallAndroidUtil android = (JsCallAndroidUtil) web(activity).getJavascriptInterface("android");
        lastStarted();
        // The page name FlowShopActivity must start that activity.
        android.toPage(0, "FlowShopActivity");
        assertEquals(FlowShopActivity.class.getName(), lastStarted().getComponent().getClassName());

        android.toWeb(true, "https://vendor.example/plans.html");
        // The wait's result isn't asserted. The sessionId check that follows fails if the new page
        // never loaded with parameters.
        passUntil(() -> web(activity).getLastLoadedUrl().startsWith("https://vendor.example/plans.html?"), 2_000);
        assertEquals(user.getSessionId(), Uri.parse(web(activity).getLastLoadedUrl()).getQueryParameter("sessionId"));
        // With false, the page leaves the app: an ACTION_VIEW intent for the URL is started
        // instead of loading it in place.
        android.toWeb(false, "https://vendor.example/terms.html");
        Intent browser = lastStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("/terms.html", browser.getData().getPath());

        assertFalse(activity.isFinishing());
        // toDestroy must finish the activity that holds the bridge.
        android.toDestroy();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutNetworkTheRetryViewShowsAndTryAgainLoadsThePage() {
        startToMain();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the offline part.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network is how the shadow reports that there is no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        WebViewActivity activity = open(PAGE).get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_network_unavailable).getVisibility());
        assertNull(web(activity).getLastLoadedUrl());

        shadowOf(cm).setActiveNetworkInfo(online);
        activity.findViewById(R.id.btn_try_again).performClick();
        assertTrue(passUntil(() -> web(activity).getLastLoadedUrl() != null, 10_000));
        // The appended parameters follow the page's own query, joined by "&".
        assertTrue(web(activity).getLastLoadedUrl().startsWith("https://vendor.example/coverage.html?from=home&"));
    }
}
