/*
 * Declares no members, so every behavior is inherited from ForgotPasswordCountDownUtil.
 */
package com.solbevia.sdk.utils;

public class ChangeSendCodeCountDownUtil extends ForgotPasswordCountDownUtil {
}
