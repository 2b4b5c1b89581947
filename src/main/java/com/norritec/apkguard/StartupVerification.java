/*
 * Runs two startup checks, archive verification and native checks, at the same time. The archive
 * work runs on a new worker thread inside an ArchiveTask while the caller runs the native checks,
 * then joins the worker and reads the task's fields. If the thread cannot be created, or fails to
 * start before the task body runs, serial runs both on the calling thread. The archive failure
 * takes priority, other failures are attached as suppressed, and an interrupt during the wait is
 * preserved. Result records the durations and whether the parallel path ran.
 */
package com.norritec.apkguard;

import java.util.concurrent.ThreadFactory;

final class StartupVerification {

    interface ArchiveWork {
        long[] run() throws Exception;
    }

    interface NativeWork {
        void run() throws Exception;
    }

    /**
     * Durations arrive in nanoseconds and are truncated to whole milliseconds, e.g. 1999999 ns
     * becomes 1 ms.
     */
    static final class Result {
        final long[] archive;
        final long integrityMillis;
        final long nativeMillis;
        final long wallMillis;
        final boolean parallel;

        Result(final long[] archive, final long integrityNanos,
                final long nativeNanos, final long wallNanos, final boolean parallel) {
            this.archive = archive;
            this.integrityMillis = integrityNanos / 1000000L;
            this.nativeMillis = nativeNanos / 1000000L;
            this.wallMillis = wallNanos / 1000000L;
            this.parallel = parallel;
        }
    }

    private StartupVerification() {
    }

    static Result run(final ArchiveWork archive, final NativeWork nativeChecks)
            throws Exception {
        // The default factory gives each worker a fixed thread name.
        return run(archive, nativeChecks, new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable task) {
                return new Thread(task, "SmyArchiveVerify");
            }
        });
    }

    @SuppressWarnings("PMD.AvoidCatchingThrowable")
    static Result run(final ArchiveWork archive, final NativeWork nativeChecks,
            final ThreadFactory threadFactory) throws Exception {
        // A caller that is already interrupted fails before any work starts.
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException("startup verification already interrupted");
        }
        final long startedNanos = System.nanoTime();
        final ArchiveTask task = new ArchiveTask(archive);
        final Thread worker;
        try {
            worker = threadFactory.newThread(task);
        } catch (final OutOfMemoryError | SecurityException ignored) {
            return serial(archive, nativeChecks, startedNanos);
        }
        if (worker == null) {
            return serial(archive, nativeChecks, startedNanos);
        }
        try {
            worker.start();
        } catch (final Throwable throwable) {
            // Waits in case start failed after the thread began. The serial path is taken only
            // when the thread never left NEW, the task body never ran and the error is one of
            // these two, so the archive work never runs twice.
            final InterruptedException waitInterrupt = join(worker);
            if (worker.getState() == Thread.State.NEW && !task.entered && waitInterrupt == null
                    && (throwable instanceof OutOfMemoryError
                    || throwable instanceof SecurityException)) {
                return serial(archive, nativeChecks, startedNanos);
            }
            suppress(throwable, waitInterrupt);
            rethrow(throwable);
        }

        final long nativeStarted = System.nanoTime();
        // Native failures are caught instead of thrown at once, so the worker is always joined
        // before this method returns.
        Throwable nativeFailure = null;
        try {
            nativeChecks.run();
        } catch (final Throwable error) {
            nativeFailure = error;
        }
        // Holds nanoseconds; Result converts the value.
        final long nativeMillis = System.nanoTime() - nativeStarted;

        final InterruptedException waitInterrupt = join(worker);
        // The archive failure takes precedence and the native failure is attached to it as
        // suppressed; a wait interrupt is attached to whichever failure is thrown.
        Throwable primaryFailure = nativeFailure;
        if (task.failure != null) {
            primaryFailure = task.failure;
        }
        if (task.failure != null) {
            suppress(primaryFailure, nativeFailure);
        }
        if (primaryFailure != null) {
            suppress(primaryFailure, waitInterrupt);
            rethrow(primaryFailure);
        }
        if (waitInterrupt != null) {
            throw waitInterrupt;
        }
        // The task's plain fields can be read here because join orders the worker's writes before
        // this read.
        if (!task.completed || task.result == null || task.result.length != 2) {
            throw new SecurityException("archive worker did not complete verification");
        }
        return new Result(task.result, task.nanos, nativeMillis,
                System.nanoTime() - startedNanos, true);
    }

    /**
     * Runs the archive work and then the native checks on the caller, checking the interrupt flag
     * before, between and after; their exceptions propagate unchanged.
     */
    private static Result serial(final ArchiveWork archive, final NativeWork nativeChecks,
            final long startedNanos) throws Exception {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException("serial startup verification interrupted");
        }
        final long archiveStarted = System.nanoTime();
        final long[] result = archive.run();
        if (result == null || result.length != 2) {
            throw new SecurityException("archive verifier did not complete verification");
        }
        final long archiveMillis = System.nanoTime() - archiveStarted;
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException("serial startup verification interrupted");
        }
        final long nativeStarted = System.nanoTime();
        nativeChecks.run();
        final long nativeMillis = System.nanoTime() - nativeStarted;
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException("serial startup verification interrupted");
        }
        return new Result(result, archiveMillis, nativeMillis,
                System.nanoTime() - startedNanos, false);
    }

    /**
     * Retries join until the worker ends and keeps the first InterruptedException. If the thread
     * was interrupted before or during the wait, it sets the interrupt flag again and returns an
     * exception; otherwise it returns null.
     */
    private static InterruptedException join(final Thread worker) {
        InterruptedException waitInterrupt = null;
        while (true) {
            try {
                worker.join();
                break;
            } catch (final InterruptedException pending) {
                if (waitInterrupt == null) {
                    waitInterrupt = pending;
                }
            }
        }
        if (waitInterrupt != null || Thread.currentThread().isInterrupted()) {
            Thread.currentThread().interrupt();
            if (waitInterrupt == null) {
                waitInterrupt = new InterruptedException("startup wait interrupted");
            }
        }
        return waitInterrupt;
    }

    @SuppressWarnings("PMD.AvoidCatchingThrowable")
    private static void suppress(final Throwable primary, final Throwable secondary) {
        // Skips null and self-suppression, which addSuppressed rejects; any other failure from
        // addSuppressed is ignored so the primary error is still thrown.
        if (secondary == null || primary == secondary) {
            return;
        }
        try {
            primary.addSuppressed(secondary);
        } catch (final Throwable ignored) {
        }
    }

    /**
     * Throwables that are neither Error nor Exception are wrapped in SecurityException.
     */
    private static void rethrow(final Throwable throwable) throws Exception {
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        if (throwable instanceof Exception) {
            throw (Exception) throwable;
        }
        throw new SecurityException("startup verifier failed", throwable);
    }

    private static final class ArchiveTask implements Runnable {
        final ArchiveWork work;
        long[] result;
        Throwable failure;
        long nanos;
        boolean completed;
        /**
         * Set first in run and read after a failed start to tell whether the task body began;
         * completed is set in finally, so it is true after any outcome of work.run.
         */
        volatile boolean entered;

        ArchiveTask(final ArchiveWork work) {
            this.work = work;
        }

        @SuppressWarnings("PMD.AvoidCatchingThrowable")
        @Override
        public void run() {
            entered = true;
            final long started = System.nanoTime();
            try {
                result = work.run();
            } catch (final Throwable error) {
                failure = error;
            } finally {
                nanos = System.nanoTime() - started;
                completed = true;
            }
        }
    }
}
