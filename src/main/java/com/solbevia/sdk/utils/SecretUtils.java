/*
 * Wraps a string between random hex characters and Base64-encodes it, and strips the wrapping
 * again; decode needs the same counts the encoder used, e.g. encode("ab", 3, 2) encodes three
 * random characters, "ab" and two more, and decode with 3 and 2 returns "ab".
 */
package com.solbevia.sdk.utils;

import android.util.Base64;

import java.util.UUID;

public class SecretUtils {
    public SecretUtils() {}

    public static String encode(String source, int start, int len) {
        // 32 hex characters remain, so start and len must each be 0 to 32 or substring throws.
        String uuidStr = UUID.randomUUID().toString().replaceAll("-", "");
        String rep = uuidStr.substring(0, start)+source + uuidStr.substring(uuidStr.length()-len, uuidStr.length());
        return Base64.encodeToString(rep.getBytes(), Base64.DEFAULT);
    }

    public static String decode(String source, int start, int end) {
        String result = new String(Base64.decode(source, Base64.DEFAULT));
        // A source shorter than start plus end makes substring throw
        // StringIndexOutOfBoundsException.
        return result.substring(start, result.length()-end);
    }
    
}
