package com.calberel.smy_user.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The activation-code page, opened from the "My" page: it shows the backend's instructions, and its
 * button is enabled only while a code (not just spaces) is typed.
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
}
