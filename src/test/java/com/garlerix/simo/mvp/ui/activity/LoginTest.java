/*
 * Each test signs up a fresh account and logs it out to reach the login screen. It then either
 * logs in again with the shared password, by phone or by e-mail, or returns to the device account.
 * Success is judged on the Mine tab: a logged-in account shows its My account row, while the
 * device account shows the sign-up row again.
 */
package com.garlerix.simo.mvp.ui.activity;

import static com.garlerix.simo.mvp.ui.activity.AccountSteps.PASSWORD;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.logInWithEmail;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.logInWithPhone;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.logOut;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.loggedIn;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.mineOf;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.next;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.shown;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.signUpWithEmail;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.signUpWithPhone;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlerix.simo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * After logging out (My account, Log out) the login screen comes without a way back; from it
 * the user logs in again with the mobile number or the e-mail address and password, or goes back
 * to the device's own account.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logsBackInWithPhoneNumber() {
        LoginActivity login = logOut(signUpWithPhone("8032000002"));
        // Reaching the login screen through Log out leaves no back icon, so the user cannot return
        // to the logged-out account.
        assertFalse("a forced exit has no back icon", shown(login, R.id.simoTitleBackIcon));
        logInWithPhone(login, "8032000002", PASSWORD);
        // The main screen reached after logging in is switched to its Mine tab before the row is
        // looked for.
        MainActivity main = mineOf(loggedIn(login));
        assertTrue(shown(main, R.id.tv_myaccount));
    }

    @Test
    public void logsBackInWithEmail() {
        LoginActivity login = logOut(signUpWithEmail("back.again@mail.example"));
        // The e-mail address used at sign-up works as the login name with the same password.
        logInWithEmail(login, "back.again@mail.example", PASSWORD);
        MainActivity main = mineOf(loggedIn(login));
        assertTrue(shown(main, R.id.tv_myaccount));
    }

    @Test
    public void goesBackToTheDeviceAccount() {
        LoginActivity login = logOut(signUpWithEmail("device.back@mail.example"));
        tap(login, R.id.tv_login_local);
        // Leaving for the device account starts a new main screen, which next returns once it has
        // started.
        MainActivity main = mineOf(next(MainActivity.class));
        assertTrue("the login screen closes", login.isFinishing());
        assertTrue("the device account has no e-mail login: the sign-up row is back", shown(main, R.id.btn_SignUp));
    }
}
