/*
 * Builds AllPaintingActivity against painting replies staged through NarrationScreenTestSupport
 * and checks what its featured tab, a PaintingRecomFragment, shows and asks for. The date list
 * comes from draw_talk/index and a picked sub-type's list from draw_talk/index_v2. The tests
 * switch from one to the other by posting a PaintingSubTypeClickEvent on the default EventBus.
 * Each check waits through featured until the fragment has a view showing an expected title, since
 * replies arrive off the main thread. The rotation test rebuilds the activity, and the load-more
 * test fires the list's loading listener, taken by reflection.
 */
package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.eventbean.PaintingSubTypeClickEvent;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.ui.fragment.PaintingRecomFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The painting talks, as the narration home's painting header opens them: the screen starts on
 * the featured tab, which asks for today's paintings and shows the first as today's painting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AllPaintingActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, ahead of every serve call.
        NarrationScreenTestSupport.start();
    }

    @Test
    public void theFeaturedTabShowsTodaysPainting() throws Exception {
        // One day with two paintings; the reply's date, 2024-02-28, differs from the day's own
        // date, 2024-03-01.
        NarrationScreenTestSupport.serve("api/draw_talk/index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"date\":\"2024-02-28\",\"data\":[{\"date\":\"2024-03-01\",\"date_list\":["
                        + "{\"id\":\"11\",\"title\":\"清明上河图\",\"author\":\"张择端\"},{\"id\":\"12\",\"title\":\"千里江山图\",\"author\":\"王希孟\"}]}]}}");
        AllPaintingActivity screen = Robolectric.buildActivity(AllPaintingActivity.class,
                new Intent(BaseApplicationOld.app, AllPaintingActivity.class)).setup().get();

        // featured is null until the fragment exists and has a view, so it is checked before
        // requireView.
        BaseLayerTestSupport.await(() -> featured(screen) != null
                && AppShellTestSupport.visibleTexts(featured(screen).requireView()).contains("清明上河图"));
        List<String> texts = AppShellTestSupport.visibleTexts(featured(screen).requireView());
        // The author text must come right after the title in view order: 清明上河图 followed by 张择端.
        assertEquals("张择端", texts.get(texts.indexOf("清明上河图") + 1));
        // The first date request must ask for today, formatted yyyy-MM-dd in the default time
        // zone, the same way the assertion builds it.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                NarrationScreenTestSupport.last("/api/draw_talk/index").queryParams.get("date"));
    }

    @Test
    public void theTabsComeBackAfterARotation() throws Exception {
        NarrationScreenTestSupport.serve("api/draw_talk/index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"date\":\"2024-02-28\",\"data\":[{\"date\":\"2024-03-01\",\"date_list\":["
                        + "{\"id\":\"11\",\"title\":\"清明上河图\",\"author\":\"张择端\"},{\"id\":\"12\",\"title\":\"千里江山图\",\"author\":\"王希孟\"}]}]}}");
        ActivityController<AllPaintingActivity> controller = Robolectric.buildActivity(AllPaintingActivity.class,
                new Intent(BaseApplicationOld.app, AllPaintingActivity.class)).setup();

        // the system rebuilds the screen and its tabs' fragments
        controller.recreate();
        AllPaintingActivity screen = controller.get();
        // The rebuilt screen must again hold a featured fragment with a view that shows the first
        // painting.
        BaseLayerTestSupport.await(() -> featured(screen) != null
                && AppShellTestSupport.visibleTexts(featured(screen).requireView()).contains("清明上河图"));
    }

    /** A painting sub-type picked: the featured tab shows that type's paintings instead of today's. */
    @Test
    public void aPickedSubTypeFiltersTheFeaturedTab() throws Exception {
        NarrationScreenTestSupport.serve("api/draw_talk/index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"date\":\"2024-02-28\",\"data\":[{\"date\":\"2024-03-01\",\"date_list\":["
                        + "{\"id\":\"11\",\"title\":\"清明上河图\"},{\"id\":\"12\",\"title\":\"千里江山图\"}]}]}}");
        // index_v2 is the sub-type list, holding one painting that is not in the date list.
        NarrationScreenTestSupport.serve("api/draw_talk/index_v2.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"data\":[{\"id\":\"21\",\"title\":\"富春山居图\"}]}}");
        AllPaintingActivity screen = Robolectric.buildActivity(AllPaintingActivity.class,
                new Intent(BaseApplicationOld.app, AllPaintingActivity.class)).setup().get();
        BaseLayerTestSupport.await(() -> featured(screen) != null
                && AppShellTestSupport.visibleTexts(featured(screen).requireView()).contains("千里江山图"));

        PaintingSubTypeClickEvent pick = new PaintingSubTypeClickEvent();
        // Type 5 with sub-type 7; the sub-type id is what index_v2 must receive.
        pick.setType_id("5");
        pick.setSub_type_id("7");
        EventBus.getDefault().post(pick);
        // Runs the main-thread tasks due within the next 300 ms, so any work the pick posts with a
        // delay runs before the wait.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        BaseLayerTestSupport.await(() -> AppShellTestSupport.visibleTexts(featured(screen).requireView()).contains("富春山居图"));
        // The date list's painting must be gone, not shown next to the sub-type's.
        assertEquals(false, AppShellTestSupport.visibleTexts(featured(screen).requireView()).contains("千里江山图"));
        assertEquals("7", NarrationScreenTestSupport.last("/api/draw_talk/index_v2").queryParams.get("sub_type_id"));
    }

    /** Load more after a sub-type is picked: only that type's next page is added, not the earlier date page. */
    @Test
    public void loadMoreAfterASubTypeAddsOnlyThatTypesPage() throws Exception {
        NarrationScreenTestSupport.serve("api/draw_talk/index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"date\":\"2024-02-28\",\"data\":[{\"date\":\"2024-03-01\",\"date_list\":["
                        + "{\"id\":\"11\",\"title\":\"清明上河图\"},{\"id\":\"12\",\"title\":\"千里江山图\"}]}]}}");
        NarrationScreenTestSupport.serve("api/draw_talk/index_v2.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"data\":[{\"id\":\"21\",\"title\":\"富春山居图\"}]}}");
        AllPaintingActivity screen = Robolectric.buildActivity(AllPaintingActivity.class,
                new Intent(BaseApplicationOld.app, AllPaintingActivity.class)).setup().get();
        BaseLayerTestSupport.await(() -> featured(screen) != null
                && AppShellTestSupport.visibleTexts(featured(screen).requireView()).contains("千里江山图"));
        PaintingSubTypeClickEvent pick = new PaintingSubTypeClickEvent();
        // Only a type id is set this time, with no sub-type.
        pick.setType_id("5");
        EventBus.getDefault().post(pick);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        BaseLayerTestSupport.await(() -> AppShellTestSupport.visibleTexts(featured(screen).requireView()).contains("富春山居图"));

        // The featured tab's list; its loadingListener field is read by reflection so the test can
        // fire load-more directly.
        XRecyclerView list = featured(screen).requireView().findViewById(R.id.rv_bao_list);
        ((XRecyclerView.LoadingListener) ReflectionHelpers.getField(list, "loadingListener")).onLoadMore();
        // Load-more on the sub-type list asks index_v2 for page 2.
        BaseLayerTestSupport.await(() -> "2".equals(NarrationScreenTestSupport.last("/api/draw_talk/index_v2").queryParams.get("page")));
        // Gives any further request that load-more sets off time to be recorded before the check.
        Thread.sleep(300);
        // 2024-02-28 is the date the first date reply returned; a date request for it would mean
        // the date list was paged as well.
        assertNotEquals("2024-02-28", NarrationScreenTestSupport.last("/api/draw_talk/index").queryParams.get("date"));
    }

    /**
     * Returns the first fragment that is a PaintingRecomFragment and has a view, or null; the view
     * check skips a fragment that has no view yet or no longer has one.
     */
    private static PaintingRecomFragment featured(AllPaintingActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PaintingRecomFragment && fragment.getView() != null) return (PaintingRecomFragment) fragment;
        }
        return null;
    }
}
