/*
 * Toggles a password EditText between masked and plain display and swaps the eye view's background
 * to match. openEye reveals the text with the open-eye drawable, and closeEye masks it with the
 * closed one. No record of the current mode is kept, so callers track it themselves.
 */
package com.garlerix.simo.app.utils;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.garlerix.simo.R;

/**
 * 密码开关
 */
public class PswEyeUtils {

    private EditText etPsw;
    private View eyeView;
    private Context context;

    public PswEyeUtils(Context context, EditText etPsw, View eyeView) {
        this.context = context;
        this.etPsw = etPsw;
        this.eyeView = eyeView;
    }

    public void openEye() {
        etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        eyeView.setBackground(context.getResources().getDrawable(R.drawable.eye_open));
    }

    public void closeEye() {
        etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        eyeView.setBackground(context.getResources().getDrawable(R.drawable.eye_close));
    }
}
