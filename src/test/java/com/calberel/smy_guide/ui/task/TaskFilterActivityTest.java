package com.calberel.smy_guide.ui.task;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.adapter.TaskFilterCateChildItemAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        GuideTestSupport.serve("v3/travel_agency_task/cate",
                "{\"type\":[{\"id\":1,\"name\":\"地接\"},{\"id\":2,\"name\":\"讲解\"}],"
                        + "\"credential\":{\"credential\":[\"导游证\",\"领队证\"],\"level\":[\"初级\",\"中级\"]}}");

        TaskFilterActivity activity = GuideTestSupport.open(TaskFilterActivity.class);
        RecyclerView kinds = activity.findViewById(R.id.rv_cate);
        RecyclerView first = activity.findViewById(R.id.tv_content_1);
        RecyclerView second = activity.findViewById(R.id.tv_content_2);
        TaskFilterCateChildItemAdapter levels = (TaskFilterCateChildItemAdapter) second.getAdapter();
        GuideTestSupport.await(() -> ((TaskFilterCateChildItemAdapter) first.getAdapter()).getData().size() == 2);

        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(kinds, 5));
        GuideTestSupport.await(() -> levels.getData().size() == 2 && second.findViewHolderForAdapterPosition(1) != null);
        assertEquals("领队证", ((TaskFilterCateChildItemAdapter) first.getAdapter()).getData().get(1).getName());

        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(second, 1));
        assertEquals(Boolean.TRUE, levels.getData().get(1).isCheck());
    }
}
