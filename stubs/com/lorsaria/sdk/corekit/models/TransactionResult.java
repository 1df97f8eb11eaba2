// Stand-in for the Midtrans payment SDK (renamed com.lorsaria.sdk corekit/uikit), which no registry
// here serves. Plain stand-in: there is no payment UI or payment server behind it; every payment
// ends unpaid unless a test calls MidtransSDK.setPaidForTests(true).
package com.lorsaria.sdk.corekit.models;

/**
 * The end of a payment UI flow: a response with its status ("success" or "failed"); a flow that
 * ends without a response counts as canceled.
 */
public class TransactionResult {
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_FAILED = "failed";

    private final TransactionResponse response;
    private final String status;

    public TransactionResult(TransactionResponse response, String status) {
        this.response = response;
        this.status = status;
    }

    public TransactionResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public boolean isTransactionCanceled() {
        return response == null;
    }
}
