package com.calberel.smy_basemodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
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
        WebActivity.open(caller, "用户协议", "http://127.0.0.1:9/h5/agreement.html", 1);

        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, started).setup().get();

        WebView view = web.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(view);
        assertEquals("http://127.0.0.1:9/h5/agreement.html", shadow.getLastLoadedUrl());
        assertNotNull(shadow.getJavascriptInterface("smyBridge"));
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void anOpenAppLinkOpensThatAppsStorePage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.open(caller, "活动", "http://127.0.0.1:9/h5/activity.html", 1);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        WebView view = web.findViewById(R.id.webView);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "openapp://package=com.example.travel");

        assertEquals("market://details?id=com.example.travel", shadowOf(web).getNextStartedActivity().getDataString());
    }
}
