/*
 * Checks WebActivity as other screens open it: WebActivity.open starts it with a title and URL,
 * and the built screen is inspected through Robolectric's ShadowWebView. The first test checks the
 * loaded URL, the title text and that a JS interface named smyBridge is attached. The second signs
 * a user in and calls the bridge's getAccessToken directly, first on the opened page and then
 * after navigating to another host. The third feeds an openapp link to the WebViewClient and
 * checks the store intent that results.
 */
package com.calberel.smy_basemodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * Opening an H5 page: WebActivity.open starts the web screen, which shows the title, loads the
 * page and hands the page the app's JS bridge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WebActivityTest {

    @Before
    public void setUp() {
        BaseLayerTestSupport.start();
    }

    @Test
    public void anOpenedPageIsLoadedWithTheAppsBridge() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The URL points at a local address; ShadowWebView only records it, so nothing is fetched.
        WebActivity.open(caller, "用户协议", "http://127.0.0.1:9/h5/agreement.html", 1);

        // open is expected to start the activity from the caller, so the intent is read from the
        // caller's shadow and replayed below.
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, started).setup().get();

        WebView view = web.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(view);
        assertEquals("http://127.0.0.1:9/h5/agreement.html", shadow.getLastLoadedUrl());
        // The bridge must be registered under the name smyBridge, which is the name pages call it
        // by.
        assertNotNull(shadow.getJavascriptInterface("smyBridge"));
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The bridge hands the signed-in user's token to the opened page's host only, not to a page navigated to elsewhere. */
    @Test
    public void theTokenGoesOnlyToThePageOnTheOpenedHost() {
        AccountInfoBean account = new AccountInfoBean();
        account.setUid("7");
        account.access_token = "token-7";
        SharedPreference.setUserInfo(account);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.open(caller, "活动", "http://127.0.0.1:9/h5/activity.html", 1);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        WebView view = web.findViewById(R.id.webView);
        WebActivity.DemoJavaScriptInterface bridge = (WebActivity.DemoJavaScriptInterface) shadowOf(view).getJavascriptInterface("smyBridge");

        // The request is JSON naming the page's callback; the answer is delivered by loading a
        // javascript: URL that calls it.
        bridge.getAccessToken("{\"callback\":\"onToken\"}");
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("javascript:onToken("));
        // The signed-in user's token from SharedPreference is in that call.
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("token-7"));

        // Navigates the same WebView to a page on another host before asking again.
        view.loadUrl("http://other.example/page.html");
        bridge.getAccessToken("{\"callback\":\"onToken\"}");
        // The last loaded URL is still the navigated page, so the second call loaded no
        // javascript: URL carrying the token.
        assertEquals("http://other.example/page.html", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void anOpenAppLinkOpensThatAppsStorePage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.open(caller, "活动", "http://127.0.0.1:9/h5/activity.html", 1);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        WebView view = web.findViewById(R.id.webView);
        // Calls the web client directly with an openapp link, as a page link would trigger it.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "openapp://package=com.example.travel");

        // The package after "package=" becomes the id of a market details URL, started from the
        // web screen.
        assertEquals("market://details?id=com.example.travel", shadowOf(web).getNextStartedActivity().getDataString());
    }
}
