/*
 * The first test opens the building home through its router path with smy_id 77, then checks the
 * id sent, the name, the rank, the address and the hidden intro card. The second test goes from
 * the home screen to the album/video screen, waits for its two requests, and recreates that
 * screen. It then expects two more requests, all for building 77, covering both page types again.
 * Because the backend and its request log are shared by the whole run, requests are counted only
 * from the index saved in from.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import server.BackendServer;

/**
 * An ancient building's home, opened through the router with its id as search opens it: it asks
 * for that building and shows its name, rank and address; with no scenic area the intro card stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AncientBuildScenicHomeActivityTest {

    /**
     * Kept so the second test can read the shared request log directly.
     */
    private BackendServer backend;
    /**
     * Size of the shared request log when the second test began. Earlier tests' requests sit
     * before this index.
     */
    private int from;

    @Before
    public void setUp() throws Exception {
        backend = NarrationScreenTestSupport.start();
    }

    @Test
    public void showsTheBuildingAskedFor() throws Exception {
        // scenic_id is 0 here, which is the case where the intro card is expected to be GONE.
        NarrationScreenTestSupport.serve("api/v2/old_build/scenic_index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"info\":{\"id\":77,\"name\":\"佛光寺东大殿\",\"rank\":\"国保\",\"address\":\"五台县豆村镇\",\"scenic_id\":0}}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The id passed as smy_id is expected back as the request's "id" parameter, as the string
        // "77".
        AppRouter.getInstance().build("/narration/path/AncientBuildScenicHomeActivity").withInt("smy_id", 77).navigation(caller);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        AncientBuildScenicHomeActivity activity = Robolectric.buildActivity(AncientBuildScenicHomeActivity.class, opened).setup().get();

        TextView address = activity.findViewById(R.id.tv_address);
        // The address is awaited as a sign the answer has been applied. The other fields are then
        // read directly.
        BaseLayerTestSupport.await(() -> "五台县豆村镇".contentEquals(address.getText()));
        assertEquals("77", NarrationScreenTestSupport.last("/api/v2/old_build/scenic_index").queryParams.get("id"));
        assertEquals("佛光寺东大殿", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("国保", ((TextView) activity.findViewById(R.id.tv_a)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_intro).getVisibility());
    }

    /** The building's videos, rebuilt by the system (a turn of the screen): the page still asks for that building's videos. */
    @Test
    public void theVideosRebuiltStillAskForTheBuilding() throws Exception {
        // Only the name is served; the test uses the title just to know the home screen has
        // loaded.
        NarrationScreenTestSupport.serve("api/v2/old_build/scenic_index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"info\":{\"id\":77,\"name\":\"佛光寺东大殿\",\"scenic_id\":0}}}");
        // Both album pages get the same empty answer, with no items and a total of 0.
        NarrationScreenTestSupport.serve("api/v2/old_build/img_vod_list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[],\"pagination\":{\"total\":0}}}");
        // Saved before any screen starts, so albumRequests counts only this test's album calls.
        from = backend.getRequests().size();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.getInstance().build("/narration/path/AncientBuildScenicHomeActivity").withInt("smy_id", 77).navigation(caller);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        AncientBuildScenicHomeActivity home = Robolectric.buildActivity(AncientBuildScenicHomeActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();
        BaseLayerTestSupport.await(() -> "佛光寺东大殿".contentEquals(((TextView) home.findViewById(R.id.tvTitle)).getText()));
        // Clicking the video entry starts the album screen, which Robolectric records on the home
        // activity's shadow.
        home.findViewById(R.id.layoutVideo).performClick();
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        ActivityController<AncientAlbumVideoActivity> album = Robolectric.buildActivity(AncientAlbumVideoActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup();
        // The first creation sends two album requests, one for each page.
        BaseLayerTestSupport.await(() -> albumRequests().size() == 2);

        // recreate destroys and rebuilds the activity as a configuration change does, so its pages
        // send their requests again, making four.
        album.recreate();
        BaseLayerTestSupport.await(() -> albumRequests().size() == 4);
        List<BackendServer.RecordedRequest> requests = albumRequests();
        // All four requests, from before and after the rebuild, must carry old_build_id 77.
        for (BackendServer.RecordedRequest request : requests) {
            assertEquals("77", request.queryParams.get("old_build_id"));
        }
        // the photo page and the video page again
        assertEquals(Set.of("1", "2"), Set.of(requests.get(2).queryParams.get("type"), requests.get(3).queryParams.get("type")));
    }

    /** The album requests since the test began. */
    private List<BackendServer.RecordedRequest> albumRequests() {
        // Keeps only this test's requests to the album path, in the order they were recorded.
        List<BackendServer.RecordedRequest> all = backend.getRequests();
        return all.subList(from, all.size()).stream().filter(r -> r.path.equals("/api/v2/old_build/img_vod_list")).collect(Collectors.toList());
    }
}
