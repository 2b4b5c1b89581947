/*
 * A singleton that owns the error and behavior pipelines and runs their async enqueue and flush
 * work on one daemon thread, so that work executes one task at a time. start must run before async
 * work: until then enqueueAsync calls the pipeline directly and flushAsync does nothing. While the
 * app is in the foreground, each pipeline has a self-rescheduling delayed flush task. A lifecycle
 * callback counts started activities: at zero it cancels these tasks and flushes once, and back at
 * one it schedules them again. The callback also records the resumed activity for currentScene.
 */
package com.bratetra.basecomponet.report;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.bratetra.basecomponet.BaseComponetContext;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 上报调度中枢(单例),统一承载错误/行为两条 {@link ReportPipeline}。
 * <p>
 * 入队/刷新通过单线程调度器串行执行;前台定期上报,进入后台停定时并刷一次积压。
 */
final class ReportScheduler {

    private static final ReportScheduler INSTANCE = new ReportScheduler();

    private final ReportPipeline errorPipeline = new ReportPipeline(ReportEndpoint.ERROR);
    private final ReportPipeline behaviorPipeline = new ReportPipeline(ReportEndpoint.BEHAVIOR);
    private final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Keyed by endpoint queueId; holds at most one pending tick per pipeline, because
     * schedulePeriodic cancels the old one before storing the new one.
     */
    private final Map<String, ScheduledFuture<?>> periodicTasks = new ConcurrentHashMap<>();
    /**
     * Null until start succeeds; callers copy it into a local so the null check and the use see
     * the same value.
     */
    private volatile ScheduledExecutorService executor;
    /**
     * Starts true so that start schedules ticks before any lifecycle callback has arrived.
     */
    private volatile boolean foreground = true;
    /** 当前可见 Activity(弱引用,记录场景名用)。 */
    private volatile WeakReference<Activity> currentActivity;

    private ReportScheduler() {
    }

    static ReportScheduler get() {
        return INSTANCE;
    }

    ReportPipeline error() {
        return errorPipeline;
    }

    ReportPipeline behavior() {
        return behaviorPipeline;
    }

    boolean isStarted() {
        return started.get();
    }

