/*
 * Robolectric tests of the main screen against a file-backed test backend in a temporary folder.
 * Each test writes JSON answers under api/ with serve, opens the screen with open, then checks
 * tabs, started activities, recorded requests or stored values. setUp clears the factory
 * singletons, the startDecided flag and sticky EventBus events, so each test opens the screen like
 * a fresh app start, and serves an app-settings answer with the standard screen as default.
 * tearDown closes the screen, clears stored state the tests set and closes the backend. Several
 * tests reach the screen only through EventBus posts, as other screens do.
 */
package com.calberel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.ClearMyDataEvent;
import com.bratetra.basecomponet.common.eventbean.TabClickEvent;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.calberel.project.ui.MyApplication;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.project.ui.activity.MainElderActivity;
import com.calberel.project.viewmodel.MainFactory;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.common.SmyConfig;
import com.calberel.smy_basemodule.entity.ErrorFeedbackBean;
import com.calberel.smy_basemodule.eventbus.eventbean.CheckWebServerRunning;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.widght.dialog.RedPacketDialog;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_destination.viewmodel.DestFactory;
import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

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
 * is opened with, which the link router EventUtils follows to its screen; what it does at start
 * (update, activity and red-packet checks, the copied code, the guide's downloads and cached
 * reports, the saved elder mode) and the events it answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MainActivityTest {

    /**
     * JUnit creates this folder before each test and deletes it after, and the backend serves the
     * files written into it.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private BackendServer backend;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        AppShellTestSupport.start();
        backend = BaseLayerTestSupport.backend(data.getRoot());
        AppShellTestSupport.consent();
        // Setting these static INSTANCE fields to null drops the factories an earlier test's
        // screen left behind, together with whatever they hold.
        ReflectionHelpers.setStaticField(MainFactory.class, "INSTANCE", null);
        // a new start of the app: the main screen makes its start decision again
        ReflectionHelpers.setStaticField(MainActivity.class, "startDecided", false);
        ReflectionHelpers.setStaticField(DestFactory.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(com.calberel.smy_homepage.viewmodel.HomeFactory.class, "INSTANCE", null);
        // Sticky events left by an earlier test would otherwise be delivered again to the
        // subscribers of the new screen.
        EventBus.getDefault().removeAllStickyEvents();
        // the app settings answer: the standard screen is the default
        BaseLayerTestSupport.serve(data.getRoot(), "api/init_app/index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"is_default_elder_app\":0,\"is_open_pay\":1}}");
    }

    /** The screen is closed, so no frame of its window runs while the next test is set up. */
    @After
    public void tearDown() {
        // controller is still null when a test failed before opening the screen.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // The stored elder flag, kept error report and user are cleared, so the next test neither
        // opens the elder screen nor sends an old report.
        MainMMKV.get().saveObject("smy_elder", null);
        MainMMKV.get().saveObject(MainMMKV.FEEDBACK_ERROR, null);
        SharedPreference.setUserInfo(null);
        // The backend is closed after each test; setUp starts a new one over the next test's
        // folder.
        backend.close();
    }

    private void serve(String path, String result) throws Exception {
        // Wraps result in a success answer written as api/<path>.json; serve("feedback/add",
        // "null") writes api/feedback/add.json whose result is null.
        BaseLayerTestSupport.serve(data.getRoot(), "api/" + path + ".json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":" + result + "}");
    }

    private boolean asked(String path) {
        // True once any recorded request's path equals /api/ plus path; query parameters are
        // compared separately through queryParams, not here.
        return backend.getRequests().stream().anyMatch(r -> r.path.equals("/api/" + path));
    }

    private MainActivity open(Intent intent) {
        // setup runs the activity through create, start and resume; idling the main looper then
        // runs what the screen posted while starting.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The indicator of tab i (the tab bar itself is not laid out under Robolectric). */
    private static android.view.View tab(MainActivity main, int i) {
        // Tab specs are tagged "0" to "4"; the indicator view is read from the spec's shadow
        // because the tab bar itself is not laid out.
        return shadowOf(shadowOf(main.binding.tabhost).getSpecByTag("" + i)).getIndicatorAsView();
    }

    private MainActivity open() {
        return open(new Intent(BaseApplicationOld.app, MainActivity.class));
    }

    @Test
    public void showsTheFiveTabsAndTheCentreTabSelectsGoldSay() {
        MainActivity main = open();
        List<String> texts = new java.util.ArrayList<>();
        // Indicators are read in tag order, so the expected list also fixes the order of the five
        // tabs.
        for (int i = 0; i < 5; i++) {
            texts.addAll(AppShellTestSupport.visibleTexts(tab(main, i)));
        }
        assertEquals(List.of("首页", "目的地", "金牌说", "VIP", "我的"), texts);
        assertEquals(0, main.binding.tabhost.getCurrentTab());

        // The centre image tab must select tab 2 and record index 2 in SmyConfig.
        main.binding.ivCenterTab.performClick();
        assertEquals(2, main.binding.tabhost.getCurrentTab());
        assertEquals(2, SmyConfig.INSTANCE.getSMY_MAIN_INDEX());
    }

    @Test
    public void theTabShownIsToldSoTheVipPageLoads() throws Exception {
        MainActivity main = open();
        // Switching to tab 3 must reach the VIP page, which then asks for its list.
        main.binding.tabhost.setCurrentTab(3);
        BaseLayerTestSupport.await(() -> backend.getRequests().stream().anyMatch(r -> r.path.equals("/api/app_vip/get_vip_list")));
    }

    @Test
    public void otherScreensSwitchTabsThroughTabClickEvents() throws Exception {
        MainActivity main = open();
        TabClickEvent goldSay = new TabClickEvent();
        // Type 100 must select tab 2; the assertion right after post relies on the event being
        // handled before post returns.
        goldSay.setType(100);
        EventBus.getDefault().post(goldSay);
        assertEquals(2, main.binding.tabhost.getCurrentTab());

        // a province picked in a search opens its page on the destination tab
        TabClickEvent destination = new TabClickEvent();
        // Type 4 with is_destination 1, level 0 and city id 13 must move the screen to tab 1 and
        // make the destination page ask /api/destination/home with id 13.
        destination.setType(4);
        destination.setIs_destination(1);
        destination.setLevel(0);
        destination.setDestination_city_id("13");
        destination.setTitle_name("江苏");
        EventBus.getDefault().post(destination);
        // Runs main-thread tasks due within the next 200 ms before the current tab is checked.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, main.binding.tabhost.getCurrentTab());
        BaseLayerTestSupport.await(() -> backend.getRequests().stream().anyMatch(r ->
                r.path.equals("/api/destination/home") && "13".equals(r.queryParams.get("id"))));
    }

    @Test
    public void atStartItChecksForUpdatesActivitiesAndRedPacketsAndOpensACopiedCode() throws Exception {
        serve("app/upgrade_v3", "null");
        serve("advertisement/before_login_advertisement", "null");
        // The upgrade and pre-login ad answers are null, while the red-packet answer asks for a
        // window with its image url.
        serve("advertisement/red_packet_advertisement", "{\"pic_url\":\"http://127.0.0.1/red.png\",\"isNeedWindow\":1}");
        ClipboardManager clipboard = (ClipboardManager) BaseApplicationOld.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds "QW98 ER76" with a space; the activation screen must receive
        // "QW98ER76" without it.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "QW98 ER76"));
        MainActivity main = open();

        BaseLayerTestSupport.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent activation = shadowOf(main).getNextStartedActivity();
        assertEquals("com.calberel.smy_user.ui.activity.mine.ActivationCodeActivity", activation.getComponent().getClassName());
        assertEquals("QW98ER76", activation.getStringExtra("smy_id"));
        assertTrue(asked("app/upgrade_v3"));
        // RedPacketDialog.imgUrl is static, so it is polled directly to see that the red-packet
        // answer reached the dialog.
        BaseLayerTestSupport.await(() -> "http://127.0.0.1/red.png".equals(RedPacketDialog.imgUrl));
    }

    @Test
    public void aGuideAtStartGetsTheCoursewareAndTheKeptErrorReportIsSent() throws Exception {
        serve("feedback/add", "null");
        serve("v1/gold_tour/download_resources", "{\"list\":[]}");
        AccountInfoBean guide = new AccountInfoBean();
        guide.setUid("7");
        // A logged-in user with is_teacher 1 is the guide that leads the screen to ask for the
        // course resources.
        guide.setIs_teacher(1);
        SharedPreference.setUserInfo(guide);
        ErrorFeedbackBean kept = new ErrorFeedbackBean();
        kept.setScenicid("88");
        kept.setDetail("第三段没有声音");
        // An error report kept from before; the screen must send it to feedback/add and clear the
        // key.
        MainMMKV.get().saveObject(MainMMKV.FEEDBACK_ERROR, kept);

        open();
        // Runs main-thread tasks due within one second, for start work that is posted with a
        // delay.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        BaseLayerTestSupport.await(() -> asked("v1/gold_tour/download_resources")
                && MainMMKV.get().getObject(MainMMKV.FEEDBACK_ERROR) == null);
        // The first feedback/add request; its body must contain the kept detail and is also the
        // failure message.
        BackendServer.RecordedRequest sent = backend.getRequests().stream()
                .filter(r -> r.path.equals("/api/feedback/add")).findFirst().get();
        assertTrue(sent.body, sent.body.contains("第三段没有声音"));
    }

    @Test
    public void aSavedElderModeOpensTheElderScreenOnceTheSettingsArrive() throws Exception {
        // With elder mode stored as true and the served settings, the screen must start
        // MainElderActivity and finish itself.
        MainMMKV.get().saveObject("smy_elder", true);
        MainActivity main = open();
        BaseLayerTestSupport.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(MainElderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void withTheSettingsRefusedTheStandardScreenStays() throws Exception {
        // a first start: no settings kept from before
        H5URLMMKV.get().saveObject(H5URLMMKV.KEYAPPH5Dto, null);
        // errorCode "0" with a null result refuses the settings.
        BaseLayerTestSupport.serve(data.getRoot(), "api/init_app/index.json", "{\"errorCode\":\"0\",\"errorMsg\":\"维护中\",\"result\":null}");
        MainActivity main = open();
        // init_app gets a value even for the refusal; once it has one, the screen has made its
        // decision and must still be running.
        BaseLayerTestSupport.await(() -> main.mViewModel.init_app.getValue() != null);
        assertFalse(main.isFinishing());
    }

    @Test
    public void itRestartsTheStoppedOfflineServerAndClearsMyDataWhenAsked() throws Exception {
        MainActivity main = open();
        assertFalse(main.isFinishing());
        // Port 0 lets the system choose a free port; the server is built but not started, then put
        // in MyApplication.server for the screen to find.
        Server server = AndServer.webServer(BaseApplicationOld.app).port(0).build();
        ReflectionHelpers.setStaticField(MyApplication.class, "server", server);
        try {
            // Posting CheckWebServerRunning must start the server; the finally block shuts it down
            // and clears the static field, so later tests find no server.
            EventBus.getDefault().post(new CheckWebServerRunning());
            assertTrue(server.isRunning());
        } finally {
            server.shutdown();
            ReflectionHelpers.setStaticField(MyApplication.class, "server", null);
        }

        // An empty list is stored first, so a null read afterwards shows that ClearMyDataEvent
        // removed it.
        MyDataMMKV.get().saveObject(MyDataMMKV.scenic_order, new java.util.ArrayList<>());
        EventBus.getDefault().post(new ClearMyDataEvent());
        assertNull(MyDataMMKV.get().getObject(MyDataMMKV.scenic_order));
    }

    @Test
    public void theHomeTabTurnsIntoTopWhileItsListIsScrolledAndSendsTheListBack() {
        MainActivity main = open();
        TextView homeText = tab(main, 0).findViewById(R.id.img_tab_text);
        Listener listener = new Listener();
        List<String> received = listener.received;
        // The listener is registered before the posts, so it also records the event the home tab
        // sends.
        EventBus.getDefault().register(listener);
        try {
            // Event 10012 with true and "recommend" must turn the home tab's text into 置顶.
            EventBus.getDefault().post(new MessageEvent(10012, true, "recommend"));
            assertEquals("置顶", homeText.getText().toString());

            // Clicking the home tab while it shows 置顶 must post event 10011 with content
            // "recommend", recorded as "10011:recommend".
            tab(main, 0).performClick();
            assertTrue(received.contains("10011:recommend"));

            // Event 10012 with false must turn the text back into 首页.
            EventBus.getDefault().post(new MessageEvent(10012, false, "recommend"));
            assertEquals("首页", homeText.getText().toString());
        } finally {
            // Unregistered in finally, so a failed assertion leaves no subscriber on the default
            // bus for later tests.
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
        // smy_open carries the link; this map link with id 88 must start ScenicDetailActivity with
        // id "88".
        intent.putExtra("smy_open", "smy://scenic/map?id=88&type=map_guide");
        MainActivity main = open(intent);
        BaseLayerTestSupport.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals("com.bratetra.narration.ui.activity.ScenicDetailActivity", guide.getComponent().getClassName());
        assertEquals("88", guide.getStringExtra("id"));
        // taken once: the link is not left on the bus for a router registered later
        assertNull(EventBus.getDefault().getStickyEvent(ActivityEvent.class));
    }

    @Test
    public void theChatListLinkOpensTheChatList() throws Exception {
        // ARouter keeps the application of the test that first started it; the chat list opens without a context
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
                "mContext", BaseApplicationOld.app);
        Intent intent = new Intent(BaseApplicationOld.app, MainActivity.class);
        intent.putExtra("smy_open", "smy://travel_agency_task/im_session_index");
        open(intent);
        // Polls the application's shadow, where a start made without a screen context is recorded;
        // each poll takes one intent off that queue, so polling continues until the chat screen's
        // intent comes up.
        BaseLayerTestSupport.await(() -> {
            Intent next = shadowOf(BaseApplicationOld.app).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals("com.calberel.smy_guide.ui.chat.SmyConversationActivity");
        });
    }
}
