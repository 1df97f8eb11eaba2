/*
 * Reads the stored authentication token and asks the SDK to start an Alfamart payment with it,
 * forwarding the outcome to the view. On success and failure the response goes into the inherited
 * transactionResponse field before the view hears of it; on error only the view is told.
 */
package com.lorsaria.sdk.uikit.views.alfamart.payment;

import com.lorsaria.sdk.corekit.callback.TransactionCallback;
import com.lorsaria.sdk.corekit.models.TransactionResponse;
import com.lorsaria.sdk.uikit.abstracts.BasePaymentPresenter;
import com.lorsaria.sdk.uikit.abstracts.BasePaymentView;

public class AlfamartPaymentPresenter extends BasePaymentPresenter<BasePaymentView> {

    public AlfamartPaymentPresenter(BasePaymentView view) {
        super();
        this.view = view;
    }

    public void startPayment() {
        String token = getMidtransSDK().readAuthenticationToken();
        getMidtransSDK().paymentUsingAlfamart(token, new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse response) {
                // Set before the view callback, so the view can already read the response if it
                // queries the presenter. onError leaves the previous value as it was.
                transactionResponse = response;
                view.onPaymentSuccess(response);
            }

            @Override
            public void onFailure(TransactionResponse response, String reason) {
                transactionResponse = response;
                view.onPaymentFailure(response);
            }

            @Override
            public void onError(Throwable error) {
                view.onPaymentError(error);
            }
        });
    }
}
