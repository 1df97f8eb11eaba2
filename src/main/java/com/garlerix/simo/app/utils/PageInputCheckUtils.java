/*
 * Keeps one button enabled only while every registered EditText holds text. Each registered field
 * gets a watcher that stores its latest text in a map keyed by that field, and changeEnable scans
 * the map to set the button's enabled state.
 */
package com.garlerix.simo.app.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * ================================================
 * 管理页面中输入框状态，并改变按钮背景颜色，是否可用
 * <p>
 */
public class PageInputCheckUtils {

    /**
     * Holds the latest text for each field. Registration stores "", so a field counts as empty
     * until its first text change, even if it already shows text.
     */
    private Map<EditText, CharSequence> editTextStringMap = new HashMap<>();
    private TextView btn;

    public PageInputCheckUtils(TextView btn) {
        this.btn = btn;
    }

    /**
     * 添加输入框
     * 参数：输入框
     */
    public void addEditInputListener(EditText... ets) {
        // Registering a field does not update the button. Call changeEnable afterwards to apply
        // the initial state.
        for (EditText et : ets) {
            editTextStringMap.put(et, "");
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The value is stored before deciding, so a later scan triggered by any other
                    // field sees it. An empty value disables the button at once without scanning.
                    editTextStringMap.put(et, s);
                    if (TextUtils.isEmpty(s)) {
                        btn.setEnabled(false);
                    } else {
                        changeEnable();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    /**
     * 改变按钮是否可点击
     */
    public void changeEnable() {
        boolean canEnable = true;
        for (Map.Entry<EditText, CharSequence> entry : editTextStringMap.entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) {
                canEnable = false;
                break;
            }
        }
        btn.setEnabled(canEnable);
    }
}
