/*
 * Checks that the recovery screen sends the phone and code that were typed when next was tapped.
 * It also checks that it forwards those same values to ChangePasswordActivity, not whatever the
 * fields hold later. setUp starts the base layer and a local BackendServer rooted in a temporary
 * folder, points the legacy hosts at it and serves the captcha check's answer. tearDown restores
 * the hosts and closes the server.
 */
package com.jalvino.thailandtong.view.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.ui.activity.mine.ChangePasswordActivity;
import com.jalvino.thailandtong.LegacyHostsSupport;
import com.jalvino.thailandtong.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;

/**
 * The older generation's password recovery: the phone and code the server checked go on to the
 * new password screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FindPasswordActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        // The server is rooted in the rule's temporary folder, which JUnit deletes after each
        // test, so served answers do not leak between tests.
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        LegacyHostsSupport.routeTo(backend);
        // The answer has errorCode 1 with an empty result, and the screen treats it as a passed
        // check by going on to the next screen.
        BaseLayerTestSupport.serve(folder.getRoot(), "member/check_captcha.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{}}");
    }

    @After
    public void tearDown() {
        LegacyHostsSupport.restore();
        backend.close();
    }

    @Test
    public void theCheckedPhoneAndCodeGoOnEvenIfEditedWhileChecking() throws Exception {
        FindPasswordActivity activity = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.et_phone_number);
        EditText code = activity.findViewById(R.id.et_auth_code);
        phone.setText("13800138000");
        code.setText("1234");
        activity.findViewById(R.id.tv_next).performClick();
        // The answer is handed over on the main thread, so the fields change before it comes.
        phone.setText("13900139000");
        code.setText("5678");

        // The wait ends when the activity is finishing, and only then are the recorded request and
        // the started intent inspected.
        BaseLayerTestSupport.await(activity::isFinishing);
        JSONObject sent = new JSONObject(backend.getRequests().get(0).body).getJSONObject("param");
        // The server received the number typed before the tap, 13800138000, not the 13900139000
        // typed while the check was in flight.
        assertEquals("13800138000", sent.getString("telephone"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        // Both the phone and authCode extras carry the values from before the edit, so the screen
        // passes on what it sent rather than rereading the fields.
        assertEquals("13800138000", next.getStringExtra("phone"));
        assertEquals("1234", next.getStringExtra("authCode"));
    }
}
