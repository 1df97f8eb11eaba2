/*
 * Validates form fields as a fluent chain. Each check returns this when its field passes;
 * otherwise it writes a localized message into the given hint TextView and throws ParamException.
 * The first failure throws, so a caller that chains several checks inside one try block sees only
 * the first failing field's message. The order of the chain therefore decides which error is
 * shown. The rules for emptiness, email, phone, password and code length come from RegexUtil.
 */
package com.garlerix.simo.app.utils;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.DeviceUtils;
import com.garlerix.simo.R;
import com.garlerix.simo.app.exception.ParamException;

public class ParamCheckUtils {

    /**
     * Used only to load string resources and, in checkPhone, to hide the soft keyboard.
     */
    private Context context ;

    public ParamCheckUtils(Context context) {
        this.context = context;
    }

    /**
     * 校验邮箱
     * @param emailEt
     * @return
     */
    public ParamCheckUtils checkEmail(EditText emailEt, TextView hintTV) throws ParamException {

        // Emptiness is checked first, so an empty field gets the blank message and never the
        // format message.
        if(RegexUtil.strIsNull(emailEt)){
            // The message is the field label, one space, then the generic failure text.
            hintTV.setText(context.getText(R.string.my_account_general_email).toString() + " " +
                    context.getText(R.string.my_account_general_failure4).toString());
            throw new ParamException();
        }
        else if(!RegexUtil.checkEmail(emailEt.getText().toString())){
            hintTV.setText(context.getText(R.string.my_account_general_failure3));
            throw new ParamException();
        }
        return  this;
    }

    /**
     * 校验手机號
     * @return
     */
    public ParamCheckUtils checkPhone(EditText etPhone, TextView hintTV) throws ParamException {

        if(RegexUtil.strIsNull(etPhone)){
            // 收起键盘
            DeviceUtils.hideSoftKeyboard(context, etPhone);
            hintTV.setText(context.getText(R.string.kyc_phone_blankerror).toString());
            throw new ParamException();
        }else if(etPhone.getText()!=null && !RegexUtil.checkPhoneLimit(etPhone.getText().toString().trim())){
            DeviceUtils.hideSoftKeyboard(context, etPhone);
            hintTV.setText(R.string.kyc_phone_wronglength);
            throw new ParamException();
        }
        return this;
    }

    /**
     * 密码校验
     * @param etPsw
     * @param hintTV
     * @return
     * @throws ParamException
     */
    public ParamCheckUtils checkPsw(EditText etPsw, TextView hintTV) throws ParamException {

        if(RegexUtil.strIsNull(etPsw)){
            // Label and failure text are joined without a space, unlike the email message.
            hintTV.setText(context.getText(R.string.my_account_general_password1).toString() + context.getText(R.string.my_account_general_failure4).toString());
            throw new ParamException();
        }else if(!RegexUtil.pswLengthCheck(etPsw)){
            hintTV.setText(context.getText(R.string.my_account_pwdreset_failure3));
            throw new ParamException();
        }
        return this;
    }

    /**
     * 验证码校验
     * @param etConfCode
     * @param hintTV
     * @return
     * @throws ParamException
     */
    public ParamCheckUtils checkConfCode(EditText etConfCode, TextView hintTV) throws ParamException {

        if(RegexUtil.strIsNull(etConfCode)){
            hintTV.setText(context.getText(R.string.my_account_general_password1).toString() + context.getText(R.string.my_account_general_failure4).toString());
            throw new ParamException();
        }else if(!RegexUtil.confCodeLengthCheck(etConfCode)){
            hintTV.setText(context.getText(R.string.my_account_general_failure5));
            throw new ParamException();
        }
        return this;
    }

    /**
     * 密码重复验证
     * @param etPsw
     * @param RePswEt
     * @param hintTV
     * @return
     * @throws ParamException
     */
    public ParamCheckUtils checkPswSame(EditText etPsw, EditText RePswEt, TextView hintTV) throws ParamException {

        // 验证两次密码是否一致
        if(!etPsw.getText().toString().equals(RePswEt.getText().toString())){
            // The comparison is exact and untrimmed, so a trailing space in only one field fails
            // it. Neither field is checked for emptiness here, so two empty fields pass.
            hintTV.setText(context.getText(R.string.my_account_pwdreset_failure2));
            throw new ParamException();
        }
        return this;
    }

    /**
     * 密码重复验证
     * @param etPsw
     * @param RePswEt
     * @param hintTV
     * @return
     * @throws ParamException
     */
    public ParamCheckUtils checkPswNotSame(EditText etPsw, EditText RePswEt, TextView hintTV) throws ParamException {

        // 验证新密码是否一致
        if(etPsw.getText().toString().equals(RePswEt.getText().toString())){
            // Throws when the two texts are exactly equal, which is the opposite condition of
            // checkPswSame. It shows the same message resource.
            hintTV.setText(context.getText(R.string.my_account_pwdreset_failure2));
            throw new ParamException();
        }
        return this;
    }


    /**
     * CC信息校验，目前不做任何校验
     * @param tvExpDateHint
     * @param tvCvnHint
     * @return
     * @throws ParamException
     */
    public ParamCheckUtils checkCC(TextView tvExpDateHint, TextView tvCvnHint) throws ParamException {
        // Returns this without reading either view, so it never throws and the chain continues.
        return this;
    }

}
