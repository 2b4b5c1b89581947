/*
 * Opens a travel guide by id and checks three things: the comment rows and other-guide rows in its
 * single RecyclerView, that a visitor's tap on another guide's likes starts the login screen, and
 * that the audio button starts a service with a play action. Guide data and comments come from two
 * endpoints, and the other helper builds the other-guide JSON. Rows off screen are not bound, so
 * the first test scrolls and lays out the list for each position before reading its views.
 */
package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A travel guide opened with its id: its comments are listed, and the other guides below them
 * under their heading; a tap on another guide's likes asks a visitor to log in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StrategyDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    /**
     * Builds one other-guide entry with empty cate and tag, and like_num_str "3". The title is
     * pasted into the JSON unescaped, so it must not contain a quote or a backslash.
     */
    private static String other(int id, String title) {
        return "{\"id\":" + id + ",\"title\":\"" + title + "\",\"cate\":[],\"tag\":[],\"guider_name\":\"向导\",\"like_num_str\":\"3\"}";
    }

    @Test
    public void listsTheCommentsAndTheOtherGuides() throws Exception {
        // The info has empty img_arr, cate and tag, and other lists guides 22 and 23.
        NarrationScreenTestSupport.serve("api/v2/strategy/strategy_info.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"info\":{\"id\":\"21\",\"title\":\"杭州三日\",\"guider_name\":\"阿杭\","
                        + "\"audio_url\":\"\",\"brief\":\"\",\"cate\":[],\"tag\":[],\"img_arr\":[]},\"other\":[" + other(22, "苏州两日") + "," + other(23, "南京一日") + "]}}");
        NarrationScreenTestSupport.serve("api/comment/list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"comment\":[{\"id\":1,\"nickname\":\"甲\",\"content\":\"很实用\"},"
                        + "{\"id\":2,\"nickname\":\"乙\",\"content\":\"已收藏\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StrategyDetailActivity.class).putExtra("smy_id", "21");
        // The smy_id extra is the guide id; the last check expects it to be sent as strategy_id.
        StrategyDetailActivity screen = Robolectric.buildActivity(StrategyDetailActivity.class, intent).setup().get();

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // the guide, its two comments, the heading and the two other guides
        BaseLayerTestSupport.await(() -> list.getAdapter().getItemCount() == 7);
        List<String> shown = new ArrayList<>();
        // A RecyclerView binds only rows inside its laid-out area. Each position is scrolled to,
        // then measured and laid out at 1080x1920, so that findViewHolderForAdapterPosition
        // returns a holder instead of null.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shown.addAll(AppShellTestSupport.visibleTexts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        // The collected texts are the failure message. The check needs only a subset, so extra
        // texts such as the second other guide do not matter.
        assertTrue(shown.toString(), shown.containsAll(List.of("很实用", "已收藏", "其他旅行指南", "苏州两日")));
        assertEquals("21", NarrationScreenTestSupport.last("/api/v2/strategy/strategy_info").queryParams.get("strategy_id"));
    }

    @Test
    public void aTapOnTheLikesOfAnOtherGuideWithoutTagsAsksToLogIn() throws Exception {
        NarrationScreenTestSupport.serve("api/v2/strategy/strategy_info.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"info\":{\"id\":\"21\",\"title\":\"杭州三日\",\"guider_name\":\"阿杭\","
                        + "\"audio_url\":\"\",\"brief\":\"\",\"cate\":[],\"tag\":[],\"img_arr\":[]},\"other\":[" + other(22, "苏州两日") + "," + other(23, "南京一日") + "]}}");
        // No comments here, so the rows after the guide are the heading and the other guides.
        NarrationScreenTestSupport.serve("api/comment/list.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"comment\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StrategyDetailActivity.class).putExtra("smy_id", "21");
        // visible() attaches the window so the tap below reaches a laid-out view.
        StrategyDetailActivity screen = Robolectric.buildActivity(StrategyDetailActivity.class, intent).setup().visible().get();

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        BaseLayerTestSupport.await(() -> list.getAdapter().getItemCount() > 2);
        // The last adapter position holds the final other guide, which has no tags.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        View card = BaseLayerTestSupport.row(list, last);
        // The tap lands on that card's like count; with no logged-in user, the expected result is
        // a start of the login screen.
        BaseLayerTestSupport.tap(card.findViewById(R.id.tv_like));

        BaseLayerTestSupport.await(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        // The login activity is compared by its class name string, not by a class reference.
        assertEquals("com.calberel.smy_user.ui.activity.login.LoginNewActivity",
                Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAudioOfAGuideWithoutImagesPlays() throws Exception {
        // A guide with an audio_url, empty img_arr and no other guides.
        NarrationScreenTestSupport.serve("api/v2/strategy/strategy_info.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"info\":{\"id\":\"24\",\"title\":\"西湖漫步\",\"guider_name\":\"阿杭\","
                        + "\"audio_url\":\"http://127.0.0.1/a/24.mp3\",\"brief\":\"\",\"cate\":[],\"tag\":[],\"img_arr\":[]},\"other\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StrategyDetailActivity.class).putExtra("smy_id", "24");
        StrategyDetailActivity screen = Robolectric.buildActivity(StrategyDetailActivity.class, intent).setup().get();
        View audio = screen.findViewById(R.id.iv_audio);
        TextView guider = screen.findViewById(R.id.tv_name);
        // Waiting for the guide name ensures the reply is bound before the audio button is
        // clicked.
        BaseLayerTestSupport.await(() -> "阿杭".contentEquals(guider.getText()));

        // Clears services started during setup, so the next started service is the one from the
        // click.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        audio.performClick();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The started service must get playAction "play".
        assertEquals("play", started.getStringExtra("playAction"));
    }
}
