/*
 * Checks the error-correction screen end to end against a local backend that answers feedback
 * posts with success. setUp signs in a user, clears any kept report, opens the screen through
 * ErrorCorrectionActivity.open from a plain caller activity, ticks one error option and types a
 * description, so both tests start from a filled form. One test taps submit online and reads the
 * recorded request body. The other cuts the network first and expects the report in MainMMKV
 * instead of on the wire. tearDown destroys the screen and then clears the signed-in user and the
 * kept report.
 */
package com.calberel.smy_basemodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.entity.ErrorFeedbackBean;

import org.json.JSONObject;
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
import org.robolectric.shadows.ShadowNetworkInfo;

import server.BackendServer;

/**
 * Error correction as the recognition screens open it: the checked error types and the description
 * are posted as feedback for the scenic area and the screen closes; with no network the report is
 * kept for the main screen to send later.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ErrorCorrectionActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Local backend that records every request; its canned answers are files served from the
     * temporary folder.
     */
    private BackendServer backend;
    private ActivityController<ErrorCorrectionActivity> controller;
    private ErrorCorrectionActivity screen;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // Answers the feedback post with errorCode "1", which the screen is expected to treat as
        // success and close on.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/feedback/add.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":null}");
        AccountInfoBean account = new AccountInfoBean();
        account.setUid("7");
        account.access_token = "token-7";
        SharedPreference.setUserInfo(account);
        // Clears any report kept by an earlier test, so the offline test only sees what its own
        // tap stored.
        MainMMKV.get().saveObject(MainMMKV.FEEDBACK_ERROR, null);

        // A plain activity stands in as caller, so the intent that open starts can be captured and
        // replayed.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The first argument is expected back as scenic_id and the third as source in the posted
        // body.
        ErrorCorrectionActivity.open(caller, "88", "灵隐寺", "1", "", "", 0);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        controller = Robolectric.buildActivity(ErrorCorrectionActivity.class, intent).setup();
        screen = controller.get();
        // Ticking option2 is what yields errors "2" and back_title "语音无法播放" in the online test.
        BaseLayerTestSupport.tap(screen.findViewById(R.id.option2));
        ((EditText) screen.findViewById(R.id.et_content)).setText("第三段没有声音");
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        SharedPreference.setUserInfo(null);
        MainMMKV.get().saveObject(MainMMKV.FEEDBACK_ERROR, null);
        backend.close();
    }

    @Test
    public void theReportIsPostedForTheScenicAreaAndTheScreenCloses() throws Exception {
        BaseLayerTestSupport.tap(screen.findViewById(R.id.tv_summit));

        // The post runs asynchronously; await polls until the screen starts finishing, which
        // happens only after the backend's answer.
        BaseLayerTestSupport.await(screen::isFinishing);
        // Takes the latest recorded request, so any earlier requests the screen made are not
        // mistaken for the feedback post.
        BackendServer.RecordedRequest request = backend.getRequests().get(backend.getRequests().size() - 1);
        assertEquals("/api/feedback/add", request.path);
        JSONObject body = new JSONObject(request.body);
        assertEquals("88", body.getString("scenic_id"));
        assertEquals("1", body.getString("source"));
        assertEquals("2", body.getString("errors"));
        assertEquals("语音无法播放", body.getString("back_title"));
        assertEquals("第三段没有声音", body.getString("back_content"));
    }

    @Test
    public void withNoNetworkTheReportIsKeptForTheMainScreen() {
        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network report DISCONNECTED, which the screen is expected to check
        // before posting.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        BaseLayerTestSupport.tap(screen.findViewById(R.id.tv_summit));

        // Asserted right after the tap with no await, so the offline path must keep the report and
        // finish synchronously.
        assertTrue(screen.isFinishing());
        ErrorFeedbackBean kept = (ErrorFeedbackBean) MainMMKV.get().getObject(MainMMKV.FEEDBACK_ERROR);
        assertEquals("88", kept.getScenicid());
        assertEquals("第三段没有声音", kept.getDetail());
        // No request at all reached the backend, so the report was only kept.
        assertTrue(backend.getRequests().isEmpty());
    }
}
