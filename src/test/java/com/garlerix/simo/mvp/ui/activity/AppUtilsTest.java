/*
 * Each test drives the real screens through AccountSteps or builds the app's own objects, then
 * reads the result where the helper leaves it. That means the resources' configuration, the
 * security_prefs file, the logged balance requests or the tip views. The balance test advances the
 * main looper's clock in 10 s steps and counts HomeDataManager log lines. It expires its granted
 * asset in a finally block, so a failed assert does not leave the asset on the backend.
 */
package com.garlerix.simo.mvp.ui.activity;

import static com.garlerix.simo.TestSimoApplication.backend;
import static com.garlerix.simo.TestSimoApplication.pass;
import static com.garlerix.simo.TestSimoApplication.passUntil;
import static com.garlerix.simo.TestSimoApplication.screenTexts;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.PASSWORD;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.chooseCountry;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.mineTab;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.openFrom;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.signUpWithPhone;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.tap;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.tapUntil;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.text;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.type;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.garlerix.simo.R;
import com.garlerix.simo.SimoApplication;
import com.garlerix.simo.app.utils.AccountSaveUtil;
import com.garlerix.simo.mvp.ui.weight.BottomBar;
import com.solbevia.sdk.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;

/**
 * The app's own helpers, used as the screens use them: the chosen language applied at start, the signed-up
 * account kept encrypted (AccountSaveUtil on SecuritySharedPreference), Home's 300 s balance tick
 * (TimeSchedule), and RegexUtil's checks on the sign-up and log-in fields.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void chosenLanguageIsAppliedAtStart() {
        // The user's choice, kept where LanguageUtil.setStoreLocale keeps it.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("app_language_local_type", "fr").commit();
        // This is checked first, so the French result below comes from the stored choice and not
        // from a locale that was already French.
        assertNotEquals("fr", app().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // A fresh SimoApplication stands for the next process. attachBaseContext is protected, so
        // Robolectric's reflection helper calls it with the current base context, and the stored
        // language must then show in the new app's resources.
        SimoApplication next = new SimoApplication();   // the app's next start
        ReflectionHelpers.callInstanceMethod(SimoApplication.class, next, "attachBaseContext",
                ClassParameter.from(Context.class, app().getBaseContext()));
        assertEquals("fr", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void signedUpAccountIsKeptEncryptedAndReadBack() {
        // Signing up stores the account. The whole security_prefs map must hold neither the number
        // nor the password as plain text, while AccountSaveUtil must read both back.
        signUpWithPhone("8036000001");
        String stored = app().getSharedPreferences("security_prefs", Context.MODE_PRIVATE).getAll().toString();
        // stored is also the failure message, so a failing run prints what was written.
        assertFalse(stored, stored.contains("8036000001") || stored.contains(PASSWORD));
        AccountSaveUtil saved = new AccountSaveUtil(app());
        assertEquals("8036000001", saved.getAccount());
        assertEquals(PASSWORD, saved.getPassword());
        assertTrue(saved.isLoginOrRegisterDone() && saved.recentLoginStatus());
    }

    @Test
    public void homeRefreshesTheBalanceOnceEvery300Seconds() {
        MainActivity main = mineTab();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(0).performClick();   // back to Home
        // Waits until the login is done and Home has made at least one balance request, so the
        // checks below start from a running tick.
        assertTrue(passUntil(() -> UserManager.instance().isLogin() && balanceRequests() > 0, 20_000));
        // grantAsset gives product 101 to the device's IMEI. The returned id is used to spend the
        // asset and, at the end, to expire it.
        long asset = backend().grantAsset(UserManager.instance().getImei(), 101);
        try {
            wait300s();
            assertTrue(passUntil(() -> screenTexts(main).contains("1.00GB"), 10_000));
            pass(6_000);   // the data now usable, home has refreshed once more
            // before is read after the extra refresh, so only the two ticks that follow (the 512MB
            // and 256MB ones) may add requests.
            int before = balanceRequests();
            // The 1.00GB granted minus 512 MiB used leaves 512MB shown; a further 256 MiB leaves
            // 256MB.
            backend().useAsset(asset, 512L * 1024 * 1024);
            wait300s();
            assertTrue(passUntil(() -> screenTexts(main).contains("512MB"), 10_000));
            backend().useAsset(asset, 256L * 1024 * 1024);
            wait300s();
            assertTrue(passUntil(() -> screenTexts(main).contains("256MB"), 10_000));
            assertEquals("one balance request a tick, the re-added task replacing the old", before + 2, balanceRequests());
        } finally {
            // Expired in finally so the asset does not stay on the backend when an assert fails.
            backend().expireAsset(asset);
        }
    }

    /**
     * Counts the HomeDataManager log lines that start with the refreshFlowBalance marker.
     * ShadowLog keeps every log of the test, so the count only grows.
     */
    private static int balanceRequests() {
        return (int) ShadowLog.getLogsForTag("HomeDataManager").stream()
                .filter(log -> log.msg.startsWith("-------refreshFlowBalance")).count();
    }

    /**
     * Advances the main looper by 300 s in thirty steps of 10 s, with a 50 ms pass after each.
     * Work posted during the span therefore runs near its due time instead of all at once at the
     * end.
     */
    private static void wait300s() {
        for (int s = 0; s < 300; s += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            pass(50);
        }
        pass(5_500);   // the home's refresh debounce runs on the wall clock
    }

    @Test
    public void signUpAndLogInFieldsRefuseMalformedInput() {
        MainActivity main = mineTab();
        Activity byEmail = openFrom(main, R.id.btn_SignUp, RegisteredActivity.class);
        tap(byEmail, R.id.registed_email);
        // An address ending in @mail is refused as soon as the keyboard's Next action fires on the
        // field, before any button is pressed.
        type(byEmail, R.id.et_Email, "new.user@mail");
        ((EditText) view(byEmail, R.id.et_Email)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals(app().getString(R.string.my_account_general_failure3), text(byEmail, R.id.email_tip));
        type(byEmail, R.id.et_Email, "regex.user@mail.example");
        tapUntil(byEmail, R.id.btnNext, R.id.et_new_psw);
        // A five-character password is one short of the 6 to 20 range, so tapping Next shows the
        // length tip instead of moving on.
        type(byEmail, R.id.et_new_psw, "12345");
        tap(byEmail, R.id.btnNext);
        assertEquals("the lengths RegexUtil takes", "The password must be 6 to 20 characters long.", text(byEmail, R.id.email_tip));

        Activity byPhone = openFrom(main, R.id.btn_SignUp, RegisteredActivity.class);
        tap(byPhone, R.id.registed_phone);
        chooseCountry(byPhone, "Nigeria");
        // Four digits with Nigeria chosen must show the wrong-length tip when Next is tapped.
        type(byPhone, R.id.mobileNumber, "1234");
        tap(byPhone, R.id.btnNext);
        assertEquals(app().getString(R.string.kyc_phone_wronglength), text(byPhone, R.id.mobileNumberTip));

        // The login's e-mail page applies the same address check when log_in is tapped.
        Activity login = openFrom(main, R.id.btn_Login, LoginActivity.class);
        tap(login, R.id.log_email);
        type(login, R.id.etEmail, "user@mail");
        type(login, R.id.et_psw, PASSWORD);
        tap(login, R.id.log_in);
        assertEquals(app().getString(R.string.my_account_general_failure3), text(login, R.id.email_tip));
    }
}
