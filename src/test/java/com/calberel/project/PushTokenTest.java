package com.calberel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calberel.project.push.PushRegisterSet;
import com.calberel.project.push.ServiceManager;
import com.calberel.project.push.bean.PushDataBean;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A vendor push token reaches the app's push receiver through ServiceManager, is kept for the
 * later report to IM, and a callback without a token keeps the one already there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PushTokenTest {

    @Before
    public void setUp() {
        AppShellTestSupport.start();
    }

    private void send(String token) {
        PushDataBean data = new PushDataBean(19);
        data.setRegId(token);
        ServiceManager.sendPushDataToService(BaseApplicationOld.app, data, "honor");
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theNewTokenIsKeptForTheReport() {
        assertNull(PushRegisterSet.getRegId(BaseApplicationOld.app));
        send("honor-token-1");
        assertEquals("honor-token-1", PushRegisterSet.getRegId(BaseApplicationOld.app));

        send(null);
        assertEquals("honor-token-1", PushRegisterSet.getRegId(BaseApplicationOld.app));
    }
}
