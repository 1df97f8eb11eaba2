/*
 * Derives a 16-character AES key from a device identifier, then encrypts and decrypts strings with
 * it as Base64 text, alongside static helpers for MD5, SHA-1, hex encoding and joining map values
 * in key order. The singleton builds the key once in its constructor. It reads Build.SERIAL
 * reflectively, falls back to ANDROID_ID, appends a fixed suffix, hashes the result with SHA-256
 * and keeps the first 16 hex characters. encrypt and decrypt both use that key and return null
 * when any step throws.
 */
package com.solbevia.sdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {

    private static final String TAG = EncryptUtils.class.getSimpleName();
    private String key;
    private static EncryptUtils instance;

    private EncryptUtils(Context context) {
        key = getDeviceSerialNumber(context);
        String sha = SHA(key + "#$ERDTS$D%F^Gojikbh");
        // SHA returns 64 lowercase hex characters, and only the first 16 are kept; as ASCII they
        // make 16 bytes, the length AES-128 takes in SecretKeySpec.
        key = sha.substring(0, 16);
    }

    public static EncryptUtils getInstance(Context context){
        if(instance == null){
            synchronized (EncryptUtils.class){
                if(instance == null){
                    instance = new EncryptUtils(context);
                }
            }
        }
        return instance;
    }

    @SuppressLint("HardwareIds")
    private String getDeviceSerialNumber(Context context) {
        try {
            // The field is read by reflection; any exception, or an empty value, falls back to the
            // ANDROID_ID secure setting.
            String serial = (String) Build.class.getField("SERIAL").get(null);
            if (TextUtils.isEmpty(serial))
                return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return serial;
        } catch (Exception e) {
            return  Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    private String SHA(final String strText){
        // 是否是有效字符串
        if (strText != null && strText.length() > 0)
        {
            try
            {
                // SHA 加密开始
                // 创建加密对象 并傳入加密類型
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                // 传入要加密的字符串
                messageDigest.update(strText.getBytes());
                // 得到 byte 類型结果
                byte byteBuffer[] = messageDigest.digest();
                // 將 byte 轉換爲 string
                StringBuffer strHexString = new StringBuffer();
                for (int i = 0; i < byteBuffer.length; i++)
                {
                    // Each byte is masked with 0xff to get 0..255 and then padded to two hex
                    // digits; for example, byte 0x0A gives "a", which is padded to "0a", so the
                    // 32-byte digest yields 64 characters.
                    String hex = Integer.toHexString(0xff & byteBuffer[i]);
                    if (hex.length() == 1)
                    {
                        strHexString.append('0');
                    }
                    strHexString.append(hex);
                }
                return strHexString.toString();
            }
            catch (NoSuchAlgorithmException e){
                e.printStackTrace();
            }
        }
        // Null or empty input, or a missing SHA-256 provider, gives null.
        return null;
    }


    public String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // ECB with PKCS5 padding uses no IV, so the same text always encrypts to the same
            // Base64 string under this device's key; NO_WRAP keeps the output on one line.
            cipher.init(Cipher.ENCRYPT_MODE,new SecretKeySpec(key.getBytes(), "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes()), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String decrypt(String text) {
        try {
            // Input must be NO_WRAP Base64 of bytes that encrypt produced with the same
            // device-derived key; bad Base64, a wrong key or bad padding all end in the catch and
            // return null.
            byte[] data = Base64.decode(text,Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,new SecretKeySpec(key.getBytes(), "AES"));
            byte[] result = cipher.doFinal(data);
            return new String(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * MD5摘要算法
     */
    public static String md5(String str) {

        // Null or empty input returns an empty string, as does a missing MD5 provider; otherwise
        // the result is 32 uppercase hex characters.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(str.getBytes());
            String result = "";
            for (byte b : bytes) {
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result.toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Values are joined in ascending key order with no separator, and the keys themselves are left
     * out; for {"b":"2","a":"1"} the result is "12". A null map, or any other exception, gives
     * null.
     */
    public static String sortAndMontage(Map<String, String> map) {
        try{
            StringBuilder stringBuilder = new StringBuilder();
            List<String> keys = new ArrayList<>(map.size());
            keys.addAll(map.keySet());
            Collections.sort(keys);
            for (String key : keys) {
                stringBuilder.append(map.get(key));
            }
            return stringBuilder.toString();

        }catch (Exception e){
            return null;
        }
    }

    public static String encrytSHA1Hex(String key, String userPassWord) {
        // The password is wrapped in the key on both sides before hashing; key "k" and password
        // "p" hash the string "kpk".
        String encryptKey = key + userPassWord + key;
        try {
            return SHA1(encryptKey);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String SHA1(String src) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest sh = MessageDigest.getInstance("SHA-1");
        // ISO-8859-1 maps each character to exactly one byte, so characters above U+00FF are
        // replaced by '?' before hashing.
        byte[] srcBytes = src.getBytes("iso-8859-1");
        sh.update(srcBytes, 0, srcBytes.length);
        byte[] encodedBytes = sh.digest();
        return convertToHex(encodedBytes);
    }

    private static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte aData : data) {
            // The high nibble is written first, then the low one; the do-while runs exactly twice
            // per byte, because twoHalfBytes goes from 0 to 1. For byte 0xA3, the high nibble 10
            // gives 'a' and the low nibble 3 gives '3'.
            int halfOctet = (aData >>> 4) & 0x0F;
            int twoHalfBytes = 0;
            do {
                if ((0 <= halfOctet) && (halfOctet <= 9)) {
                    buf.append((char) ('0' + halfOctet));
                } else {
                    buf.append((char) ('a' + (halfOctet - 10)));
                }
                halfOctet = aData & 0x0F;
            } while (twoHalfBytes++ < 1);
        }
        return buf.toString();
    }

    /**
     * Each char becomes its code point in hex, padded to at least two digits and then uppercased;
     * "A" (65) gives "41". Chars above 0xFF produce three or four digits, so the output has no
     * fixed width per character.
     */
    public static String stringToHexString(String s){
        String str="";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            int ch = (int) s.charAt(i);
            String s4 = Integer.toHexString(ch);
            if(s4.length() < 2){
                sb.append('0');
            }
            sb.append(s4);

        }
        str = sb.toString();
        return str.toUpperCase();
    }

}
