package com.garlerix.simo.mvp.ui.activity;

import static com.garlerix.simo.mvp.ui.activity.AccountSteps.mineOf;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.shown;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.signUpWithEmail;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.signUpWithPhone;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlerix.simo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign up from the Mine tab with a mobile number (country picked, SMS code sent by the server
 * and checked, password created) or with an e-mail address; the app then shows the main screen
 * with the new account. (LoginTest logs in again with accounts made this way.)
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void signsUpWithPhoneNumberAndSmsCode() {
        // mineOf moves to the Mine tab, where the account and sign-up rows are.
        MainActivity main = mineOf(signUpWithPhone("8031000001"));
        assertTrue("the account shows on the Mine tab", shown(main, R.id.tv_myaccount));
        // The account row and the sign-up row never show together.
        assertFalse("no sign-up row any more", shown(main, R.id.btn_SignUp));
    }

    @Test
    public void signsUpWithEmail() {
        MainActivity main = mineOf(signUpWithEmail("new.user@mail.example"));
        assertTrue(shown(main, R.id.tv_myaccount));
        assertFalse(shown(main, R.id.btn_SignUp));
    }
}
