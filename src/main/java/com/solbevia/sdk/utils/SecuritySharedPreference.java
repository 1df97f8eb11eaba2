/*
 * Wraps one platform preferences file so that callers write through SecurityEditor and read back
 * through getBoolean or getAll, with every name and value passing through the shared crypt helper
 * under the one key built in the constructor. Name encryption gives the same result each time, so
 * a lookup can encrypt the name and find the stored entry, while each value carries its own IV.
 * Reads that fail to decode or decrypt fall back to the default or drop the entry instead of
 * throwing, and encryption failures on the write side become IllegalStateException.
 */
package com.solbevia.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences file whose keys and values are stored AES-encrypted (Base64 text). The AES key
 * is the SHA-256 of this device's ANDROID_ID and the app's package name, so the file only reads
 * back for this app on this device. Keys are encrypted with a fixed IV, so the same name always
 * maps to the same stored key; each value gets a random IV stored in front of it. Every value is
 * kept as a string, booleans as "true"/"false".
 */
public class SecuritySharedPreference {
    private static final String TAG = "SecuritySharedPreference";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * Sixteen bytes is the AES block size; the same length serves the fixed name IV and the random
     * prefix of each value.
     */
    private static final int IV_LENGTH = 16;

    private final SharedPreferences mSharedPreferences;
    private final SecretKeySpec mKey;
    /**
     * Used only for names; it comes from hashing the key digest a second time and keeping its
     * first 16 bytes, so it is fixed for a given key.
     */
    private final IvParameterSpec mKeyIv;
    /**
     * Supplies the fresh IV for each call to encryptValue.
     */
    private final SecureRandom mRandom = new SecureRandom();

    public SecuritySharedPreference(Context context, String name, int mode) {
        mSharedPreferences = context.getSharedPreferences(name, mode);
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID is taken as empty instead of failing, so the seed still holds the
        // package name after the separator.
        byte[] seed = ((androidId == null ? "" : androidId) + "|" + context.getPackageName())
                .getBytes(StandardCharsets.UTF_8);
        byte[] digest = sha256(seed);
        // The SHA-256 digest is 32 bytes and is used whole, so the cipher runs as AES-256.
        mKey = new SecretKeySpec(digest, "AES");
        mKeyIv = new IvParameterSpec(Arrays.copyOf(sha256(digest), IV_LENGTH));
    }

    public SecurityEditor edit() {
        return new SecurityEditor(mSharedPreferences.edit());
    }

    /**
     * Every entry decrypted, name to value. Entries that do not decrypt with this device's key are
     * left out.
     */
    public Map<String, String> getAll() {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, ?> entry : mSharedPreferences.getAll().entrySet()) {
            // Everything this class writes is a String, so entries of any other type cannot be its
            // output and are passed over.
            if (!(entry.getValue() instanceof String)) {
                continue;
            }
            try {
                // A stored key is a Base64 name encrypted with mKeyIv; bad Base64 raises
                // IllegalArgumentException, which is caught below together with cipher errors.
                String key = new String(crypt(Cipher.DECRYPT_MODE, Base64.decode(entry.getKey(), Base64.NO_WRAP), mKeyIv),
                        StandardCharsets.UTF_8);
                result.put(key, decryptValue((String) entry.getValue()));
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                LogUtils.d(TAG, "skip unreadable entry: " + e);
            }
        }
        return result;
    }

    public boolean getBoolean(String key, boolean defValue) {
        // Reads find the entry by the encrypted form of the name, which only works because name
        // encryption uses the fixed IV.
        String stored = mSharedPreferences.getString(encryptKey(key), null);
        if (stored == null) {
            return defValue;
        }
        try {
            // parseBoolean gives false for any text other than "true" (in any case), so a readable
            // non-boolean value returns false, not defValue.
            return Boolean.parseBoolean(decryptValue(stored));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            LogUtils.d(TAG, "unreadable value for " + key + ": " + e);
            return defValue;
        }
    }

    private String encryptKey(String key) {
        try {
            return Base64.encodeToString(crypt(Cipher.ENCRYPT_MODE, key.getBytes(StandardCharsets.UTF_8), mKeyIv),
                    Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String encryptValue(String value) {
        byte[] iv = new byte[IV_LENGTH];
        mRandom.nextBytes(iv);
        try {
            byte[] encrypted = crypt(Cipher.ENCRYPT_MODE, value.getBytes(StandardCharsets.UTF_8), new IvParameterSpec(iv));
            // Layout is the 16-byte IV then the ciphertext; a 5-byte value pads to one 16-byte
            // block, giving 32 bytes and 44 Base64 characters.
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String decryptValue(String stored) throws GeneralSecurityException {
        byte[] data = Base64.decode(stored, Base64.NO_WRAP);
        // At 16 bytes or fewer there is no room for the IV plus one cipher block, so the value is
        // rejected before decrypting.
        if (data.length <= IV_LENGTH) {
            throw new GeneralSecurityException("value too short");
        }
        IvParameterSpec iv = new IvParameterSpec(Arrays.copyOf(data, IV_LENGTH));
        return new String(crypt(Cipher.DECRYPT_MODE, Arrays.copyOfRange(data, IV_LENGTH, data.length), iv),
                StandardCharsets.UTF_8);
    }

    private byte[] crypt(int mode, byte[] input, IvParameterSpec iv) throws GeneralSecurityException {
        // A new Cipher on each call means no cipher state is shared between calls or threads.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, mKey, iv);
        return cipher.doFinal(input);
    }

    private static byte[] sha256(byte[] input) {
        try {
            // Every Java platform must provide SHA-256, so the wrapped exception is not expected
            // in practice.
            return MessageDigest.getInstance("SHA-256").digest(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Collects encrypted puts; nothing is written until apply().
     */
    public class SecurityEditor {
        /**
         * The underlying editor; it receives only encrypted names and values.
         */
        private final SharedPreferences.Editor mEditor;

        SecurityEditor(SharedPreferences.Editor editor) {
            mEditor = editor;
        }

        /**
         * A null value removes the entry, as with SharedPreferences.
         */
        public SecurityEditor putString(String key, String value) {
            if (value == null) {
                // Removal needs the encrypted name as well, because that is the key the file
                // holds.
                mEditor.remove(encryptKey(key));
            } else {
                mEditor.putString(encryptKey(key), encryptValue(value));
            }
            return this;
        }

        public SecurityEditor putBoolean(String key, boolean value) {
            return putString(key, String.valueOf(value));
        }

        public void apply() {
            // SharedPreferences.apply writes asynchronously; this editor offers no commit.
            mEditor.apply();
        }
    }
}
