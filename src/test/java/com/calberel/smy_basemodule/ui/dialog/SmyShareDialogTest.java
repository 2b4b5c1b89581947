package com.calberel.smy_basemodule.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/**
 * Sharing a treasure card to WeChat: the share is reported to the backend (it counts towards the
 * share unlock) with the card's type and id, and the accepted report leaves the dialog open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SmyShareDialogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        BaseLayerTestSupport.serve(folder.getRoot(), "api/v1/member_unlock/share.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":null}");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void aWechatShareIsReportedWithTheCardsTypeAndId() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaoBean bao = new BaoBean();
        bao.setId("42");
        bao.setTitle("青铜鼎");
        SmyShareDialog dialog = new SmyShareDialog(activity, bao, 3);
        dialog.show();

        // The card is on screen, laid out, when the user taps a share target.
        dialog.findViewById(R.id.ll_share_view).layout(0, 0, 600, 800);
        dialog.findViewById(R.id.iv_share_wechat).performClick();
        BaseLayerTestSupport.await(() -> !backend.getRequests().isEmpty());

        BackendServer.RecordedRequest request = backend.getRequests().get(0);
        assertEquals("/api/v1/member_unlock/share", request.path);
        JSONObject body = new JSONObject(request.body);
        assertEquals(3, body.getInt("type"));
        assertEquals("42", body.getString("type_id"));
        // the accepted share's answer reaches the share manager on the main thread; no one listens to it
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(dialog.isShowing());
    }
}
