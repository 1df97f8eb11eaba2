// Stand-in for the Midtrans payment SDK (renamed com.lorsaria.sdk corekit/uikit), which no registry
// here serves. Plain stand-in: there is no payment UI or payment server behind it; every payment
// ends unpaid unless a test calls MidtransSDK.setPaidForTests(true).
package com.lorsaria.sdk.corekit.core;

/**
 * The order to pay: its id and amount.
 */
public class TransactionRequest {
    private final String orderId;
    private final double amount;

    public TransactionRequest(String orderId, double amount) {
        this.orderId = orderId;
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getAmount() {
        return amount;
    }
}
