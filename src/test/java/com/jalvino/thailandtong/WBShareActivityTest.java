/*
 * Starts WBShareActivity directly with an Intent that names only its component, as Weibo's return
 * does, and checks it is finishing once setup completes.
 */
package com.jalvino.thailandtong;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Weibo's share callback: with no share waiting for Weibo's answer, the screen Weibo opens closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WBShareActivityTest {

    @Test
    public void weibosAnswerWithNoShareWaitingClosesTheScreen() {
        BaseLayerTestSupport.start();
        // The Intent carries no action and no extras, only the component in the
        // com.calberel.project package.
        Intent fromWeibo = new Intent().setComponent(
                new ComponentName("com.calberel.project", WBShareActivity.class.getName()));
        WBShareActivity activity = Robolectric.buildActivity(WBShareActivity.class, fromWeibo).setup().get();

        // isFinishing is read right after setup, so finish must be called during the
        // create-to-resume steps.
        assertTrue(activity.isFinishing());
    }
}
