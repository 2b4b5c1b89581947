package com.calberel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.project.ui.activity.MainElderActivity;
import com.calberel.project.viewmodel.MainFactory;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.calberel.smy_basemodule.widght.dialog.InvitationRegisterDialog;
import com.calberel.smy_comlibrary.event.MessageEvent;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/**
 * The elder ("关怀") main screen as the main screen switches to it once the app settings make it the
 * default (goElderMode): it builds its bottom tabs, home, a blank middle slot and my.
 * After the start-up activity check (SMYActivityManager) it looks at what the user copied: a
 * friend's share code brings the invitation to register, an activation code the activation page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MainElderActivityTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private BackendServer backend;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppShellTestSupport.start();
        backend = BaseLayerTestSupport.backend(data.getRoot());
        AppShellTestSupport.consent();
        ReflectionHelpers.setStaticField(MainFactory.class, "INSTANCE", null);
        // a new start of the app: the main screen makes its start decision again
        ReflectionHelpers.setStaticField(MainActivity.class, "startDecided", false);
        EventBus.getDefault().removeAllStickyEvents();
        BaseLayerTestSupport.serve(data.getRoot(), "api/init_app/index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"is_default_elder_app\":1,\"is_open_pay\":1}}");
        BaseLayerTestSupport.serve(data.getRoot(), "api/advertisement/before_login_advertisement.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":null}");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
        MainMMKV.get().saveObject("smy_elder", null);
        SmuserManager.logOut();
        backend.close();
    }

    /** Opens the elder screen with text on the clipboard, as the app finds it at start. */
    private MainElderActivity openWithClipboard(String copied) {
        ClipboardManager clipboard = (ClipboardManager) BaseApplicationOld.app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", copied));
        ActivityController<MainElderActivity> elder = Robolectric.buildActivity(MainElderActivity.class).setup();
        controllers.add(elder);
        return elder.get();
    }

    @Test
    public void theMainScreenSwitchesToTheElderScreenWhichBuildsItsTabsAndFollowsLinks() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(BaseApplicationOld.app, MainActivity.class)).setup();
        BaseLayerTestSupport.await(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MainElderActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<MainElderActivity> elder = Robolectric.buildActivity(MainElderActivity.class, intent).setup();
        controllers.add(elder);
        main.pause().stop().destroy();
        MainElderActivity screen = elder.get();
        BaseLayerTestSupport.await(() -> shadowOf(screen.binding.tabhost).getSpecByTag("2") != null);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            texts.addAll(AppShellTestSupport.visibleTexts(shadowOf(shadowOf(screen.binding.tabhost).getSpecByTag("" + i)).getIndicatorAsView()));
        }
        assertEquals(List.of("首页", "我的"), texts);

        ActivityEvent link = new ActivityEvent("open", "WebActivity");
        link.setParam1("");
        link.setParam2("smy://scenic/map?id=88&type=map_guide");
        EventBus.getDefault().postSticky(link);
        BaseLayerTestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("com.bratetra.narration.ui.activity.ScenicDetailActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static final String SCENIC = "com.bratetra.narration.ui.activity.ScenicDetailActivity";
    private static final String ELDER = MainElderActivity.class.getName();

    /**
     * The screens started from now until the one named is (none named: in a moment), by class name;
     * the router starts them off the main thread, so it waits a moment more for a second one.
     */
    private static List<Intent> started(String until) throws InterruptedException {
        List<Intent> started = new ArrayList<>();
        long end = System.currentTimeMillis() + 10_000;
        long settled = until == null ? System.currentTimeMillis() + 500 : Long.MAX_VALUE;
        while (System.currentTimeMillis() < settled) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            for (Intent next; (next = shadowOf(BaseApplicationOld.app).getNextStartedActivity()) != null; ) {
                started.add(next);
                if (next.getComponent().getClassName().equals(until)) settled = System.currentTimeMillis() + 500;
            }
            if (System.currentTimeMillis() > end) throw new AssertionError(until + " not started: " + names(started));
        }
        return started;
    }

    private static List<String> names(List<Intent> intents) {
        List<String> names = new ArrayList<>();
        for (Intent intent : intents) names.add(intent.getComponent().getClassName());
        java.util.Collections.sort(names);
        return names;
    }

    private static Intent of(List<Intent> intents, String screen) {
        for (Intent intent : intents) if (intent.getComponent().getClassName().equals(screen)) return intent;
        throw new AssertionError(screen + " not started");
    }

    @Test
    public void switchingToAndFroLeavesOneMainScreenWithOneLinkRouterAndKeepsTheStandardChoice() throws Exception {
        // the standard screen at start, opened with a launch link; the settings make the elder screen the default
        Intent launch = new Intent(BaseApplicationOld.app, MainActivity.class);
        launch.putExtra("smy_open", "smy://scenic/map?id=88&type=map_guide");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch).setup();
        List<Intent> opened = started(ELDER);
        assertEquals(List.of(SCENIC, ELDER), names(opened));
        assertTrue(main.get().isFinishing());
        ActivityController<MainElderActivity> elder = Robolectric.buildActivity(MainElderActivity.class, of(opened, ELDER)).setup();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // a moment passes: what the screen left posted runs
        main.pause().stop().destroy();
        // the launch link was taken once: the elder screen's router does not open it again
        assertEquals(List.of(), names(started(null)));

        // the standard screen chosen on the elder screen (as its my page does), and it stays
        MainMMKV.get().saveObject("smy_elder", false);
        EventBus.getDefault().post(new MessageEvent(10017));
        assertTrue(elder.get().isFinishing());
        opened = started(MainActivity.class.getName());
        assertEquals(List.of(MainActivity.class.getName()), names(opened));
        ActivityController<MainActivity> main2 = Robolectric.buildActivity(MainActivity.class, opened.get(0)).setup();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // a moment passes: what the screen left posted runs
        elder.pause().stop().destroy();
        BaseLayerTestSupport.await(() -> main2.get().mViewModel.init_app.getValue() != null);
        assertEquals(List.of(), names(started(null)));
        assertFalse(main2.get().isFinishing());
        assertEquals(false, MainMMKV.get().getObject("smy_elder"));

        // the elder screen chosen again on the standard screen (as its settings do)
        MainMMKV.get().saveObject("smy_elder", true);
        EventBus.getDefault().post(new MessageEvent(10017));
        assertTrue(main2.get().isFinishing());
        opened = started(ELDER);
        assertEquals(List.of(ELDER), names(opened));
        ActivityController<MainElderActivity> elder2 = Robolectric.buildActivity(MainElderActivity.class, opened.get(0)).setup();
        controllers.add(elder2);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // a moment passes: what the screen left posted runs
        main2.pause().stop().destroy();
        // one main screen is left, and a link posted on the bus opens one screen
        assertFalse(elder2.get().isFinishing());
        ActivityEvent link = new ActivityEvent("open", "WebActivity");
        link.setParam1("");
        link.setParam2("smy://scenic/map?id=89&type=map_guide");
        EventBus.getDefault().post(link);
        opened = started(SCENIC);
        assertEquals(List.of(SCENIC), names(opened));
        assertEquals("89", opened.get(0).getStringExtra("id"));

        // back twice leaves the app
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        elder2.get().onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(elder2.get().isFinishing());
        elder2.get().onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(elder2.get().isFinishing());
    }

    @Test
    public void aSwitchMadeBeforeTheSettingsArriveIsTheStartDecision() throws Exception {
        // the first settings answer is refused and none are kept: the start decision stays open
        H5URLMMKV.get().saveObject(H5URLMMKV.KEYAPPH5Dto, null);
        BaseLayerTestSupport.serve(data.getRoot(), "api/init_app/index.json",
                "{\"errorCode\":\"0\",\"errorMsg\":\"服务器错误\",\"result\":null}");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(BaseApplicationOld.app, MainActivity.class)).setup();
        BaseLayerTestSupport.await(() -> main.get().mViewModel.init_app.getValue() != null);
        assertEquals(List.of(), names(started(null)));

        // the user switches to the elder screen (长辈版) and back to the standard one
        EventBus.getDefault().post(new MessageEvent(10017));
        ActivityController<MainElderActivity> elder = Robolectric.buildActivity(MainElderActivity.class, of(started(ELDER), ELDER)).setup();
        main.pause().stop().destroy();
        // settings that make the elder screen the default arrive with the next start request
        BaseLayerTestSupport.serve(data.getRoot(), "api/init_app/index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"is_default_elder_app\":1,\"is_open_pay\":1}}");
        MainMMKV.get().saveObject("smy_elder", false);
        EventBus.getDefault().post(new MessageEvent(10017));
        ActivityController<MainActivity> main2 = Robolectric.buildActivity(MainActivity.class,
                of(started(MainActivity.class.getName()), MainActivity.class.getName())).setup();
        controllers.add(main2);
        elder.pause().stop().destroy();

        // the new standard screen gets them: the user's choice stays
        BaseLayerTestSupport.await(() -> H5URLMMKV.get().getObject(H5URLMMKV.KEYAPPH5Dto) != null
                && main2.get().mViewModel.init_app.getValue() != null);
        assertEquals(List.of(), names(started(null)));
        assertFalse(main2.get().isFinishing());
    }

    @Test
    public void aCopiedShareCodeBringsTheInvitationToRegister() throws Exception {
        SmuserManager.logOut();
        BaseLayerTestSupport.serve(data.getRoot(), "api/members/getShareUserInfo.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":\"小明\"}");
        openWithClipboard("打开星途，输入邀请码sm12345678");
        BaseLayerTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof InvitationRegisterDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("小明 邀请你注册", ((TextView) dialog.findViewById(com.calberel.smy_basemodule.R.id.tv_invitation_info)).getText().toString());
        BackendServer.RecordedRequest asked = null;
        for (BackendServer.RecordedRequest r : backend.getRequests()) {
            if (r.path.equals("/api/members/getShareUserInfo")) asked = r;
        }
        assertTrue((asked.query + asked.body).contains("sm12345678"));
    }

    @Test
    public void aCopiedActivationCodeOpensTheActivationPageWithIt() throws Exception {
        MainElderActivity screen = openWithClipboard("AB12 CD34");
        BaseLayerTestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent activation = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.calberel.smy_user.ui.activity.mine.ActivationCodeActivity", activation.getComponent().getClassName());
        assertEquals("AB12CD34", activation.getStringExtra("smy_id"));
    }
}
