/*
 * Runs the shop screens against the test backend: plan lists, app passes, checkout, the KYC step
 * before paying, and the pay result. The backend's KYC config and sku status are set per test.
 * home(), checkout() and row() open screens directly or find list rows by their text. The payment
 * tests judge an order by both the payment SDK's test flag and the backend's order status. One
 * test sets both and expects success, while the pay-page test only has the page claim success and
 * expects failure.
 */
package com.garlerix.simo.mvp.ui.activity;

import static com.garlerix.simo.TestSimoApplication.BACKEND_URL;
import static com.garlerix.simo.TestSimoApplication.backend;
import static com.garlerix.simo.TestSimoApplication.find;
import static com.garlerix.simo.TestSimoApplication.pass;
import static com.garlerix.simo.TestSimoApplication.passUntil;
import static com.garlerix.simo.TestSimoApplication.runStartedServices;
import static com.garlerix.simo.TestSimoApplication.screenTexts;
import static com.garlerix.simo.TestSimoApplication.startToMain;
import static com.garlerix.simo.TestSimoApplication.textIs;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.next;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.signUpWithEmail;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.tap;
import static com.garlerix.simo.mvp.ui.activity.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.JsCallAndroidUtil;
import com.garlerix.simo.app.utils.PageActionUtils;
import com.garlerix.simo.mvp.model.entity.OrderEntity;
import com.garlerix.simo.mvp.ui.weight.vsim.manager.SilverManager;
import com.google.gson.Gson;
import com.jess.arms.utils.DeviceUtils;
import com.lorsaria.sdk.corekit.core.MidtransSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.util.List;

