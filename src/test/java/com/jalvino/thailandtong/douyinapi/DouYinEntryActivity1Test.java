/*
 * Starts DouYinEntryActivity1 with a bare component Intent and hands onResp a Share.Response built
 * in the test. It then checks the toast text formed from the response's errorCode and errorMsg.
 */
package com.jalvino.thailandtong.douyinapi;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Intent;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bytedance.sdk.open.aweme.share.Share;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Douyin's callback screen: the answer to a share is shown with Douyin's code and message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DouYinEntryActivity1Test {

    @Test
    public void aShareAnswerIsShownWithItsCodeAndMessage() {
        BaseLayerTestSupport.start();
        Intent fromDouyin = new Intent().setComponent(
                new ComponentName("com.calberel.project", DouYinEntryActivity1.class.getName()));
        DouYinEntryActivity1 activity = Robolectric.buildActivity(DouYinEntryActivity1.class, fromDouyin).setup().get();
        // onResp is called directly with a hand-built response, so the toast can only show these
        // two fields.
        Share.Response response = new Share.Response();
        response.errorCode = -2;
        response.errorMsg = "cancel";
        activity.onResp(response);

        // The expected text starts with a space and uses full-width colons, and it must match
        // character for character.
        assertEquals(" code：-2 文案：cancel", ShadowToast.getTextOfLatestToast());
    }
}
