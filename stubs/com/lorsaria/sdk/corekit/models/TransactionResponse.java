// Stand-in for the Midtrans payment SDK (renamed com.lorsaria.sdk corekit/uikit), which no registry
// here serves. Plain stand-in: there is no payment UI or payment server behind it; every payment
// ends unpaid unless a test calls MidtransSDK.setPaidForTests(true).
package com.lorsaria.sdk.corekit.models;

/**
 * What the payment side answered for one order.
 */
public class TransactionResponse {
    private final String statusCode;
    private final String statusMessage;
    private final String orderId;
    private final String transactionStatus;
    private final double grossAmount;

    public TransactionResponse(String statusCode, String statusMessage, String orderId,
                               String transactionStatus, double grossAmount) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.orderId = orderId;
        this.transactionStatus = transactionStatus;
        this.grossAmount = grossAmount;
    }

    @Override
    public String toString() {
        return "TransactionResponse{statusCode=" + statusCode + ", statusMessage=" + statusMessage
                + ", orderId=" + orderId + ", transactionStatus=" + transactionStatus
                + ", grossAmount=" + grossAmount + '}';
    }
}
