/*
 * Runs one Robolectric scenario from start to finish with the helpers of TestSimoApplication.
 * launch builds the launcher activity, pass and passUntil move the main looper and real time
 * forward, openStarted builds the activity the app asked for, and screenTexts feeds print. The
 * order of steps matters: the intro is expected on the first launch only, so the second launch at
 * the end checks what the first run left stored.
 */
package com.garlerix.simo;

import static com.garlerix.simo.TestSimoApplication.launch;
import static com.garlerix.simo.TestSimoApplication.openStarted;
import static com.garlerix.simo.TestSimoApplication.pass;
import static com.garlerix.simo.TestSimoApplication.passUntil;
import static com.garlerix.simo.TestSimoApplication.screenTexts;
import static com.garlerix.simo.TestSimoApplication.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.garlerix.simo.mvp.ui.activity.MainActivity;
import com.garlerix.simo.mvp.ui.weight.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: launches the app as the launcher does, goes through the splash (with the
 * intro on the first start), reaches the main screen, switches its tabs and prints what each
 * screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsThroughSplashIntoHomeAndMine() {
        Activity splash = launch().get();
        print("Splash", splash);
        // passUntil checks every 50 ms, so 5 000 ms is about 100 checks before it returns false.
        assertTrue("the intro shows on a first start", passUntil(() -> shown(splash, R.id.welcome_page), 5_000));
        print("Intro", splash);
        // The view with id viewpager is a container, and the pager is its first child.
        ViewPager pages = (ViewPager) ((ViewGroup) splash.findViewById(R.id.viewpager)).getChildAt(0);
        // The loop starts at 1 because page 0 is already showing, and the 200 ms let each page
        // settle before the next one.
        for (int page = 1; page < pages.getAdapter().getCount(); page++) {
            pages.setCurrentItem(page);
            pass(200);
        }
        print("Intro, last page", splash);
        splash.findViewById(R.id.btn_start).performClick();
        assertTrue(passUntil(splash::isFinishing, 3_000));

        // openStarted returns the pending start only when it names MainActivity, so null means the
        // splash started something else or nothing at all.
        MainActivity main = openStarted(MainActivity.class);
        assertNotNull("the splash leads to the main screen", main);
        BottomBar tabs = main.findViewById(R.id.bottomBar);
        ViewPager viewPager = main.findViewById(R.id.viewPager);
        if (passUntil(() -> shown(main, R.id.btnNext), 20_000)) {
            // The newbie guide comes once the home data has loaded: tap through it.
            do {
                print("Home, newbie guide", main);
                main.findViewById(R.id.btnNext).performClick();
            } while (passUntil(() -> shown(main, R.id.btnNext), 3_000));
        }
        // Tab 0 is clicked even though it starts selected, so the assertion checks that the bar
        // and the pager agree from the first click.
        tabs.getItem(0).performClick();
        pass(1_000);
        assertEquals(0, viewPager.getCurrentItem());
        print("Home", main);
        tabs.getItem(1).performClick();
        pass(1_000);
        assertEquals(1, viewPager.getCurrentItem());
        print("Mine", main);
        tabs.getItem(0).performClick();
        pass(500);
        assertEquals(0, viewPager.getCurrentItem());

        // In the same test the app and its stored preferences remain, so this launch is expected
        // to finish the splash by itself within 5 s.
        Activity later = launch().get();
        assertTrue(passUntil(later::isFinishing, 5_000));
        assertFalse("no intro on a later start", shown(later, R.id.welcome_page));
        assertNotNull(openStarted(MainActivity.class));
    }

    private static void print(String screen, Activity activity) {
        System.out.println("== " + screen + " ==");
        for (String text : screenTexts(activity)) {
            System.out.println("  " + text);
        }
    }
}
