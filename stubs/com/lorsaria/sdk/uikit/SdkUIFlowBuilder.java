// Stand-in for the Midtrans payment SDK (renamed com.lorsaria.sdk corekit/uikit), which no registry
// here serves. Plain stand-in: there is no payment UI or payment server behind it; every payment
// ends unpaid unless a test calls MidtransSDK.setPaidForTests(true).
package com.lorsaria.sdk.uikit;

import android.content.Context;

import com.lorsaria.sdk.corekit.callback.TransactionFinishedCallback;
import com.lorsaria.sdk.corekit.core.MidtransSDK;
import com.lorsaria.sdk.corekit.core.themes.CustomColorTheme;

/**
 * Collects the SDK settings; buildSDK hands them to the MidtransSDK singleton.
 */
public class SdkUIFlowBuilder {
    private String clientKey;
    private Context context;
    private TransactionFinishedCallback transactionFinishedCallback;
    private String merchantBaseUrl;
    private boolean logEnabled;
    private CustomColorTheme colorTheme;

    private SdkUIFlowBuilder() {
    }

    public static SdkUIFlowBuilder init() {
        return new SdkUIFlowBuilder();
    }

    public SdkUIFlowBuilder setClientKey(String clientKey) {
        this.clientKey = clientKey;
        return this;
    }

    public SdkUIFlowBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public SdkUIFlowBuilder setTransactionFinishedCallback(TransactionFinishedCallback callback) {
        this.transactionFinishedCallback = callback;
        return this;
    }

    public SdkUIFlowBuilder setMerchantBaseUrl(String merchantBaseUrl) {
        this.merchantBaseUrl = merchantBaseUrl;
        return this;
    }

    public SdkUIFlowBuilder enableLog(boolean enabled) {
        this.logEnabled = enabled;
        return this;
    }

    /** The stand-in shows no payment screen, so the theme is kept but not drawn. */
    public SdkUIFlowBuilder setColorTheme(CustomColorTheme colorTheme) {
        this.colorTheme = colorTheme;
        return this;
    }

    public void buildSDK() {
        MidtransSDK.getInstance().setUp(context, clientKey, merchantBaseUrl, transactionFinishedCallback, logEnabled);
    }
}
