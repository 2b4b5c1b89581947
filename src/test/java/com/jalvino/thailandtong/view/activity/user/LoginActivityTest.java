/*
 * Fills in the password form, clicks log in and waits for the activity to finish, then checks the
 * request body, the stored user and the result code. setUp serves the login answer, and tearDown
 * logs out and then closes the backend.
 */
package com.jalvino.thailandtong.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_basemodule.base.BaseApplication;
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
 * The older generation's password log in (the one beside the one-key log in): the account and
 * password go to the backend, and the account it answers is kept and handed back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // The answer's uid 77 is what the test later expects to find stored.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/user/login/type/1.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"uid\":\"77\",\"telephone\":\"13800138000\"}}");
    }

    @After
    public void tearDown() {
        // Logging out drops the user this login stored, so it does not carry into other tests.
        SmuserManager.logOut();
        backend.close();
    }

    @Test
    public void theAccountAnsweredIsKeptAndHandedBack() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.et_password)).setText("secret");
        activity.findViewById(R.id.tv_login).performClick();
        // The answer arrives asynchronously, and the activity finishes only after handling it.
        BaseLayerTestSupport.await(activity::isFinishing);

        // The form is sent as a JSON body whose "param" object holds the account.
        JSONObject sent = new JSONObject(backend.getRequests().get(0).body).getJSONObject("param");
        assertEquals("13800138000", sent.getString("account"));
        // The uid comes from the answer, not from the form.
        assertEquals("77", SharedPreference.getUserInfo().getUid());
        // The result code is set before the activity finishes, so the caller receives
        // LOGIN_SUCCESS.
        assertEquals(LoginActivity.LOGIN_SUCCESS, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
