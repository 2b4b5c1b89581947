package com.norritec.apkguard;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import java.io.File;

/**
 * Startup guard: the application calls it first, before it attaches its base context.
 */
public final class Guard {
    private static final String TAG = "ApkGuard";

    private Guard() {
    }

    /**
     * Verifies the installed package file against the expected member table on a worker thread
     * while the native checks run on the caller. Any failure is logged and thrown, so the start
     * stops here.
     */
    @SuppressWarnings("PMD.AvoidCatchingThrowable")
    public static void enterApplication(final Application application, final Context base) {
        // The application is not attached yet, so the package file is read from the base context.
        final File archive = new File(base.getApplicationInfo().sourceDir);
        final StartupVerification.Result result;
        try {
            result = StartupVerification.run(
                    () -> RawZipVerifier.verify(archive, NativeBridge.members()),
                    () -> NativeBridge.check(application, base));
        } catch (final Throwable failure) {
            Log.e(TAG, "startup verification failed", failure);
            throw new SecurityException("startup verification failed: " + failure, failure);
        }
        Log.i(TAG, "verified " + result.archive[0] + " members (" + result.archive[1]
                + " bytes) in " + result.wallMillis + " ms, parallel=" + result.parallel);
    }
}
