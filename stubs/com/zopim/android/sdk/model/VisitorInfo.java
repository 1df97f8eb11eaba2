// Stand-in for the Zopim (Zendesk) chat SDK (com.zopim.android.sdk), which no registry here
// serves. Plain stand-in: it keeps the settings the app hands it; no chat service is reached.
package com.zopim.android.sdk.model;

/**
 * Who the visitor is, as the chat agent would see it.
 */
public class VisitorInfo {
    private final String name;
    private final String email;
    private final String phoneNumber;
    private final String note;

    private VisitorInfo(Builder builder) {
        this.name = builder.name;
        this.email = builder.email;
        this.phoneNumber = builder.phoneNumber;
        this.note = builder.note;
    }

    public static class Builder {
        private String name;
        private String email;
        private String phoneNumber;
        private String note;

        public Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder phoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder note(String note) {
            this.note = note;
            return this;
        }

        public VisitorInfo build() {
            return new VisitorInfo(this);
        }
    }
}
