/*
 * ProgressEvent is a mutable value holder for two progress readings, each paired with a lock flag.
 * It compares by all four fields, so a listener can tell whether anything changed.
 * ProgressObservable relies on that equality to drop an event that repeats the previous one, and
 * OpenSwitchSubject publishes one such event when the switch is opened.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.event;

import java.util.Objects;

public class ProgressEvent {
    /**
     * The initial values here are always replaced, because the only constructor assigns all four
     * fields.
     */
    private boolean progressLock = false;
    private int progress = 0;
    private boolean backProgressLock = false;
    private int backProgress = 0;

    /**
     * No range checks are made; OpenSwitchSubject passes -1 as backProgress, so negative values
     * must be accepted.
     */
    public ProgressEvent(boolean progressLock, int progress, boolean backProgressLock, int backProgress) {
        this.progressLock = progressLock;
        this.progress = progress;
        this.backProgressLock = backProgressLock;
        this.backProgress = backProgress;
    }

    public boolean isProgressLock() {
        return progressLock;
    }

    public void setProgressLock(boolean progressLock) {
        this.progressLock = progressLock;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isBackProgressLock() {
        return backProgressLock;
    }

    public void setBackProgressLock(boolean backProgressLock) {
        this.backProgressLock = backProgressLock;
    }

    public int getBackProgress() {
        return backProgress;
    }

    public void setBackProgress(int backProgress) {
        this.backProgress = backProgress;
    }

    @Override
    public String toString() {
        return "ProgressEvent{" +
                "progressLock=" + progressLock +
                ", progress=" + progress +
                ", backProgressLock=" + backProgressLock +
                ", backProgress=" + backProgress +
                '}';
    }

    /**
     * Two events are equal only when all four fields match, and the exact class must match too, so
     * a subclass instance is never equal to a ProgressEvent. This equality is what
     * ProgressObservable uses to skip repeats.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        ProgressEvent progressEvent = (ProgressEvent) o;
        return progressLock == progressEvent.progressLock &&
                progress == progressEvent.progress &&
                backProgressLock == progressEvent.backProgressLock &&
                backProgress == progressEvent.backProgress;
    }

    @Override
    public int hashCode() {
        // The hash covers the same four fields as equals, so equal events always hash alike.
        return Objects.hash(progressLock, progress, backProgressLock, backProgress);
    }
}
