// Stand-in for the Midtrans payment SDK (renamed com.lorsaria.sdk corekit/uikit), which no registry
// here serves. Plain stand-in: there is no payment UI or payment server behind it; every payment
// ends unpaid unless a test calls MidtransSDK.setPaidForTests(true).
package com.lorsaria.sdk.corekit.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lorsaria.sdk.corekit.callback.TransactionCallback;
import com.lorsaria.sdk.corekit.callback.TransactionFinishedCallback;
import com.lorsaria.sdk.corekit.models.TransactionResponse;
import com.lorsaria.sdk.corekit.models.TransactionResult;

/**
 * The SDK singleton: set up by SdkUIFlowBuilder.buildSDK, it holds the current request and runs the
 * payment flow. The flow shows no screen; it ends at once (posted to the main looper) with a
 * "failed" result, or "success" only after setPaidForTests(true).
 */
public class MidtransSDK {
    private static final String TAG = "MidtransSDK";
    private static final String NOT_PAID_MESSAGE = "the payment service is not available here";

    private static MidtransSDK instance;
    private static boolean paidForTests;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private String clientKey;
    private String merchantBaseUrl;
    private TransactionFinishedCallback transactionFinishedCallback;
    private boolean logEnabled;
    private TransactionRequest transactionRequest;
    private String authenticationToken;

    private MidtransSDK() {
    }

    public static synchronized MidtransSDK getInstance() {
        if (instance == null) {
            instance = new MidtransSDK();
        }
        return instance;
    }

    /**
     * For tests only: true makes every following payment report paid ("success"); false (the
     * default) makes it report "failed".
     */
    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    /** Called by SdkUIFlowBuilder.buildSDK. */
    public void setUp(Context context, String clientKey, String merchantBaseUrl,
                      TransactionFinishedCallback callback, boolean logEnabled) {
        this.context = context;
        this.clientKey = clientKey;
        this.merchantBaseUrl = merchantBaseUrl;
        this.transactionFinishedCallback = callback;
        this.logEnabled = logEnabled;
        log("set up for " + merchantBaseUrl);
    }

    public Context getContext() {
        return context;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setTransactionRequest(TransactionRequest transactionRequest) {
        this.transactionRequest = transactionRequest;
    }

    /** Opens the method picker (here: ends the flow at once). */
    public void startPaymentUiFlow(Context context) {
        finishFlow();
    }

    /** Opens one payment method directly (here: ends the flow at once). */
    public void startPaymentUiFlow(Context context, PaymentMethod paymentMethod) {
        finishFlow();
    }

    /** Starts the flow for an order the merchant server already registered under snapToken. */
    public void startPaymentUiFlow(Context context, String snapToken) {
        authenticationToken = snapToken;
        finishFlow();
    }

    public String readAuthenticationToken() {
        return authenticationToken;
    }

    public void paymentUsingAlfamart(String authenticationToken, TransactionCallback callback) {
        final TransactionResponse response = response();
        mainHandler.post(() -> {
            if (authenticationToken == null || authenticationToken.isEmpty()) {
                callback.onError(new IllegalStateException("no authentication token"));
            } else if (paidForTests) {
                callback.onSuccess(response);
            } else {
                callback.onFailure(response, NOT_PAID_MESSAGE);
            }
        });
    }

    private void finishFlow() {
        final TransactionFinishedCallback callback = transactionFinishedCallback;
        if (callback == null) {
            log("payment flow started before buildSDK; nothing to report to");
            return;
        }
        final TransactionResult result = new TransactionResult(response(),
                paidForTests ? TransactionResult.STATUS_SUCCESS : TransactionResult.STATUS_FAILED);
        log("payment flow ended: " + result.getStatus() + " " + result.getResponse());
        mainHandler.post(() -> callback.onTransactionFinished(result));
    }

    private TransactionResponse response() {
        String orderId = transactionRequest == null ? null : transactionRequest.getOrderId();
        double amount = transactionRequest == null ? 0 : transactionRequest.getAmount();
        if (paidForTests) {
            return new TransactionResponse("200", "paid", orderId, "settlement", amount);
        }
        return new TransactionResponse("503", NOT_PAID_MESSAGE, orderId, "failure", amount);
    }

    private void log(String message) {
        if (logEnabled) {
            Log.d(TAG, message);
        }
    }
}
