// Stand-in for the Midtrans payment SDK (renamed com.lorsaria.sdk corekit/uikit), which no registry
// here serves. Plain stand-in: there is no payment UI or payment server behind it; every payment
// ends unpaid unless a test calls MidtransSDK.setPaidForTests(true).
package com.lorsaria.sdk.uikit.abstracts;

import com.lorsaria.sdk.corekit.models.TransactionResponse;

/**
 * A payment screen that shows the outcome of a payment call.
 */
public interface BasePaymentView {
    void onPaymentSuccess(TransactionResponse response);

    void onPaymentFailure(TransactionResponse response);

    void onPaymentError(Throwable error);
}
