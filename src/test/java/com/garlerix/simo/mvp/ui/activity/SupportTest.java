/*
 * Checks that each support entry of the Mine tab opens its screen or its e-mail, and that pushed
 * pageRedirect messages reach About, the online support page and e-mail support. open clicks an
 * entry and returns the screen it started. mail unwraps the chooser the app starts into the e-mail
 * it offers. routeTo hands a push straight to the messaging service as if it had arrived. The
 * e-mail's address links two checks: the first test reads it from the mail and expects the Contact
 * us screen to show it.
 */
package com.garlerix.simo.mvp.ui.activity;

import static com.garlerix.simo.TestSimoApplication.openStarted;
import static com.garlerix.simo.TestSimoApplication.pass;
import static com.garlerix.simo.TestSimoApplication.lastStarted;
import static com.garlerix.simo.TestSimoApplication.nextStarted;
import static com.garlerix.simo.TestSimoApplication.screenTexts;
import static com.garlerix.simo.mvp.ui.fragment.UpdateCheckTest.toMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.garlerix.simo.R;
import com.garlerix.simo.app.service.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solbevia.sdk.manager.UserManager;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * About, Contact us, e-mail support and the chat open from the Mine tab; About, the online
 * support page and e-mail support also open through the page router (a pushed pageRedirect).
 */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    /**
     * Version lines that About and the support e-mail must both contain: matched as whole screen
     * texts on About, but as substrings of the mail body.
     */
    private static final String[] VERSIONS = {"Service version: v2.3.7", "OSI version: v1.0.0", "App version: v1.0"};

    /**
     * Clicks the entry on the main screen and lets 300 ms pass. It returns the started activity of
     * the given class, failing with that class's simple name if none opened.
     */
    private static <T extends Activity> T open(Activity main, int entry, Class<T> screen) {
        main.findViewById(entry).performClick();
        pass(300);
        T opened = openStarted(screen);
        assertNotNull(screen.getSimpleName() + " opens", opened);
        return opened;
    }

    /** The mail the e-mail chooser offers. */
    private static Intent mail() {
        // The app wraps the e-mail in an ACTION_CHOOSER intent. The mail itself is the chooser's
        // EXTRA_INTENT, typed message/rfc822, the MIME type of an e-mail message.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        return mail;
    }

    /** A pushed pageRedirect to this page, as the app receives it. */
    public static void routeTo(String pageName) {
        // For pageName "MineFragment_AboutSIMO", the data field becomes
        // {"operateType":"pageRedirect","pageName":"MineFragment_AboutSIMO"} and the message id
        // becomes fcm-MineFragment_AboutSIMO.
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setMessageId("fcm-" + pageName).addData("appid", "simo").addData("msgId", pageName)
                .addData("type", "activity").addData("operates", "quiet").addData("title", "Simo").addData("desc", "")
                .addData("data", "{\"operateType\":\"pageRedirect\",\"pageName\":\"" + pageName + "\"}")
                .build();
        // The service is built through Robolectric and onMessageReceived is called directly, so no
        // messaging connection is involved. The 500 ms pass then gives the redirect time to start
        // its screen.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        pass(500);
    }

    @Test
    public void supportEntriesOfMineOpen() {
        Activity main = toMine();

        List<String> about = screenTexts(open(main, R.id.aboutLayout, AboutActivity.class));
        for (String version : VERSIONS) {
            assertTrue(about + " shows " + version, about.contains(version));
        }

        main.findViewById(R.id.emainLayout).performClick();
        pass(300);
        Intent mail = mail();
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        for (String version : VERSIONS) {
            assertTrue(text + " carries " + version, text.contains(version));
        }
        // Only the first recipient is kept; the Contact us check below expects it to appear on
        // that screen.
        String address = mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0];

        List<String> contact = screenTexts(open(main, R.id.contactUsLayout, ContactUsActivity.class));
        // The whole list is searched as one string because the address may sit inside a longer
        // line of text.
        assertTrue(contact + " names " + address, contact.toString().contains(address));

        Activity chat = open(main, R.id.inlineServicesLayout, ZopimChatActivity.class);
        // The chat screen must show its NOT_AVAILABLE text.
        assertTrue(screenTexts(chat).contains(ZopimChatActivity.NOT_AVAILABLE));
    }

    @Test
    public void pageRouterOpensAboutOnlineSupportAndEmail() {
        // Routing needs the app started on its main screen; the returned activity itself isn't
        // used.
        toMine();

        routeTo("MineFragment_AboutSIMO");
        // About is checked only by the class named in the last started intent, without waiting for
        // the activity.
        assertEquals(AboutActivity.class.getName(), lastStarted().getComponent().getClassName());

        routeTo("MineFragment_OnlineService");
        OnlineSupportActivity online = openStarted(OnlineSupportActivity.class);
        assertNotNull(online);
        String url = online.getIntent().getStringExtra("url");
        // The URL must keep the fixed chat address as its prefix and end with the device's IMEI as
        // pid.
        assertTrue(url, url.startsWith("http://dat.duokebo.com/webchat/chat.aspx?") && url.endsWith("&pid=" + UserManager.instance().getImei()));
        // Guards the endsWith check above, which an empty IMEI would reduce to a bare "&pid=".
        assertTrue(UserManager.instance().getImei().length() > 0);
        assertTrue(screenTexts(online).contains(online.getString(R.string.online_serviece_titlle)));
        // The WebView must have loaded exactly the URL the activity was started with.
        assertEquals(url, shadowOf((WebView) online.findViewById(R.id.webview_online)).getLastLoadedUrl());

        routeTo("MineFragment_EmailSupport");
        String text = mail().getStringExtra(Intent.EXTRA_TEXT);
        for (String version : VERSIONS) {
            assertTrue(text + " carries " + version, text.contains(version));
        }
    }
}
