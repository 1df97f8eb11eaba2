package com.garlerix.simo.mvp.ui.fragment;

import static com.garlerix.simo.TestSimoApplication.IMEIS;
import static com.garlerix.simo.TestSimoApplication.backend;
import static com.garlerix.simo.TestSimoApplication.find;
import static com.garlerix.simo.TestSimoApplication.launch;
import static com.garlerix.simo.TestSimoApplication.newProcess;
import static com.garlerix.simo.TestSimoApplication.nextStarted;
import static com.garlerix.simo.TestSimoApplication.openStarted;
import static com.garlerix.simo.TestSimoApplication.pass;
import static com.garlerix.simo.TestSimoApplication.passUntil;
import static com.garlerix.simo.TestSimoApplication.screenTexts;
import static com.garlerix.simo.TestSimoApplication.shown;
import static com.garlerix.simo.TestSimoApplication.startToMain;
import static com.garlerix.simo.TestSimoApplication.textIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.activity.LoginActivity;
import com.garlerix.simo.mvp.ui.activity.MainActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solbevia.sdk.manager.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Home as the automatic sign-in fills it: the device's IMEI account signs in by itself,
 * and again at the next start, the balance, plans and banners the backend holds show, pull to
 * refresh shows a changed balance, a session the server closed or expired takes the user to log
 * in, and a closed cloud switch blocks the app with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Asset ids this test granted; restore() expires each so they don't carry into the next test.
     */
    private final List<Long> granted = new ArrayList<>();
    /** The backend's log lines ("[backend] POST /path {params}"), which it writes to System.out. */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /**
     * The real System.out: every line is still forwarded to it, and restore() puts it back.
     */
    private final PrintStream out = System.out;

    @Before
    public void recordRequests() {
        // Only println(String) is overridden, so backend lines written any other way are not
        // recorded.
        System.setOut(new PrintStream(out, true) {
            @Override
            public void println(String line) {
                if (line != null && line.startsWith("[backend] ")) {
                    requests.add(line);
                }
                super.println(line);
            }
        });
    }

    @After
    public void restore() {
        System.setOut(out);
        // Reopens the cloud switch in case the test closed it.
        backend().setCloudSwitch(true, null);
        for (long asset : granted) {
            backend().expireAsset(asset);
        }
    }

    @Test
    public void newDeviceSignsInByItselfAndHomeShowsItsPlansBannersAndBalance() {
        home();
        // Exactly one login, not at least one; the check after the grant shows no second login
        // came meanwhile.
        assertTrue("the IMEI account signs in by itself", passUntil(() -> logins() == 1, 20_000));
        // The grant only succeeds once the login has created the account.
        assertTrue(grantWhenSignedIn(101) > 0);
        assertEquals(1, logins());

        // The next start, in a new process, signs in again, with no intro and no newbie guide,
        // and shows what the server holds for the device.
        newProcess();
        // launch() rather than startToMain(), so the splash itself can be watched.
        Activity splash = launch().get();
        assertTrue("no intro", passUntil(splash::isFinishing, 10_000));
        MainActivity main = openStarted(MainActivity.class);
        assertNotNull(main);
        // false after 3 s means the guide never showed.
        assertFalse("no newbie guide", passUntil(() -> shown(main, R.id.btnNext), 3_000));
        assertTrue("the saved account signs in again", passUntil(() -> logins() == 2, 20_000));
        // 1.00GB is what the grant of SKU 101 shows.
        assertTrue(passUntil(() -> screenTexts(main).contains("1.00GB"), 20_000));
        // Scrolled down, the plans and banners show.
        RecyclerView list = main.findViewById(R.id.recyclerView);
        Set<String> seen = new HashSet<>();
        boolean banners = false;
        // Rows off screen are not shown, so texts are collected position by position.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            seen.addAll(screenTexts(main));
            banners |= shown(main, R.id.bannerRecyclerView);
        }
        assertTrue(seen.containsAll(List.of("1GB", "5GB")));
        assertTrue("the banners show", banners);
    }

    @Test
    public void pullToRefreshShowsTheChangedBalance() {
        MainActivity main = home();
        long asset = grantWhenSignedIn(101);
        refresh(main);
        assertTrue(passUntil(() -> screenTexts(main).contains("1.00GB"), 20_000));
        // 512 × 1024 × 1024 bytes used of the 1.00GB grant leaves 512MB.
        backend().useAsset(asset, 512L * 1024 * 1024);
        refresh(main);
        assertTrue(passUntil(() -> screenTexts(main).contains("512MB"), 20_000));
    }

    @Test
    public void aSessionClosedByTheServerTakesTheUserToLogIn() {
        MainActivity main = home();
        assertTrue(grantWhenSignedIn(101) > 0);
        // Closes the session of the account the grant went to.
        backend().kickOut(IMEIS[1]);
        refresh(main);
        // The kicked-out dialog is found by its confirm button's text.
        String ok = main.getString(R.string.update_tips2_confirm);
        assertTrue("the kicked-out dialog shows", passUntil(() -> shownDialog(ok) != null, 20_000));
        find(shownDialog(ok).getWindow().getDecorView(), textIs(ok)).performClick();
        assertTrue("LoginActivity opens", loginOpens());
    }

    @Test
    public void aClosedCloudSwitchBlocksTheAppWithTheServersMessage() {
        backend().setCloudSwitch(false, "Simo is closed tonight for an upgrade.");
        assertNotNull(startToMain());
        assertTrue(passUntil(() -> shownDialog("Simo is closed tonight for an upgrade.") != null, 20_000));
        Dialog dialog = shownDialog("Simo is closed tonight for an upgrade.");
        // Neither back nor a button can dismiss it.
        assertFalse("it can't be closed", shadowOf(dialog).isCancelable());
        assertNull("it has no button", find(dialog.getWindow().getDecorView(), v -> v instanceof Button && v.isShown()));
    }

    @Test
    public void anExpiredSessionSendsTheNextStartToLogIn() {
        home();
        assertTrue(passUntil(() -> UserManager.instance().isLogin(), 20_000));
        // Expired on the server only; the running app finds out at the next start.
        backend().expireSessions(IMEIS[1]);
        newProcess();
        startToMain();
        assertTrue("LoginActivity opens", loginOpens());
    }

    /** The app started into its main screen, past the newbie guide of a first start. */
    private static MainActivity home() {
        MainActivity main = startToMain();
        assertNotNull("the app reaches the main screen", main);
        // The guide can have several steps: click until no btnNext shows for 3 s.
        while (passUntil(() -> shown(main, R.id.btnNext), 3_000)) {
            main.findViewById(R.id.btnNext).performClick();
        }
        return main;
    }

    /** Grants the SKU to the device account once its IMEI login has created it; the asset id or 0. */
    private long grantWhenSignedIn(int skuId) {
        // An array, so the lambda can set it.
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
        // Stays 0 if the account was not created within 20 s.
        return asset[0];
    }

    /** A pull to refresh, past Home's 5 s window in which a second refresh is dropped. */
    private static void refresh(MainActivity main) {
        // 5.1 s clears Home's 5 s window, so the refresh is not dropped; each call costs that much
        // time.
        pass(5_100);
        RefreshLayout layout = main.findViewById(R.id.refreshLayout);
        layout.autoRefresh();
    }

    /** The showing dialog with this text, or null. */
    private static Dialog shownDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), textIs(text)) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Whether the app opens the log-in screen as a forced exit (5 s at most). */
    private static boolean loginOpens() {
        // Only a LoginActivity start with forcedExit true counts.
        return nextStarted(i -> LoginActivity.class.getName().equals(i.getComponent().getClassName())
                && i.getBooleanExtra("forcedExit", false), 5_000) != null;
    }

    /** How many user/account/login requests reached the backend in this test. */
    private long logins() {
        // Iterating a synchronizedList needs its lock, as lines may be added from another thread.
        synchronized (requests) {
            // The spaces around the path keep longer paths sharing this prefix from counting.
            return requests.stream().filter(line -> line.contains(" /user/account/login ")).count();
        }
    }
}
