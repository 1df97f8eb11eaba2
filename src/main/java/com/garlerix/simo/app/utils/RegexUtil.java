package com.garlerix.simo.app.utils;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Input checks for the sign-up and log-in fields. The rules are those of the SDK's
 * VerificationUtil and KYCActivity: e-mail address of at least 6 characters, phone number of
 * 5 to 20 characters, password of 6 to 20 characters, confirmation code of 4 characters.
 */
public class RegexUtil {
    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z\\d]+([-_.][A-Za-z\\d]+)*@([A-Za-z\\d]+[-.])+[A-Za-z\\d]{2,}$");
    private static final int EMAIL_MIN = 6;
    private static final int PHONE_MIN = 5;
    private static final int PHONE_MAX = 20;
    private static final int PSW_MIN = 6;
    private static final int PSW_MAX = 20;
    private static final int CONF_CODE_LENGTH = 4;

    /**
     * True when the field holds nothing but blanks.
     */
    public static boolean strIsNull(EditText editText) {
        // A null field counts as empty too.
        return editText == null || editText.getText() == null
                || TextUtils.isEmpty(editText.getText().toString().trim());
    }

    public static boolean checkEmail(String email) {
        // Null gives false instead of throwing.
        return email != null && email.length() >= EMAIL_MIN && EMAIL.matcher(email).matches();
    }

    public static boolean checkPhoneLimit(String phone) {
        // Only the length is checked, not the characters.
        return phone != null && phone.length() >= PHONE_MIN && phone.length() <= PHONE_MAX;
    }

    public static boolean pswLengthCheck(EditText editText) {
        // Not trimmed: leading or trailing blanks count toward the 6 to 20 characters.
        int length = textOf(editText).length();
        return length >= PSW_MIN && length <= PSW_MAX;
    }

    public static boolean confCodeLengthCheck(EditText editText) {
        // Trimmed, unlike the password: " 1234 " passes.
        return textOf(editText).trim().length() == CONF_CODE_LENGTH;
    }

    private static String textOf(EditText editText) {
        // A missing field or text becomes "", so the length checks fail instead of throwing.
        return editText == null || editText.getText() == null ? "" : editText.getText().toString();
    }
}
