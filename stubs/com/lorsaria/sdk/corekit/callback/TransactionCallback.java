// Stand-in for the Midtrans payment SDK (renamed com.lorsaria.sdk corekit/uikit), which no registry
// here serves. Plain stand-in: there is no payment UI or payment server behind it; every payment
// ends unpaid unless a test calls MidtransSDK.setPaidForTests(true).
package com.lorsaria.sdk.corekit.callback;

import com.lorsaria.sdk.corekit.models.TransactionResponse;

/**
 * Result of a direct payment call such as MidtransSDK.paymentUsingAlfamart.
 */
public interface TransactionCallback {
    void onSuccess(TransactionResponse response);

    void onFailure(TransactionResponse response, String reason);

    void onError(Throwable error);
}
