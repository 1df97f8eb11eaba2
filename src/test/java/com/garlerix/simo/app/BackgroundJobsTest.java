package com.garlerix.simo.app;

import static com.garlerix.simo.TestSimoApplication.IMEIS;
import static com.garlerix.simo.TestSimoApplication.backend;
import static com.garlerix.simo.TestSimoApplication.runStartedServices;
import static com.garlerix.simo.TestSimoApplication.launch;
import static com.garlerix.simo.TestSimoApplication.pass;
import static com.garlerix.simo.TestSimoApplication.passUntil;
import static com.garlerix.simo.TestSimoApplication.shown;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.garlerix.simo.R;
import com.garlerix.simo.app.service.MyMessengerService;
import com.garlerix.simo.mvp.ui.activity.MainActivity;
import com.solbevia.sdk.manager.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

/**
 * With no UI, the start reports the device and the installed apps to the server, saves the
 * icons the server lacks and hands them to the AWS upload (S3 can't be reached here, so the SDK
 * reports the transfer failed).
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    private static final String MAPS = "com.example.maps";
    /**
     * The server paths the jobs call; the second test picks them by index, so reordering changes
     * which job it lets through.
     */
    private static final String[] JOB_PATHS = {"user/public/reportDeviceInfo",
            "product/commodity/handleDirectFlowSpuList", "product/commodity/queryExistApp",
            "/simo/outer/aws/getAwsParams", "/simo//product/commodity/saveSpuIconList"};

    /**
     * Kept across steps so the second test can destroy the running service and have a new one
     * created.
     */
    private ServiceController<MyMessengerService> service;

    @After
    public void serverAnswersAgain() {
        // Runs after every test because the backend lives for the whole JVM, and a failure list
        // left set would leak into the next test.
        backend().failPaths();
    }

    @Test
    public void startReportsDeviceAndAppsAndUploadsMissingIcons() {
        ActivityController<MainActivity> main = startWithApps();
        // The IMEI the app settled on, which is the key the backend files its records under.
        String imei = UserManager.instance().getImei();
        assertTrue(passUntil(() -> backend().installedApps(imei).contains(MAPS), 10_000));
        // imei2 matching the second fake IMEI shows that more than the first slot is reported.
        assertTrue(passUntil(() -> IMEIS[1].equals(backend().deviceInfo(imei).get("imei2")), 10_000));
        assertTrue("the icon the server lacks is saved", passUntil(() -> icon(MAPS).exists(), 10_000));
        // Up to 30 s is allowed for the SDK to report the transfer to S3, which cannot be reached
        // here, as failed.
        assertTrue("the SDK's outcome reaches the upload's listener",
                passUntil(() -> logged("AwsUploadHelper", "state = FAILED"), 30_000));
        assertTrue("a failed upload moves on to the next icon, up to the last", passUntil(() ->
                logged("AwsUploadHelper", "imageName = " + MAPS) && count("state = FAILED") == count("imageName = "), 60_000));
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void serverErrorsLeaveTheAppRunning() {
        // All five paths fail from the start, including device report, app list, icon check, AWS
        // parameters and icon save.
        backend().failPaths(JOB_PATHS);
        ActivityController<MainActivity> main = startWithApps();
        pass(5_000);
        // With queryExistApp failing, the app never learns which icons are missing, so nothing is
        // written.
        assertFalse("no icon list, nothing saved", icon(MAPS).exists());

        // The system stops the service; back in the app it starts again. The server now answers
        // which icons it lacks, but still gives no AWS parameters.
        service.destroy();
        service = null;
        // Only JOB_PATHS[2], queryExistApp, is left out, so the server answers that call alone.
        backend().failPaths(JOB_PATHS[0], JOB_PATHS[1], JOB_PATHS[3], JOB_PATHS[4]);
        // Pausing and resuming brings the app back to the front, where it calls startService
        // again; because service is null, runStartedServices builds a new one.
        main.pause().resume();
        service = runStartedServices(service);
        assertTrue(passUntil(() -> icon(MAPS).exists(), 10_000));
        pass(3_000);
        // No log line starting with "state = " means no upload began, since the AWS parameters
        // call still fails.
        assertFalse("no upload without AWS parameters", logged("AwsUploadHelper", "state = "));
        assertFalse(main.get().isFinishing());
        assertTrue(shown(main.get(), R.id.bottomBar));
    }

    // ---- steps ----

    /** A device with an app of the user's installed, started into the main screen with its service running. */
    private ActivityController<MainActivity> startWithApps() {
        PackageInfo maps = new PackageInfo();
        maps.packageName = MAPS;
        maps.applicationInfo = new ApplicationInfo();
        maps.applicationInfo.packageName = MAPS;
        maps.applicationInfo.nonLocalizedLabel = "Maps";
        shadowOf(app().getPackageManager()).installPackage(maps);

        Activity splash = launch().get();
        passUntil(() -> splash.isFinishing() || shown(splash, R.id.btn_skip), 10_000);
        if (!splash.isFinishing()) {
            splash.findViewById(R.id.btn_skip).performClick();
            passUntil(splash::isFinishing, 5_000);
        }
        // The splash's pending start is taken as it is, without the class check that openStarted
        // makes.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // On the first call service is null, so a new service is created; a later call passes in
        // the one that is already running.
        service = runStartedServices(service);
        return main;
    }

    private static File icon(String pkg) {
        // The file where the app is expected to save the icon of pkg, under external storage.
        return new File(Environment.getExternalStorageDirectory(), "LogoCache/" + pkg + ".png");
    }

    private static boolean logged(String tag, String start) {
        // Matches on how a message starts, so a message with more text after the prefix still
        // counts.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(start));
    }

    private static long count(String start) {
        return ShadowLog.getLogsForTag("AwsUploadHelper").stream().filter(log -> log.msg.startsWith(start)).count();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
