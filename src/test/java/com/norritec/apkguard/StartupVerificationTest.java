/*
 * Exercises StartupVerification.run, which takes archive work that returns a long array, native
 * work that returns nothing, and an optional ThreadFactory. The two-argument call is expected to
 * run the archive on a worker thread named SmyArchiveVerify and the native checks on the caller,
 * and to mark the result parallel. Failures are checked for precedence: an archive exception wins
 * and carries the native one as suppressed, and a native exception alone propagates. A null
 * archive array becomes a SecurityException. When the factory cannot give a started thread, both
 * works must run serially on the caller.
 */
package com.norritec.apkguard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadFactory;
import org.junit.Test;

public class StartupVerificationTest {
    /** The names of the threads each work ran on, in order. */
    private final List<String> ran = Collections.synchronizedList(new ArrayList<>());

    /**
     * Builds archive work that records the thread it ran on and hands back the given array as is,
     * so passing null models a worker that finished without a result.
     */
    private StartupVerification.ArchiveWork archive(final long[] result) {
        return () -> {
            ran.add("archive@" + Thread.currentThread().getName());
            return result;
        };
    }

    private StartupVerification.NativeWork nativeChecks() {
        return () -> ran.add("native@" + Thread.currentThread().getName());
    }

    @Test
    public void runsTheArchiveOnAWorkerAndTheNativeChecksOnTheCaller() throws Exception {
        String caller = Thread.currentThread().getName();
        // Two-argument form: the test supplies no factory, and it expects the archive to have run
        // on a thread named SmyArchiveVerify.
        StartupVerification.Result result = StartupVerification.run(archive(new long[]{3, 42}), nativeChecks());
        assertTrue(result.parallel);
        assertArrayEquals(new long[]{3, 42}, result.archive);
        assertTrue(ran.toString(), ran.contains("archive@SmyArchiveVerify"));
        assertTrue(ran.toString(), ran.contains("native@" + caller));
        // Exactly two entries, so each work ran once and neither was retried on the other thread.
        assertEquals(2, ran.size());
    }

    @Test
    public void prefersTheArchiveFailure() throws Exception {
        SecurityException archiveFailure = new SecurityException("member metadata mismatch: classes.dex");
        IllegalStateException nativeFailure = new IllegalStateException("native check failed");
        try {
            StartupVerification.run(() -> {
                throw archiveFailure;
            }, () -> {
                throw nativeFailure;
            });
            fail();
        } catch (SecurityException thrown) {
            assertSame(archiveFailure, thrown);
            // The native failure is not lost: it is attached as the first suppressed exception of
            // the archive failure that is thrown.
            assertSame(nativeFailure, thrown.getSuppressed()[0]);
        }
        // Alone, the native failure stops the run.
        try {
            StartupVerification.run(archive(new long[]{1, 1}), () -> {
                throw nativeFailure;
            });
            fail();
        } catch (IllegalStateException thrown) {
            assertSame(nativeFailure, thrown);
        }
        // A worker that returns no result has not verified the archive.
        try {
            StartupVerification.run(archive(null), nativeChecks());
            fail();
        } catch (SecurityException thrown) {
            // The message is compared exactly, so changing the wording in StartupVerification
            // breaks this check.
            assertEquals("archive worker did not complete verification", thrown.getMessage());
        }
    }

    @Test
    public void fallsBackToSerialWorkWhenNoThreadCanStart() throws Exception {
        String caller = Thread.currentThread().getName();
        // Three ways a thread cannot be had: the factory returns null, the factory throws, or the
        // thread it gives throws OutOfMemoryError from start. Each must lead to a serial run and
        // not a failure.
        ThreadFactory none = task -> null;
        ThreadFactory refused = task -> {
            throw new SecurityException("no threads");
        };
        ThreadFactory unstartable = task -> new Thread(task) {
            @Override
            public synchronized void start() {
                throw new OutOfMemoryError("unable to create native thread");
            }
        };
        for (ThreadFactory factory : new ThreadFactory[]{none, refused, unstartable}) {
            // Cleared on each pass so the order check below sees only this factory's run.
            ran.clear();
            StartupVerification.Result result =
                    StartupVerification.run(archive(new long[]{1, 7}), nativeChecks(), factory);
            assertFalse(result.parallel);
            assertArrayEquals(new long[]{1, 7}, result.archive);
            // Each work runs once, on the caller, the archive first.
            assertEquals(List.of("archive@" + caller, "native@" + caller), ran);
        }
    }
}
