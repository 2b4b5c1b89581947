/*
 * Each test runs two servers. The shared HTTP backend supplies the REST answers, and a
 * MockWebServer acts as the chat socket; its address is written to the "web_socket_url" setting in
 * setUp, before the activity exists. The test opens the screen through AiNorriTecActivity.open
 * from a plain caller activity, takes the intent Robolectric recorded, and builds the screen from
 * it. It then taps the first style, waits for the session and style-report requests, sends a
 * question through the input's send action, and polls the chat adapter for a finished answer.
 * tearDown destroys the screen before shutting the socket server down and then removes the
 * setting.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.entity.ai.AiSessionItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import server.BackendServer;

/**
 * The AI guide chat, opened from a spot's screen through AiNorriTecActivity.open: on a first visit
 * it shows the backend's guide styles; choosing one reports the style and starts a chat session
 * about that spot; a question goes out over the chat socket (pointed at this machine through the
 * app's "web_socket_url" setting, served by the test) and the answer shows in the chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AiNorriTecActivityTest {

    /**
     * A new server per test instance. Its port is only known after start().
     */
    private final MockWebServer socketServer = new MockWebServer();
    /**
     * onMessage runs on OkHttp's socket thread while the test thread reads this list, so a
     * thread-safe list is used.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    private ActivityController<AiNorriTecActivity> controller;

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
        // The AI server: each ask is answered with its log id, then with the whole answer.
        socketServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket socket, String text) {
                        // Any message that does not carry the ask event is ignored, so only
                        // questions are recorded and answered.
                        if (!text.contains("\"event\":\"ask\"")) return;
                        asked.add(text);
                        // Two replies per question: first the log id, then the full answer under
                        // the same log id 7, with is_end true so it arrives as one finished
                        // message.
                        socket.send("{\"event\":\"ask_log\",\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"log_id\":7}}");
                        socket.send("{\"event\":\"ask\",\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":"
                                + "{\"answer\":\"少林寺始建于北魏太和年间。\",\"log_id\":7,\"is_end\":true}}");
                    }
                });
            }
        });
        socketServer.start();
        // Written after start() so the port is real, and before the activity is built so the
        // screen reads this address.
        SPUtils.getInstance().put("web_socket_url", "ws://127.0.0.1:" + socketServer.getPort() + "/ws/ai");
    }

    @After
    public void tearDown() throws Exception {
        // Leaving the screen closes the chat socket; the setting is the app's, kept process-wide.
        if (controller != null) controller.pause().stop().destroy();
        SPUtils.getInstance().remove("web_socket_url");
        socketServer.shutdown();
    }

    @Test
    public void choosingAStyleStartsASessionAndAQuestionIsAnswered() throws Exception {
        // The served answer reports no current style, which is the case in which the test expects
        // the style list.
        NarrationScreenTestSupport.serve("api/v4/ai/style_current.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"has_style\":0}}");
        NarrationScreenTestSupport.serve("api/v4/ai/style_dict.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":"
                + "[{\"name\":\"历史学者\",\"style_key\":\"scholar\",\"description\":\"讲典故\"},"
                + "{\"name\":\"风趣导游\",\"style_key\":\"fun\",\"description\":\"讲笑话\"}]}}");
        NarrationScreenTestSupport.serve("api/v4/ai/session_create.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"session_id\":301}}");
        NarrationScreenTestSupport.serve("api/v4/ai/style_report.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{}}");
        ScenicDetailBean spot = new ScenicDetailBean();
        spot.setId(4101);
        spot.setName("少林寺");
        // A bare Activity is used only as the caller. Robolectric records the activity that open
        // starts instead of launching it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AiNorriTecActivity.Companion.open(caller, spot, false, null);
        // Polled, because the start may be posted rather than done immediately.
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the recorded intent off the queue, whereas peek only looks
        // at it.
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        controller = Robolectric.buildActivity(AiNorriTecActivity.class, opened).setup();
        AiNorriTecActivity activity = controller.get();
        assertEquals("少林寺", ((TextView) activity.findViewById(R.id.tvCurrentScenic)).getText().toString());

        RecyclerView styles = activity.findViewById(R.id.rvDefaultStyle);
        // the styles are listed on the screen as it lays itself out
        BaseLayerTestSupport.await(() -> styles.getAdapter().getItemCount() == 2 && styles.findViewHolderForAdapterPosition(0) != null);
        // Position 0 holds the first served style, the one whose style_key is "scholar".
        View scholar = styles.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("历史学者", ((TextView) scholar.findViewById(R.id.tv_title)).getText().toString());
        BaseLayerTestSupport.tap(scholar);

        // The session and report requests go out asynchronously, so each is awaited through
        // requested before being read with last.
        BaseLayerTestSupport.await(() -> requested("/api/v4/ai/session_create"));
        BackendServer.RecordedRequest session = NarrationScreenTestSupport.last("/api/v4/ai/session_create");
        // The body is passed as the assertion message, so a failure shows what was sent. 4101 is
        // the id set on the spot above.
        assertTrue(session.body, session.body.contains("\"scenic_id\":4101"));
        BaseLayerTestSupport.await(() -> requested("/api/v4/ai/style_report"));
        assertTrue(NarrationScreenTestSupport.last("/api/v4/ai/style_report").body.contains("scholar"));

        EditText input = activity.findViewById(R.id.et_input);
        input.setText("少林寺是什么时候建的？");
        // Fires the editor's send action as the keyboard's send key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The ask leaves after a short pause that lets a stopped answer drain.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The answer arrives on the socket thread and reaches the adapter later, so it is polled.
        BaseLayerTestSupport.await(() -> answer(activity) != null);
        assertEquals("少林寺始建于北魏太和年间。", answer(activity).getTitle());
        // The question sent must carry both the typed text and session id 301 from the served
        // session_create answer.
        assertTrue(asked.get(0), asked.get(0).contains("少林寺是什么时候建的？") && asked.get(0).contains("\"session_id\":301"));
    }

    /**
     * Returns the first chat item whose end flag is set and whose title is non-empty, or null
     * while none has arrived yet.
     */
    private static AiSessionItem answer(AiNorriTecActivity activity) {
        for (AiSessionItem item : activity.getContentAdapter().getData()) {
            if (item.getEnd() && item.getTitle() != null && !item.getTitle().isEmpty()) return item;
        }
        return null;
    }

    /**
     * Turns the AssertionError that last throws into false, so the check can be polled repeatedly
     * inside await.
     */
    private static boolean requested(String path) {
        try {
            NarrationScreenTestSupport.last(path);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }
}
