package com.garlerix.simo.mvp.ui.weight.guide.core;

import android.app.Activity;

import com.garlerix.simo.mvp.ui.weight.guide.listener.OnGuideChangedListener;
import com.garlerix.simo.mvp.ui.weight.guide.listener.OnPageChangedListener;
import com.garlerix.simo.mvp.ui.weight.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a guide (label, pages, listeners) for one activity; show() puts it on screen.
 */
public class Builder {

    /**
     * Fields are package-private so Controller reads them directly.
     */
    final Activity activity;
    /**
     * A null or empty label is never remembered, so such a guide shows every time, whatever
     * alwaysShow says.
     */
    String label;
    boolean alwaysShow;
    OnGuideChangedListener onGuideChangedListener;
    OnPageChangedListener onPageChangedListener;
    final List<GuidePage> guidePages = new ArrayList<>();

    public Builder(Activity activity) {
        this.activity = activity;
    }

    /**
     * The name the guide is remembered by once shown.
     */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * true: shown every time; false: shown only while its label has not been shown yet.
     */
    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
        this.onGuideChangedListener = listener;
        return this;
    }

    public Builder setOnPageChangedListener(OnPageChangedListener listener) {
        this.onPageChangedListener = listener;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        guidePages.add(page);
        return this;
    }

    /**
     * Shows the guide (unless it was shown before and may not repeat) and returns its controller.
     */
    public Controller show() {
        // Each call builds a new Controller, whose already-showing check does not cover an earlier
        // show() call.
        Controller controller = new Controller(this);
        controller.show();
        return controller;
    }
}
