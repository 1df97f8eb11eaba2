package com.garlerix.simo.mvp.ui.fragment;

import static com.garlerix.simo.TestSimoApplication.nextStarted;
import static com.garlerix.simo.TestSimoApplication.passUntil;
import static com.garlerix.simo.TestSimoApplication.shown;
import static com.garlerix.simo.TestSimoApplication.startToMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.garlerix.silverhelper.msp.SilverService;
import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.activity.MainActivity;
import com.garlerix.simo.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipInputStream;

/**
 * On a device whose silver service is older than 237, Home is the update screen
 * (HomeGuideFragment): it asks common/version/serverUpdate, downloads the zip, reports the progress,
 * copies it to GARLERIX_ROM and, once the service reports 237, starts the app again at the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class SilverUpdateTest {

    @Test
    public void lowVersionDeviceDownloadsTheServiceUpdate() throws Exception {
        // Below 237, so Home becomes the update screen.
        SilverService.setVersionCodeForTests("200");
        MainActivity main = startToMain();
        assertNotNull(main);
        assertTrue("Home shows the update screen", passUntil(() -> shown(main, R.id.upgradeLayout), 5_000));
        // The update screen takes the place of the newbie guide.
        assertFalse(shown(main, R.id.btnNext));

        File rom = new File(Environment.getExternalStorageDirectory(), "garlerix/GARLERIX_ROM");
        assertTrue("the update is downloaded", passUntil(rom::exists, 15_000));
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(rom))) {
            // The file must open as a zip whose first entry is version.txt.
            assertEquals("version.txt", zip.getNextEntry().getName());
        }
        // The presenter must have logged the download reaching 100.
        assertTrue("the download reports its progress", ShadowLog.getLogsForTag("HomeGuidePresenter").stream()
                .anyMatch(log -> log.msg.equals("update: 100")));

        // the service installs it and reports the new version: the app starts again
        SilverService.setVersionCodeForTests("237");
        // Reporting 237 is what the update screen waits for; it then finishes Main.
        assertTrue(passUntil(main::isFinishing, 12_000));
        // Timeout 0: the splash must already have been started by then.
        assertNotNull("the splash starts",
                nextStarted(i -> SplashActivity.class.getName().equals(i.getComponent().getClassName()), 0));
    }
}
