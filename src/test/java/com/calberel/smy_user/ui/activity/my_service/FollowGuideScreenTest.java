package com.calberel.smy_user.ui.activity.my_service;

import static org.junit.Assert.assertTrue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The guides a user follows, opened from the "My" page: the guides' tab lists them on screen, and a
 * tap on the lecturers' tab asks the backend for the followed lecturers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FollowGuideScreenTest {

    @Test
    public void theFollowedGuidesAreListedAndTheOtherTabAsksForLecturers() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("favorite/list", "{\"items\":[{\"guider_uid\":\"31\",\"nick_name\":\"王导\",\"introduce\":\"西湖讲解\"},"
                + "{\"guider_uid\":\"32\",\"nick_name\":\"李导\",\"introduce\":\"故宫讲解\"}],\"pagination\":{\"page\":1,\"size\":20}}");
        FollowGuideActivity activity = Robolectric.buildActivity(FollowGuideActivity.class).setup().visible().get();

        UserTestSupport.await(() -> AppShellTestSupport.visibleTexts(activity.findViewById(R.id.recyclerView)).containsAll(List.of("王导", "李导")));
        BaseLayerTestSupport.tap(activity.findViewById(R.id.item2));
        UserTestSupport.await(() -> UserTestSupport.requests("favorite/list").stream().anyMatch(r -> "23".equals(r.queryParams.get("type"))));
        assertTrue(activity.findViewById(R.id.titleView2).isShown());
    }

    /** A first page whose item list is null shows the empty notice instead of closing the app. */
    @Test
    public void aFirstPageWithoutAnItemListShowsTheEmptyNotice() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("favorite/list", "{\"items\":null,\"pagination\":{\"page\":1,\"size\":20}}");
        FollowGuideActivity activity = Robolectric.buildActivity(FollowGuideActivity.class).setup().visible().get();

        UserTestSupport.await(() -> !((SwipeRefreshLayout) activity.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        assertTrue(activity.getMFollowGuideAdapter().getHeaderLayoutCount() == 1);
    }
}
