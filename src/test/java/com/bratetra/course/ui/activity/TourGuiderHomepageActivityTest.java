package com.bratetra.course.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.course.ui.fragment.GuiderCourseFragment;
import com.bratetra.course.viewmodel.CourseFactory;
import com.bratetra.course.viewmodel.CourseVIewModel;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_guide.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A guide's homepage, opened with the guide id the search results and deep links pass: it asks for
 * that guide's page and shows the guide's name in the bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TourGuiderHomepageActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void showsTheGuideAskedFor() throws Exception {
        NarrationScreenTestSupport.serve("api/v3/guider_home/guider_detail.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"name\":\"王导\",\"avatar_url\":\"\"}}");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), TourGuiderHomepageActivity.class).putExtra("id", "7");

        TourGuiderHomepageActivity activity = Robolectric.buildActivity(TourGuiderHomepageActivity.class, opened).setup().get();
        TextView name = activity.findViewById(R.id.tv_name_small);
        BaseLayerTestSupport.await(() -> "王导".contentEquals(name.getText()));
        assertEquals("7", NarrationScreenTestSupport.last("/api/v3/guider_home/guider_detail").queryParams.get("guider_id"));
    }

    @Test
    public void aGuidesHomepageHasATabForEachPageAndListsTheCourses() throws Exception {
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), GoldSayLecturerHomepageActivity.class).putExtra("id", "8");
        GoldSayLecturerHomepageActivity activity = Robolectric.buildActivity(GoldSayLecturerHomepageActivity.class, opened).setup().get();
        CourseVIewModel model = new ViewModelProvider(activity, CourseFactory.get(activity)).get(CourseVIewModel.class);
        BaseLayerTestSupport.await(() -> model.getTouristDetail.getValue() != null
                && model.getTouristDetail.getValue().status == Resource.Status.ERROR);
        // the guide's details arrive once the page is laid out, as on a phone
        NarrationScreenTestSupport.serve("api/explain/lecturer_homepage/8.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"is_teacher\":0,\"nickname\":\"李导\",\"total_course\":2,"
                        + "\"course_info\":[{\"id\":\"31\",\"title\":\"故宫建筑课\"},{\"id\":\"32\",\"title\":\"明清历史课\"}]}}");
        model.getLecturerHomepage("8");

        ViewPager pages = activity.findViewById(R.id.vp);
        TabLayout tabs = activity.findViewById(R.id.mTabLayout);
        BaseLayerTestSupport.await(() -> pages.getAdapter() != null);
        assertEquals(pages.getAdapter().getCount(), tabs.getTabCount());
        GuiderCourseFragment courses = (GuiderCourseFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(5);
        assertEquals(2, courses.getAdapter().getItemCount());
    }
}
