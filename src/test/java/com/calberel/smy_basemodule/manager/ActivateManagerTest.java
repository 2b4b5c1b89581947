/*
 * Tests ActivateManager.checkCode against a local backend serving canned JSON from a temporary
 * folder. Each check() call serves one answer, builds a fresh host screen and manager, clears the
 * toast record, and waits until the success callback has fired or a toast has appeared. The
 * returned counter tells which of the two happened. The first case also reads the recorded request
 * to confirm that the code and the vip id were sent.
 */
package com.calberel.smy_basemodule.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import server.BackendServer;

/**
 * The activation-code check (ActivateManager.checkCode): the code goes to the backend with the
 * product it is for, and only an answer whose status is "1" lets the activation go on; any other
 * answer shows the backend's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ActivateManagerTest {

    /**
     * Root of the files the backend serves; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // Each check runs as a signed-in account with uid 7; tearDown logs it out again.
        AccountInfoBean account = new AccountInfoBean();
        account.setUid("7");
        SharedPreference.setUserInfo(account);
    }

    @After
    public void tearDown() {
        SmuserManager.logOut();
        backend.close();
    }

    /** Checks code for VIP 5 and returns how often the manager let the activation go on. */
    private AtomicInteger check(String answer) throws Exception {
        BaseLayerTestSupport.serve(folder.getRoot(), "api/v1/activation/check_code.json", answer);
        // Reuses the host screen from NearbyScenicManagerTest as the activity the manager works
        // in.
        NearbyScenicManagerTest.HostActivity host =
                Robolectric.buildActivity(NearbyScenicManagerTest.HostActivity.class).setup().get();
        ActivateManager manager = new ActivateManager(host);
        AtomicInteger passed = new AtomicInteger();
        manager.setiActivate(new ActivateManager.IActivate() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onCheckSuccess() {
                passed.incrementAndGet();
            }
        });
        // Cleared so the wait below and the toast assertions only see toasts from this check.
        ShadowToast.reset();
        manager.checkCode("AB12CD34", "5", "", "");
        // Either outcome ends the wait: the success callback counted once, or a toast shown for a
        // rejected code.
        BaseLayerTestSupport.await(() -> passed.get() > 0 || ShadowToast.shownToastCount() > 0);
        return passed;
    }

    @Test
    public void onlyAValidCodeLetsTheActivationGoOn() throws Exception {
        // errorCode 1 with status 1 should run onCheckSuccess exactly once.
        assertEquals(1, check("{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"status\":\"1\"}}").get());
        BackendServer.RecordedRequest sent = null;
        // Keeps the last request to check_code; if none matched, sent stays null and the assertion
        // below throws.
        for (BackendServer.RecordedRequest r : backend.getRequests()) {
            if (r.path.equals("/api/v1/activation/check_code")) sent = r;
        }
        assertTrue(sent.body.contains("\"code\":\"AB12CD34\"") && sent.body.contains("\"vip_id\":\"5\""));

        // errorCode 1 but status 0 should give no callback, and the backend's errorMsg should be
        // toasted as it stands.
        assertEquals(0, check("{\"errorCode\":\"1\",\"errorMsg\":\"激活码已使用\",\"result\":{\"status\":\"0\"}}").get());
        assertEquals("激活码已使用", ShadowToast.getTextOfLatestToast());
        // A non-1 errorCode with a null result also ends in a toast of errorMsg and no callback.
        assertEquals(0, check("{\"errorCode\":\"40001\",\"errorMsg\":\"激活码不存在\",\"result\":null}").get());
        assertEquals("激活码不存在", ShadowToast.getTextOfLatestToast());
    }
}
