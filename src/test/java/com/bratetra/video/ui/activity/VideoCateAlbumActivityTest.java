/*
 * Robolectric tests of the category screen with an album page and a video page. One opens it
 * through the router with smy_type 1, waits for the album page (type 1) to list the two served
 * albums, taps the first and checks the detail screen it starts and the id it passes. The other
 * recreates the screen and checks that the restored fragments still carry types 1 and 2 and the
 * served parent categories. Fragments are added and filled after setup, so both tests poll the
 * albums helper.
 */
package com.bratetra.video.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.video.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

/**
 * The video categories, opened by route on the documentaries as the video tab's "all" opens them:
 * the album page is shown, asks for albums with the category menu's filters, lists them, and an
 * album opens its detail. Rebuilt by the system, each page keeps its kind and the menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VideoCateAlbumActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void listsTheAlbumsOfTheCategoryAndOpensOne() throws Exception {
        // parent_cate holds two entries; the second test reads the title of the second one, 纪录片,
        // after the screen is rebuilt.
        NarrationScreenTestSupport.serve("api/vod/menu_filter.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"sort\":[{\"id\":1,\"title\":\"最新\"}],"
                        + "\"parent_cate\":[{\"id\":4,\"title\":\"旅行\"},{\"id\":5,\"title\":\"纪录片\"}],\"child_cate\":[],\"domestic\":[],\"overseas\":[]}}");
        NarrationScreenTestSupport.serve("api/vod/search.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":\"21\",\"title\":\"河西走廊\"},{\"id\":\"22\",\"title\":\"大运河\"}]}}");
        // A plain activity serves as the caller the router starts from, so the intent the route
        // builds can be read from its shadow.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // smy_type 1 goes on the routed intent as an int extra.
        AppRouter.getInstance().build("/video/path/VideoCateAlbumActivity").withInt("smy_type", 1).navigation(caller);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the routed intent off the caller's queue; the screen is
        // then built from it, so it sees exactly the extras the route set.
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();

        VideoCateAlbumActivity activity = Robolectric.buildActivity(VideoCateAlbumActivity.class, opened).setup().get();
        // Waits until the album page's view exists and its adapter holds both served albums.
        BaseLayerTestSupport.await(() -> albums(activity) != null && albums(activity).getM_adapter().getItemCount() == 2);
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.vp)).getCurrentItem());

        VideoCateAlbumFragment albums = albums(activity);
        RecyclerView list = albums.requireView().findViewById(R.id.recyclerView);
        // The first row of the album list is fetched and tapped.
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(list, 0));
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.bratetra.fmmodule.ui.activity.AlbumVideoDetailsActivity", next.getComponent().getClassName());
        // The tapped album's id, "21", is passed to the detail screen.
        assertEquals("21", next.getStringExtra("id"));
    }

    /** The categories rebuilt by the system (a turn of the screen): the album and video pages come back with the category menu. */
    @Test
    public void theRebuiltPagesKeepTheirKindAndMenu() throws Exception {
        NarrationScreenTestSupport.serve("api/vod/menu_filter.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"sort\":[{\"id\":1,\"title\":\"最新\"}],"
                        + "\"parent_cate\":[{\"id\":4,\"title\":\"旅行\"},{\"id\":5,\"title\":\"纪录片\"}],\"child_cate\":[],\"domestic\":[],\"overseas\":[]}}");
        NarrationScreenTestSupport.serve("api/vod/search.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":\"21\",\"title\":\"河西走廊\"},{\"id\":\"22\",\"title\":\"大运河\"}]}}");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), VideoCateAlbumActivity.class).putExtra("smy_type", 1);
        // Here the intent is built directly with smy_type 1, without the router, and the
        // controller is kept so that it can be recreated.
        ActivityController<VideoCateAlbumActivity> screen = Robolectric.buildActivity(VideoCateAlbumActivity.class, opened).setup();
        BaseLayerTestSupport.await(() -> albums(screen.get()) != null && albums(screen.get()).getM_adapter().getItemCount() == 2);

        // recreate() destroys the activity and builds a new one from its saved state, as a
        // configuration change does, and the fragment manager restores the fragments.
        screen.recreate();
        Set<Integer> kinds = new HashSet<>();
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            // The set equals {1, 2} only when both a type-1 and a type-2 page were restored with
            // their kinds.
            if (f instanceof VideoCateAlbumFragment) kinds.add(((VideoCateAlbumFragment) f).getMVideoType());
        }
        assertEquals(Set.of(1, 2), kinds);
        // The restored album page's view may appear later, so it is waited for before its menu
        // entity is read.
        BaseLayerTestSupport.await(() -> albums(screen.get()) != null);
        // Index 1 is the second parent category; finding it shows the menu entity is present on
        // the rebuilt page.
        assertEquals("纪录片", albums(screen.get()).getMVideoEntity().getParent_cate().get(1).getTitle());
    }

    /** The page of albums (the first of the two pages), once it is added. */
    private static VideoCateAlbumFragment albums(VideoCateAlbumActivity activity) {
        // Returns the first type-1 fragment whose view exists, and null until then, which is why
        // callers poll it.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoCateAlbumFragment && ((VideoCateAlbumFragment) f).getMVideoType() == 1 && f.getView() != null) {
                return (VideoCateAlbumFragment) f;
            }
        }
        return null;
    }
}