    /** 启动:注册生命周期、即时补发并启动定时。幂等。 */
    void start() {
        // compareAndSet lets only the first caller through; later calls return at once.
        if (!started.compareAndSet(false, true)) {
            return;
        }
        try {
            executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "smy-report");
                    // A daemon thread does not keep the process alive, and minimum priority keeps
                    // uploads behind UI work.
                    thread.setDaemon(true);
                    thread.setPriority(Thread.MIN_PRIORITY);
                    return thread;
                }
            });
            watchLifecycle();
            // 启动后立即补发一次(错误/行为,上报本地存量)
            flushAsync(true);
            // 前台才启动定时
            schedulePeriodic(errorPipeline);
            schedulePeriodic(behaviorPipeline);
        } catch (Throwable throwable) {
            ReportLog.failure("scheduler-start", throwable);
        }
    }

    /**
     * Registers only when the application context is an Application; otherwise foreground stays
     * true and the ticks never stop.
     */
    private void watchLifecycle() {
        Context app = BaseComponetContext.getApplication();
        if (!(app instanceof Application)) {
            return;
        }
        ((Application) app).registerActivityLifecycleCallbacks(new LifecycleTracker());
    }

    /** 异步入队(调度线程串行写入);调度器未启动时直接同步写入。 */
    void enqueueAsync(ReportPipeline pipeline, QueuedEvent event) {
        ScheduledExecutorService sx = executor;
        if (sx == null) {
            pipeline.enqueue(event);
            return;
        }
        try {
            sx.execute(new Runnable() {
                @Override
                public void run() {
                    pipeline.enqueue(event);
                }
            });
        } catch (Throwable throwable) {
            ReportLog.failure("scheduler-enqueue", throwable);
        }
    }

    /** 同步入队。 */
    void enqueueNow(ReportPipeline pipeline, QueuedEvent event) {
        // Runs on the caller's thread, outside the scheduler thread, so it can overlap with queued
        // work.
        pipeline.enqueue(event);
    }

    /** 异步触发两条管道刷新。 */
    void flushAsync(boolean allowEmptyBatch) {
        flushAsync(errorPipeline, allowEmptyBatch);
        flushAsync(behaviorPipeline, allowEmptyBatch);
    }

    /**
     * Unlike enqueueAsync there is no direct fallback: before start the flush is skipped.
     */
    void flushAsync(ReportPipeline pipeline, boolean allowEmptyBatch) {
        ScheduledExecutorService sx = executor;
        if (sx == null) {
            return;
        }
        try {
            sx.execute(new Runnable() {
                @Override
                public void run() {
                    pipeline.flush(allowEmptyBatch);
                }
            });
        } catch (Throwable throwable) {
            ReportLog.failure("scheduler-flush", throwable);
        }
    }

    /**
     * Uses one-shot schedules chained from the finally block, so the interval counts from the end
     * of the previous tick. Example: a 60 s interval and a 5 s flush put ticks about 65 s apart.
     * The interval is read from the config each round.
     */
    private void schedulePeriodic(final ReportPipeline pipeline) {
        ScheduledExecutorService sx = executor;
        // Not scheduling in the background also ends the chain when a tick finishes after the app
        // has left the foreground.
        if (sx == null || !foreground) {
            return;
        }
        // Cancelling first prevents two chains for one pipeline when the app returns to the
        // foreground while a tick is still pending.
        cancelPeriodic(pipeline);
        try {
            ScheduledFuture<?> future = sx.schedule(new Runnable() {
                @Override
                public void run() {
                    try {
                        // foreground is checked again because the app may have gone to the
                        // background after the tick was scheduled; flush(false) also skips empty
                        // queues.
                        if (foreground && !pipeline.isEmpty()) {
                            pipeline.flush(false);
                        }
                    } catch (Throwable throwable) {
                        ReportLog.failure("scheduler-tick", throwable);
                    } finally {
                        // 串行循环:本轮结束后再排下一轮,绝不重入
                        schedulePeriodic(pipeline);
                    }
                }
            }, pipeline.config().reportIntervalSeconds(), TimeUnit.SECONDS);
            periodicTasks.put(pipeline.endpoint().queueId, future);
        } catch (Throwable throwable) {
            ReportLog.failure("scheduler-schedule", throwable);
        }
    }

    private void cancelPeriodic(ReportPipeline pipeline) {
        ScheduledFuture<?> future = periodicTasks.remove(pipeline.endpoint().queueId);
        if (future != null) {
            // false lets a tick that is already running finish; its finally block then sees
            // foreground false and does not reschedule.
            future.cancel(false);
        }
    }

    /**
     * Returns "unknown" before any activity has resumed or after the activity has been
     * garbage-collected.
     */
    String currentScene() {
        WeakReference<Activity> ref = currentActivity;
        Activity activity = ref == null ? null : ref.get();
        return activity == null ? "unknown" : activity.getClass().getSimpleName();
    }

    private final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {

        /**
         * Touched only from lifecycle callbacks, which Android delivers on the main thread.
         */
        private int startedActivities;

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
            if (startedActivities == 1) {
                foreground = true;
                // 回到前台:恢复两条管道的定期上报
                schedulePeriodic(errorPipeline);
                schedulePeriodic(behaviorPipeline);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
            // Clamped because stops can outnumber starts, e.g. when the tracker is registered
            // after an activity has started: its stop gives -1, which is reset to 0.
            if (startedActivities <= 0) {
                startedActivities = 0;
                foreground = false;
                // 进入后台:停定时,并把积压刷一次
                cancelPeriodic(errorPipeline);
                cancelPeriodic(behaviorPipeline);
                // false means queues with nothing pending send no request.
                flushAsync(false);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Recorded on resume, not on start, so the scene is the activity most recently in the
            // foreground.
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
