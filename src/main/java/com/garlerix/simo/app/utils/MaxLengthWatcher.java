/*
 * Caps an EditText at maxLen characters as counted by Editable.length, so a Chinese character and
 * a Latin letter each count as one. Only onTextChanged does work: it truncates the whole text and
 * restores the cursor.
 */
package com.garlerix.simo.app.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 限制 字符长度  一个中文或者一个英文都是一个长度
 */
public class MaxLengthWatcher implements TextWatcher {
    /**
     * 设置最大长度
     */
    private int maxLen = 0;
    /**
     * 输入EditText控件
     */
    private EditText editText = null;

    public MaxLengthWatcher(int maxLen, EditText editText) {
        this.maxLen = maxLen;
        this.editText = editText;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        Editable editable = editText.getText();
        int len = editable.length();

        // setText re-enters onTextChanged, but the text now fits, so this branch does not run
        // again.
        if (len > maxLen) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString().substring(0, maxLen);
            editText.setText(str);
            editable = editText.getText();

            int newLen = editable.length();
            // The head of the text is kept: maxLen 5 and 'abcdefg' with the cursor at 7 give
            // 'abcde' with the cursor clamped to 5.
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            Selection.setSelection(editable, selEndIndex);
        }
    }
}
