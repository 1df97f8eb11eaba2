package com.garlerix.simo.mvp.ui.activity;

import static com.garlerix.simo.TestSimoApplication.backend;
import static com.garlerix.simo.TestSimoApplication.find;
import static com.garlerix.simo.TestSimoApplication.nextStarted;
import static com.garlerix.simo.TestSimoApplication.pass;
import static com.garlerix.simo.TestSimoApplication.passUntil;
import static com.garlerix.simo.TestSimoApplication.startToMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.weight.BottomBar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What a user does on the account screens (Mine tab, sign-up, login, password reset), shared by
 * the login, sign-up and reset tests. Screens are found by what is on screen: pages hidden under
 * the current one keep their views, so views are looked up among the shown ones only.
 */
final class AccountSteps {
    /**
     * Set by both sign-up paths; tests reuse it to log back in.
     */
    static final String PASSWORD = "secret123";

    private AccountSteps() {
    }

    /** Starts the app and opens the Mine tab. */
    static MainActivity mineTab() {
        MainActivity main = startToMain();
        assertNotNull("the app reaches the main screen", main);
        // Each Next of the first-start guide; the loop stops once no Next has shown for 3 s.
        while (passUntil(() -> shown(main, R.id.btnNext), 3_000)) {
            view(main, R.id.btnNext).performClick(); // the newbie guide of a first start
        }
        return mineOf(main);
    }

    /** Switches the main screen to its Mine tab. */
    static MainActivity mineOf(MainActivity main) {
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        // Item 1 of the bottom bar is the Mine tab. The 500 ms pass lets the switch settle.
        pass(500);
        return main;
    }

    /** Mine tab, Sign up, then the phone path to the end: the main screen, logged in. */
    static MainActivity signUpWithPhone(String number) {
        Activity registered = openFrom(mineTab(), R.id.btn_SignUp, RegisteredActivity.class);
        tap(registered, R.id.registed_phone);
        chooseCountry(registered, "Nigeria");
        // +234 is the code the picker sets for Nigeria, replacing the network country the page
        // started with.
        assertEquals("+234", text(registered, R.id.mccCode));
        type(registered, R.id.mobileNumber, number);
        tapUntil(registered, R.id.btnNext, R.id.et_ConfCode);
        // The code the backend fake last sent to this number.
        type(registered, R.id.et_ConfCode, backend().lastCaptcha(number));
        tapUntil(registered, R.id.tv_submit, R.id.et_new_psw);
        type(registered, R.id.et_new_psw, PASSWORD);
        tap(registered, R.id.btnNext);
        return next(MainActivity.class);
    }

    /** Mine tab, Sign up, then the e-mail path to the end: the main screen, logged in. */
    static MainActivity signUpWithEmail(String email) {
        Activity registered = openFrom(mineTab(), R.id.btn_SignUp, RegisteredActivity.class);
        tap(registered, R.id.registed_email);
        type(registered, R.id.et_Email, email);
        tapUntil(registered, R.id.btnNext, R.id.et_new_psw);
        type(registered, R.id.et_new_psw, PASSWORD);
        tap(registered, R.id.btnNext);
        return next(MainActivity.class);
    }

    /** Mine tab, My account, Log out: the login screen of a forced exit. */
    static LoginActivity logOut(MainActivity main) {
        Activity account = openFrom(mineOf(main), R.id.tv_myaccount, MyAccountActivity.class);
        // rightBtn on My account logs out and opens the login screen.
        return openFrom(account, R.id.rightBtn, LoginActivity.class);
    }

    /**
     * On the login screen: the phone page with the number's country picked (the page shows the
     * network's country, here +62) and the number typed.
     */
    static void phonePage(Activity login, String number) {
        tap(login, R.id.log_phone);
        chooseCountry(login, "Nigeria");
        type(login, R.id.et_mobile, number);
    }

    /** On the login screen: the phone page, filled in and sent. */
    static void logInWithPhone(Activity login, String number, String password) {
        phonePage(login, number);
        type(login, R.id.et_psw, password);
        tap(login, R.id.tvLogin);
    }

