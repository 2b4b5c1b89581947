/*
 * Serves a country list and a scenic list from a local server, hosts NavigateFragment in an
 * AppCompatActivity and waits until its list holds one row per continent. The served data has two
 * countries in continent 1 and one in continent 2, and one of the continent-1 countries has status
 * 2. The tests inflate rows straight from the adapter to check what each continent row shows and
 * what it starts. adapter() unwraps any header wrapper so that counts and positions refer only to
 * continents.
 */
package com.jalvino.thailandtong.view.navigate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.ui.activity.WherePlayActivity;
import com.jalvino.thailandtong.LegacyHostsSupport;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.view.SenicAndStategyActiviy;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;

/**
 * The destinations tab: the open countries by continent; a country opens its scenics (with the
 * strategy tab when it has strategies); the last continent's "where to go" row opens the wish form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NavigateFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;
    private AppCompatActivity host;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        // start() returns a context, which is used here to initialise the ImageLoader singleton
        // before the fragment and its country grids are built.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(BaseLayerTestSupport.start()));
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        LegacyHostsSupport.routeTo(backend);
        // Countries 7 and 9 share continent 1 and country 8 is alone in continent 2, while 9 has
        // status 2 and the others status 1.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/area/countrys/v2.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"all_countrys\":[{\"id\":7,\"name\":\"泰国\",\"continent\":1,\"status\":\"1\"},"
                        + "{\"id\":9,\"name\":\"不丹\",\"continent\":1,\"status\":\"2\"},{\"id\":8,\"name\":\"法国\",\"continent\":2,\"status\":\"1\"}]}}");
        // has_tips is true in the scenic answer, and that value is what the strategy extra later
        // reflects.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/scenic/list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"has_tips\":true,\"scenics\":[{\"id\":3,\"name\":\"大皇宫\"}]}}");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavigateFragment fragment = new NavigateFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        list = fragment.getView().findViewById(R.id.list_view);
        // Three countries group into two continents, so a count of 2 means the answer has been
        // received and grouped.
        BaseLayerTestSupport.await(() -> adapter().getCount() == 2);
    }

    @After
    public void tearDown() {
        LegacyHostsSupport.restore();
        backend.close();
    }

    private ListAdapter adapter() {
        ListAdapter adapter = list.getAdapter();
        // ListView wraps its adapter in a HeaderViewListAdapter once headers or footers are added,
        // and unwrapping keeps position 0 the first continent.
        return adapter instanceof android.widget.HeaderViewListAdapter ? ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    @Test
    public void aCountryOpensItsScenicsAndStrategies() throws Exception {
        View asia = adapter().getView(0, null, list);
        assertEquals("亚洲", ((TextView) asia.findViewById(R.id.tv_name)).getText().toString());
        GridView grid = asia.findViewById(R.id.gv_country);
        // The first continent's grid holds one country, 7, because country 9 with status 2 is left
        // out.
        assertEquals(1, grid.getAdapter().getCount());

        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // The start comes only after the scenic answer arrives, so the test polls with peek, which
        // leaves the intent queued for the read below.
        BaseLayerTestSupport.await(() -> shadowOf(host).peekNextStartedActivity() != null);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(SenicAndStategyActiviy.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("countryId", 0));
        // strategy is true because the served scenic answer had has_tips set to true.
        assertTrue(started.getBooleanExtra("strategy", false));
    }

    @Test
    public void onlyTheLastContinentOffersWhereToGo() {
        View asia = adapter().getView(0, null, list);
        View europe = adapter().getView(1, null, list);
        // The first continent hides the wish row, while the last continent, at position 1, offers
        // it.
        assertEquals(View.GONE, asia.findViewById(R.id.ll_country_youwant_togo).getVisibility());

        europe.findViewById(R.id.ll_country_youwant_togo).performClick();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WherePlayActivity.class.getName(), started.getComponent().getClassName());
        // The wish form is started with no pageType extra.
        assertFalse(started.hasExtra("pageType"));
    }
}
