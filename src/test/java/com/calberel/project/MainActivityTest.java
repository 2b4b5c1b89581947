package com.calberel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.TabClickEvent;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.project.viewmodel.MainFactory;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.common.SmyConfig;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_destination.viewmodel.DestFactory;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import server.BackendServer;

/**
 * The main screen as the launcher and the ad screen open it: its five bottom tabs, the centre
 * tab, the tab switches other screens ask for, the "top" state of the home tab and the link it
 * is opened with, which the link router EventUtils follows to its screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private BackendServer backend;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        AppShellTestSupport.start();
        backend = BaseLayerTestSupport.backend(data.getRoot());
        AppShellTestSupport.consent();
        ReflectionHelpers.setStaticField(MainFactory.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(DestFactory.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(com.calberel.smy_homepage.viewmodel.HomeFactory.class, "INSTANCE", null);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The screen is closed, so no frame of its window runs while the next test is set up. */
    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.close();
    }

    private MainActivity open(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The indicator of tab i (the tab bar itself is not laid out under Robolectric). */
    private static android.view.View tab(MainActivity main, int i) {
        return shadowOf(shadowOf(main.binding.tabhost).getSpecByTag("" + i)).getIndicatorAsView();
    }

    private MainActivity open() {
        return open(new Intent(BaseApplicationOld.app, MainActivity.class));
    }

    @Test
    public void showsTheFiveTabsAndTheCentreTabSelectsGoldSay() {
        MainActivity main = open();
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < 5; i++) {
            texts.addAll(AppShellTestSupport.visibleTexts(tab(main, i)));
        }
        assertEquals(List.of("首页", "目的地", "金牌说", "VIP", "我的"), texts);
        assertEquals(0, main.binding.tabhost.getCurrentTab());

        main.binding.ivCenterTab.performClick();
        assertEquals(2, main.binding.tabhost.getCurrentTab());
        assertEquals(2, SmyConfig.INSTANCE.getSMY_MAIN_INDEX());
    }

    @Test
    public void theTabShownIsToldSoTheVipPageLoads() throws Exception {
        MainActivity main = open();
        main.binding.tabhost.setCurrentTab(3);
        BaseLayerTestSupport.await(() -> backend.getRequests().stream().anyMatch(r -> r.path.equals("/api/app_vip/get_vip_list")));
    }

    @Test
    public void otherScreensSwitchTabsThroughTabClickEvents() {
        MainActivity main = open();
        TabClickEvent goldSay = new TabClickEvent();
        goldSay.setType(100);
        EventBus.getDefault().post(goldSay);
        assertEquals(2, main.binding.tabhost.getCurrentTab());

        TabClickEvent destination = new TabClickEvent();
        destination.setType(4);
        destination.setDestination_city_id("12");
        EventBus.getDefault().post(destination);
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, main.binding.tabhost.getCurrentTab());
    }

    @Test
    public void theHomeTabTurnsIntoTopWhileItsListIsScrolledAndSendsTheListBack() {
        MainActivity main = open();
        TextView homeText = tab(main, 0).findViewById(R.id.img_tab_text);
        Listener listener = new Listener();
        List<String> received = listener.received;
        EventBus.getDefault().register(listener);
        try {
            EventBus.getDefault().post(new MessageEvent(10012, true, "recommend"));
            assertEquals("置顶", homeText.getText().toString());

            tab(main, 0).performClick();
            assertTrue(received.contains("10011:recommend"));

            EventBus.getDefault().post(new MessageEvent(10012, false, "recommend"));
            assertEquals("首页", homeText.getText().toString());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    public static class Listener {
        final List<String> received = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void onEvent(MessageEvent event) {
            received.add(event.getEventId() + ":" + event.getContent());
        }
    }

    @Test
    public void theLinkItIsOpenedWithIsFollowedByTheLinkRouter() throws Exception {
        Intent intent = new Intent(BaseApplicationOld.app, MainActivity.class);
        intent.putExtra("smy_open", "smy://scenic/map?id=88&type=map_guide");
        MainActivity main = open(intent);
        ActivityEvent event = EventBus.getDefault().getStickyEvent(ActivityEvent.class);
        assertEquals("WebActivity", event.getActivity());
        assertEquals("smy://scenic/map?id=88&type=map_guide", event.getParam2());

        BaseLayerTestSupport.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals("com.bratetra.narration.ui.activity.ScenicDetailActivity", guide.getComponent().getClassName());
        assertEquals("88", guide.getStringExtra("id"));
    }
}
