package com.garlerix.simo.mvp.ui.weight;

import static com.garlerix.simo.TestSimoApplication.backend;
import static com.garlerix.simo.TestSimoApplication.launch;
import static com.garlerix.simo.TestSimoApplication.pass;
import static com.garlerix.simo.TestSimoApplication.passUntil;
import static com.garlerix.simo.TestSimoApplication.screenTexts;
import static com.garlerix.simo.TestSimoApplication.shown;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.activity.MainActivity;
import com.garlerix.simo.mvp.ui.weight.BottomBar;
import com.jess.arms.utils.DeviceUtils;
import com.solbevia.sdk.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SimoSwitchTest {

    @Test
    public void switchTurnsDataOnAndOff() {
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> controller = toMain();
        MainActivity main = controller.get();
        pass(3000);
        System.out.println("XX imei " + UserManager.instance().getImei() + " status " + DeviceUtils.getProperties("sys.garlerix.vsim.status"));
        backend().grantAsset(UserManager.instance().getImei(), 101);
        controller.pause().resume();
        pass(3000);
        print("before", main);
        main.findViewById(R.id.btnConnect).performClick();
        pass(1000);
        print("after 1s", main);
        pass(6000);
        print("after 7s", main);
        System.out.println("XX status " + DeviceUtils.getProperties("sys.garlerix.vsim.status"));
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        pass(3000);
        print("mine", main);
        main.findViewById(R.id.simoSwitch).performClick();
        pass(500);
        print("mine dialog", main);
    }

    private static ActivityController<MainActivity> toMain() {
        Activity splash = launch().get();
        passUntil(() -> splash.isFinishing() || shown(splash, R.id.btn_skip), 10_000);
        if (!splash.isFinishing()) {
            splash.findViewById(R.id.btn_skip).performClick();
            passUntil(splash::isFinishing, 5_000);
        }
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static void print(String screen, Activity activity) {
        System.out.println("XX== " + screen + " ==");
        for (String text : screenTexts(activity)) {
            System.out.println("XX  " + text);
        }
    }
}
