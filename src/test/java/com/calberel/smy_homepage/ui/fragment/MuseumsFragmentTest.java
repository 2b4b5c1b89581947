/*
 * Checks the museums fragment against two museum home answers, one with two categories and one
 * with empty lists. Each test hosts the fragment in a bare activity, waits until the fragment's
 * result is set, and then checks either the stored copy or the channel menu's adapter. The stored
 * entity is cleared before each test, so a stored value can only come from the current answer.
 */
package com.calberel.smy_homepage.ui.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.mmkv.HomeMMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The museums channel (home tab home_museum): the page asks for the museum home and takes its
 * channel menu, and keeps the answer for the next start. A home without categories still shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MuseumsFragmentTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
        // Clears any museum home kept by an earlier test. Without this, the stored entity checked
        // in the first test could predate this run.
        HomeMMKV.get().saveObject(HomeMMKV.HomeMuseumEntity, null);
    }

    @Test
    public void theMuseumHomeIsLoadedAndKept() throws Exception {
        NarrationScreenTestSupport.serve("api/v2/home/museum.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"cate_list\":[{\"id\":\"1\",\"title\":\"国家博物馆\"},"
                        + "{\"id\":\"2\",\"title\":\"故宫博物院\"}],\"hot_topic\":[],\"menu_list\":[]}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MuseumsFragment fragment = new MuseumsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The result field is set only after the answer is applied, so it serves as the signal
        // that loading finished.
        BaseLayerTestSupport.await(() -> fragment.getMResult() != null);
        assertEquals("国家博物馆", fragment.getMResult().getCate_list().get(0).getTitle());
        // The stored copy must hold both categories, which shows the whole answer was kept and not
        // only the first entry.
        assertEquals(2, ((com.calberel.smy_basemodule.entity.HomeMuseumEntity)
                HomeMMKV.get().getObject(HomeMMKV.HomeMuseumEntity)).getCate_list().size());
    }

    @Test
    public void aMuseumHomeWithoutCategoriesStillShows() throws Exception {
        NarrationScreenTestSupport.serve("api/v2/home/museum.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"cate_list\":[],\"hot_topic\":[],\"menu_list\":[]}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MuseumsFragment fragment = new MuseumsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // the empty channel menu gets its list, and the page goes on
        BaseLayerTestSupport.await(() -> fragment.getMResult() != null);
        // Runs pending main-thread work so the menu's adapter is attached before it is read.
        ShadowLooper.idleMainLooper();
        RecyclerView menu = fragment.requireView().findViewById(R.id.rec_type);
        // An attached adapter with 0 items shows the empty menu list got a list instead of being
        // skipped. A missing adapter would throw here.
        assertEquals(0, menu.getAdapter().getItemCount());
    }
}
