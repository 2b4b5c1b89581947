package com.bratetra.basecomponet;

import android.view.View;
import android.view.WindowManagerGlobal;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Robolectric forgets a test's window manager at its end but not the windows in it: a later frame
 * (a late network answer, a display change of the next setup) still lays them out, and their
 * keyboard listeners then run before the next test has an application. Before each setup, the
 * windows of the last test are removed and what was posted since its end is dropped.
 */
public class StaleFramesPlugin implements TestEnvironmentLifecyclePlugin {

    private static WindowManagerGlobal lastTestsWindows;

    @Override
    public void onSetupApplicationState() {
        if (lastTestsWindows != null) {
            for (String name : lastTestsWindows.getViewRootNames()) {
                View root = lastTestsWindows.getRootView(name);
                try {
                    lastTestsWindows.removeView(root, true);
                } catch (Throwable ignored) {
                    // the window is gone either way; what its views do on detaching is not this test's
                }
            }
        }
        ShadowPausedLooper.resetLoopers();
        lastTestsWindows = WindowManagerGlobal.getInstance();
    }
}
