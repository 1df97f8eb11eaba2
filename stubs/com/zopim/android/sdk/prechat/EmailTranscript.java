// Stand-in for the Zopim (Zendesk) chat SDK (com.zopim.android.sdk), which no registry here
// serves. Plain stand-in: it keeps the settings the app hands it; no chat service is reached.
package com.zopim.android.sdk.prechat;

/**
 * Whether the visitor is offered a transcript of the chat by email.
 */
public enum EmailTranscript {
    PROMPT
}
