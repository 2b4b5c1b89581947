/*
 * Drives the live tour screen end to end under Robolectric. Before each test, setUp starts the
 * narration screen support and signs in user 7001. The test stubs the route answer, routes from a
 * plain caller activity, and builds the real activity from the intent that was started. It then
 * waits for the title and checks the recorded query. After each test, signOut logs the user out,
 * so the sign-in does not carry into the next test.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_user.UserTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The live group tour, opened through the router as a trip's card opens it (spot, schedule, room,
 * owner): it loads the tour's spot for that schedule and titles the class with the spot's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScenicGuideActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts with the support up and the same user signed
        // in.
        NarrationScreenTestSupport.start();
        UserTestSupport.signIn("7001");
    }

    @After
    public void signOut() {
        // Undoes the sign-in done in setUp after every test.
        com.bratetra.basecomponet.user.presenter.SmuserManager.logOut();
    }

    @Test
    public void loadsTheTourSpotOfTheSchedule() throws Exception {
        // The answer is served before the screen opens, so the request the activity sends while
        // starting finds it; the scenic name in it is what the title must show.
        NarrationScreenTestSupport.serve("api/v1/gold_tour/get_user_tarvel_route.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic\":"
                + "{\"id\":21,\"name\":\"故宫\",\"short_name\":\"故宫\",\"city_id\":0,\"map_type\":1,\"price\":\"0\",\"is_museum_online\":\"0\",\"in_china\":\"1\","
                + "\"center_point\":{\"center_lat\":39.9,\"center_lng\":116.4},\"markers\":{\"spots\":[],\"pois\":[]}}}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // id carries the spot (21) and schedule_id the schedule (501); the checks below expect
        // them back as scenic_id and id.
        AppRouter.getInstance().build("/narration/path/ScenicGuideActivity").withString("id", "21").withString("schedule_id", "501")
                .withString("room_id", "9001").withString("owner_id", "7002").navigation(caller);
        // The router may start the activity later, so the test waits until the caller has a
        // started intent before taking it.
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        // Building from the routed intent gives the activity exactly the extras the router put in.
        ScenicGuideActivity activity = Robolectric.buildActivity(ScenicGuideActivity.class, opened).setup().get();

        TextView title = activity.findViewById(R.id.tv_title);
        // The title changes only when the answer arrives, so it is polled: a fixed prefix, a dash,
        // then the served name.
        BaseLayerTestSupport.await(() -> "金牌说移动课堂-故宫".contentEquals(title.getText()));
        // The schedule id, not the spot id, travels as the query parameter id.
        assertEquals("501", NarrationScreenTestSupport.last("/api/v1/gold_tour/get_user_tarvel_route").queryParams.get("id"));
        assertEquals("21", NarrationScreenTestSupport.last("/api/v1/gold_tour/get_user_tarvel_route").queryParams.get("scenic_id"));
    }
}
