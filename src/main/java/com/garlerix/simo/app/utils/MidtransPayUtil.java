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
 * midtrans 支付util
 */
public class MidtransPayUtil {
    /**
     * 初始化SDK
     *
     * @param mContext              当前上下文
     * @param clientKey             client key
     * @param merchantBaseServerUrl baseUrl
     * @param finishedCallback      支付回调
     */
    public static void initMidtransSdk(Context mContext, String clientKey, String merchantBaseServerUrl, TransactionFinishedCallback finishedCallback) {
        SdkUIFlowBuilder.init()
                .setClientKey(clientKey)
                .setContext(mContext)
                .setTransactionFinishedCallback(finishedCallback)
                .setMerchantBaseUrl(merchantBaseServerUrl)
                .enableLog(true)
                .setColorTheme(new CustomColorTheme("#FFE51255", "#B61548", "#FFE51255"))
                .buildSDK();
    }

    /**
     * 配置transaction
     *
     * @param orderId 订单号
     * @param amount  付款金额
     * @return TransactionRequest
     */
    public static TransactionRequest initTransactionRequest(String orderId, double amount) {
        return new TransactionRequest(orderId, amount);
    }

    /**
     * 支付
     *
     * @param mContext           当前上下文
     * @param transactionRequest transactionRequest 实例
     * @param paymentMethod      支付方式
     */
    public static void startPayment(Context mContext, TransactionRequest transactionRequest, PaymentMethod paymentMethod) {
        MidtransSDK.getInstance().setTransactionRequest(transactionRequest);
        if (paymentMethod == null) {
            MidtransSDK.getInstance().startPaymentUiFlow(mContext);
        } else {
            MidtransSDK.getInstance().startPaymentUiFlow(mContext, paymentMethod);
        }
    }

    /**
     * 支付
     *
     * @param mContext           当前上下文
     * @param transactionRequest transactionRequest 实例
     * @param bankName           支付渠道capture_code
     */
    public static void startPayment(Context mContext, TransactionRequest transactionRequest, String bankName) {
        // Setting the request on the singleton comes first, as the flow reads it from there.
        MidtransSDK.getInstance().setTransactionRequest(transactionRequest);
        // An empty capture_code opens the full method picker instead of a direct channel.
        if(TextUtils.isEmpty(bankName)){
            MidtransSDK.getInstance().startPaymentUiFlow(mContext);
        }else {
            MidtransSDK.getInstance().startPaymentUiFlow(mContext, bankName);
        }
    }



    /**
     * 包含支付前的所有基础数据处理
     *
     * @param mContext    当前上下文
     * @param uuId        订单号
     * @param payTotal    付款金额
     * @param paySource   支付渠道cappture_code
     */
    public static void startPaymentDefault(Context mContext ,String uuId, double payTotal, String paySource){
        TransactionRequest transactionRequest = initTransactionRequest(uuId, payTotal);
        startPayment(mContext, transactionRequest, paySource);
    }
}
