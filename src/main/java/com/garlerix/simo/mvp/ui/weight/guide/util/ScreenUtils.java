/*
 * Converts dp to pixels by the display density, adding 0.5 before truncating so positive values
 * round to the nearest pixel.
 */
package com.garlerix.simo.mvp.ui.weight.guide.util;

import android.content.Context;

public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
