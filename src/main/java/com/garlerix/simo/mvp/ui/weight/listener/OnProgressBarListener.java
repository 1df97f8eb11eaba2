/*
 * Callback that receives a progress value together with its maximum.
 */
package com.garlerix.simo.mvp.ui.weight.listener;

public interface OnProgressBarListener {
    void onProgressChange(int current, int max);
}
