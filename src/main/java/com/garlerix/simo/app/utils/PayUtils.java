/*
 * Starts payment for an order according to a payment type code. Code 1001 initialises a payment
 * helper SDK with the order's charge data and opens its payment screen. Code 1201 opens a
 * dedicated payment activity with the whole order as JSON. Any other code opens a web page at the
 * order's URL.
 */
package com.garlerix.simo.app.utils;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.lorsaria.sdk.corekit.callback.TransactionFinishedCallback;
import com.garlerix.simo.mvp.model.entity.OrderEntity;
import com.garlerix.simo.mvp.ui.activity.PayMent2C2PActivity;
import com.garlerix.simo.mvp.ui.activity.PayWebActivity;

public class PayUtils {

    public PayUtils() {
    }

    public void pay(Context context, String payType, OrderEntity result, double totalValue,
                    TransactionFinishedCallback mTransactionFinishedCallback) {
        // payType must be non-null, because equals is called on it. Any unmatched code falls
        // through to the web page branch.
        if (payType.equals("1001")) {//midtrans
            // Initialisation with the order's client key, base URL and the result callback is done
            // before the payment is started with the order id, amount and token.
            MidtransPayHelper.initMidtransSdk(context, result.getMidtransCharge().getClientKey(),
                    result.getMidtransCharge().getBase_url(), mTransactionFinishedCallback);
            MidtransPayHelper.startPaymentDefault(context, result.getOrderId(),
                    totalValue, result.getMidtransCharge().getToken());
        } else if (payType.equals("1201")){//2c2p
            Intent intent = new Intent(context, PayMent2C2PActivity.class);
            // Despite the "url" key, this extra holds the full order serialised by Gson, not a
            // URL.
            intent.putExtra("url", new Gson().toJson(result));
            ArmsUtils.startActivity(intent);
        } else {
            Intent intent = new Intent(context, PayWebActivity.class);
            intent.putExtra("url", result.getUrl());
            ArmsUtils.startActivity(intent);
        }
    }
}
