package com.garlerix.simo.mvp.ui.weight;

import static com.garlerix.simo.TestSimoApplication.backend;
import static com.garlerix.simo.TestSimoApplication.runStartedServices;
import static com.garlerix.simo.TestSimoApplication.launch;
import static com.garlerix.simo.TestSimoApplication.openStarted;
import static com.garlerix.simo.TestSimoApplication.pass;
import static com.garlerix.simo.TestSimoApplication.passUntil;
import static com.garlerix.simo.TestSimoApplication.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garlerix.silverhelper.msp.SilverService;
import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.activity.ChooseSimActivity;
import com.garlerix.simo.mvp.ui.activity.MainActivity;
import com.jess.arms.utils.DeviceUtils;
import com.solbevia.sdk.manager.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * The SIMO switch in the Home title and on the Me tab, reconnect and the SIM slot choice,
 * against the silver stand-in. What silver did is read from the state it publishes (the
 * sys.garlerix.vsim.status property) and from what the app shows of its get_config answers.
 */
@RunWith(RobolectricTestRunner.class)
public class SimoSwitchTest {

    /** The data connected() granted, taken back after each test: the backend outlives it. */
    private static long granted;

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @After
    public void takeBack() {
        SilverService.setNoRsimForTests(false);
        if (granted > 0) backend().expireAsset(granted);
        granted = 0;
    }

    @Test
    public void switchTurnsDataOnFromTheTitleAndOffOnTheMeTab() {
        MainActivity main = connected();
        TextView title = main.findViewById(R.id.titleContent);
        assertEquals("the title's layout once after its refresh on resume", 1,
                ((ViewGroup) main.findViewById(R.id.mainTitleView)).getChildCount());
        assertTrue("connected: signal shown", shown(main, R.id.SignalView));
        assertTrue(title.getText().toString().startsWith(app().getString(R.string.general_simo)));
        assertFalse(shown(main, R.id.btnConnect));

        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        assertTrue("Me shows silver's simoData 1", passUntil(() -> switchShows(main, R.drawable.switch_open), 15_000));
        main.findViewById(R.id.simoSwitch).performClick();
        confirm(R.string.my_close_simodata_pop);
        assertTrue("silver stops", passUntil(() -> "STOPPED".equals(vsimStatus()), 3_000));
        assertTrue(passUntil(() -> switchShows(main, R.drawable.switch_close), 5_000));
        assertTrue(passUntil(() -> shown(main, R.id.btnConnect), 3_000));
        assertEquals(app().getString(R.string.home_header_status_no_service), title.getText().toString());
    }

    /** Where the app refuses by itself it shows its own message and silver stays as it was. */
    @Test
    public void switchShowsTheAppsMessageAndSendsNothingInAirplaneMode() {
        MainActivity main = toMain().get();
        pass(2_000);
        ShadowSettings.setAirplaneMode(true);
        app().sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
        pass(1_000);
        assertFalse("no connect button", shown(main, R.id.btnConnect));
        TextView title = main.findViewById(R.id.titleContent);
        assertEquals(app().getString(R.string.home_header_status_airplane), title.getText().toString());

        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        pass(500);
        main.findViewById(R.id.simoSwitch).performClick();
        assertEquals(app().getString(R.string.home_header_status_airplane), dialogText());
        pass(2_000);
        assertEquals("INIT_SUCCESS", vsimStatus());
    }

    @Test
    public void switchShowsTheAppsMessageAndSendsNothingWithoutUsableData() {
        SilverService.setNoRsimForTests(true);           // silver's server has no SIM for a device without data
        ActivityController<MainActivity> controller = toMain();
        MainActivity main = controller.get();
        pass(2_000);
        controller.pause().resume();                      // signed in now, it checks the data: none
        pass(2_000);
        main.findViewById(R.id.btnConnect).performClick();
        assertTrue("silver fails with errorCode 53477378", passUntil(() -> "START_EXCEPTION".equals(vsimStatus()), 3_000));
        SilverService.setNoRsimForTests(false);          // a start sent now would connect
        assertTrue(passUntil(() -> shown(main, R.id.btnConnect), 3_000));
        pass(1_000);
        main.findViewById(R.id.btnConnect).performClick();
        assertEquals(app().getString(R.string.home_init_noki_buydata), dialogText());
        pass(2_000);
        assertEquals("START_EXCEPTION", vsimStatus());
    }

