package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.ui.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The stamp page: an H5 page asks through the bridge for "PULL_BADGE", the app opens the 3D stamp
 * page (route StampActivity) with the badge, which loads its model and shows the badge and place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TestGLTFActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
        // ARouter keeps the application of the test that first started it; the page's navigation has no context.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
                "mContext", RuntimeEnvironment.getApplication());
    }

    @Test
    public void thePagesBadgeRequestOpensTheStampPageWithTheBadge() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.open(caller, "打卡", "http://127.0.0.1:9/h5/badge.html", 1);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Object bridge = shadowOf((WebView) web.findViewById(com.calberel.smy_basemodule.R.id.webView)).getJavascriptInterface("smyBridge");
        java.lang.reflect.Method navigateTo = bridge.getClass().getMethod("navigateTo", String.class);
        navigateTo.setAccessible(true);
        navigateTo.invoke(bridge,
                "{\"url\":\"PULL_BADGE\",\"data\":{\"badgeName\":\"钟楼印章\",\"name\":\"钟楼\",\"clockNum\":\"12\",\"is_clock\":0}}");

        com.bratetra.basecomponet.BaseLayerTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent stamp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TestGLTFActivity.class.getName(), stamp.getComponent().getClassName());
        // The page renders on every frame; frames wait here so that the test's looper can idle.
        ShadowChoreographer.setPaused(true);
        try {
            TestGLTFActivity page = Robolectric.buildActivity(TestGLTFActivity.class, stamp).setup().get();
            assertEquals("钟楼印章", ((TextView) page.findViewById(R.id.tv_stamp_name)).getText().toString());
            assertEquals("钟楼", ((TextView) page.findViewById(R.id.tv_scenic_name)).getText().toString());
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }
}
