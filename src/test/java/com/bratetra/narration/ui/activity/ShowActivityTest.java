package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import server.BackendServer;

/**
 * An exhibition's page, opened through the router with its id as the destination map opens it:
 * it asks for that exhibition and shows its name, time and hall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShowActivityTest {

    private BackendServer backend;
    private int from;

    @Before
    public void setUp() throws Exception {
        backend = NarrationScreenTestSupport.start();
    }

    @Test
    public void showsTheExhibitionAskedFor() throws Exception {
        open();
    }

    /** A signed-in vote: the user's exhibition votes are asked again only after a delivered answer, not after a refused one. */
    @Test
    public void aDeliveredVoteReloadsTheUsersVotes() throws Exception {
        AccountInfoBean user = new AccountInfoBean();
        user.setUid("7001");
        SharedPreference.setUserInfo(user);
        ShowActivity activity = open();
        from = backend.getRequests().size();

        NarrationScreenTestSupport.serve("api/vote/add.json", "{\"errorCode\":\"0\",\"errorMsg\":\"投票已结束\",\"result\":null}");
        activity.findViewById(R.id.imgDz).performClick();
        BaseLayerTestSupport.await(() -> votes().size() == 1);
        Thread.sleep(300);
        NarrationScreenTestSupport.serve("api/vote/add.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":\"ok\"}");
        activity.findViewById(R.id.imgDz).performClick();
        BaseLayerTestSupport.await(() -> votes().size() == 3);
        List<BackendServer.RecordedRequest> votes = votes();
        assertEquals("/api/vote/add", votes.get(1).path);
        assertEquals("/api/my/data", votes.get(2).path);
        assertEquals("5202", votes.get(1).queryParams.get("obj_id"));
    }

    /** Scrolled through the page, the tab marked is the section in view: the show header and the intro are the first tab's. */
    @Test
    public void theTabMarkedIsTheSectionScrolledTo() throws Exception {
        ShowActivity activity = open("5203", ",\"recommend_exhibit\":[{\"id\":1,\"name\":\"青瓷瓶\"}]");
        CommonTabLayout tabs = activity.findViewById(R.id.tabLayout);
        BaseLayerTestSupport.await(() -> tabs.getTabCount() == 3);
        LinearLayout sections = activity.findViewById(R.id.ll_show);
        NestedScrollView page = activity.findViewById(R.id.nsv);
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 200);
        page.scrollTo(0, sections.getChildAt(2).getTop() - 1);
        assertEquals(0, tabs.getCurrentTab());
        page.scrollTo(0, sections.getChildAt(2).getTop());
        assertEquals(1, tabs.getCurrentTab());
        page.scrollTo(0, sections.getChildAt(3).getTop());
        assertEquals(2, tabs.getCurrentTab());
    }

    /** The vote requests and the requests for the user's exhibition votes since the page was open, in the order they came. */
    private List<BackendServer.RecordedRequest> votes() {
        List<BackendServer.RecordedRequest> all = backend.getRequests();
        return all.subList(from, all.size()).stream().filter(r -> r.path.equals("/api/vote/add")
                || (r.path.equals("/api/my/data") && "exhibition_vote".equals(r.queryParams.get("includes")))).collect(Collectors.toList());
    }

    private ShowActivity open() throws Exception {
        return open("5202", "");
    }

    /** The page of the exhibition with that id, whose detail holds the given further fields (the app keeps each id's detail). */
    private ShowActivity open(String id, String sections) throws Exception {
        NarrationScreenTestSupport.serve("api/exhibition/detail/" + id + ".json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"exhibition_detail\":{\"id\":" + id + ",\"name\":\"宋瓷特展\","
                        + "\"exhibition_time\":\"3.1-6.1\",\"exhibition_address\":\"二号展厅\"}" + sections + "}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.getInstance().build("/narration/path/ShowActivity").withString("id", id).navigation(caller);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), opened.getComponent().getClassName());

        ShowActivity activity = Robolectric.buildActivity(ShowActivity.class, opened).setup().get();
        BaseLayerTestSupport.await(() -> activity.findViewById(R.id.tv_hall_name) != null
                && "二号展厅".contentEquals(((TextView) activity.findViewById(R.id.tv_hall_name)).getText()));
        assertEquals("宋瓷特展", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("3.1-6.1", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        return activity;
    }
}
