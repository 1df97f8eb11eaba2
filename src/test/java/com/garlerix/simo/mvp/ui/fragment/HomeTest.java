package com.garlerix.simo.mvp.ui.fragment;

import static com.garlerix.simo.TestSimoApplication.IMEIS;
import static com.garlerix.simo.TestSimoApplication.backend;
import static com.garlerix.simo.TestSimoApplication.pass;
import static com.garlerix.simo.TestSimoApplication.passUntil;
import static com.garlerix.simo.TestSimoApplication.screenTexts;
import static com.garlerix.simo.TestSimoApplication.shown;
import static com.garlerix.simo.TestSimoApplication.startToMain;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.activity.LoginActivity;
import com.garlerix.simo.mvp.ui.activity.MainActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Home (J3) as the automatic sign-in (J2) fills it: the device's IMEI account signs in by itself,
 * the balance, plans and banners the backend holds show, pull to refresh shows a changed balance,
 * and a session the server closed takes the user to log in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final java.util.List<Long> granted = new java.util.ArrayList<>();

    @After
    public void expireGranted() {
        for (long asset : granted) {
            backend().expireAsset(asset);
        }
    }

    @Test
    public void newDeviceSignsInByItselfAndHomeShowsItsPlansBannersAndBalance() {
        MainActivity first = home();
        print("HOME first", first);
        long asset = grantWhenSignedIn(101);
        assertTrue("the IMEI account signed in by itself", asset > 0);

        // The next start signs in again and shows what the server holds for the device.
        MainActivity main = home();
        assertTrue(passUntil(() -> screenTexts(main).contains("1.00GB"), 20_000));
        print("HOME", main);
        // Scrolled down, the plans and banners show.
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.recyclerView);
        java.util.Set<String> seen = new java.util.HashSet<>();
        boolean banners = false;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            seen.addAll(screenTexts(main));
            banners |= shown(main, R.id.bannerRecyclerView);
        }
        System.out.println("== HOME scrolled == " + seen);
        assertTrue(seen.containsAll(List.of("1GB", "5GB")));
        assertTrue("the banners show", banners);
    }

    @Test
    public void pullToRefreshShowsTheChangedBalance() {
        MainActivity main = home();
        long asset = grantWhenSignedIn(101);
        refresh(main);
        assertTrue(passUntil(() -> screenTexts(main).contains("1.00GB"), 20_000));
        backend().useAsset(asset, 512L * 1024 * 1024);
        refresh(main);
        assertTrue(passUntil(() -> screenTexts(main).contains("512MB"), 20_000));
    }

    @Test
    public void aSessionClosedByTheServerTakesTheUserToLogIn() {
        MainActivity main = home();
        assertTrue(grantWhenSignedIn(101) > 0);
        backend().kickOut(IMEIS[1]);
        refresh(main);
        assertTrue("the kicked-out dialog shows", passUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && find(ShadowDialog.getLatestDialog().getWindow()
                .getDecorView(), main.getString(R.string.update_tips2_confirm)) != null, 20_000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View ok = find(dialog.getWindow().getDecorView(), main.getString(R.string.update_tips2_confirm));
        assertNotNull(ok);
        ok.performClick();
        assertTrue("LoginActivity opens", passUntil(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (LoginActivity.class.getName().equals(i.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        }, 5_000));
    }

    /** The app started into its main screen, past the newbie guide of a first start. */
    private static MainActivity home() {
        MainActivity main = startToMain();
        assertNotNull("the app reaches the main screen", main);
        while (passUntil(() -> shown(main, R.id.btnNext), 3_000)) {
            main.findViewById(R.id.btnNext).performClick();
        }
        return main;
    }

    /** Grants the SKU to the device account once its IMEI login has created it; the asset id or 0. */
    private long grantWhenSignedIn(int skuId) {
        long[] asset = new long[1];
        passUntil(() -> {
            try {
                asset[0] = backend().grantAsset(IMEIS[1], skuId);
                granted.add(asset[0]);
                return true;
            } catch (IllegalArgumentException notYet) {
                return false;
            }
        }, 20_000);
        return asset[0];
    }

    /** A pull to refresh, past Home's 5 s window in which a second refresh is dropped. */
    private static void refresh(MainActivity main) {
        pass(5_100);
        RefreshLayout layout = main.findViewById(R.id.refreshLayout);
        layout.autoRefresh();
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(String screen, MainActivity main) {
        System.out.println("== " + screen + " == " + screenTexts(main));
    }
}
