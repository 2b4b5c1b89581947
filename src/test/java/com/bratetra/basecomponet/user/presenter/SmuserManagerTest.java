/*
 * Checks login state against an account saved through SharedPreference. After setUserInfo,
 * SmuserManager reports a login and EncryptionManager returns the token. After logOut, the flag is
 * off and the token is empty, and updateMineNum posts one AccountInfoBean with an empty uid, which
 * onEvent collects. setUp prepares the context, MMKV and SecureStorage.
 */
package com.bratetra.basecomponet.user.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.presenter.EventManager;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.security.SecureStorage;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** User session: login state and token come from the stored account, logout clears them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmuserManagerTest {

    private final List<AccountInfoBean> broadcast = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // What BaseApplication.onCreate does before anything reads the session.
        BaseComponetContext.setApplication(app);
        // MMKV has to be initialized before any store is opened, and SecureStorage comes after it.
        MMKV.initialize(app);
        SecureStorage.initialize(app);
    }

    @Subscribe
    public void onEvent(AccountInfoBean bean) {
        broadcast.add(bean);
    }

    @Test
    public void loginStateFollowsTheStoredAccount() {
        AccountInfoBean bean = new AccountInfoBean();
        bean.setUid("1024");
        // access_token is a public field and is assigned directly.
        bean.access_token = "token-1024";
        SharedPreference.setUserInfo(bean);
        assertTrue(SmuserManager.isLogin());
        assertEquals("token-1024", EncryptionManager.getAccessToken());

        // Registering only now keeps events from the login setup out of broadcast. The finally
        // block unregisters even when a call throws, so the default bus does not keep this test
        // instance.
        EventBus.getDefault().register(this);
        try {
            SmuserManager.logOut();
            EventManager.updateMineNum();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertFalse(SmuserManager.isLogin());
        assertEquals("", EncryptionManager.getAccessToken());
        // The mine page gets the logged-out (empty) account.
        assertEquals(1, broadcast.size());
        assertEquals("", broadcast.get(0).getUid());
    }
}
