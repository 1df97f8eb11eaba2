// Stand-in for MVPArms (com.jess.arms), which no registry here serves: popup content inflation.
package com.jess.arms.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public final class CustomPopupWindow {

    private CustomPopupWindow() {
    }

    /**
     * Inflates a popup's content layout without a parent; the caller puts it in its popup/dialog.
     */
    public static View inflateView(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }
}
