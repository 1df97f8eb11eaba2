package com.garlerix.simo.mvp.ui.activity;

import static com.garlerix.simo.TestSimoApplication.backend;
import static com.garlerix.simo.TestSimoApplication.find;
import static com.garlerix.simo.TestSimoApplication.nextStarted;
import static com.garlerix.simo.TestSimoApplication.pass;
import static com.garlerix.simo.TestSimoApplication.passUntil;
import static com.garlerix.simo.TestSimoApplication.runStartedServices;
import static com.garlerix.simo.TestSimoApplication.screenTexts;
import static com.garlerix.simo.TestSimoApplication.textIs;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.next;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.openFrom;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.shown;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.signUpWithEmail;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.tap;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.text;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.weight.vsim.manager.SilverManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solbevia.sdk.utils.DateUtil;
import com.solbevia.sdk.utils.VsimStatusPropUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.List;

/**
 * The data balance and history, and the purchased app passes, each for a new account that the
 * server then gives data: the account is signed up in the app, the data granted on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class RecordTest {
    private static final long GB = 1024L * 1024 * 1024;
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void balanceShowsTheSumExpiryAndCoverage() {
        String email = "rec.balance@mail.example";
        MainActivity main = signUpWithEmail(email);
        long oneGb = backend().grantAsset(email, 101);       // 1GB for 7 days, in Indonesia
        backend().useAsset(oneGb, GB / 2);
        backend().grantAsset(email, 201);                    // Asia 3GB for 15 days, not in Indonesia
        FlowRecordActivity balance = balance(main);

        assertTrue("the header shows what is left of both",
                passUntil(() -> "3.50GB".equals(text(balance, R.id.titleContent)), 10_000));
        String soonest = DateUtil.timeStamp2Date(System.currentTimeMillis() + 7 * DAY, null);
        assertEquals("Valid until " + soonest, text(balance, R.id.titleNextContent));
        List<String> texts = screenTexts(balance);
        String details = balance.getString(R.string.mainquota_checktransaction_coverage_details);
        assertTrue(texts.containsAll(List.of("1GB", "Remaining: 512MB", "Used: 512MB", "Indonesia",
                "Asia 3GB", "Remaining: 3.00GB", details, "Not available in Indonesia")));
        // The multi-country plan's countries, asked for on a tap.
        ((View) withText(balance, details).getParent()).performClick();
        assertTrue(passUntil(() -> withText(balance, "Malaysia, Singapore, Thailand, Vietnam, Philippines") != null, 10_000));
        greyRowRecycledForAnAvailableOneIsWhite(balance.findViewById(R.id.recyclerview));
    }

    @Test
    public void historyPagesToTheEnd() {
        String email = "rec.history@mail.example";
        MainActivity main = signUpWithEmail(email);
        for (int i = 0; i < 7; i++) {
            backend().grantAsset(email, 101);
        }
        backend().grantAsset(email, 201);                    // Asia, not in Indonesia: the newest
        FlowHistoryActivity history = openFrom(balance(main), R.id.rightBtn, FlowHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerview);
        assertTrue("the first page", passUntil(() -> list.getAdapter().getItemCount() == 6, 10_000));
        greyRowRecycledForAnAvailableOneIsWhite(list);
        // a load-more that fails is asked for again on the next pull
        backend().failPaths("assets/universalHistoryAsset");
        pullUp(history);
        pass(2_000);
        backend().failPaths();
        pullUp(history);
        assertTrue("the last page", passUntil(() -> list.getAdapter().getItemCount() == 8, 10_000));
        pullUp(history);
        pass(2_000);
        assertEquals("nothing after the end", 8, list.getAdapter().getItemCount());
    }

    @Test
    public void appPassesShowTheirDetailsAndOpenTheApp() {
        String email = "rec.apps@mail.example";
        MainActivity main = signUpWithEmail(email);
        runStartedServices(null);                            // the app's service, bound to silver
        install("com.google.android.youtube");
        backend().grantAsset(email, 3031);                   // YouTube 3GB (data)
        backend().grantAsset(email, 3011);                   // WhatsApp 1 day (day pass)
        // Home, pulled to refresh, lists the passes.
        for (int pull = 0; pull < 3 && !screenTexts(main).stream().anyMatch(t -> t.endsWith(" + 3.00GB")); pull++) {
            refreshHome(main);
        }
        assertTrue(screenTexts(main).stream().anyMatch(t -> t.endsWith(" + 3.00GB")));
        // The card's title, from its first bind with the passes new, opens the records screen.
        TextView title = main.findViewById(R.id.hasBoughtLayout).findViewById(R.id.title);
        assertEquals(main.getString(R.string.home_balance_application), title.getText().toString());
        title.performClick();
        DirectRecordActivity passes = next(DirectRecordActivity.class);
        assertTrue(passUntil(() -> withText(passes, "YouTube data") != null, 10_000));
        assertTrue(screenTexts(passes).contains("WhatsApp unlimited"));

        View youtube = (View) withText(passes, "YouTube data").getParent();
        youtube.findViewById(R.id.view_check).performClick();
        assertTrue("the pass details", passUntil(() -> withText(passes, "YouTube 3GB") != null, 10_000));
        List<String> texts = screenTexts(passes);
        assertTrue(texts.containsAll(List.of("YouTube data", "YouTube 3GB", "Remaining: 3.00GB", "Used: 0MB")));

        // With silver active and Simo data off, Open offers to turn it on; once on, Open starts the app.
        assertTrue(passUntil(() -> SilverManager.instance().getConfigEvent() != null
                && SilverManager.instance().getConfigEvent().getIsActive() == 1, 10_000));
        youtube.findViewById(R.id.submit_btn).performClick();
        TextView offer = ShadowDialog.getLatestDialog().findViewById(R.id.dialogContent);
        assertEquals(passes.getString(R.string.home_balance_application_not_opensimo_pop), offer.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue("Simo data is on", passUntil(() -> VsimStatusPropUtil.getVsimStatus() == 2, 20_000));
        youtube.findViewById(R.id.submit_btn).performClick();
        assertNotNull("the app opens",
                nextStarted(i -> "com.google.android.youtube".equals(i.getComponent().getPackageName()), 5_000));
    }

    /** The view of an unavailable (grey) row, bound again to an available row as the list recycles it. */
    private static void greyRowRecycledForAnAvailableOneIsWhite(RecyclerView list) {
        RecyclerView.ViewHolder grey = null;
        int available = -1;
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            View tips = holder == null ? null : holder.itemView.findViewById(R.id.ll_tips);
            if (tips != null && tips.getVisibility() == View.VISIBLE) grey = holder;
            else if (tips != null) available = position;
        }
        assertNotNull("a grey row", grey);
        list.getAdapter().bindViewHolder(grey, available);
        assertEquals(View.GONE, grey.itemView.findViewById(R.id.ll_tips).getVisibility());
        assertEquals(Color.WHITE, ((CardView) grey.itemView).getCardBackgroundColor().getDefaultColor());
    }

    /** Home's balance row, tapped: the balance screen. */
    private static FlowRecordActivity balance(MainActivity main) {
        assertTrue(passUntil(() -> shown(main, R.id.addAssets), 10_000));
        return openFrom(main, R.id.addAssets, FlowRecordActivity.class);
    }

    /** Pulls home down to refresh; home takes a new refresh only 5 s after the last one. */
    private static void refreshHome(MainActivity main) {
        ((SmartRefreshLayout) view(main, R.id.refreshLayout)).autoRefresh();
        pass(6_000);
    }

    /** A finger drags the list up at its end and lets go. */
    private static void pullUp(Activity activity) {
        View layout = activity.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
        pass(500);
    }

    /** An app with a launcher activity, as the launcher would find it. */
    private static void install(String pkg) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
    }

    /** The shown TextView with exactly this text, or null. */
    private static TextView withText(Activity activity, String text) {
        return (TextView) find(activity.getWindow().getDecorView(), v -> v.isShown() && textIs(text).test(v));
    }
}
