/*
 * Shared constants: a base domain URL and a request result code string.
 */
package com.solbevia.sdk.api;

public interface Api {
   String APP_DOMAIN = "https://api.github.com";
    String RequestSuccess = "0";
}
