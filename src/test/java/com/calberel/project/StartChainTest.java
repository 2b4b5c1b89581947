/*
 * Robolectric tests for the app's start path. The first test checks that the application's
 * attachBaseContext fails with a SecurityException somewhere in its cause chain, and that the
 * launcher finishes with a signature toast. The others store consent first, then drive each stage
 * directly: the application's services and local web server, the privacy prompt, the guide pager,
 * the ad screen's countdown and the splash loader. The test instance registers on the default
 * EventBus for each test, so its two subscribers collect agree and refuse events into a list that
 * the privacy tests check by count and type.
 */
package com.calberel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AdBean;
import com.bratetra.basecomponet.common.bean.AdResponse;
import com.bratetra.basecomponet.common.eventbean.AgreeEvent;
import com.bratetra.basecomponet.common.eventbean.DisagreeEvent;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.calberel.project.ad.CalreTraSplash;
import com.calberel.project.ui.activity.AdActivity;
import com.calberel.project.ui.MyApplication;
import com.calberel.project.ui.activity.GuideActivityKotlin;
import com.calberel.project.ui.activity.LauncherActivityKotlin;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.project.ui.activity.PrivateDialogActivity;
import com.calberel.smy_basemodule.base.BaseApplication;

import com.yanzhenjie.andserver.Server;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The start chain: where the start stops here (the guard, then the launcher's signature check),
 * and behind both the privacy prompt, the first-run guide, the cached own ad and the splash ad,
 * each opened the way the launcher opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StartChainTest {

    /**
     * Filled by the two subscribers below. The list starts empty for each test because JUnit makes
     * a new instance per test method.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(AgreeEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(DisagreeEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        AppShellTestSupport.start();
        // Registration needs at least one @Subscribe method on this object; both onEvent overloads
        // qualify.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus outlives the test, so without this a later test's events would also
        // reach this old instance.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void theStartStopsAtTheGuardAndTheLauncherAtTheSignatureCheck() {
        // Stays null if attachBaseContext returns normally, and then the assertNotNull below
        // fails.
        Throwable stop = null;
        try {
            ReflectionHelpers.callInstanceMethod(new MyApplication(), "attachBaseContext",
                    ReflectionHelpers.ClassParameter.from(Context.class, BaseApplicationOld.app.getBaseContext()));
        } catch (Throwable e) {
            stop = e;
        }
        // Walks the cause chain until it reaches a SecurityException, which may be wrapped, for
        // example in a reflection wrapper. If the chain ends without one, stop becomes null and
        // the check fails.
        while (stop != null && !(stop instanceof SecurityException)) {
            stop = stop.getCause();
        }
        assertNotNull(stop);

        // setup() runs create, start and resume, so the launcher has already decided to finish
        // when it returns.
        LauncherActivityKotlin launcher = Robolectric.buildActivity(LauncherActivityKotlin.class).setup().get();
        assertTrue(launcher.isFinishing());
        // Runs what the launcher posted to the main looper so the toast is shown before it is
        // read.
        ShadowLooper.idleMainLooper();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        String text = ShadowToast.getTextOfLatestToast();
        // A toast built with a custom view has no plain text, so the fallback joins the visible
        // texts of its view.
        if (text == null) {
            text = String.join("", AppShellTestSupport.visibleTexts(toast.getView()));
        }
        assertEquals("签名信息有误，请下载正版APP。", text);
        // Null means the launcher opened no further screen after stopping.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void behindTheGuardTheApplicationStartsItsServicesAndServesItsOfflineWebFiles() throws Exception {
        AppShellTestSupport.consent();
        MyApplication app = new MyApplication();
        // The test begins behind the guard: the base context is set without attachBaseContext.
        ReflectionHelpers.setField(ContextWrapper.class, app, "mBase", BaseApplicationOld.app.getBaseContext());
        // Cleared first, so reading 2 afterwards proves that onCreate or initSmy wrote it.
        BaseApplicationOld.APP_VEST = 0;
        app.onCreate();
        app.initSmy();
        assertSame(app, MyApplication.getContext());
        // setting() writes the channel where the base layer's ~115 readers look
        assertEquals(2, BaseApplicationOld.APP_VEST);
        assertTrue(BaseApplicationOld.isM);

        // The file is written after the server has started, and the request below returns its
        // content from the root path.
        File page = new File(app.getFilesDir(), "web/index.html");
        page.getParentFile().mkdirs();
        Files.write(page.toPath(), "offline".getBytes(StandardCharsets.UTF_8));
        // Read from the static field so the finally block can shut the server down and free port
        // 18189 for later tests.
        Server server = ReflectionHelpers.getStaticField(MyApplication.class, "server");
        try {
            String body = null;
            // Up to 50 tries with 100 ms sleeps, about 5 s in all; an IOException means the server
            // is not listening yet. body stays null if every try fails.
            for (int i = 0; i < 50 && body == null; i++) {
                try (java.io.InputStream in = new URL("http://127.0.0.1:18189/").openStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                } catch (java.io.IOException notYet) {
                    Thread.sleep(100);
                }
            }
            assertEquals("offline", body);
        } finally {
            server.shutdown();
        }
    }

    private PrivateDialogActivity openPrivacyPrompt() {
        Intent intent = new Intent(BaseApplicationOld.app, PrivateDialogActivity.class);
        // The refusing test reads this value back as getFrom() == 1 on the DisagreeEvent.
        intent.putExtra("from", 1);
        return Robolectric.buildActivity(PrivateDialogActivity.class, intent).setup().get();
    }

    @Test
    public void agreeingStoresTheConsentAndTellsTheLauncher() {
        PrivateDialogActivity prompt = openPrivacyPrompt();
        assertTrue(AppShellTestSupport.visibleTexts(prompt.getWindow().getDecorView()).contains("隐私政策更新提示"));
        assertFalse(SharedPreference.isPrivateHomeHintShowed(prompt));

        // The tap both stores the consent flag and posts one AgreeEvent before the prompt
        // finishes.
        BaseLayerTestSupport.tap(prompt.findViewById(R.id.tv_agree));

        assertTrue(SharedPreference.isPrivateHomeHintShowed(prompt));
        assertTrue(prompt.isFinishing());
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof AgreeEvent);
    }

    @Test
    public void refusingKeepsNoConsentAndClosesTheLauncher() {
        PrivateDialogActivity prompt = openPrivacyPrompt();

        BaseLayerTestSupport.tap(prompt.findViewById(R.id.tv_disagree));

        // Refusing leaves the consent flag unset, so a later start would ask again.
        assertFalse(SharedPreference.isPrivateHomeHintShowed(prompt));
        assertEquals(1, events.size());
        assertEquals(1, ((DisagreeEvent) events.get(0)).getFrom());
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void theGuideShowsItsFourPagesWithTheLastOneLeadingOn() {
        AppShellTestSupport.consent();
        GuideActivityKotlin guide = Robolectric.buildActivity(GuideActivityKotlin.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());

        // Index 3 is the last of the four pages.
        pager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        int buttons = 0;
        // Counts only the pages the pager has created as children. Exactly one visible button
        // means the last page shows it and any neighbouring page kept alive hides it.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(R.id.btn).getVisibility() == View.VISIBLE) {
                buttons++;
            }
        }
        assertEquals(1, buttons);

        // The skip control finishes the guide.
        BaseLayerTestSupport.tap(guide.findViewById(R.id.jump));
        assertTrue(guide.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCachedImageAdCountsDownThenOpensTheMainScreen() throws Exception {
        AppShellTestSupport.consent();
        AdBean ad = new AdBean();
        // An image ad ("0") shown for "3" seconds. The image is expected locally under the last
        // path segment of img_url, boot.png, in the camera image folder.
        ad.setSub_type("0");
        AdBean.AdvConfig config = new AdBean.AdvConfig();
        config.setImg_url("http://127.0.0.1/ads/boot.png");
        config.setShow_second("3");
        ad.setAdv_config(config);
        AdResponse.Detail detail = new AdResponse.Detail();
        detail.setResult(ad);
        AdResponse response = new AdResponse();
        response.getResult().setBoot_index(detail);
        MainMMKV.get().saveObject("AdResponse", response);
        // Without REPLACE_EXISTING this copy throws if boot.png already exists.
        java.nio.file.Files.copy(new File("src/main/res/drawable/ic_tab_vip.png").toPath(),
                new File(FileUtil.getCameraImageFolder() + "boot.png").toPath());

        ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class).setup();
        AdActivity adScreen = controller.get();
        assertEquals(View.VISIBLE, adScreen.findViewById(R.id.iv_ad).getVisibility());

        // Four seconds is more than the three-second show time, so the countdown ends and opens
        // the main screen.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);

        Intent next = shadowOf(adScreen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default here is true, so reading false proves the extra was put and set to false.
        assertFalse(next.getBooleanExtra("smy_push", true));
        assertTrue(adScreen.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTapOnAnAdWithNoTargetLetsTheCountdownOpenTheMainScreen() throws Exception {
        AppShellTestSupport.consent();
        AdBean ad = new AdBean();
        ad.setSub_type("0");
        AdBean.AdvConfig config = new AdBean.AdvConfig();
        config.setImg_url("http://127.0.0.1/ads/boot.png");
        config.setShow_second("3");
        ad.setAdv_config(config);
        AdResponse.Detail detail = new AdResponse.Detail();
        detail.setResult(ad);
        AdResponse response = new AdResponse();
        response.getResult().setBoot_index(detail);
        MainMMKV.get().saveObject("AdResponse", response);
        // REPLACE_EXISTING lets the copy succeed even when boot.png is already in the folder.
        java.nio.file.Files.copy(new File("src/main/res/drawable/ic_tab_vip.png").toPath(),
                new File(FileUtil.getCameraImageFolder() + "boot.png").toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);

        AdActivity adScreen = Robolectric.buildActivity(AdActivity.class).setup().get();
        // The ad has no target, so the tap opens nothing and the countdown stays the only way on.
        BaseLayerTestSupport.tap(adScreen.findViewById(R.id.view_transparent));
        assertNull(shadowOf(adScreen).getNextStartedActivity());

        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);

        Intent next = shadowOf(adScreen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(adScreen.isFinishing());
    }

    @Test
    public void withNoCachedAdTheAdScreenGoesStraightToTheMainScreen() {
        AppShellTestSupport.consent();
        // Clearing the stored response leaves the ad screen with nothing to show, so it moves on
        // during setup.
        MainMMKV.get().saveObject("AdResponse", null);

        AdActivity adScreen = Robolectric.buildActivity(AdActivity.class).setup().get();

        Intent next = shadowOf(adScreen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(adScreen.isFinishing());
    }

    @Test
    public void withNoSplashAdTheLauncherGoesStraightOn() {
        AppShellTestSupport.consent();
        // The guide serves only as a host activity for the splash.
        GuideActivityKotlin host = Robolectric.buildActivity(GuideActivityKotlin.class).setup().get();
        CalreTraSplash splash = new CalreTraSplash(host, new android.widget.FrameLayout(host));
        splash.load(5000);
        ShadowLooper.idleMainLooper();

        boolean[] jumped = {false};
        // takeOver returns false without running the callback, so the caller is left to go on by
        // itself. The Java lambda returns Unit.INSTANCE because it implements a Kotlin function
        // returning Unit.
        assertFalse(splash.takeOver(() -> {
            jumped[0] = true;
            return kotlin.Unit.INSTANCE;
        }));
        assertFalse(splash.isShowing());
        assertFalse(jumped[0]);
    }
}
