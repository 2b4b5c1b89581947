package com.calberel.smy_user.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The activation-code page, opened from the "My" page: it shows the backend's instructions, and its
 * button is enabled only while a code (not just spaces) is typed. The activation's key is not in
 * this build, so a confirmed code goes out with no cipher text and the backend's refusal is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ActivationCodeScreenTest {

    @Test
    public void thePageShowsTheInstructionsAndWaitsForACode() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("v2/activation/text", "{\"text\":\"激活码可在订单中查看\",\"text_list\":[]}");
        ActivationCodeActivity activity = Robolectric.buildActivity(ActivationCodeActivity.class).setup().get();
        TextView tip = activity.findViewById(R.id.tv_code_tip_content);
        UserTestSupport.await(() -> "激活码可在订单中查看".contentEquals(tip.getText()));

        TextView ok = activity.findViewById(R.id.tv_ok);
        assertFalse(ok.isEnabled());
        ((EditText) activity.findViewById(R.id.et)).setText("   ");
        assertFalse(ok.isEnabled());
        ((EditText) activity.findViewById(R.id.et)).setText("AB12CD");
        assertTrue(ok.isEnabled());
        assertEquals(1, UserTestSupport.requests("v2/activation/text").size());
    }

    @Test
    public void aConfirmedCodeEndsInTheBackendsRefusal() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("v2/activation/text", "{\"text\":\"激活码可在订单中查看\",\"text_list\":[]}");
        UserTestSupport.serveRaw("v2/activation/activation", "{\"errorCode\":\"40001\",\"errorMsg\":\"激活码无效\",\"result\":null}");
        // the device's id, which every device has
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        ActivationCodeActivity activity = Robolectric.buildActivity(ActivationCodeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et)).setText("AB12CD");
        ShadowToast.reset();
        activity.findViewById(R.id.tv_ok).performClick();

        UserTestSupport.await(() -> "激活码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("{\"code\":\"\"}", UserTestSupport.requests("v2/activation/activation").get(0).body);
    }
}
