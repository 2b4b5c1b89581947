/*
 * Checks that the ancient-building list, opened by its route, builds its items request from the
 * header answer. The header serves one scenic, one category and one tag. The list fragment sits in
 * container fl, and rows() reads it only once that fragment and its view exist. The test then
 * checks the filter parameters sent and the first row bound.
 */
package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.entity.HomeAncientData;
import com.calberel.smy_homepage.HomeScreenTestSupport;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.ui.fragment.AncientBuildScenicItemFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import server.BackendServer;

/**
 * Ancient buildings' scenic list (home channel home_old_building): the header's first tag and
 * category filter the list, which shows the buildings the backend answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AncientBuildScenicListActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void theFirstTagAndCategoryFilterTheList() throws Exception {
        // The header holds exactly one tag (id 3) and one category (id 2), so "first" is
        // unambiguous in the checks below.
        NarrationScreenTestSupport.serve("api/v2/old_build_list/header.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic\":[{\"id\":1,\"name\":\"北京\"}],"
                        + "\"cate\":[{\"id\":2,\"name\":\"宫殿\"}],\"tag\":[{\"id\":3,\"name\":\"世界遗产\"}]}}");
        NarrationScreenTestSupport.serve("api/v2/old_build_list/items.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":["
                        + "{\"id\":11,\"title\":\"太和殿\"},{\"id\":12,\"title\":\"祈年殿\"}]}}");

        // The screen is opened through its router path rather than by class.
        AncientBuildScenicListActivity screen = HomeScreenTestSupport.openRoute(
                "/home/path/AncientBuildScenicListActivity", AncientBuildScenicListActivity.class);
        // rows() returns an empty list until the fragment is attached, so this wait also covers
        // fragment creation.
        BaseLayerTestSupport.await(() -> rows(screen).size() == 2);

        BackendServer.RecordedRequest request = NarrationScreenTestSupport.last("/api/v2/old_build_list/items");
        // tag_id "3" and cate_id "2" come from the first tag and first category of the header. The
        // scenic id is not checked.
        assertEquals("3", request.queryParams.get("tag_id"));
        assertEquals("2", request.queryParams.get("cate_id"));
        assertEquals("太和殿", rows(screen).get(0).getTitle());
    }

    /** The rows of the filtered list, hosted below the tabs. */
    private static List<HomeAncientData> rows(AncientBuildScenicListActivity screen) {
        // The filtered list is the fragment held in container fl.
        Fragment list = screen.getSupportFragmentManager().findFragmentById(R.id.fl);
        // The method returns empty instead of failing while the fragment or its view does not
        // exist yet, so the await above can keep polling.
        if (!(list instanceof AncientBuildScenicItemFragment) || list.getView() == null) {
            return Collections.emptyList();
        }
        // getView() was checked non-null above, so requireView() does not throw here.
        return HomeScreenTestSupport.rows(list.requireView().findViewById(R.id.mRecyclerView));
    }
}
