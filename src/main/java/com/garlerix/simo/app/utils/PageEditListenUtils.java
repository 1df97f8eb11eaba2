/*
 * Attaches focus and text listeners to input fields so that related views change their look and
 * state. Each method registers listeners on the given EditText and returns this, so calls chain on
 * one object whose Context resolves the colours. The focus listeners mark the field activated and
 * recolour a companion view's background. The text listeners clear a message TextView after every
 * edit and can switch a button view's clickability by whether the text is empty.
 * setOnFocusChangeListener replaces any earlier focus listener, so on one field the last of
 * addFocustListener or addEditInputPswListener wins, while text watchers accumulate.
 */
package com.garlerix.simo.app.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garlerix.simo.R;

public class PageEditListenUtils{

    private Context mContext;

    public PageEditListenUtils(Context context) {
        mContext = context;
        instance=this;
    }

    private PageEditListenUtils instance;
    /**
     * Gaining focus activates the field and colours the view color_fc6546; losing focus
     * deactivates it and colours the view color_cccccc. A null view means only the activation
     * changes.
     */
    public PageEditListenUtils addFocustListener(EditText paramEditText, View paramView) {
        paramEditText.setOnFocusChangeListener((view, b) -> {
            if (paramEditText == null) return;
            if (b) {
                paramEditText.setActivated(true);
                if (paramView != null)
                    paramView.setBackgroundColor(mContext.getColor(R.color.color_fc6546));
            } else {
                paramEditText.setActivated(false);
                if (paramView != null)
                    paramView.setBackgroundColor(mContext.getColor(R.color.color_cccccc));
            }
        });
        return this;
    }

    public PageEditListenUtils addTextChangeListener(EditText paramEditText, TextView paramView) {
        // Passes null for the button view, so only the message clearing happens.
        return addTextChangeListener(paramEditText,null,paramView);
    }
    /**
     * After each edit, empty text makes updaterPswView unclickable in content_bg, and any text
     * makes it clickable in color_334355. Then vTextView is blanked.
     */
    public PageEditListenUtils addTextChangeListener(EditText paramEditText, TextView updaterPswView, TextView vTextView) {
        paramEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                if(updaterPswView!=null){
                    if(editable.length()==0){
                        updaterPswView.setClickable(false);
                        updaterPswView.setTextColor(mContext.getColor(R.color.content_bg));
                    }else{
                        updaterPswView.setClickable(true);
                        updaterPswView.setTextColor(mContext.getColor(R.color.color_334355));
                    }
                }
                if(vTextView!=null) vTextView.setText("");
            }
        });
       return this;
    }

    /**
     * Combines the focus behaviour of addFocustListener with clearing pswTixpView after every
     * edit.
     */
    public PageEditListenUtils addEditInputPswListener(EditText paramEditText, View paramView,TextView pswTixpView) {
        paramEditText.setOnFocusChangeListener((view, b) -> {
            if (paramEditText == null) return;
            if (b) {
                paramEditText.setActivated(true);
                if (paramView != null)
                    paramView.setBackgroundColor(mContext.getColor(R.color.color_fc6546));
            } else {
                paramEditText.setActivated(false);
                if (paramView != null)
                    paramView.setBackgroundColor(mContext.getColor(R.color.color_cccccc));
            }
        });
        paramEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                if(pswTixpView!=null) pswTixpView.setText("");
            }
        });
        return this;
    }
}
