// Stand-in for the Midtrans payment SDK (renamed com.lorsaria.sdk corekit/uikit), which no registry
// here serves. Plain stand-in: there is no payment UI or payment server behind it; every payment
// ends unpaid unless a test calls MidtransSDK.setPaidForTests(true).
package com.lorsaria.sdk.uikit.abstracts;

import com.lorsaria.sdk.corekit.core.MidtransSDK;
import com.lorsaria.sdk.corekit.models.TransactionResponse;

/**
 * Base of the payment presenters: the view it drives and the last response it got.
 */
public abstract class BasePaymentPresenter<V extends BasePaymentView> {
    protected V view;
    protected TransactionResponse transactionResponse;

    public BasePaymentPresenter() {
    }

    protected MidtransSDK getMidtransSDK() {
        return MidtransSDK.getInstance();
    }
}
