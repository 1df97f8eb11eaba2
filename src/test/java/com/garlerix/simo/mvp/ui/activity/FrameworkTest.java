/*
 * Checks the start screen's runtime request for permission to write external storage. The
 * permission is denied on the Robolectric shadow application and the screen is launched. answer()
 * waits for the request and feeds a result back as the system would. One launch is refused and one
 * granted, and both must reach the skip button. The granted run also checks that the permission
 * really holds afterwards.
 */
package com.garlerix.simo.mvp.ui.activity;

import static com.garlerix.simo.TestSimoApplication.launch;
import static com.garlerix.simo.TestSimoApplication.passUntil;
import static com.garlerix.simo.TestSimoApplication.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.garlerix.simo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/**
 * The splash's runtime permission request (external storage), answered both ways: the start goes
 * on whether the user refuses or grants it.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    @Test
    public void startAsksForThePermissionAndGoesOnRefusedOrGranted() {
        // Denied first, so the launched screen has to ask for it; the denial still holds for the
        // second launch until answer() grants it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity refused = launch().get();
        answer(refused, false);
        assertTrue("refused: the start goes on", passUntil(() -> shown(refused, R.id.btn_skip), 10_000));

        Activity granted = launch().get();
        answer(granted, true);
        assertTrue(passUntil(() -> shown(granted, R.id.btn_skip), 10_000));
        // The result callback alone changes nothing in the package state; this passes only because
        // answer() also granted the permission on the shadow application.
        assertEquals(PackageManager.PERMISSION_GRANTED,
                granted.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    /** Waits for the screen's permission request and answers it as the user does. */
    private static void answer(Activity activity, boolean grant) {
        assertTrue("the app asks for the permission",
                passUntil(() -> shadowOf(activity).getLastRequestedPermission() != null, 10_000));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // One result per requested permission, all with the same answer, so a request naming
        // several permissions gets an array of matching length.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // Granting on the shadow application is what makes a later checkSelfPermission report
            // the permission as granted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Activity keeps this flag set while a request is out, and the system clears it when it
        // delivers results; calling the callback directly does not, so without the reset the
        // activity would treat a later request as still pending.
        ReflectionHelpers.setField(Activity.class, activity, "mHasCurrentPermissionsRequest", false); // as the system's answer does
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }
}
