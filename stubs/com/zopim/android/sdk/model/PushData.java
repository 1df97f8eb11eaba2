// Stand-in for the Zopim (Zendesk) chat SDK (com.zopim.android.sdk), which no registry here
// serves. Plain stand-in: it keeps the settings the app hands it; no chat service is reached.
package com.zopim.android.sdk.model;

import java.util.Map;

/**
 * A push message told apart as chat or not. A chat push carries "zopim.type" ("message" or "end")
 * and "zopim.message" in its data; anything else is NOT_CHAT.
 */
public class PushData {
    public static final String KEY_TYPE = "zopim.type";
    public static final String KEY_MESSAGE = "zopim.message";

    public enum Type {
        NOT_CHAT, MESSAGE, END
    }

    private final Type type;
    private final String message;

    private PushData(Type type, String message) {
        this.type = type;
        this.message = message;
    }

    public static PushData getChatNotification(Map<String, String> data) {
        String type = data == null ? null : data.get(KEY_TYPE);
        if ("message".equals(type)) {
            return new PushData(Type.MESSAGE, data.get(KEY_MESSAGE));
        }
        if ("end".equals(type)) {
            return new PushData(Type.END, data.get(KEY_MESSAGE));
        }
        return new PushData(Type.NOT_CHAT, null);
    }

    public Type getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
