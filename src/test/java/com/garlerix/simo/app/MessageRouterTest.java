/*
 * Drives the app under Robolectric from the splash screen to the main screen, then checks where
 * pushed messages, deep links, the home banner and the server pop-up lead. Each test first calls
 * toMain, which follows the splash to the MainActivity intent and taps skip when the intro shows.
 * It then calls throughGuide, which taps Next until the guide stops appearing; only after that are
 * messages or links fed in. Pushes are built as FCM RemoteMessages and handed straight to
 * MyFirebaseMessagingService. The tests read the started intents, the notifications and dialogs
 * Robolectric records, and the receipts the test backend logged.
 */
package com.garlerix.simo.app;

import static com.garlerix.simo.TestSimoApplication.backend;
import static com.garlerix.simo.TestSimoApplication.lastStarted;
import static com.garlerix.simo.TestSimoApplication.nextStarted;
import static com.garlerix.simo.TestSimoApplication.pass;
import static com.garlerix.simo.TestSimoApplication.passUntil;
import static com.garlerix.simo.TestSimoApplication.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;

import androidx.recyclerview.widget.RecyclerView;

import com.garlerix.notify.event.NotifyMsgManager;
import com.garlerix.simo.R;
import com.garlerix.simo.app.service.MyFirebaseMessagingService;
import com.garlerix.simo.mvp.ui.activity.ChoosePaymentActivity;
import com.garlerix.simo.mvp.ui.activity.FlowShopActivity;
import com.garlerix.simo.mvp.ui.activity.MainActivity;
import com.garlerix.simo.mvp.ui.activity.SplashActivity;
import com.garlerix.simo.mvp.ui.activity.WebViewActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Pushed messages act by their operates, deep links open their page, and the banner and the
 * server's pop-up route through the page router (PageActionUtils).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageRouterTest {

    /** The app from the given splash intent into the main screen (through the intro on a first start). */
    private static ActivityController<MainActivity> toMain(Intent splashIntent) {
        // setup() takes the splash through create, start and resume. The wait below then gives it
        // up to 10 s to either finish by itself or show the intro's skip button.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        passUntil(() -> splash.isFinishing() || shown(splash, R.id.btn_skip), 10_000);
        // A first start shows the intro instead of finishing. Tapping skip is what lets the splash
        // finish and start the main screen.
        if (!splash.isFinishing()) {
            splash.findViewById(R.id.btn_skip).performClick();
            passUntil(splash::isFinishing, 5_000);
        }
        // The splash's start request is read from the application's shadow. MainActivity is built
        // from that same intent, so whatever the splash put on it reaches the main screen.
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    /**
     * Waits up to 20 s for the guide's Next button, then taps it once per guide page. The do-while
     * stops when Next has not shown again within 3 s of a tap, so a guide of any length is passed,
     * but every call spends those last 3 s.
     */
    private static void throughGuide(MainActivity main) {
        assertTrue("the newbie guide comes", passUntil(() -> shown(main, R.id.btnNext), 20_000));
        do {
            main.findViewById(R.id.btnNext).performClick();
        } while (passUntil(() -> shown(main, R.id.btnNext), 3_000));
    }

    /**
     * Returns the class name of what lastStarted gives back, or null when it gives nothing. This
     * lets a test assert that no page was opened.
     */
    private static String startedClass() {
        Intent last = lastStarted();
        return last == null ? null : last.getComponent().getClassName();
    }

    /**
     * Builds a data message with the fields the test varies and delivers it directly to a freshly
     * set-up MyFirebaseMessagingService, with no FCM round trip. The 500 ms pass gives the app
     * time to post the notification, dialog or page start the message asks for.
     */
    private static void push(String msgId, String operates, String desc, String data) {
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setMessageId("fcm-" + msgId)
                .addData("appid", "simo").addData("msgId", msgId).addData("type", "activity")
                .addData("operates", operates).addData("title", "Simo").addData("desc", desc)
                .addData("data", data)
                .build();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        pass(500);
    }

    /** quiet and tips events stay queued (the app keeps them for the process); a test's process ends here. */
    @After
    public void emptyQueue() {
        // NotifyMsgManager is a singleton, so each queued event is taken and removed until hastask
        // reports none; a later test in the same run then does not start with a leftover event.
        NotifyMsgManager queue = NotifyMsgManager.instance();
        while (queue.hastask()) {
            queue.removeEvent(queue.getNotifyEvent());
        }
    }

    @Test
    public void pushedMessagesActByTheirOperates() throws Exception {
        ActivityController<MainActivity> controller = toMain(new Intent(Intent.ACTION_MAIN));
        throughGuide(controller.get());
        lastStarted();

        // notifyBar: a system notification whose tap opens the target page
        push("m-bar", "notifyBar", "New data plans are on sale",
                "{\"operateType\":\"pageRedirect\",\"pageName\":\"FlowShopActivity\"}");
        // The NotificationManager shadow keeps every posted notification. This is the test's first
        // push, so index 0 is taken as the one it posted.
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("New data plans are on sale", shadowOf(notification).getContentText());
        // The push only posts the notification; no page opens until the notification is tapped.
        assertNull(startedClass());
        // send() fires the PendingIntent as a tap would. It leads to MainActivity, not straight to
        // FlowShopActivity.
        notification.contentIntent.send();
        Intent open = nextStarted();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // The running main screen receives the tap's intent through newIntent, and the
        // pause/resume cycle lets it act on it. Only then is FlowShopActivity started, which the
        // next assertion reads.
        controller.newIntent(open).pause().resume();
        assertEquals(FlowShopActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Both receipts are checked at the test backend: Arrived for the delivery and Read for the
        // tap.
        assertTrue(backend().messageReceipts("Arrived").contains("m-bar"));
        assertTrue(backend().messageReceipts("Read").contains("m-bar"));

        // popup: a dialog whose button opens the target page
        push("m-pop", "popup", "5GB for 30 days, now half price",
                "{\"popupType\":\"text\",\"operateType\":\"webUrl\",\"url\":\"https://vendor.example/offer.html\","
                        + "\"okBtn\":true,\"okBtnTxt\":\"Open\",\"cancelBtn\":true,\"cancelBtnTxt\":\"Later\"}");
        // The popup push shows an AlertDialog whose content is the push's desc. The webUrl action
        // waits for a button press.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("5GB for 30 days, now half price", ((android.widget.TextView) dialog.findViewById(R.id.dialogContent)).getText().toString());
        assertNull(startedClass());
        // The click on confirm starts WebViewActivity with the payload's url carried in the
        // web_url extra.
        dialog.findViewById(R.id.confirm).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://vendor.example/offer.html", web.getStringExtra("web_url"));
        assertTrue(backend().messageReceipts("Read").contains("m-pop"));

        // quiet: acts at once; tips: nothing
        push("m-tip", "tips", "Just so you know", "{\"operateType\":\"pageRedirect\",\"pageName\":\"FlowShopActivity\"}");
        // The tips push has a pageRedirect in its data, yet it must not start any page.
        assertNull(startedClass());
        // quiet acts with no notification or dialog. pageParams.resId 101 must reach
        // ChoosePaymentActivity as the int extra productID.
        push("m-quiet", "quiet", "", "{\"operateType\":\"pageRedirect\",\"pageName\":\"ChoosePaymentActivity\",\"pageParams\":{\"resId\":\"101\"}}");
        Intent pay = nextStarted();
        assertEquals(ChoosePaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(101, pay.getIntExtra("productID", 0));
    }

    @Test
    public void deepLinksOpenThePlanShopCheckoutAndWebPages() {
        // Each row is {index, the activity that index must start, productId}: index 3 opens the
        // plan shop, 7 the checkout and 11 the web page. The last row repeats index 3 with a
        // productId that is not a number, and the shop must still open.
        String[][] links = {
                {"3", FlowShopActivity.class.getName(), "101"},
                {"7", ChoosePaymentActivity.class.getName(), "101"},
                {"11", WebViewActivity.class.getName(), "101"},
                {"3", FlowShopActivity.class.getName(), "none"},
        };
        // a first start shows the newbie guide before any page action
        ActivityController<MainActivity> first = toMain(new Intent(Intent.ACTION_MAIN));
        // The guide is cleared once on a throwaway launch, whose main screen is then destroyed, so
        // the link launches below do not stop at the guide.
        throughGuide(first.get());
        first.pause().stop().destroy();
        for (String[] link : links) {
            // msgId is dl- plus the index and productId, for example dl-3101 for the first row, so
            // each link carries its own id.
            Uri uri = Uri.parse("https://simo.garlerix.example/open?index=" + link[0] + "&productId=" + link[2] + "&msgId=dl-" + link[0] + link[2]);
            // as a browser sends it: the VIEW intent carries the browser's application id
            Intent view = new Intent(Intent.ACTION_VIEW, uri).putExtra(Browser.EXTRA_APPLICATION_ID, "com.android.chrome");
            // Each link goes through the splash again, as a tapped link would. The main screen it
            // reaches is destroyed after the check so the next link starts fresh.
            ActivityController<MainActivity> main = toMain(view);
            String[] started = {null};
            // started is a one-slot array so the lambda can keep the class it saw. The wait ends
            // at the first start, or after 3 s, and the next line checks that start is the
            // expected page.
            assertTrue("index " + link[0], passUntil(() -> (started[0] = startedClass()) != null, 3_000));
            assertEquals("index " + link[0], link[1], started[0]);
            main.pause().stop().destroy();
        }
        // as another app may send it: a VIEW intent with no extras
        toMain(new Intent(Intent.ACTION_VIEW, Uri.parse("https://simo.garlerix.example/open?index=3&productId=101&msgId=dl-plain")));
        // The same wait as above: without the browser's extra, the link must still open the plan
        // shop.
        String[] started = {null};
        assertTrue("a link without extras", passUntil(() -> (started[0] = startedClass()) != null, 3_000));
        assertEquals(FlowShopActivity.class.getName(), started[0]);
    }

    @Test
    public void bannerTapAndServerPopUpRouteThroughThePageRouter() {
        MainActivity main = toMain(new Intent(Intent.ACTION_MAIN)).get();
        throughGuide(main);

        // the server's pop-up (activity/pop/queryPopList) shows after the guide; its picture opens the checkout
        assertTrue("the pop-up shows", passUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 5_000));
        lastStarted();
        // Tapping the pop-up's picture follows its page action. The asserts below expect checkout
        // with product 102 and a Read receipt for pop-1.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.image).performClick();
        Intent pay = nextStarted();
        assertEquals(ChoosePaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(102, pay.getIntExtra("productID", 0));
        assertTrue(backend().messageReceipts("Read").contains("pop-1"));

        // the first home banner opens the plan shop: scroll the home list to the banner row
        RecyclerView home = main.findViewById(R.id.recyclerView);
        // The banner row only exists once the home list lays it out. So the list is scrolled one
        // position at a time, with 100 ms for layout, until a bannerRecyclerView appears or every
        // position has been tried.
        RecyclerView[] banners = {null};
        for (int i = 0; banners[0] == null && i < home.getAdapter().getItemCount(); i++) {
            home.scrollToPosition(i);
            pass(100);
            banners[0] = main.findViewById(R.id.bannerRecyclerView);
        }
        assertNotNull("the home shows the banners", banners[0]);
        // The banner list needs its own layout pass before its first item has a view holder; up to
        // 2 s is allowed.
        assertTrue(passUntil(() -> banners[0].findViewHolderForAdapterPosition(0) != null, 2_000));
        banners[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(FlowShopActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
