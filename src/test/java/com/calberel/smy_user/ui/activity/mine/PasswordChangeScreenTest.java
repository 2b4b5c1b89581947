/*
 * Covers the change password screen and the reset password screen against a stub backend. The
 * change test first submits a confirmation that differs by one character and checks the toast and
 * that no update was sent. It then corrects the confirmation and expects a type 4 update with the
 * old and confirmed passwords before the screen closes. The reset test goes through two steps: the
 * code check reveals the password panel ll2, then the save sends the new password. For both reset
 * requests the recorded query must be null, so the values travel only in the JSON body.
 */
package com.calberel.smy_user.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.BackendServer;

/**
 * Changing the password from the account settings: a confirmation that differs is refused on the
 * screen; a matching one goes to the user update as type 4 and the screen closes. A reset with the
 * texted code sends the code and the new password in the request body, not in the URL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PasswordChangeScreenTest {

    @Test
    public void onlyAConfirmedNewPasswordIsSent() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("user/update", "\"\"");
        // The request count taken before any click is the baseline that the refused submit must
        // leave unchanged.
        int before = UserTestSupport.requests("user/update").size();
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etOne)).setText("old123");
        ((EditText) activity.findViewById(R.id.etTwo)).setText("new12345");
        ((EditText) activity.findViewById(R.id.etThree)).setText("new1234");

        // etTwo holds new12345 and etThree holds new1234, so this click must be refused on the
        // screen with the mismatch toast.
        activity.findViewById(R.id.tvSum).performClick();
        // The toast is read right after the click with no await, so the mismatch check has to
        // complete within the click itself.
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(before, UserTestSupport.requests("user/update").size());

        ((EditText) activity.findViewById(R.id.etThree)).setText("new12345");
        activity.findViewById(R.id.tvSum).performClick();
        // With etThree corrected, the same click sends the update and the activity finishes.
        UserTestSupport.await(activity::isFinishing);
        List<BackendServer.RecordedRequest> sent = UserTestSupport.requests("user/update");
        // Only the newest request belongs to the corrected submit.
        String body = sent.get(sent.size() - 1).body;
        assertTrue(body, body.contains("\"type\":4"));
        assertTrue(body, body.contains("\"old_password\":\"old123\""));
        assertTrue(body, body.contains("\"confirm_password\":\"new12345\""));
    }

    @Test
    public void aResetSendsTheCodeAndPasswordInTheBody() throws Exception {
        UserTestSupport.start();
        // The reset needs no sign-in, and both of its steps answer with an empty object.
        UserTestSupport.serve("user/reset_password_check", "{}");
        UserTestSupport.serve("user/reset_password", "{}");
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_code)).setText("123456");
        activity.findViewById(R.id.tv_next).performClick();
        // The second step's panel ll2 is expected to become visible only after the code check
        // answers.
        UserTestSupport.await(() -> activity.findViewById(R.id.ll2).getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.et_pas_1)).setText("new12345");
        ((EditText) activity.findViewById(R.id.et_pas_2)).setText("new12345");
        activity.findViewById(R.id.tv_save).performClick();
        UserTestSupport.await(activity::isFinishing);

        List<BackendServer.RecordedRequest> checks = UserTestSupport.requests("user/reset_password_check");
        BackendServer.RecordedRequest check = checks.get(checks.size() - 1);
        // A null query means the URL has no parameters at all, so the captcha must sit in the
        // body.
        assertNull(check.query);
        assertTrue(check.body, check.body.contains("\"captcha\":\"123456\""));
        List<BackendServer.RecordedRequest> resets = UserTestSupport.requests("user/reset_password");
        BackendServer.RecordedRequest reset = resets.get(resets.size() - 1);
        assertNull(reset.query);
        // Both password fields are sent, each with the value typed into it.
        assertTrue(reset.body, reset.body.contains("\"password\":\"new12345\"") && reset.body.contains("\"confirm_password\":\"new12345\""));
    }
}