    @Test
    public void switchShowsTheAppsMessageAndSendsNothingWhenSilverIsNotActivated() {
        // No network at the handshake: silver cannot reach its server to activate the app (isActive 0).
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = toMain().get();
        pass(2_000);
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        pass(500);
        main.findViewById(R.id.simoSwitch).performClick();
        assertEquals(app().getString(R.string.home_init_retry), dialogText());
        pass(2_000);
        assertEquals("INIT_SUCCESS", vsimStatus());
    }

    @Test
    public void reconnectSendsReconnectVsim() {
        MainActivity main = connected();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        assertTrue(passUntil(() -> shown(main, R.id.reconnectLayout), 5_000));
        main.findViewById(R.id.reconnectLayout).performClick();
        confirm(R.string.my_reconnect_pop_notice);
        assertTrue("silver reconnects", passUntil(() -> "STARTTING".equals(vsimStatus()), 1_000));
        assertTrue(passUntil(() -> "USING_NORMAL".equals(vsimStatus()), 3_000));
        TextView title = main.findViewById(R.id.titleContent);
        assertTrue(passUntil(() -> title.getText().toString().startsWith(app().getString(R.string.general_simo)), 5_000));
    }

    @Test
    public void simSlotChoiceIsSentAndShown() {
        shadowOf((TelephonyManager) app().getSystemService(Application.TELEPHONY_SERVICE))
                .setSimState(1, TelephonyManager.SIM_STATE_READY);   // a second SIM: silver offers the slot choice
        MainActivity main = connected();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        TextView simName = main.findViewById(R.id.simCardName);
        assertTrue(passUntil(() -> shown(main, R.id.simCardLayout), 15_000));
        assertEquals(app().getString(R.string.my_disable_sim_auto), simName.getText().toString());
        main.findViewById(R.id.simCardLayout).performClick();

        ChooseSimActivity choose = openStarted(ChooseSimActivity.class);
        assertNotNull(choose);
        pass(500);
        assertTrue(((RadioButton) choose.findViewById(R.id.simSlotAuto)).isChecked());
        choose.findViewById(R.id.simSlot2).performClick();
        assertTrue(passUntil(choose::isFinishing, 2_000));
        assertTrue("Me shows silver's simSlot 1",
                passUntil(() -> app().getString(R.string.my_disable_sim2).equals(simName.getText().toString()), 3_000));
    }

    // ---- steps ----

    /** The main screen with usable data granted and the data switched on from the Home title. */
    private static MainActivity connected() {
        ActivityController<MainActivity> controller = toMain();
        MainActivity main = controller.get();
        pass(2_000);
        granted = backend().grantAsset(UserManager.instance().getImei(), 101);
        controller.pause().resume();                      // back in the app, it checks the data again
        pass(2_000);
        assertEquals("INIT_SUCCESS", vsimStatus());
        main.findViewById(R.id.btnConnect).performClick();
        pass(1_000);
        assertTrue("the bar steps once per 200 ms", ((ProgressBar) main.findViewById(R.id.title_progress)).getProgress() <= 5);
        TextView title = main.findViewById(R.id.titleContent);
        String connecting = app().getString(R.string.home_header_status_connecting);
        assertTrue("progress", passUntil(() -> title.getText().toString().startsWith(connecting), 2_000));
        assertTrue(passUntil(() -> "USING_NORMAL".equals(vsimStatus()), 5_000));
        assertTrue(passUntil(() -> shown(main, R.id.SignalView), 10_000));
        return main;
    }

    private static ActivityController<MainActivity> toMain() {
        Activity splash = launch().get();
        passUntil(() -> splash.isFinishing() || shown(splash, R.id.btn_skip), 10_000);
        if (!splash.isFinishing()) {
            splash.findViewById(R.id.btn_skip).performClick();
            passUntil(splash::isFinishing, 5_000);
        }
        Intent intent = shadowOf(app()).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        runStartedServices(null);
        return main;
    }

    private static String vsimStatus() {
        return DeviceUtils.getProperties("sys.garlerix.vsim.status");
    }

    private static boolean switchShows(MainActivity main, int drawable) {
        return shadowOf(main.findViewById(R.id.simoSwitch).getBackground()).getCreatedFromResId() == drawable;
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(R.id.dialogContent)).getText().toString();
    }

    private static void confirm(int message) {
        assertEquals(app().getString(message), dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
    }
}
