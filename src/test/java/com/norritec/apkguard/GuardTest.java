/*
 * Starts the guard in an application that lacks the apkguard native library and checks that the
 * start is stopped. Guard.enterApplication must throw a SecurityException whose cause is the
 * LinkageError from the failed load and whose message has the startup-verification prefix and the
 * library name. The first log entry under the ApkGuard tag must be that error at ERROR level.
 */
package com.norritec.apkguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.util.Log;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuardTest {
    @Test
    public void stopsTheStartWithoutTheNativeLibrary() {
        Application application = RuntimeEnvironment.getApplication();
        try {
            Guard.enterApplication(application, application.getBaseContext());
            // Reached only if enterApplication returns normally, meaning the start went on.
            fail("the start went on");
        } catch (SecurityException stopped) {
            // The library is not in the tree: loading it fails, on the worker or on the caller.
            assertTrue(stopped.getCause() instanceof LinkageError);
            assertTrue(stopped.getMessage(), stopped.getMessage().startsWith("startup verification failed: "));
            assertTrue(stopped.getMessage(), stopped.getMessage().contains("apkguard"));
        }
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("ApkGuard").get(0);
        assertEquals(Log.ERROR, logged.type);
        assertTrue(logged.throwable instanceof LinkageError);
    }
}
