/*
 * Marker subtype that adds nothing; implementers still supply success and failed.
 */
package com.solbevia.sdk.messenger.listener;

public abstract class ServerMessengerCallBack extends AbstractMessengerCallback {
}
