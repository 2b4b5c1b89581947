/*
 * Checks that the get-code button shown on VerifycodeLoginActivity rejects a short phone, watching
 * only the toast because no server is routed for this test.
 */
package com.jalvino.thailandtong.view.mine;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.jalvino.thailandtong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The older generation's code log in asks for a code through the 获取验证码 its layout shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VerifycodeLoginActivityTest {

    @Test
    public void theShownGetCodeAsksForACode() {
        BaseLayerTestSupport.start();
        VerifycodeLoginActivity activity = Robolectric.buildActivity(VerifycodeLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("1380013");
        // tap is the shared test helper used here in place of performClick, and the phone 1380013
        // has only seven digits.
        BaseLayerTestSupport.tap(activity.findViewById(R.id.tv_get_auth_code2));
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
    }
}
