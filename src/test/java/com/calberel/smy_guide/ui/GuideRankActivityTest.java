package com.calberel.smy_guide.ui;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.adapter.GuideRankAdapter;
import com.calberel.smy_guide.adapter.GuideRankTitleAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Rankings: the page shows the ranking and the teams from the rank settings; choosing a team asks
 * for that team's ranking.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GuideRankActivityTest {

    @Before
    public void setUp() throws Exception {
        GuideTestSupport.start();
    }

    @Test
    public void showsTheRankingAndAsksForTheChosenTeam() throws Exception {
        GuideTestSupport.serve("v3/tour_teacher/rank_config",
                "{\"teacher_where\":[{\"id\":3,\"name\":\"金牌讲师\"},{\"id\":6,\"name\":\"新锐讲师\"}]}");
        GuideTestSupport.serve("v2/tour_teacher/rank",
                "{\"rank_list\":[{\"guider_id\":\"51\",\"name\":\"王导\"},{\"guider_id\":\"52\",\"name\":\"李导\"}]}");

        GuideRankActivity activity = GuideTestSupport.open(GuideRankActivity.class);
        RecyclerView titles = activity.findViewById(R.id.topTitleRv);
        GuideRankTitleAdapter teams = (GuideRankTitleAdapter) titles.getAdapter();
        GuideRankAdapter ranking = (GuideRankAdapter) ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getAdapter();
        GuideTestSupport.await(() -> teams.getData().size() == 2 && ranking.getData().size() == 2);
        assertEquals("李导", ranking.getData().get(1).getName());

        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(titles, 1));
        GuideTestSupport.await(() -> "6".equals(GuideTestSupport.last("/api/v2/tour_teacher/rank").queryParams.get("id")));
    }
}
