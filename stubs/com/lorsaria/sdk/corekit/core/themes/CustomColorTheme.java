// Stand-in for the Midtrans payment SDK (renamed com.lorsaria.sdk corekit/uikit), which no registry
// here serves. Plain stand-in: there is no payment UI or payment server behind it; every payment
// ends unpaid unless a test calls MidtransSDK.setPaidForTests(true).
package com.lorsaria.sdk.corekit.core.themes;

/**
 * Colours for the payment screens (hex strings such as "#FFE51255").
 */
public class CustomColorTheme {
    private final String primaryColor;
    private final String primaryDarkColor;
    private final String secondaryColor;

    public CustomColorTheme(String primaryColor, String primaryDarkColor, String secondaryColor) {
        this.primaryColor = primaryColor;
        this.primaryDarkColor = primaryDarkColor;
        this.secondaryColor = secondaryColor;
    }
}
