package com.garlerix.simo.app.tick;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.garlerix.simo.app.tick.impl.TimerScheduleImpl;
import com.garlerix.simo.app.tick.listener.BaseCallBackListener;
import com.garlerix.simo.app.tick.listener.MainThreadCallBackListener;
import com.garlerix.simo.app.tick.taskentity.BaseTickTask;
import com.garlerix.simo.app.tick.taskentity.MillTickTask;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's tick scheduler. Each task fires first one interval after it is added, then every
 * interval, until it has fired its repeat count (forever by default) or is removed. Tasks are kept
 * by id: adding a task whose id is already scheduled replaces the old one, so re-adding restarts
 * the wait. SecTickTask intervals are seconds, MillTickTask intervals milliseconds.
 * A MainThreadCallBackListener is called on the main thread; any other listener on the
 * scheduler's own background thread.
 */
public class TimeSchedule implements TimerScheduleImpl {
    private static volatile TimeSchedule instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Entry> tasks = new HashMap<>();
    private Handler workerHandler;

    private TimeSchedule() {
    }

    public static TimeSchedule getInstance() {
        if (instance == null) {
            synchronized (TimeSchedule.class) {
                if (instance == null) {
                    instance = new TimeSchedule();
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized void addTickTask(BaseTickTask tickTask, BaseCallBackListener listener) {
        // Cancelling any task with the same id first is what makes re-adding replace it and
        // restart its wait.
        removeTask(tickTask.getTickID());
        // A listener's type alone decides the thread: every firing of this task runs there.
        Handler handler = listener instanceof MainThreadCallBackListener ? mainHandler : workerHandler();
        // The 1000L keeps the product a long: 3,000,000 s is 3,000,000,000 ms, past the int range.
        long intervalMs = tickTask instanceof MillTickTask
                ? tickTask.getIntervalsTime() : tickTask.getIntervalsTime() * 1000L;
        // A negative interval is clamped to 0, so the task fires on the next loop pass instead.
        Entry entry = new Entry(tickTask, listener, handler, Math.max(intervalMs, 0));
        tasks.put(tickTask.getTickID(), entry);
        // The first firing comes one interval after adding, not at once.
        handler.postDelayed(entry, entry.intervalMs);
    }

    /**
     * Stops the task with this id; nothing happens when there is none.
     */
    @Override
    public synchronized void removeTask(int tickID) {
        Entry entry = tasks.remove(tickID);
        if (entry != null) {
            // removeCallbacks cannot stop a run already taken off the queue; run checks this flag
            // under the same lock and does nothing.
            entry.cancelled = true;
            entry.handler.removeCallbacks(entry);
        }
    }

    @Override
    public synchronized void removeAllTask() {
        for (Entry entry : tasks.values()) {
            entry.cancelled = true;
            entry.handler.removeCallbacks(entry);
        }
        tasks.clear();
    }

    /**
     * Stops every task, e.g. when the main screen goes away.
     */
    public void clear() {
        removeAllTask();
    }

    /**
     * Reached only from addTickTask under the instance lock, so at most one worker thread is
     * started, then reused.
     */
    private Handler workerHandler() {
        if (workerHandler == null) {
            HandlerThread thread = new HandlerThread("TimeSchedule");
            thread.start();
            workerHandler = new Handler(thread.getLooper());
        }
        return workerHandler;
    }

    /**
     * Runs on the listener's thread for each firing and schedules the next one.
     */
    private final class Entry implements Runnable {
        final BaseTickTask task;
        final BaseCallBackListener listener;
        final Handler handler;
        final long intervalMs;
        int fired;
        volatile boolean cancelled;

        Entry(BaseTickTask task, BaseCallBackListener listener, Handler handler, long intervalMs) {
            this.task = task;
            this.listener = listener;
            this.handler = handler;
            this.intervalMs = intervalMs;
        }

        @Override
        public void run() {
            boolean last;
            synchronized (TimeSchedule.this) {
                if (cancelled) {
                    return;
                }
                fired++;
                // With a repeat count of 3 the task fires at 1, 2 and 3 intervals; the third
                // firing drops it and posts nothing more.
                last = task.getRepeatCount() > 0 && fired >= task.getRepeatCount();
                if (last) {
                    tasks.remove(task.getTickID());
                } else {
                    // The next firing is posted before the listener runs, so removing the task
                    // inside timeUp also cancels it.
                    handler.postDelayed(this, intervalMs);
                }
            }
            // Called outside the lock so a slow listener does not hold up threads adding or
            // removing tasks.
            listener.timeUp(task.getTickID());
        }
    }
}
