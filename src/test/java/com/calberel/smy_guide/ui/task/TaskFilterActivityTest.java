/*
 * Robolectric tests for the task filter screen. The first serves filter kinds with credentials and
 * levels, switches to the credential kind and checks a level. The second opens the screen with a
 * saved salary range, checks that the title counts it, then collects what the confirm button posts
 * on EventBus through the Returned subscriber and parses it back into a TaskFilterCateReq.
 */
package com.calberel.smy_guide.ui.task;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.adapter.TaskFilterCateChildItemAdapter;
import com.calberel.smy_guide.bean.TaskFilterCateReq;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Task filter: the page lists the filter kinds beside the choices of the chosen kind; the
 * credential kind shows the credentials and their levels, and a finger on a level checks it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TaskFilterActivityTest {

    @Before
    public void setUp() throws Exception {
        GuideTestSupport.start();
    }

    @Test
    public void showsTheCredentialKindsLevelsAndChecksTheTappedOne() throws Exception {
        // Two credentials and two levels are served, matching the two-row lists awaited below.
        GuideTestSupport.serve("v3/travel_agency_task/cate",
                "{\"type\":[{\"id\":1,\"name\":\"地接\"},{\"id\":2,\"name\":\"讲解\"}],"
                        + "\"credential\":{\"credential\":[\"导游证\",\"领队证\"],\"level\":[\"初级\",\"中级\"]}}");

        TaskFilterActivity activity = GuideTestSupport.open(TaskFilterActivity.class);
        RecyclerView kinds = activity.findViewById(R.id.rv_cate);
        RecyclerView first = activity.findViewById(R.id.tv_content_1);
        RecyclerView second = activity.findViewById(R.id.tv_content_2);
        // The levels adapter is captured before the tap and its data read afterwards.
        TaskFilterCateChildItemAdapter levels = (TaskFilterCateChildItemAdapter) second.getAdapter();
        GuideTestSupport.await(() -> ((TaskFilterCateChildItemAdapter) first.getAdapter()).getData().size() == 2);

        // The row at position 5 of the kinds list is taken to be the credential kind.
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(kinds, 5));
        // Waits until row 1 of the levels list has a view holder, so the tap below has a view to
        // land on.
        GuideTestSupport.await(() -> levels.getData().size() == 2 && second.findViewHolderForAdapterPosition(1) != null);
        // After the switch, the first list holds the credentials in served order.
        assertEquals("领队证", ((TaskFilterCateChildItemAdapter) first.getAdapter()).getData().get(1).getName());

        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(second, 1));
        // Checking is read from the data item, not the view.
        assertEquals(Boolean.TRUE, levels.getData().get(1).isCheck());
    }

    @Test
    public void aSavedSalaryRangeIsCountedAndHandedBackOnConfirm() throws Exception {
        GuideTestSupport.serve("v3/travel_agency_task/cate",
                "{\"type\":[{\"id\":1,\"name\":\"地接\"},{\"id\":2,\"name\":\"讲解\"}],"
                        + "\"salary\":[{\"id\":1,\"name\":\"不限\",\"min\":0,\"max\":0},{\"id\":2,\"name\":\"3000-5000\",\"min\":3000,\"max\":5000}]}");
        // The saved range 3000 to 5000 matches the second salary option.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskFilterActivity.class)
                .putExtra("smy_data", "{\"min_salary\":3000,\"max_salary\":5000}");

        TaskFilterActivity activity = GuideTestSupport.open(TaskFilterActivity.class, intent);
        RecyclerView first = activity.findViewById(R.id.tv_content_1);
        GuideTestSupport.await(() -> ((TaskFilterCateChildItemAdapter) first.getAdapter()).getData().size() == 2);
        // The toolbar title is a private field, so it is read by reflection.
        TextView title = ReflectionHelpers.getField(activity, "mToolBarTitle");
        // The suffix counts one active filter group, the salary range.
        assertEquals("筛选 · 1", title.getText().toString());

        // Registered only around the click, since EventBus delivers to a default subscriber on the
        // posting thread, so content is set by the time performClick returns.
        Returned returned = new Returned();
        EventBus.getDefault().register(returned);
        try {
            activity.findViewById(R.id.tv_sure).performClick();
        } finally {
            EventBus.getDefault().unregister(returned);
        }
        TaskFilterCateReq req = new Gson().fromJson(returned.content, TaskFilterCateReq.class);
        assertEquals(Integer.valueOf(3000), req.getMin_salary());
        assertEquals(Integer.valueOf(5000), req.getMax_salary());
    }

    /**
     * Keeps the content of the last event with id 60001 that arrives while it is registered.
     */
    public static class Returned {
        String content;

        @Subscribe
        public void onEvent(MessageEvent event) {
            if (event.getEventId() == 60001) content = event.getContent();
        }
    }
}
