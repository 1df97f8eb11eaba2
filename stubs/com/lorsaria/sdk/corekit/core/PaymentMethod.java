// Stand-in for the Midtrans payment SDK (renamed com.lorsaria.sdk corekit/uikit), which no registry
// here serves. Plain stand-in: there is no payment UI or payment server behind it; every payment
// ends unpaid unless a test calls MidtransSDK.setPaidForTests(true).
package com.lorsaria.sdk.corekit.core;

/**
 * A payment channel to open directly. The app never names one (it passes null or a channel
 * string), so no constants are declared.
 */
public enum PaymentMethod {
}
