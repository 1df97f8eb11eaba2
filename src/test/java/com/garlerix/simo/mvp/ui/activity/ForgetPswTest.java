/*
 * Signs a phone number up, logs it out, then resets its password from the login screen's phone
 * page. It checks that the old password is refused and the new one accepted. The reset code is
 * read from the test backend's lastCaptcha for the number. The same login activity is used
 * throughout, so its password field is retyped between attempts.
 */
package com.garlerix.simo.mvp.ui.activity;

import static com.garlerix.simo.TestSimoApplication.backend;
import static com.garlerix.simo.TestSimoApplication.passUntil;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.PASSWORD;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.dialogMessage;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.logOut;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.loggedIn;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.openFrom;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.phonePage;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.signUpWithPhone;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.tap;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.tapUntil;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garlerix.simo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * "Forgot password?" on the phone login page sends a code, the code is checked, the new
 * password is set twice; then only the new password logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPswTest {

    @Test
    public void resetsForgottenPasswordAndLogsInWithTheNewOne() {
        String number = "8033000003";
        LoginActivity login = logOut(signUpWithPhone(number));
        phonePage(login, number);
        // The number is typed on the phone page before forget_psw is tapped. The code the backend
        // sent for it is then typed on the reset screen.
        Activity reset = openFrom(login, R.id.forget_psw, ForgetPswActivity.class);
        type(reset, R.id.et_ConfCode, backend().lastCaptcha(number));
        tapUntil(reset, R.id.tv_submit, R.id.et_new_psw);
        // The same value goes into both password fields. The reset screen closing within 10 s
        // marks the reset as accepted.
        type(reset, R.id.et_new_psw, "newSecret9");
        type(reset, R.id.et_psw, "newSecret9");
        tap(reset, R.id.submit);
        assertTrue("the reset screen closes", passUntil(reset::isFinishing, 10_000));

        type(login, R.id.et_psw, PASSWORD);
        tap(login, R.id.tvLogin);
        // dialogMessage waits for the error dialog, reads it and dismisses it, so the retry below
        // starts with no dialog in front.
        assertEquals("Wrong account or password", dialogMessage());
        type(login, R.id.et_psw, "newSecret9");
        tap(login, R.id.tvLogin);
        loggedIn(login);
    }
}
