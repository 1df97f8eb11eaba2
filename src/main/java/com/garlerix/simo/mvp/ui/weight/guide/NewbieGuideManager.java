package com.garlerix.simo.mvp.ui.weight.guide;

import com.garlerix.simo.mvp.ui.weight.guide.core.Controller;

/**
 * Holds the guide that is on screen now, so no second guide is stacked over it.
 */
public class NewbieGuideManager {

    private static final NewbieGuideManager INSTANCE = new NewbieGuideManager();

    private Controller guideController;

    private NewbieGuideManager() {
    }

    public static NewbieGuideManager instance() {
        return INSTANCE;
    }

    /**
     * Passing null forgets the controller; isShowing then returns false.
     */
    public void setGuideController(Controller controller) {
        this.guideController = controller;
    }

    public boolean isShowing() {
        // A removed controller also counts as not showing.
        return guideController != null && guideController.isShowing();
    }
}
