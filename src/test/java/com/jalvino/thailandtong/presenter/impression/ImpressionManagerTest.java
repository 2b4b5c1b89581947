/*
 * Serves a fixed destination/home reply from a BackendServer on a temporary folder.
 * ImpressionManager.getImpression is then called with the same or a different city id, and the
 * type handed to the manager callback is recorded for each delivery. The order of types, and the
 * checks made before each wait, show which answers arrive at once and which only after a request.
 */
package com.jalvino.thailandtong.presenter.impression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.BackendServer;

/**
 * The destination answer is kept: asking again for the same destination first replays the kept
 * answer (type 0), then delivers the fresh one (type 1); another destination waits for its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ImpressionManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        // The backend is created on the temporary folder that serve then writes the destination
        // reply into, and tearDown closes it.
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        BaseLayerTestSupport.serve(folder.getRoot(), "api/destination/home.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"area\":{\"result\":{\"data\":{\"name\":\"北京\"}}}}}");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void theSameDestinationFirstReplaysTheKeptAnswer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImpressionManager manager = new ImpressionManager(activity);
        List<Integer> types = new ArrayList<>();
        manager.setManagerInterface((r, type) -> types.add(type));

        // The first call for 110 has nothing kept, so one delivery of type 1 arrives after the
        // request.
        manager.getImpression(false, "110", "110");
        BaseLayerTestSupport.await(() -> types.size() == 1);
        // The repeat call delivers the kept answer before it returns, so type 0 is already listed
        // at the check. The fresh answer arrives later as the third entry.
        manager.getImpression(false, "110", "110");
        assertEquals(Arrays.asList(1, 0), types);
        BaseLayerTestSupport.await(() -> types.size() == 3);

        // Asking for 120 delivers nothing at once, since the size is still 3. Its own answer
        // arrives later as type 1.
        manager.getImpression(false, "110", "120");
        assertEquals(3, types.size());
        BaseLayerTestSupport.await(() -> types.size() == 4);
        assertEquals(Arrays.asList(1, 0, 1, 1), types);
        // The recorded query ties the third argument of getImpression to destination_city_id.
        assertTrue(backend.getRequests().stream().anyMatch(q -> q.query != null && q.query.contains("destination_city_id=120")));
    }
}
