package com.solbevia.sdk.easythread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread pool wrapper. Settings for the next task (its name) are collected per calling thread with
 * setName and used by the following async call; results are delivered on the main thread.
 */
public final class EasyThread {
    private static final Executor MAIN_DELIVER = new Executor() {
        // Posts to the main looper, so callbacks always run on the main thread, after whatever is
        // already queued there.
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private final ExecutorService pool;
    /**
     * One pending setting per calling thread, so threads preparing tasks at the same time do not
     * mix names.
     */
    private final ThreadLocal<Configs> local = new ThreadLocal<Configs>() {
        @Override
        protected Configs initialValue() {
            return new Configs();
        }
    };

    private EasyThread(ExecutorService pool) {
        this.pool = pool;
    }

    /**
     * Names the next task; the worker thread carries this name while the task runs.
     */
    public EasyThread setName(String name) {
        local.get().name = name;
        return this;
    }

    /**
     * Runs the callable on the pool and hands its result, or the exception it threw, to the
     * callback on the main thread.
     */
    public <T> void async(final Callable<T> callable, AsyncCallback<T> callback) {
        final Configs configs = local.get();
        // Removed at once, so a name set for this task does not carry over to the caller's next
        // one.
        local.remove();
        configs.asyncCallback = callback;
        configs.deliver = MAIN_DELIVER;
        pool.execute(new Runnable() {
            @Override
            public void run() {
                Thread current = Thread.currentThread();
                // Pool threads are reused; the old name is restored in finally so the next task
                // does not inherit this one.
                String oldName = current.getName();
                if (configs.name != null) {
                    current.setName(configs.name);
                }
                // Any Throwable, errors included, is handed to onFailed on the main thread instead
                // of ending the worker's task.
                try {
                    final T result = callable.call();
                    configs.deliver.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Without a callback the result is still posted, then dropped.
                            if (configs.asyncCallback != null) {
                                configs.asyncCallback.onSuccess(result);
                            }
                        }
                    });
                } catch (final Throwable t) {
                    configs.deliver.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (configs.asyncCallback != null) {
                                configs.asyncCallback.onFailed(t);
                            }
                        }
                    });
                } finally {
                    current.setName(oldName);
                }
            }
        });
    }

    public static final class Builder {
        private final int size;
        private int priority = Thread.NORM_PRIORITY;

        private Builder(int size) {
            this.size = size;
        }

        /**
         * A pool of a fixed number of threads.
         */
        public static Builder createFixed(int size) {
            return new Builder(size);
        }

        /**
         * Priority of the pool's threads, between Thread.MIN_PRIORITY and Thread.MAX_PRIORITY.
         */
        public Builder setPriority(int priority) {
            // Clamped: 0 becomes 1 and 20 becomes 10.
            this.priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority));
            return this;
        }

        public EasyThread build() {
            // Copied, so changing the builder later does not affect the threads of a pool already
            // built.
            final int threadPriority = priority;
            ThreadFactory factory = new ThreadFactory() {
                private final AtomicInteger count = new AtomicInteger();

                @Override
                public Thread newThread(Runnable r) {
                    // Names run EasyThread-1, EasyThread-2 and so on, counted per pool.
                    Thread thread = new Thread(r, "EasyThread-" + count.incrementAndGet());
                    thread.setPriority(threadPriority);
                    // Daemon threads do not keep the VM from exiting.
                    thread.setDaemon(true);
                    return thread;
                }
            };
            // At most size tasks run at once; the rest wait in an unbounded queue. A size below 1
            // throws IllegalArgumentException.
            return new EasyThread(Executors.newFixedThreadPool(size, factory));
        }
    }
}
