/*
 * Checks the "where to play" suggestion screen against a local backend that accepts feedback
 * posts. setUp signs a user in so the post can carry the access token. One test types a
 * suggestion, submits and waits for the screen to finish, then reads the recorded body. The other
 * submits with the box empty and checks that nothing was sent and the screen stays open.
 */
package com.calberel.smy_basemodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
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
 * "Where to play": a logged-in user's suggestion is posted as feedback and the screen closes; an
 * empty suggestion sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WherePlayActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // errorCode "1" is the success answer the screen is expected to close on.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/feedback/add.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":null}");
        AccountInfoBean account = new AccountInfoBean();
        account.setUid("7");
        account.access_token = "token-7";
        // The signed-in user's token is expected as access_token in the post body.
        SharedPreference.setUserInfo(account);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void aSuggestionIsPostedAsFeedbackAndTheScreenCloses() throws Exception {
        WherePlayActivity activity = Robolectric.buildActivity(WherePlayActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_input_suggest)).setText("想去看银杏");
        BaseLayerTestSupport.tap(activity.findViewById(R.id.tv_submit));

        // The post runs asynchronously; the screen finishes only after the answer, so await polls
        // for that.
        BaseLayerTestSupport.await(activity::isFinishing);
        BackendServer.RecordedRequest request = backend.getRequests().get(backend.getRequests().size() - 1);
        assertEquals("/api/feedback/add", request.path);
        JSONObject body = new JSONObject(request.body);
        // The title is fixed by the screen, not typed by the user; only the content comes from the
        // input.
        assertEquals("想去哪玩", body.getString("back_title"));
        assertEquals("想去看银杏", body.getString("back_content"));
        assertEquals("token-7", body.getString("access_token"));
    }

    @Test
    public void anEmptySuggestionSendsNothing() throws Exception {
        WherePlayActivity activity = Robolectric.buildActivity(WherePlayActivity.class).setup().get();
        BaseLayerTestSupport.tap(activity.findViewById(R.id.tv_submit));
        // Gives any background post time to start, then runs pending main-thread work, so a late
        // request or finish would still be seen by the asserts.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();

        assertTrue(backend.getRequests().isEmpty());
        assertFalse(activity.isFinishing());
    }
}
