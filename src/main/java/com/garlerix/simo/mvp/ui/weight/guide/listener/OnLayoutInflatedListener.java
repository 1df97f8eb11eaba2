package com.garlerix.simo.mvp.ui.weight.guide.listener;

import android.view.View;

import com.garlerix.simo.mvp.ui.weight.guide.core.Controller;

/**
 * Lets the caller fill a guide page's layout once it is inflated.
 */
public interface OnLayoutInflatedListener {

    /**
     * Called each time the page is shown, after the view is attached to the overlay; the
     * controller can move the guide on.
     */
    void onLayoutInflated(View view, Controller controller);
}
