/*
 * Covers guide homepages in four ways: the requested guide's name and the guider_id it is asked
 * by; the tab count and course list of the lecturer homepage once its details load; a reviews tab
 * whose list request fails showing no comments from an earlier guide's page; and the videos tab
 * surviving an activity recreate. Each case opens a screen with an id extra and polls with await
 * until asynchronous loading settles. The helpers at the end find tabs by fragment type rather
 * than by position, since the fragment manager lists whatever pages are attached at that moment.
 */
package com.bratetra.course.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.course.ui.fragment.GuiderCourseFragment;
import com.bratetra.course.ui.fragment.GuiderVideoFragment;
import com.bratetra.course.viewmodel.CourseFactory;
import com.bratetra.course.viewmodel.CourseVIewModel;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.ui.fragment.GuideEvaluationFragment;
import com.calberel.smy_basemodule.widght.adapter.GuideCommentAllListAdapter;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_guide.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A guide's homepage, opened with the guide id the search results and deep links pass: it asks for
 * that guide's page and shows the guide's name in the bar. Rebuilt by the system, it still lists
 * the guide's videos.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TourGuiderHomepageActivityTest {

    @Before
    public void setUp() throws Exception {
        // Starts the backend that serve and last use; each reply must be served before the screen
        // that asks for it is built.
        NarrationScreenTestSupport.start();
    }

    @Test
    public void showsTheGuideAskedFor() throws Exception {
        NarrationScreenTestSupport.serve("api/v3/guider_home/guider_detail.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"name\":\"王导\",\"avatar_url\":\"\"}}");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), TourGuiderHomepageActivity.class).putExtra("id", "7");

        TourGuiderHomepageActivity activity = Robolectric.buildActivity(TourGuiderHomepageActivity.class, opened).setup().get();
        TextView name = activity.findViewById(R.id.tv_name_small);
        // The text is compared on each poll because the name only arrives after the detail request
        // returns.
        BaseLayerTestSupport.await(() -> "王导".contentEquals(name.getText()));
        // The string extra "7" must reach the server unchanged as guider_id.
        assertEquals("7", NarrationScreenTestSupport.last("/api/v3/guider_home/guider_detail").queryParams.get("guider_id"));
    }

    @Test
    public void aGuidesHomepageHasATabForEachPageAndListsTheCourses() throws Exception {
        // The lecturer homepage is opened with id 8 before its details are served, so its first
        // load is expected to end in an error state.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), GoldSayLecturerHomepageActivity.class).putExtra("id", "8");
        GoldSayLecturerHomepageActivity activity = Robolectric.buildActivity(GoldSayLecturerHomepageActivity.class, opened).setup().get();
        // A ViewModelProvider on the activity returns the instance the activity already holds for
        // this class, so calls made on it here drive the shown screen.
        CourseVIewModel model = new ViewModelProvider(activity, CourseFactory.get(activity)).get(CourseVIewModel.class);
        // Waiting for ERROR ensures the first, unserved request has finished before the real reply
        // is registered, so the second call below is the one that gets the data.
        BaseLayerTestSupport.await(() -> model.getTouristDetail.getValue() != null
                && model.getTouristDetail.getValue().status == Resource.Status.ERROR);
        // the guide's details arrive once the page is laid out, as on a phone
        NarrationScreenTestSupport.serve("api/explain/lecturer_homepage/8.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"is_teacher\":0,\"nickname\":\"李导\",\"total_course\":2,"
                        + "\"course_info\":[{\"id\":\"31\",\"title\":\"故宫建筑课\"},{\"id\":\"32\",\"title\":\"明清历史课\"}]}}");
        // Asks again by hand with the reply now in place; the pager's adapter is expected to
        // appear only after this load succeeds.
        model.getLecturerHomepage("8");

        ViewPager pages = activity.findViewById(R.id.vp);
        TabLayout tabs = activity.findViewById(R.id.mTabLayout);
        BaseLayerTestSupport.await(() -> pages.getAdapter() != null);
        // Every page of the pager must have exactly one tab.
        assertEquals(pages.getAdapter().getCount(), tabs.getTabCount());
        // Position 5 is taken to be the courses page; if the page order changes, the cast throws a
        // ClassCastException.
        GuiderCourseFragment courses = (GuiderCourseFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(5);
        // Two matches the two entries in course_info of the served reply.
        assertEquals(2, courses.getAdapter().getItemCount());
    }

    /** A guide's reviews tab whose list fails shows none of the comments kept from another guide's page. */
    @Test
    public void aFailedReviewListShowsNoOtherGuidesComments() throws Exception {
        NarrationScreenTestSupport.serve("api/v3/guider_home/guider_detail.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"name\":\"王导\",\"avatar_url\":\"\"}}");
        NarrationScreenTestSupport.serve("api/gold_tour/guider_comment_list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":1,\"author_name\":\"游客甲\",\"content\":\"讲解细致\"}]}}");
        Fragment first = reviews("7");
        // The first guide's reviews tab must load the single served comment before the failing
        // reply replaces it.
        BaseLayerTestSupport.await(() -> comments(first).size() == 1);

        // Serving the same path again swaps the reply, so the second guide's comment request gets
        // errorCode "0" and a null result.
        NarrationScreenTestSupport.serve("api/gold_tour/guider_comment_list.json",
                "{\"errorCode\":\"0\",\"errorMsg\":\"服务繁忙\",\"result\":null}");
        Fragment other = reviews("8");
        // The wait ends either when comments show or when the retry text appears, so a wrong
        // result fails the assertion below instead of timing out.
        BaseLayerTestSupport.await(() -> !comments(other).isEmpty()
                || AppShellTestSupport.visibleTexts(other.getView()).contains("加载失败，点击重试"));
        // Any comment here could only have come from the first guide's page, since the second
        // reply carried none.
        assertTrue(comments(other).isEmpty());
    }

    /** A guide's homepage rebuilt by the system (a turn of the screen): the videos tab comes back with the guide's videos. */
    @Test
    public void theRebuiltHomepageKeepsTheGuidesVideos() throws Exception {
        NarrationScreenTestSupport.serve("api/v3/guider_home/guider_detail.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"name\":\"王导\",\"avatar_url\":\"\","
                        + "\"video\":[{\"id\":\"51\",\"title\":\"故宫的清晨\"},{\"id\":\"52\",\"title\":\"长城日落\"}]}}");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), TourGuiderHomepageActivity.class).putExtra("id", "7");
        ActivityController<TourGuiderHomepageActivity> screen = Robolectric.buildActivity(TourGuiderHomepageActivity.class, opened).setup();
        // Two matches the two entries in the video array of the served detail.
        BaseLayerTestSupport.await(() -> videoCount(screen.get()) == 2);

        // recreate replaces the activity with a new instance built from saved state, so
        // screen.get() now returns the new activity with its restored fragments.
        screen.recreate();
        BaseLayerTestSupport.await(() -> videoCount(screen.get()) == 2);
    }

    /** How many videos the shown videos tab lists, or -1 while it has no list. */
    private static int videoCount(TourGuiderHomepageActivity activity) {
        // Returns on the first video fragment that has a view; the -1 result, also used when no
        // such page is attached yet, keeps await polling.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof GuiderVideoFragment && page.getView() != null) {
                RecyclerView list = page.getView().findViewById(R.id.rec);
                return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    /** Opens a guide's homepage and gives its reviews tab once the page is built. */
    private static Fragment reviews(String guideId) throws InterruptedException {
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), TourGuiderHomepageActivity.class).putExtra("id", guideId);
        TourGuiderHomepageActivity activity = Robolectric.buildActivity(TourGuiderHomepageActivity.class, opened).setup().get();
        // A one-element array lets the lambda store the found fragment, because a lambda can only
        // capture effectively final locals.
        Fragment[] tab = {null};
        // The assignment inside the condition keeps the latest lookup, so when the wait ends
        // tab[0] holds the non-null fragment that ended it.
        BaseLayerTestSupport.await(() -> (tab[0] = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GuideEvaluationFragment && f.getView() != null).findFirst().orElse(null)) != null);
        return tab[0];
    }

    private static List<CommentBean> comments(Fragment tab) {
        // Throws a NullPointerException if the tab has no view; both callers pass fragments that
        // reviews returned only once they had a view.
        return ((GuideCommentAllListAdapter) ((RecyclerView) tab.getView().findViewById(R.id.mRecyclerView)).getAdapter()).getData();
    }
}
