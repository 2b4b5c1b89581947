/*
 * Checks that the activity list screen, opened without extras, fills its list view from the tips
 * answer the local backend serves and asks for the first page. setUp starts the application and
 * the image loader, builds a backend over a temporary folder, routes the app's hosts to it and
 * writes the canned answer. The test builds the activity, waits for the adapter to hold both tips
 * and then reads the recorded request. tearDown undoes the routing and closes the backend.
 */
package com.jalvino.thailandtong.view.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.jalvino.thailandtong.LegacyHostsSupport;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.ActivityEntity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;

/**
 * The activity list (the strategy list for every country): the tips the server answers are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ActivityListTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The image loader is a process-wide singleton, so it is initialised before any screen
        // binds rows with images. Its context is the application that start() returns.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(BaseLayerTestSupport.start()));
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        LegacyHostsSupport.routeTo(backend);
        // The file written as api/tips/list/v2.json is the answer the request to /api/tips/list/v2
        // receives. Its two tips are where the expected count of 2 comes from.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/tips/list/v2.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"tips\":[{\"id\":1,\"name\":\"曼谷三日\"},{\"id\":2,\"name\":\"清迈古城\"}]}}");
    }

    @After
    public void tearDown() {
        LegacyHostsSupport.restore();
        backend.close();
    }

    @Test
    public void theTipsAreListed() throws Exception {
        ActivityList activity = Robolectric.buildActivity(ActivityList.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // The answer arrives asynchronously, so the test polls until an adapter exists and holds
        // exactly the two served tips. The null check keeps getCount from being called before the
        // adapter is set.
        BaseLayerTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        assertEquals("曼谷三日", ((ActivityEntity) list.getAdapter().getItem(0)).getName());
        // get() throws when no request to that path was recorded, so a missing request also fails
        // the test.
        BackendServer.RecordedRequest request = backend.getRequests().stream()
                .filter(r -> r.path.equals("/api/tips/list/v2")).findFirst().get();
        // The query is passed as the failure message, so a wrong page shows the whole query
        // string.
        assertTrue(request.query, request.query.contains("page=1"));
    }
}
