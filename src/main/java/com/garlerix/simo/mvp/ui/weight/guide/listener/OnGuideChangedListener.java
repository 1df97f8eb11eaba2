package com.garlerix.simo.mvp.ui.weight.guide.listener;

import com.garlerix.simo.mvp.ui.weight.guide.core.Controller;

/**
 * Told when a guide comes on screen and when it has been removed (its last page dismissed).
 */
public interface OnGuideChangedListener {

    void onShowed(Controller controller);

    /**
     * Called after the overlay is detached, so controller.isShowing() is false here.
     */
    void onRemoved(Controller controller);
}
