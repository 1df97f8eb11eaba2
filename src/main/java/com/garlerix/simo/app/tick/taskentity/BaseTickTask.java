package com.garlerix.simo.app.tick.taskentity;

/**
 * A task for TimeSchedule: its id, the time between two firings (seconds for SecTickTask,
 * milliseconds for MillTickTask) and how many times it fires.
 */
public class BaseTickTask {
    /**
     * Repeat count of a task that fires until it is removed.
     */
    public static final int REPEAT_FOREVER = -1;

    /**
     * Ids key the scheduler's tasks: two tasks with the same id, including the default 0, replace
     * each other.
     */
    private int tickID;
    /**
     * Zero or negative makes TimeSchedule fire with no delay.
     */
    private int intervalsTime;
    /**
     * A task with only id and interval set runs until it is removed.
     */
    private int repeatCount = REPEAT_FOREVER;

    public int getTickID() {
        return tickID;
    }

    public void setTickID(int tickID) {
        this.tickID = tickID;
    }

    public int getIntervalsTime() {
        return intervalsTime;
    }

    public void setIntervalsTime(int intervalsTime) {
        this.intervalsTime = intervalsTime;
    }

    /**
     * Number of firings; REPEAT_FOREVER (or any value below 1) fires until the task is removed.
     */
    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }
}
