/*
 * Sets the server's release version and whether the update is forced, taps Mine's update entry and
 * checks the outcome. The same version gives an up-to-date dialog, and a newer one opens the store
 * page. A forced one shows a dialog whose button opens the store while the dialog stays up.
 * toMine, which other tests also use, brings the app to the Mine tab. tapUpdateForDialog detects a
 * new dialog by comparing it with the one that was latest before the tap.
 */
package com.garlerix.simo.mvp.ui.fragment;

import static com.garlerix.simo.TestSimoApplication.backend;
import static com.garlerix.simo.TestSimoApplication.pass;
import static com.garlerix.simo.TestSimoApplication.lastStarted;
import static com.garlerix.simo.TestSimoApplication.nextStarted;
import static com.garlerix.simo.TestSimoApplication.passUntil;
import static com.garlerix.simo.TestSimoApplication.shown;
import static com.garlerix.simo.TestSimoApplication.startToMain;
import static com.garlerix.simo.mvp.ui.activity.SupportTest.routeTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.activity.MainActivity;
import com.garlerix.simo.mvp.ui.weight.BottomBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Mine's "App version" entry asks common/version/releaseUpdate and, by the server's answer,
 * says the app is up to date, opens the store page, or forces the update (the installed app is
 * versionCode 1).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @After
    public void plainRelease() {
        // Resets the backend to version 1, not forced, so a later test doesn't start on a forced
        // update.
        backend().setReleaseVersion(1, false);
    }

    /** The main screen on its Mine tab, past the newbie guide. */
    public static MainActivity toMine() {
        MainActivity main = startToMain();
        assertNotNull(main);
        // The first wait is long because the guide shows only once the app is ready. After that,
        // each step is tapped while the next button keeps reappearing within 3 s. If the button
        // never shows, the guide is skipped.
        if (passUntil(() -> shown(main, R.id.btnNext), 20_000)) {
            do {
                main.findViewById(R.id.btnNext).performClick();
            } while (passUntil(() -> shown(main, R.id.btnNext), 3_000));
        }
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        pass(500);
        lastStarted();
        return main;
    }

    private static AlertDialog tapUpdateForDialog(MainActivity main) {
        // Dialogs are compared by identity, so a dialog left over from an earlier tap doesn't
        // count as the answer.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        main.findViewById(R.id.updateLayout).performClick();
        assertTrue(passUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before, 5_000));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void assertStorePage(Intent store) {
        assertNotNull("the store page opens", store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent must open the app's details page and be limited to the package
        // com.android.vending.
        assertEquals("market://details?id=com.garlerix.simo", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void checkForUpdatesAnswersAsTheServersVersion() {
        // Version 1 equals the installed versionCode 1, so the answer is up to date.
        backend().setReleaseVersion(1, false);
        MainActivity main = toMine();

        AlertDialog upToDate = tapUpdateForDialog(main);
        assertEquals(main.getString(R.string.my_uptodate), ((TextView) upToDate.findViewById(R.id.dialogContent)).getText().toString());
        upToDate.findViewById(R.id.confirm).performClick();
        assertFalse(upToDate.isShowing());

        // Version 2 without force opens the store page directly, with no dialog to wait for.
        backend().setReleaseVersion(2, false);
        main.findViewById(R.id.updateLayout).performClick();
        assertStorePage(nextStarted());

        backend().setReleaseVersion(2, true);
        AlertDialog forced = tapUpdateForDialog(main);
        assertForced(main, forced);

        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // The same forced check also runs from a pushed redirect to the update page.
        routeTo("MineFragment_SoftwareUpdate");
        assertTrue(passUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before, 5_000));
        assertForced(main, ShadowAlertDialog.getLatestAlertDialog());
    }

    private static void assertForced(MainActivity main, AlertDialog forced) {
        assertEquals(main.getString(R.string.my_uptodate_force), ((TextView) forced.findViewById(R.id.dialogContent)).getText().toString());
        assertEquals(main.getString(R.string.my_uptodate_force_ok), ((TextView) forced.findViewById(R.id.confirm)).getText().toString());
        forced.findViewById(R.id.confirm).performClick();
        assertStorePage(lastStarted());
        // Confirm opens the store page but leaves the dialog showing.
        assertTrue("a forced update cannot be dismissed", forced.isShowing());
    }
}