    /** On the login screen: the e-mail page, filled in and sent. */
    static void logInWithEmail(Activity login, String email, String password) {
        tap(login, R.id.log_email);
        type(login, R.id.etEmail, email);
        type(login, R.id.et_psw, password);
        tap(login, R.id.log_in);
    }

    /** After a successful login: the main screen (through the account tip when the app shows one). */
    static MainActivity loggedIn(Activity login) {
        // Waits up to 10 s for one of two endings: the login screen closes, or the account tip
        // shows first and must be confirmed.
        passUntil(() -> login.isFinishing() || accountTipOk() != null, 10_000);
        if (accountTipOk() != null) {
            accountTipOk().performClick();
        }
        assertTrue("the login screen closes", passUntil(login::isFinishing, 5_000));
        return next(MainActivity.class);
    }

    /** The OK of the tip the app shows after a login on a device whose own account is usable. */
    private static View accountTipOk() {
        Dialog tip = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown or the latest one is already closed.
        return tip != null && tip.isShowing() ? tip.findViewById(R.id.tv_ok) : null;
    }

    /** Picks the country on the picker the shown code opens, by searching its name. */
    static void chooseCountry(Activity from, String name) {
        tap(from, R.id.mccCode);
        // The picker is only recorded, not launched. It is built from that request, and its result
        // is handed back with receiveResult so the calling page gets it.
        Intent request = nextIntent(ChooseCountryActivity.class);
        ChooseCountryActivity picker = Robolectric.buildActivity(ChooseCountryActivity.class, request).setup().get();
        tap(picker, R.id.iv_country_search);
        type(picker, R.id.et_search_country_cancel, name);
        pass(300);
        RecyclerView found = view(picker, R.id.rlv_search_country_list);
        // The first search hit is taken, so the name must match that country first.
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        pass(300);
    }

    /** The message of the app's error dialog in front. */
    static String dialogMessage() {
        assertTrue("an error dialog shows", passUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialogContent) != null, 10_000));
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogContent)).getText().toString();
        ShadowDialog.getLatestDialog().dismiss();
        // Clears the latest dialog, so the next call waits for a new one instead of reading this
        // closed one.
        ShadowDialog.reset();
        return message;
    }

    /** Taps the view and follows the activity it opens. */
    static <T extends Activity> T openFrom(Activity activity, int id, Class<T> opened) {
        tap(activity, id);
        return next(opened);
    }

    /** The next activity of this class that the app starts, built and shown. */
    static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, nextIntent(type)).setup().get();
    }

    /** The intent of the next start of this activity class (starts of others before it are passed). */
    static Intent nextIntent(Class<? extends Activity> type) {
        // Starts of other classes before a match are passed over. No match within 10 s gives null,
        // and the assertion below fails.
        Intent intent = nextStarted(i -> type.getName().equals(i.getComponent().getClassName()), 10_000);
        assertNotNull(type.getSimpleName() + " opens", intent);
        return intent;
    }

    static void tap(Activity activity, int id) {
        view(activity, id).performClick();
        // Each tap is followed by 300 ms of app work before the next step.
        pass(300);
    }

    /** Taps the view and waits until the next page (the view with nextId) is shown. */
    static void tapUntil(Activity activity, int id, int nextId) {
        tap(activity, id);
        // Fails after 10 s if the next page's field has not appeared.
        assertTrue(name(nextId) + " shows", passUntil(() -> shown(activity, nextId), 10_000));
    }

    static void type(Activity activity, int id, String text) {
        EditText field = view(activity, id);
        field.setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        return withId(activity, id) != null;
    }

    /** The shown view with this id. */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(Activity activity, int id) {
        View view = withId(activity, id);
        assertNotNull(name(id) + " is on screen", view);
        return (T) view;
    }

    private static View withId(Activity activity, int id) {
        // isShown() holds only when the view and all its parents are visible, which skips pages
        // hidden under the current one.
        return find(activity.getWindow().getDecorView(), v -> v.isShown() && v.getId() == id);
    }

    private static String name(int id) {
        // The resource entry name, used to name a view in failure messages.
        return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
    }
}
