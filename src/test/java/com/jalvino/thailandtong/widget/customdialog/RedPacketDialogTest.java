/*
 * Shows the red packet dialog over a bare activity and taps its views. For a visitor, a tap on the
 * packet image starts the login screen and leaves the dialog open, while the "don't show again"
 * view calls the listener set on the dialog and dismisses it.
 */
package com.jalvino.thailandtong.widget.customdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.view.mine.LoginActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The red packet behind the floating button: a tap on it asks a visitor to log in first and keeps
 * the packet open; "don't show again" tells the application (which then takes the button away).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RedPacketDialogTest {

    private Activity activity;
    private RedPacketDialog dialog;

    @Before
    public void setUp() {
        BaseLayerTestSupport.start();
        // The image loader singleton keeps its state between tests in one process, so it is set up
        // only when not yet initialised.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        }
        // A plain Activity gives the dialog a window and a context whose started activities
        // Robolectric records.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new RedPacketDialog(activity);
    }

    @Test
    public void aVisitorsTapOpensTheLoginAndKeepsThePacket() {
        dialog.show();
        dialog.findViewById(R.id.iv_main).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The packet is kept: the dialog is still showing after the login screen has been started.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void dontShowAgainTellsTheListenerAndCloses() {
        // A one-element array lets the lambda record the call, since a local captured by a lambda
        // must be effectively final.
        final boolean[] told = {false};
        dialog.setListener(() -> told[0] = true);
        dialog.show();
        dialog.findViewById(R.id.no_show).performClick();

        assertTrue(told[0]);
        assertFalse(dialog.isShowing());
    }
}
