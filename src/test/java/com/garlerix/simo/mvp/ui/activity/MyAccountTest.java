/*
 * Exercises the My account screen reached from the Mine tab of a just-signed-up account. Bind and
 * change flows go through confirm(): it types the address or number, taps Next until Submit shows,
 * types the code the backend last recorded for that account, submits, and closes the result dialog
 * with okDialog(). Each effect is then checked against the server, by logging in with the new
 * e-mail, reopening the account screen, or logging in with the new password. Error paths check
 * which messages the screen shows itself and which come from the server's dialog.
 */
package com.garlerix.simo.mvp.ui.activity;

import static com.garlerix.simo.TestSimoApplication.backend;
import static com.garlerix.simo.TestSimoApplication.pass;
import static com.garlerix.simo.TestSimoApplication.passUntil;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.PASSWORD;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.dialogMessage;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.logInWithEmail;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.logInWithPhone;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.logOut;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.loggedIn;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.mineOf;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.next;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.openFrom;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.shown;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.signUpWithEmail;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.signUpWithPhone;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.tap;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.tapUntil;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.text;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.type;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.garlerix.simo.R;
import com.solbevia.sdk.manager.AccountBindManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From Mine, My account: the bindings listed and Log out; binding and changing the e-mail
 * and the mobile number with the code the server sent; changing the password; switching to the
 * device (IMEI) account; and the messages of an empty field and a wrong code, and a bind the
 * server fails.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    @Test
    public void listsBindingsAndLogsOut() {
        MainActivity main = signUpWithPhone("8035000001");
        MyAccountActivity account = myAccount(main);
        // The mobile number is filled in after the screen loads, so the test waits for it instead
        // of reading it once.
        assertTrue(passUntil(() -> "8035000001".equals(text(account, R.id.tv_mobile_number_content)), 10_000));
        // While no e-mail is bound the screen shows a lone exclamation mark.
        assertEquals("no e-mail bound yet", "!", text(account, R.id.tv_email_content));
        // The right title button logs out: it opens the login screen and closes My account.
        openFrom(account, R.id.rightBtn, LoginActivity.class);
        assertTrue(account.isFinishing());
    }

    @Test
    public void bindsEmailWithTheSentCodeThenChangesIt() {
        MainActivity main = signUpWithPhone("8035000002");
        MyAccountActivity account = myAccount(main);
        confirm(openFrom(account, R.id.rl_email, EmailActivity.class), R.id.edit_email, "first@mail.example", R.id.edit_email);
        // The same screen again with a second address, so a bound e-mail is changed through the
        // same flow.
        confirm(openFrom(account, R.id.rl_email, EmailActivity.class), R.id.edit_email, "second@mail.example", R.id.edit_email);
        LoginActivity login = logOut(main);
        // Logging in with the second address shows that the server holds the change, not just the
        // screen.
        logInWithEmail(login, "second@mail.example", PASSWORD);
        loggedIn(login);
    }

    @Test
    public void bindsPhoneNumberThenChangesIt() {
        MainActivity main = signUpWithEmail("phone.bind@mail.example");
        MyAccountActivity account = myAccount(main);
        // On the phone screen the number goes into the view with id edit_email and the code into
        // edit_view.
        confirm(openFrom(account, R.id.rl_mobile_number, MobileNumberActivity.class), R.id.edit_email, "8035000003", R.id.edit_view);
        Activity change = openFrom(account, R.id.rl_mobile_number, MobileNumberActivity.class);
        type(change, R.id.edit_email, "8035000003");
        // Typing the number that is already bound hides Next, so the same number cannot be bound
        // twice.
        assertFalse("the bound number again, under the code of the user's country: no Next", shown(change, R.id.btn_next));
        confirm(change, R.id.edit_email, "8035000013", R.id.edit_view);
        // A newly opened My account screen is checked, so the number it shows comes from a fresh
        // load.
        MyAccountActivity reopened = myAccount(main);
        assertTrue("the server lists the new number", passUntil(
                () -> "8035000013".equals(text(reopened, R.id.tv_mobile_number_content)), 10_000));
    }

    @Test
    public void changesPasswordAndTheOldOneNoLongerSignsIn() {
        MainActivity main = signUpWithPhone("8035000004");
        Activity change = openFrom(myAccount(main), R.id.rl_password, ChangePasswordActivity.class);
        type(change, R.id.et_OldPsw, PASSWORD);
        type(change, R.id.et_new_psw, "changed99");
        type(change, R.id.et_AgainPsw, "changed99");
        tap(change, R.id.submit);
        // okDialog taps OK and returns the message; the screen then closes on its own within 5 s.
        assertEquals("Your password has been changed.", okDialog());
        assertTrue(passUntil(change::isFinishing, 5_000));

        LoginActivity login = logOut(main);
        // The server now refuses the old password, and the login screen stays for another try with
        // the new one.
        logInWithPhone(login, "8035000004", PASSWORD);
        assertEquals("Wrong account or password", dialogMessage());
        type(login, R.id.et_psw, "changed99");
        tap(login, R.id.tvLogin);
        loggedIn(login);
    }

    @Test
    public void switchesToTheDeviceAccount() {
        MainActivity main = signUpWithEmail("switch.device@mail.example");
        Activity change = openFrom(myAccount(main), R.id.changeAccount, ChangeAccountActivity.class);
        // The switch screen shows the current account's address on its left side.
        assertEquals("switch.device@mail.example", text(change, R.id.left_username));
        tap(change, R.id.account_right_layout);
        MainActivity device = mineOf(next(MainActivity.class));
        assertTrue("the device account has no e-mail login: the sign-up row is back", shown(device, R.id.btn_SignUp));
    }

    @Test
    public void emptyFieldAndWrongCodeShowTheAppsMessages() {
        Activity email = openFrom(myAccount(signUpWithPhone("8035000005")), R.id.rl_email, EmailActivity.class);
        ((EditText) view(email, R.id.edit_email)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("Email is required.", text(email, R.id.tv_unvalid_tips));

        type(email, R.id.edit_email, "wrong.code@mail.example");
        // Next is tapped until Submit shows; after that the same field takes the code.
        tapUntil(email, R.id.btn_next, R.id.btn_submit);
        type(email, R.id.edit_email, "12");
        tap(email, R.id.btn_submit);
        // A two-digit code gets the screen's own message in the tip, not the server's dialog.
        assertEquals("The verification code is incorrect.", text(email, R.id.tv_unvalid_tips));
        String code = backend().lastCaptcha("wrong.code@mail.example");
        // A full code that differs from the one sent is refused by the server in its dialog, and
        // the screen stays on the code step.
        type(email, R.id.edit_email, "0000".equals(code) ? "1111" : "0000");
        tap(email, R.id.btn_submit);
        assertEquals("The verification code is wrong or has expired", dialogMessage());
        assertTrue("still on the code page", shown(email, R.id.btn_submit));

        // The right code, but the server fails to bind: the e-mail is not held as bound.
        backend().failPaths("user/userDetail/bindEmailorPhone");
        // The bind path now fails on the backend, so this correct code reaches a failing bind.
        type(email, R.id.edit_email, code);
        tap(email, R.id.btn_submit);
        pass(2_000);
        // failPaths with no paths makes the backend answer normally again; it runs before the
        // assertion, so a failure below still leaves the backend reset.
        backend().failPaths();
        // The app's bind state must stay unbound after the bind fails.
        assertFalse(AccountBindManager.instance().isEmailBinded());
    }

    /**
     * Switches the main screen to Mine and opens My account from its row.
     */
    private static MyAccountActivity myAccount(MainActivity main) {
        return openFrom(mineOf(main), R.id.tv_myaccount, MyAccountActivity.class);
    }

    /** On the e-mail or phone screen: the address or number, Next, the code sent to it, Submit, OK. */
    private static void confirm(Activity screen, int field, String account, int codeField) {
        type(screen, field, account);
        tapUntil(screen, R.id.btn_next, R.id.btn_submit);
        type(screen, codeField, backend().lastCaptcha(account));
        tap(screen, R.id.btn_submit);
        okDialog();
        assertTrue("the screen closes", passUntil(screen::isFinishing, 5_000));
    }

    /** Taps OK on the app's result dialog (a server pop-up may show over it) and returns its message. */
    private static String okDialog() {
        // A one-element array lets the polling lambda hand back the dialog it found, since a
        // lambda cannot assign a local variable.
        Dialog[] result = {null};
        assertTrue("a result dialog shows", passUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Only a showing dialog with a dialogContent view counts, which skips a server
                // pop-up that lacks it; when several match, the last one in the shown list wins.
                if (dialog.isShowing() && dialog.findViewById(R.id.dialogContent) != null) {
                    result[0] = dialog;
                }
            }
            return result[0] != null;
        }, 10_000));
        String message = ((TextView) result[0].findViewById(R.id.dialogContent)).getText().toString();
        result[0].findViewById(R.id.confirm).performClick();
        // Clears the recorded dialogs, so a later okDialog or getLatestDialog does not pick up
        // this closed one.
        ShadowDialog.reset();
        return message;
    }
}