/**
 * The shop, checkout and payment and the KYC step against the backend stand-in: an order ends up
 * shown as not paid unless the payment service and the server both confirm it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp") // a common phone screen: the checkout fits without scrolling
public class ShopTest {

    @Before
    public void catalogueAsShipped() {
        backend().setKycConfig(false, true);
        // A static field outlives the activity, so a skip tapped in one test would otherwise carry
        // into the next.
        KYCActivity.hasClickSkip = false;
    }

    @Test
    public void planListsShowTheServersPlansAndBuyingOneAsksToLogIn() {
        home();
        // A push, banner or deep link naming the page goes through the page router.
        PageActionUtils.instance().doPageActions(RuntimeEnvironment.getApplication(), "FlowShopActivity", 0);
        // The page router starts the data plan list by its class name, and next returns the
        // started activity.
        FlowShopActivity plans = next(FlowShopActivity.class);
        assertTrue(passUntil(() -> screenTexts(plans).contains("1GB"), 10_000));
        assertTrue(screenTexts(plans).containsAll(List.of("Data plans", "5GB", "50GB", "7 days")));
        // The plain list leaves out the roaming plans.
        assertFalse(screenTexts(plans).contains("Asia 3GB"));

        // Home's roaming card opens the same screen for the roaming plans.
        FlowShopActivity roaming = Robolectric.buildActivity(FlowShopActivity.class,
                new Intent().putExtra(FlowShopActivity.IS_ROAM_FLOW, true)).setup().get();
        // Opened with IS_ROAM_FLOW, the same screen lists the roaming plans and none of the plain
        // ones.
        assertTrue(passUntil(() -> screenTexts(roaming).contains("Asia 3GB"), 10_000));
        assertTrue(screenTexts(roaming).containsAll(List.of("Roaming plans", "China & Hong Kong 2GB")));
        assertFalse(screenTexts(roaming).contains("1GB"));

        row(plans, R.id.flowShopRecyclerView, "1GB").performClick();
        ChoosePaymentActivity checkout = next(ChoosePaymentActivity.class);
        assertTrue(passUntil(() -> screenTexts(checkout).contains("Midtrans"), 10_000));
        tap(checkout, R.id.check_to_pay);
        // Paying without an account leads to the login screen instead of an order.
        assertNotNull(next(LoginActivity.class));
    }

    @Test
    public void appPassShowsItsPackagesAndOneGoesToCheckout() {
        // Installed on the shadow package manager before home and the pass screens load.
        installApp("com.whatsapp", "WhatsApp");
        home();
        // Home's "more" on the app passes card.
        DirectDpSpuActivity passes = Robolectric.buildActivity(DirectDpSpuActivity.class).setup().get();
        assertTrue(passUntil(() -> screenTexts(passes).contains("WhatsApp Day Pass"), 10_000));
        row(passes, R.id.appShopRecyclerView, "WhatsApp Day Pass").performClick();

        AppSkuActivity pass = next(AppSkuActivity.class);
        assertTrue(passUntil(() -> screenTexts(pass).contains("WhatsApp 1 day"), 10_000));
        assertTrue(screenTexts(pass).containsAll(List.of("WhatsApp 7 days", "Indonesia", "1-7 days")));
        row(pass, R.id.appShopRecyclerView, "WhatsApp 7 days").findViewById(R.id.submit_btn).performClick();

        ChoosePaymentActivity checkout = next(ChoosePaymentActivity.class);
        // The product id of the seven-day row, 3012, is carried to checkout in the intent.
        assertEquals(3012, checkout.getIntent().getIntExtra(ChoosePaymentActivity.PRODUCT_ID, 0));
        assertTrue(passUntil(() -> screenTexts(checkout).contains("Valid for 7 days"), 10_000));
    }

    @Test
    public void checkoutWithAnAccountSkipsKycWhenAllowedAndShowsTheOrderNotPaid() {
        signUpWithEmail("buyer1@mail.example");
        // KYC is now asked for and is still skippable.
        backend().setKycConfig(true, true);
        ChoosePaymentActivity checkout = checkout(102);
        assertTrue(screenTexts(checkout).containsAll(List.of("5GB", "30 days", "Midtrans", "Card (Paystack)")));
        tap(checkout, R.id.tv_currency);
        // Tapping the currency row shows the currency chooser's text.
        assertTrue(screenTexts(checkout).contains(checkout.getString(R.string.mainquota_checktransaction_currency_choose)));

        tap(checkout, R.id.check_to_pay);
        KYCActivity kyc = next(KYCActivity.class);
        // The right title button skips KYC and closes it; the next pay tap then goes straight to
        // the order.
        tap(kyc, R.id.rightBtn);
        assertTrue(kyc.isFinishing());

        tap(checkout, R.id.check_to_pay);
        PayResultActivity result = next(PayResultActivity.class);
        // Nothing paid the order, so the backend still holds it as unpaid and the result screen
        // offers to pay again.
        assertEquals("UNPAID", backend().orderStatus(result.getIntent().getStringExtra("orderNo")));
        assertTrue(screenTexts(result).containsAll(List.of("Payment failed", "Pay again")));
        tap(result, R.id.check_to_pay);
        // Pay again reopens checkout for the same product, 102.
        assertEquals(102, next(ChoosePaymentActivity.class).getIntent().getIntExtra(ChoosePaymentActivity.PRODUCT_ID, 0));
    }

    @Test
    public void paymentThePaymentServiceAndTheServerConfirmShowsSuccessAndStartsTheSim() {
        signUpWithEmail("buyer4@mail.example");
        // Silver's handshake without a network leaves the app not activated.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        // With no active network the started services' handshake cannot finish, which leaves the
        // activation flag at 0; the network is put back afterwards so later calls work.
        network.setActiveNetworkInfo(null);
        runStartedServices(null);
        pass(2_000);
        assertEquals(0, SilverManager.instance().getConfigEvent().getIsActive());
        network.setActiveNetworkInfo(connected);

        // Makes the payment SDK report the payment as paid; it is reset in finally because the
        // flag is static and would otherwise reach other tests.
        MidtransSDK.setPaidForTests(true);
        try {
            tap(checkout(101), R.id.check_to_pay);
            PayResultActivity result = next(PayResultActivity.class);
            // The backend marks the order paid, as the provider's confirmation would; the success
            // text is waited for up to 15 s.
            backend().markOrderPaid(result.getIntent().getStringExtra("orderNo"));   // the provider's confirmation
            assertTrue(passUntil(() -> screenTexts(result).contains(result.getString(R.string.refill_payment_status_successful)), 15_000));
        } finally {
            MidtransSDK.setPaidForTests(false);
        }
        // After a confirmed payment the SIM status property reaches USING_NORMAL, even though the
        // earlier handshake left the app inactive.
        assertTrue("silver activates the app and starts the SIM", passUntil(() ->
                "USING_NORMAL".equals(DeviceUtils.getProperties("sys.garlerix.vsim.status")), 10_000));
    }

    @Test
    public void kycTheServerAsksForIsSubmittedWithTheSmsCode() {
        signUpWithEmail("buyer2@mail.example");
        // KYC is asked for and cannot be skipped, so its skip button is hidden.
        backend().setKycConfig(true, false);
        ChoosePaymentActivity checkout = checkout(101);
        tap(checkout, R.id.check_to_pay);

        KYCActivity kyc = next(KYCActivity.class);
        assertFalse(kyc.findViewById(R.id.rightBtn).isShown());
        type(kyc, R.id.yourName, "Ana Buyer");
        type(kyc, R.id.phoneNum, "81234567890");
        tap(kyc, R.id.btnSend);
        // The SMS code is sent asynchronously, so the test waits until the backend has recorded
        // one for the number.
        assertTrue(passUntil(() -> backend().lastCaptcha("81234567890") != null, 10_000));
        type(kyc, R.id.verifyCode, backend().lastCaptcha("81234567890"));
        tap(kyc, R.id.check_to_pay);
        PayResultActivity done = next(PayResultActivity.class);
        assertTrue(screenTexts(done).contains(done.getString(R.string.kyc_submit_success)));

        // Once certified, paying again goes straight to the payment.
        tap(checkout, R.id.check_to_pay);
        // After KYC is submitted, paying again goes straight to an order number.
        assertNotNull(next(PayResultActivity.class).getIntent().getStringExtra("orderNo"));
    }

    @Test
    public void payPageSayingPaidIsCheckedWithTheServer() {
        signUpWithEmail("buyer3@mail.example");
        ChoosePaymentActivity checkout = checkout(101);
        // Chooses the card pay type, which pays through a web page instead of the SDK.
        row(checkout, R.id.payment_recyclerview, "Card (Paystack)").performClick();
        tap(checkout, R.id.check_to_pay);

        PayWebActivity web = next(PayWebActivity.class);
        WebView page = web.findViewById(R.id.webview_online);
        // The pay page loads from the backend's base URL.
        assertEquals(BACKEND_URL + "/pay/page", shadowOf(page).getLastLoadedUrl());
        // The extra named url holds the order as JSON; its trade number names the order on the
        // backend.
        String orderNo = new Gson().fromJson(web.getIntent().getStringExtra("url"), OrderEntity.class).getOutTradeNo();
        // What the provider's page tells the app through its JS bridge.
        ((JsCallAndroidUtil) shadowOf(page).getJavascriptInterface(PayWebActivity.JS_ANDOID_OBJECT)).paySuccess(orderNo, true);

        PayResultActivity result = next(PayResultActivity.class);
        // The page's claim of success opens the result screen, but the app checks with the server,
        // which still has the order unpaid, so Payment failed is shown.
        assertTrue(passUntil(() -> screenTexts(result).contains("Payment failed"), 15_000));
        assertEquals("UNPAID", backend().orderStatus(orderNo));
    }

    @Test
    public void productTheServerTookOffSaleShowsProductDown() {
        home();
        // The product is taken off sale on the backend before checkout loads, and restored in
        // finally so other tests still find product 103.
        backend().setSkuStatus(103, "DISABLE");
        try {
            ChoosePaymentActivity checkout = Robolectric.buildActivity(ChoosePaymentActivity.class,
                    new Intent().putExtra(ChoosePaymentActivity.PRODUCT_ID, 103)).setup().get();
            String productDown = checkout.getString(R.string.mainquota_notvalid);
            assertTrue(passUntil(() -> screenTexts(checkout).contains(productDown), 10_000));
            // A product that is off sale gets no pay button.
            assertFalse(checkout.findViewById(R.id.check_to_pay).isShown());
        } finally {
            backend().setSkuStatus(103, "ENABLE");
        }
    }

    /** The app started into its main screen, past the newbie guide of a first start. */
    private static MainActivity home() {
        MainActivity main = startToMain();
        assertNotNull("the app reaches the main screen", main);
        // Guide pages are tapped through while Next shows within 3 s, so the loop ends only after
        // 3 s without a Next, even when no guide was shown.
        while (passUntil(() -> AccountSteps.shown(main, R.id.btnNext), 3_000)) {
            AccountSteps.view(main, R.id.btnNext).performClick();
        }
        return main;
    }

    /** The checkout of a plan, loaded with its pay types. */
    private static ChoosePaymentActivity checkout(int skuId) {
        ChoosePaymentActivity checkout = Robolectric.buildActivity(ChoosePaymentActivity.class,
                new Intent().putExtra(ChoosePaymentActivity.PRODUCT_ID, skuId)).setup().get();
        // The first pay type's name showing means the pay types have loaded.
        assertTrue(passUntil(() -> screenTexts(checkout).contains("Midtrans"), 10_000));
        return checkout;
    }

    /** The row of the list that shows this text. */
    private static View row(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        // Only the list's attached children are searched, so a row scrolled off screen is not
        // found; the screen size set in Config keeps the rows in view.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), textIs(text)) != null) {
                return list.getChildAt(i);
            }
        }
        // Fails the test with the text that no row showed.
        throw new AssertionError("no row shows " + text);
    }

    private static void installApp(String packageName, String label) {
        // A package with only a name and a label, installed on the shadow package manager so the
        // app sees it as present.
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        app.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }
}
