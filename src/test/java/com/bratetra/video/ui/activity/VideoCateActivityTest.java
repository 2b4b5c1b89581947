/*
 * Robolectric tests of the video category screen, each with an empty filter menu and a served
 * search answer. One test reads the texts of the first two rows and expects both titles and
 * briefs. The other pulls the list down to refresh, then pulls up at its last row to load a second
 * page, and expects exactly 23 rows. pull drives touch events through the window, and videos
 * builds search answers with consecutive ids.
 */
package com.bratetra.video.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.video.R;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/**
 * The video categories: the backend's videos are listed with their briefs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VideoCateActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void listsTheVideosWithTheirBriefs() throws Exception {
        // Every list in the menu answer is empty, so only the search answer decides what rows
        // appear.
        NarrationScreenTestSupport.serve("api/vod/menu_filter.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"sort\":[],\"parent_cate\":[],\"child_cate\":[],\"domestic\":[],\"overseas\":[]}}");
        NarrationScreenTestSupport.serve("api/vod/search.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":\"31\",\"title\":\"敦煌\",\"brief\":\"莫高窟的壁画\"},"
                        + "{\"id\":\"32\",\"title\":\"泉州\",\"brief\":\"刺桐港的往事\"}]}}");
        VideoCateActivity activity = Robolectric.buildActivity(VideoCateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoCateActivity.class)).setup().get();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter is set and filled asynchronously; waiting for at least two items keeps the
        // loop below from asking for rows that are not there.
        BaseLayerTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // The list is scrolled to each row, then measured and laid out by hand at a fixed
            // 1080×1920, so that a view holder exists for position i before
            // findViewHolderForAdapterPosition is called.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shown.addAll(AppShellTestSupport.visibleTexts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        // The collected texts are the failure message, so a missing title or brief shows what was
        // found instead.
        assertTrue(shown.toString(), shown.containsAll(List.of("敦煌", "莫高窟的壁画", "泉州", "刺桐港的往事")));
    }

    @Test
    public void afterAPullToRefreshLoadingMoreAddsTheNextPageOnce() throws Exception {
        NarrationScreenTestSupport.serve("api/vod/menu_filter.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"sort\":[],\"parent_cate\":[],\"child_cate\":[],\"domestic\":[],\"overseas\":[]}}");
        // a full first page (the screen asks for 20) keeps load-more on
        NarrationScreenTestSupport.serve("api/vod/search.json", videos(1, 20));
        // visible() attaches the activity's window, so the touch events pull dispatches reach the
        // list.
        VideoCateActivity activity = Robolectric.buildActivity(VideoCateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoCateActivity.class)).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        BaseLayerTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        BaseLayerTestSupport.row(list, 0);

        // Kept to compare by identity below: a different latest request object means the refresh
        // asked the backend again.
        BackendServer.RecordedRequest shown = NarrationScreenTestSupport.last("/api/vod/search");
        pull(list, 400);
        // The list's translation back at 0 means the offset from the pull has been undone, so the
        // load-more below starts from a settled list.
        BaseLayerTestSupport.await(() -> NarrationScreenTestSupport.last("/api/vod/search") != shown && list.getTranslationY() == 0);
        BaseLayerTestSupport.row(list, 0);

        // The next page, ids 21 to 23, is served only after the refresh has asked, so the refresh
        // still receives the 20 items of the first page.
        NarrationScreenTestSupport.serve("api/vod/search.json", videos(21, 3));
        list.scrollToPosition(19);
        BaseLayerTestSupport.row(list, 19);
        // A negative distance drags upward while the last row is in place, which asks for more.
        pull(list, -300);
        // page "2" in the latest search request shows that the load-more asked for the second
        // page.
        BaseLayerTestSupport.await(() -> "2".equals(NarrationScreenTestSupport.last("/api/vod/search").queryParams.get("page"))
                && list.getAdapter().getItemCount() > 20);

        // 20 + 3 = 23; a second load-more of the same page would add the three rows again and give
        // 26, so the exact count checks that it ran once.
        assertEquals(23, list.getAdapter().getItemCount());
    }

    /** Drags a finger from the list's middle down (or up, when negative) by that many pixels and lets go. */
    private static void pull(RecyclerView list, float distance) {
        // The touch starts at the centre of the list's visible rectangle in window coordinates.
        android.graphics.Rect seen = new android.graphics.Rect();
        list.getGlobalVisibleRect(seen);
        // Events go to the root view, so they pass through the window's normal dispatch and
        // parents of the list can intercept them.
        View window = list.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        float x = seen.exactCenterX();
        float y = seen.exactCenterY();
        // Each step is {action, offset from y}: down at the centre, moves at a fifth, a half and
        // the whole distance, then up at the end; for 400 the moves reach y+80, y+200 and y+400.
        float[][] steps = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, distance / 5},
                {MotionEvent.ACTION_MOVE, distance / 2}, {MotionEvent.ACTION_MOVE, distance}, {MotionEvent.ACTION_UP, distance}};
        for (float[] step : steps) {
            // All events share the same down time and event time; the action is stored as a float
            // in the array and cast back to int.
            MotionEvent event = MotionEvent.obtain(now, now, (int) step[0], x, y + step[1], 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        // Runs the main-thread tasks posted while the gesture was handled, before the caller
        // checks the result.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static String videos(int first, int count) {
        StringBuilder items = new StringBuilder();
        // Appends one item for each id from first to first+count-1, with a comma before every item
        // but the first; videos(21, 3) gives ids 21, 22 and 23, titled 视频21 to 视频23.
        for (int i = first; i < first + count; i++) {
            items.append(i == first ? "" : ",").append("{\"id\":\"").append(i).append("\",\"title\":\"视频").append(i).append("\"}");
        }
        return "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[" + items + "]}}";
    }
}
