/*
 * Fetches the red-packet ad from the local backend through RedPacketManager, then shows a
 * RedPacketDialog with the fetched picture and page URLs and taps its picture. The dialog gets its
 * URLs from static fields, not from the manager, so the test copies them across and tearDown
 * clears them. The expected result is a WebActivity started with the open URL.
 */
package com.calberel.smy_basemodule.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.entity.RedPacketBean;
import com.calberel.smy_basemodule.widght.dialog.RedPacketDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import server.BackendServer;

/**
 * The red-packet ad of the main screen: the manager fetches it from the backend, and the dialog
 * showing it opens the ad's activity page when its picture is tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RedPacketManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        backend = BaseLayerTestSupport.backend(folder.getRoot());
    }

    @After
    public void tearDown() {
        // These static fields outlive the test, so they are emptied to keep a later dialog from
        // picking up these URLs.
        RedPacketDialog.open_url = "";
        RedPacketDialog.imgUrl = "";
        backend.close();
    }

    @Test
    public void theFetchedRedPacketOpensItsActivityPage() throws Exception {
        // Both URLs are built on the backend's base URL, so the page URL checked at the end is
        // known in advance.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/advertisement/red_packet_advertisement.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"pic_url\":\"" + backend.getBaseUrl()
                        + "packet.png\",\"open_url\":\"" + backend.getBaseUrl() + "h5/packet\",\"isNeedWindow\":1}}");
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<RedPacketBean> fetched = new AtomicReference<>();
        RedPacketManager manager = new RedPacketManager(main);
        // The callback receives the parsed answer; fetched stays null until it runs.
        manager.setRedPacketInterface(fetched::set);
        manager.getRedPacket();
        BaseLayerTestSupport.await(() -> fetched.get() != null);
        assertEquals(1, fetched.get().getResult().getIsNeedWindow());

        // The dialog is given its URLs only through these two static fields.
        RedPacketDialog.imgUrl = fetched.get().getResult().getPic_url();
        RedPacketDialog.open_url = fetched.get().getResult().getOpen_url();
        RedPacketDialog dialog = new RedPacketDialog(main);
        dialog.show();
        dialog.findViewById(R.id.iv_main).performClick();

        // Pops the first intent started from main, which the picture tap is expected to have
        // started.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals("com.calberel.smy_basemodule.ui.activity.WebActivity", page.getComponent().getClassName());
        assertEquals(backend.getBaseUrl() + "h5/packet", page.getStringExtra("url"));
    }
}
