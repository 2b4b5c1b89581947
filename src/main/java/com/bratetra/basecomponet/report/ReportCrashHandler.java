/*
 * Reports an uncaught exception through ErrorReporter.reportCrash, then passes the same thread and
 * throwable to whatever default handler was set before install. install puts this handler in place
 * at most once per process. uncaughtException reports on the crashing thread, or on a fresh thread
 * for StackOverflowError, and afterwards calls the previous handler when one exists.
 */
package com.bratetra.basecomponet.report;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 崩溃捕获：把未捕获异常交给 {@link ErrorReporter#reportCrash(Thread, Throwable)} 上报。
 *
 * <p>链式处理：上报后仍调用原处理器 {@code previous.uncaughtException}，进程按原异常终止。
 * 栈溢出时在新线程（独立栈）上报，最多等待一段时间。
 */
public final class ReportCrashHandler implements Thread.UncaughtExceptionHandler {

    private static final AtomicBoolean INSTALLED = new AtomicBoolean(false);
    private static final long REPORT_THREAD_STACK_SIZE = 512L * 1024L;
    private static final long REPORT_THREAD_JOIN_MILLIS = 1500L;

    private final Thread.UncaughtExceptionHandler previous;

    private ReportCrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    /** 安装为默认未捕获异常处理器（幂等，线程安全）。 */
    public static void install() {
        // Only the first call gets past this check. The flag stays set even if installing throws,
        // so later calls don't retry.
        if (!INSTALLED.compareAndSet(false, true)) {
            return;
        }
        try {
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new ReportCrashHandler(previous));
        } catch (Throwable e) {
            ReportLog.failure("crash-install", e);
        }
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        try {
            // The crashed thread's stack is exhausted, so reporting runs on a new thread with a
            // 512 KB stack.
            if (throwable instanceof StackOverflowError) {
                reportOnFreshStack(thread, throwable);
            } else {
                ErrorReporter.reportCrash(thread, throwable);
            }
        } catch (Throwable ignored) {
            // 上报失败绝不影响崩溃终止流程
        }
        // Runs after reporting whether or not the report succeeded. With no previous handler,
        // nothing more happens here.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    private static void reportOnFreshStack(final Thread crashedThread, final Throwable throwable) {
        Thread thread = new Thread(null, new Runnable() {
            @Override
            public void run() {
                try {
                    ErrorReporter.reportCrash(crashedThread, throwable);
                } catch (Throwable ignored) {
                }
            }
        }, "smy-crash-report", REPORT_THREAD_STACK_SIZE);
        thread.start();
        try {
            // Waits at most 1500 ms, then moves on even if the report hasn't finished; an
            // interrupt only restores the flag.
            thread.join(REPORT_THREAD_JOIN_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
