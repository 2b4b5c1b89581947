/*
 * Covers the log-in flows against the test backend. These are SMS-code log-in on
 * CodeLoginActivity, password log-in on LoginNewActivity, the show-password toggle on
 * ForgetPassActivity, and how PhoneInputStep1Activity's code button depends on the area code.
 * setUp starts the backend and logs out before each test, so SmuserManager.isLogin starts false
 * and a test can await it turning true. The log-in tests then read the last recorded request body
 * for what was sent, and the stored user info for the uid the backend answered with.
 */
package com.calberel.smy_user.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.UserTestSupport;
import com.calberel.smy_user.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Log-in with an SMS code: the code screen, opened from the phone-number step, sends the phone and
 * the six boxes' code to the backend and keeps the account it answers with; a refusal keeps the user
 * logged out. Log-in with a password on the log-in screen's account view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginScreenTest {

    @Before
    public void setUp() throws Exception {
        UserTestSupport.start();
        SmuserManager.logOut();
    }

    /**
     * Builds the code screen the way the phone step would start it, with the phone and the
     * code-login origin in its extras.
     */
    private CodeLoginActivity openCodeScreen(String phone) {
        Intent intent = new Intent(BaseApplicationOld.app, CodeLoginActivity.class)
                .putExtra("phone", phone)
                .putExtra("from", PhoneInputStep1Activity.FROM_VERIFY_CODE_LOGIN);
        ActivityController<CodeLoginActivity> controller = Robolectric.buildActivity(CodeLoginActivity.class, intent);
        return controller.setup().get();
    }

    /**
     * Puts one character of code into each of the six boxes in order, so code needs at least six
     * characters or substring throws. No button is pressed afterwards, so the tests rely on the
     * filled boxes alone starting the request.
     */
    private static void enterCode(CodeLoginActivity activity, String code) {
        int[] boxes = {R.id.code1, R.id.code2, R.id.code3, R.id.code4, R.id.code5, R.id.code6};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) activity.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }

    @Test
    public void aRightCodeLogsTheUserIn() throws Exception {
        UserTestSupport.serve("user/login/type/2", "{\"uid\":\"7001\",\"nickname\":\"小游\",\"telephone\":\"13800000000\"}");
        CodeLoginActivity activity = openCodeScreen("13800000000");

        enterCode(activity, "482913");
        // Log-in completes asynchronously; awaiting isLogin lets the request and the storing of
        // the account finish first.
        UserTestSupport.await(SmuserManager::isLogin);

        java.util.List<server.BackendServer.RecordedRequest> sent = UserTestSupport.requests("user/login/type/2");
        // Takes the last recorded request, so any earlier ones on this path do not matter.
        String body = sent.get(sent.size() - 1).body;
        assertTrue(body, body.contains("\"telephone\":\"13800000000\""));
        assertTrue(body, body.contains("\"captcha\":\"482913\""));
        assertEquals("7001", SharedPreference.getUserInfo().getUid());
        // A successful code log-in must close the code screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedCodeKeepsTheUserOut() throws Exception {
        // A refusal envelope: errorCode "0" with a message and no result.
        UserTestSupport.serveRaw("user/login/type/2", "{\"errorCode\":\"0\",\"errorMsg\":\"验证码错误\",\"result\":null}");
        // Counting before the screen opens lets the wait below detect this test's own request even
        // if the path already has records.
        int before = UserTestSupport.requests("user/login/type/2").size();
        CodeLoginActivity activity = openCodeScreen("13800000001");

        enterCode(activity, "111111");
        UserTestSupport.await(() -> UserTestSupport.requests("user/login/type/2").size() > before);
        // The sleep and the looper idle give the refusal's handling time to run, so the two checks
        // see its final effect rather than the state before the answer was processed.
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertFalse(SmuserManager.isLogin());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPasswordLogsTheUserIn() throws Exception {
        UserTestSupport.serve("user/login/type/1", "{\"uid\":\"7002\",\"nickname\":\"小游\",\"telephone\":\"13800000002\"}");
        LoginNewActivity activity = Robolectric.buildActivity(LoginNewActivity.class).setup().visible().get();
        // Switches the screen to the account view whose phone and password fields are filled next.
        BaseLayerTestSupport.tap(activity.findViewById(R.id.tv_verifycode_login));
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13800000002");
        ((EditText) activity.findViewById(R.id.et_password)).setText(" secret12 ");
        BaseLayerTestSupport.tap(activity.findViewById(R.id.checkboxIv));

        // The log-in tap comes after the box is ticked.
        BaseLayerTestSupport.tap(activity.findViewById(R.id.tv_login));
        UserTestSupport.await(SmuserManager::isLogin);

        java.util.List<server.BackendServer.RecordedRequest> sent = UserTestSupport.requests("user/login/type/1");
        String body = sent.get(sent.size() - 1).body;
        // Password log-in sends the phone as num and the password as pwd.
        assertTrue(body, body.contains("\"num\":\"13800000002\""));
        assertTrue(body, body.contains("\"pwd\":\"secret12\""));
        assertEquals("7002", SharedPreference.getUserInfo().getUid());
        assertTrue(activity.isFinishing());
    }

    /** Showing a new password keeps it a text field; hiding it again masks it. */
    @Test
    public void aShownPasswordStaysATextField() throws Exception {
        // The global ImageLoader is initialised before the screen is built, and only when it is
        // not initialised yet.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(BaseApplicationOld.app));
        }
        Intent intent = new Intent(BaseApplicationOld.app, ForgetPassActivity.class).putExtra("phone", "13800000003");
        ForgetPassActivity activity = Robolectric.buildActivity(ForgetPassActivity.class, intent).setup().get();
        EditText password = activity.findViewById(R.id.et_password);

        activity.findViewById(R.id.iv_show_pw).performClick();
        // Shown means TYPE_CLASS_TEXT with the VISIBLE_PASSWORD variation, still a text field.
        // Hidden returns to the same class with TEXT_VARIATION_PASSWORD.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        activity.findViewById(R.id.iv_show_pw).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }

    /** A number too short for +86 is enough once another area code is picked. */
    @Test
    public void anotherAreaCodeEnablesTheCodeButton() throws Exception {
        // Starts from +86 in SPUtils so the first check runs under that area code.
        SPUtils.getInstance().put("area_code", "+86");
        Intent intent = new Intent(BaseApplicationOld.app, PhoneInputStep1Activity.class)
                .putExtra("from", PhoneInputStep1Activity.FROM_VERIFY_CODE_LOGIN);
        PhoneInputStep1Activity activity = Robolectric.buildActivity(PhoneInputStep1Activity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone_number_code)).setText("61234567");
        // 61234567 has eight digits, and under +86 the code button must stay disabled.
        assertFalse(activity.findViewById(R.id.tvGetCode).isEnabled());

        SPUtils.getInstance().put("area_code", "+852");
        // Calls onActivityResult directly with request code 100, as the area-code choice
        // returning. The stored value is set to +852 too, so either source gives the new code.
        activity.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("area_code", "+852"));
        assertTrue(activity.findViewById(R.id.tvGetCode).isEnabled());
        // Puts +86 back for tests that run after this one.
        SPUtils.getInstance().put("area_code", "+86");
    }
}
