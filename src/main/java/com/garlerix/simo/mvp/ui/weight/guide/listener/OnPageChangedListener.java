package com.garlerix.simo.mvp.ui.weight.guide.listener;

/**
 * Told each time a page of the guide is shown (0 for the first).
 */
public interface OnPageChangedListener {

    /**
     * Called after that page's layouts are on screen.
     */
    void onPageChanged(int page);
}
