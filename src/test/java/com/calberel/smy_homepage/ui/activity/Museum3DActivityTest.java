/*
 * Drives the 3D museum list under Robolectric against the local test backend. The backend is
 * started in setUp, a two-museum first page is registered for the list endpoint, and then the
 * activity is opened. The test waits until the RecyclerView holds both rows, then checks the page
 * parameter of the recorded request and each row's name. The reply must be registered before the
 * screen opens, because the first request is made as the list loads.
 */
package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.common.GuideRankItem;
import com.calberel.smy_homepage.HomeScreenTestSupport;
import com.calberel.smy_homepage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.BackendServer;

/**
 * 3D museums (home channel 46): the route opens the list, which asks the backend for its first page
 * and shows each museum.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class Museum3DActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void theMuseumsOfTheFirstPageAreListed() throws Exception {
        // The second museum has no h5url at all, so the list has to build a row for an entry that
        // lacks that field. The pagination total of 2 matches the two items.
        NarrationScreenTestSupport.serve("api/v1/3d/list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":["
                        + "{\"name\":\"青铜馆\",\"pic_url\":\"\",\"h5url\":\"http://127.0.0.1/3d/1\"},"
                        + "{\"name\":\"瓷器馆\",\"pic_url\":\"\"}],\"pagination\":{\"total\":2}}}");

        Museum3DActivity screen = HomeScreenTestSupport.open(Museum3DActivity.class);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Rows arrive asynchronously, so the checks below run only once the adapter holds both
        // items; read earlier, the list would still be empty.
        BaseLayerTestSupport.await(() -> HomeScreenTestSupport.rows(list).size() == 2);

        BackendServer.RecordedRequest request = NarrationScreenTestSupport.last("/api/v1/3d/list");
        // Query values are recorded as strings, so the first page is compared as "1".
        assertEquals("1", request.queryParams.get("page"));
        List<GuideRankItem> rows = HomeScreenTestSupport.rows(list);
        assertEquals("青铜馆", rows.get(0).getName());
        assertEquals("瓷器馆", rows.get(1).getName());
    }
}
