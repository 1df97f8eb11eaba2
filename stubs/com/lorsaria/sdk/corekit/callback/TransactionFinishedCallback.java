// Stand-in for the Midtrans payment SDK (renamed com.lorsaria.sdk corekit/uikit), which no registry
// here serves. Plain stand-in: there is no payment UI or payment server behind it; every payment
// ends unpaid unless a test calls MidtransSDK.setPaidForTests(true).
package com.lorsaria.sdk.corekit.callback;

import com.lorsaria.sdk.corekit.models.TransactionResult;

/**
 * Receives the result when the payment UI flow ends.
 */
public interface TransactionFinishedCallback {
    void onTransactionFinished(TransactionResult result);
}
