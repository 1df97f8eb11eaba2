/*
 * Drives the login and password-reset screens of a freshly signed-up, logged-out phone account
 * through three failures. An empty password is refused on the screen itself, while a wrong
 * password and a wrong reset code are refused by the server. Each server message is read from the
 * error dialog, and the test checks that the screen neither closed nor moved on.
 */
package com.garlerix.simo.mvp.ui.activity;

import static com.garlerix.simo.TestSimoApplication.backend;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.dialogMessage;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.logOut;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.openFrom;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.phonePage;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.shown;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.signUpWithPhone;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.tap;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.text;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.type;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.garlerix.simo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The messages of the login and reset pages: an empty field is refused by the app before any
 * request, a wrong password and a wrong code come back from the server and show in the app's
 * error dialog, and the user stays on the page.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorsTest {

    @Test
    public void emptyFieldWrongPasswordAndWrongCodeShowTheirMessages() {
        String number = "8034000004";
        LoginActivity login = logOut(signUpWithPhone(number));
        phonePage(login, number);
        type(login, R.id.et_psw, "");
        // With the password empty the login button stays disabled, so the empty-field tip can only
        // come from the editor action on the next line.
        assertFalse("the login button waits for both fields", view(login, R.id.tvLogin).isEnabled());
        ((EditText) view(login, R.id.et_psw)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        // The tip is filled in by the screen itself, with no request made.
        assertEquals("Password is required.", text(login, R.id.psw_tip));

        // A non-empty password enables the button; the server refuses it, and the login screen
        // must not finish.
        type(login, R.id.et_psw, "notMyPassword");
        tap(login, R.id.tvLogin);
        assertEquals("Wrong account or password", dialogMessage());
        assertFalse(login.isFinishing());

        Activity reset = openFrom(login, R.id.forget_psw, ForgetPswActivity.class);
        // Picks a code the server cannot have sent: if the last code for the number is 0000 it
        // types 1111, otherwise 0000 (also when no code is recorded, since equals on null is
        // false).
        String wrongCode = "0000".equals(backend().lastCaptcha(number)) ? "1111" : "0000";
        type(reset, R.id.et_ConfCode, wrongCode);
        tap(reset, R.id.tv_submit);
        assertEquals("The verification code is wrong or has expired", dialogMessage());
        // The code field still showing means the wrong code did not move the reset flow on.
        assertTrue("still on the code page", shown(reset, R.id.et_ConfCode));
    }
}
