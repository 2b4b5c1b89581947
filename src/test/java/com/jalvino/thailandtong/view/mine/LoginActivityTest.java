/*
 * Drives LoginActivity's form through a helper that fills the phone and password fields and taps
 * login, then checks the toast, the request or the started screen that follows. The validation
 * cases need no server. Only the https test starts a BackendServer and routes the legacy hosts to
 * it, and it restores them in its own finally block because the class has no tearDown.
 */
package com.jalvino.thailandtong.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.jalvino.thailandtong.LegacyHostsSupport;
import com.jalvino.thailandtong.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * The older generation's log in: a phone of the wrong length or a missing password is refused
 * before anything is sent, a phone and password go out over https, and a forgotten password leads
 * to its recovery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private LoginActivity activity;

    @Before
    public void setUp() {
        BaseLayerTestSupport.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Both fields are set before the tap, so each call overwrites what the previous call typed.
     */
    private void logIn(String phone, String password) {
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void aWrongPhoneOrNoPasswordIsRefused() {
        // A seven-digit phone is refused with the phone-format toast, even though a password is
        // present.
        logIn("1380013", "secret");
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());

        // A password made of a single space is refused in the same way as a missing one, using the
        // string resource's message.
        logIn("13800138000", " ");
        assertEquals(activity.getString(R.string.pwd_can_not_be_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePhoneAndPasswordGoOutOverHttps() throws Exception {
        BackendServer backend = BaseLayerTestSupport.backend(folder.getRoot());
        LegacyHostsSupport.routeTo(backend);
        try {
            logIn("13800138000", "secret");
            // Polls until the login request reaches the local server, so the lookup below has
            // something recorded for that path.
            BaseLayerTestSupport.await(() -> backend.getRequests().stream().anyMatch(r -> r.path.equals("/member/login")));
            assertTrue(LegacyHostsSupport.named("/member/login"), LegacyHostsSupport.named("/member/login").startsWith("https://"));
        } finally {
            LegacyHostsSupport.restore();
            backend.close();
        }
    }

    @Test
    public void aForgottenPasswordLeadsToItsRecovery() {
        // No fields need filling, because the forgotten-password link opens FindPasswordActivity
        // on its own.
        activity.findViewById(R.id.tv_forget_pw).performClick();
        assertEquals(FindPasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
