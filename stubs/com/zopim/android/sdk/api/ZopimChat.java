// Stand-in for the Zopim (Zendesk) chat SDK (com.zopim.android.sdk), which no registry here
// serves. Plain stand-in: it keeps the settings the app hands it; no chat service is reached.
package com.zopim.android.sdk.api;

import android.util.Log;

import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.EmailTranscript;

/**
 * The chat set-up: init(accountKey) gives the account's settings, on which further options are
 * chained; visitor info and the push token are kept for the chat screen.
 */
public class ZopimChat {
    private static final String TAG = "ZopimChat";

    private static ZopimChat current;
    private static VisitorInfo visitorInfo;
    private static String pushToken;

    private final String accountKey;
    private EmailTranscript emailTranscript;

    private ZopimChat(String accountKey) {
        this.accountKey = accountKey;
    }

    public static synchronized ZopimChat init(String accountKey) {
        current = new ZopimChat(accountKey);
        Log.d(TAG, "init " + accountKey);
        return current;
    }

    public ZopimChat emailTranscript(EmailTranscript emailTranscript) {
        this.emailTranscript = emailTranscript;
        return this;
    }

    public static void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    public static void setPushToken(String token) {
        pushToken = token;
    }
}
