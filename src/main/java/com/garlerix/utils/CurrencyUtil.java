/*
 * Turns currency codes into display labels and formatted prices. Code matching ignores case. The
 * two-argument getCurrency picks a locale-specific NumberFormat for USD, IDR, NGN and CNY; for
 * other codes it joins the code and the number. getCurrencyMark builds a symbol label by
 * formatting zero and removing digits and dots.
 */
package com.garlerix.utils;

import android.text.TextUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyUtil {
    /**
     * Unrecognised codes come back as given, in their original case.
     */
    public static String getCurrency(String currency) {
        if (TextUtils.isEmpty(currency)) {
            return "UNKNOWN";
        } else if (currency.toUpperCase().equals("USD")) {
            return "USD";
        } else if (currency.toUpperCase().equals("IDR")) {
            return "RP";
        } else if (currency.toUpperCase().equals("NGN")) {
            return "N";
        } else {
            return currency;
        }
    }

    public static String getCurrency(String currency, double price) {
        if (TextUtils.isEmpty(currency)) {
            return "- -";
        } else {
            NumberFormat format = null;
            if (currency.toUpperCase().equals("USD")) {
                format = NumberFormat.getCurrencyInstance(Locale.US);
            } else if (currency.toUpperCase().equals("IDR")) {
                format = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
            }else if (currency.toUpperCase().equals("NGN")) {
                format = NumberFormat.getCurrencyInstance(new Locale("en", "NG"));
            }  else if (currency.toUpperCase().equals("CNY")) {
                format = NumberFormat.getCurrencyInstance(Locale.SIMPLIFIED_CHINESE);
            }
            // For example, ("EUR", 2.5) has no formatter and returns "EUR2.5".
            return format != null ? format.format(price) : currency + price;
        }
    }

    public static String getCurrencyMark(String currency) {
        // For example, "EUR" formats as "EUR0.0", which strips to "EUR" and gives "EUR | EUR".
        // Empty input keeps "- -" and gives "- - | ".
        return getCurrency(currency, 0).replaceAll("[\\d.]+", "") + " | " + currency;
    }
}
