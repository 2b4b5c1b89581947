/*
 * Opens the H5 screen with a stored account and a page URL. It takes the smyBridge object the
 * WebView exposes and calls getAccessToken directly to see which script, if any, the WebView is
 * asked to load. The last loaded URL tells the outcome: an unchanged page URL means no script ran,
 * and a javascript: URL means the callback was called with the token.
 */
package com.calberel.smy_guide.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.bean.SimpleH5UrlBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The plain H5 page: its bridge answers the opened page only, and a secure page runs no insecure script. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SimpleWebActivityTest {

    @Before
    public void setUp() throws Exception {
        GuideTestSupport.start();
    }

    /** The token goes to the opened page's host only, not to a page elsewhere, and only to a plain callback name. */
    @Test
    public void theTokenGoesOnlyToThePageOnTheOpenedHost() {
        // An account with token token-7 is saved as the current user; this is the value the bridge
        // is expected to hand over.
        AccountInfoBean account = new AccountInfoBean();
        account.setUid("7");
        account.access_token = "token-7";
        SharedPreference.setUserInfo(account);
        SimpleH5UrlBean bean = new SimpleH5UrlBean();
        bean.setTitle("活动");
        bean.setUrl("http://127.0.0.1:9/h5/activity.html");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleWebActivity.class).putExtra("simple_url_bean", bean);
        WebView view = GuideTestSupport.open(SimpleWebActivity.class, intent).findViewById(R.id.webView);
        SimpleWebActivity.DemoJavaScriptInterface bridge = (SimpleWebActivity.DemoJavaScriptInterface) shadowOf(view).getJavascriptInterface("smyBridge");

        // The WebView's mixed-content mode must be compatibility mode.
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, view.getSettings().getMixedContentMode());
        // A callback that holds more than a plain name must be refused, so the last loaded URL
        // stays the opened page.
        bridge.getAccessToken("{\"callback\":\"onToken(0);onToken\"}");
        assertEquals("http://127.0.0.1:9/h5/activity.html", shadowOf(view).getLastLoadedUrl());
        // A plain name gets a javascript:onToken( call that carries the token.
        bridge.getAccessToken("{\"callback\":\"onToken\"}");
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("javascript:onToken("));
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("token-7"));

        // A page on another host becomes the loaded page, and a token request made from it must
        // load nothing new.
        view.loadUrl("http://other.example/page.html");
        bridge.getAccessToken("{\"callback\":\"onToken\"}");
        assertEquals("http://other.example/page.html", shadowOf(view).getLastLoadedUrl());
    }
}
