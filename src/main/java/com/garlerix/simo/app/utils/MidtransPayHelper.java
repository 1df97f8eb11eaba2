/*
 * Wraps the Midtrans payment SDK. initMidtransSdk builds the SDK with the client key, merchant
 * server URL, result callback, logging and a colour theme, and the payment methods then use
 * MidtransSDK.getInstance(), so init runs first. A payment stores the TransactionRequest on that
 * instance and then opens the SDK's payment UI. startPaymentDefault builds the request from an
 * order id and amount and hands it to the bank-name variant. Results come back only through the
 * TransactionFinishedCallback given at init.
 */
package com.garlerix.simo.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lorsaria.sdk.corekit.callback.TransactionFinishedCallback;
import com.lorsaria.sdk.corekit.core.MidtransSDK;
import com.lorsaria.sdk.corekit.core.PaymentMethod;
import com.lorsaria.sdk.corekit.core.TransactionRequest;
import com.lorsaria.sdk.corekit.core.themes.CustomColorTheme;
import com.lorsaria.sdk.uikit.SdkUIFlowBuilder;

/**
 * mid tran 支付SDK
 */
public class MidtransPayHelper {
    /**
     * 初始化SDK
     * @param mContext
     * @param mClientKey  MIDTRANS_CLIENT_KEY
     * @param mMerchantBaseUrl MIDTRANS_BASE_URL
     * @param finishedCallback  结果回调
     */
    public static void initMidtransSdk(Context mContext, String mClientKey, String mMerchantBaseUrl, TransactionFinishedCallback finishedCallback) {
        SdkUIFlowBuilder.init()
                .setClientKey(mClientKey)
                .setContext(mContext)
                .setTransactionFinishedCallback(finishedCallback)
                .setMerchantBaseUrl(mMerchantBaseUrl)
                .enableLog(true)
                .setColorTheme(new CustomColorTheme("#FFE51255", "#B61548", "#FFE51255"))
                .buildSDK();
    }

    /**
     * 配置transaction
     * @param orderId
     * @param amount
     * @return
     */
    public static TransactionRequest initTransactionRequest(String orderId, double amount) {
        return new TransactionRequest(orderId, amount);
    }

    /**
     * 支付接口，默认支付接口
     * @param mContext
     * @param transactionRequest
     * @param paymentMethod
     */
    public static void startPayment(Context mContext, TransactionRequest transactionRequest, PaymentMethod paymentMethod) {
        // The request is set on the SDK before startPaymentUiFlow, which starts the flow for the
        // request the SDK holds.
        MidtransSDK.getInstance().setTransactionRequest(transactionRequest);
        // A null method starts the general flow with no preselected method; otherwise the flow
        // opens on the given method.
        if (paymentMethod == null) {
            MidtransSDK.getInstance().startPaymentUiFlow(mContext);
        } else {
            MidtransSDK.getInstance().startPaymentUiFlow(mContext, paymentMethod);
        }
    }

    /**
     * 支付，指定支付渠道
     * @param mContext
     * @param transactionRequest
     * @param bankName
     */
    public static void startPayment(Context mContext, TransactionRequest transactionRequest, String bankName) {
        MidtransSDK.getInstance().setTransactionRequest(transactionRequest);
        // A null or empty bankName falls back to the general flow, so startPaymentDefault works
        // without a paySource.
        if(TextUtils.isEmpty(bankName)){
            MidtransSDK.getInstance().startPaymentUiFlow(mContext);
        }else {
            MidtransSDK.getInstance().startPaymentUiFlow(mContext, bankName);
        }
    }

    /**
     * 包含支付前的所有基础数据处理
     * @param mContext 上下文
     * @param uuId        orderId
     * @param payTotal    价格
     * @param paySource    支付渠道
     */
    public static void startPaymentDefault(Context mContext ,String uuId, double payTotal, String paySource){
        TransactionRequest transactionRequest = initTransactionRequest(uuId, payTotal);
        startPayment(mContext, transactionRequest, paySource);
    }
}
