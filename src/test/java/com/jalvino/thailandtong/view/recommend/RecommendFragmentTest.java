/*
 * Tests the recommend tabs and the older recommend fragment, each added to a plain
 * AppCompatActivity. setUp serves one scenic for every list request and binds a real
 * DownloadService instance so that the fragments' service binding gets a binder. The tab tests
 * wait on child fragments and on the backend's recorded requests, because the pages load
 * asynchronously. The search test taps the search bar and reads the intent that was started.
 */
package com.jalvino.thailandtong.view.recommend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.download.DownloadService;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.google.android.material.tabs.TabLayout;
import com.jalvino.thailandtong.LegacyHostsSupport;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.ActivateScenicBean;
import com.jalvino.thailandtong.view.discover.SearchActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
 * The recommend tabs (hot and newest scenics), hosted in an activity as a home tab: the hot page lists
 * the scenics the server answers; the search bar opens the search without a country.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RecommendFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        // start returns the application, which the image loader configuration and the service
        // binding below both use.
        Application app = BaseLayerTestSupport.start();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        LegacyHostsSupport.routeTo(backend);
        // Every list request gets this one scenic, whichever tab asks, so the hot page settles at
        // exactly one row.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/scenic/list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenics\":[{\"id\":3,\"name\":\"大皇宫\",\"en_name\":\"Grand Palace\","
                        + "\"price\":\"12\",\"audios\":[{\"audio_id\":31,\"audio_url\":\"http://127.0.0.1/a3.mp3\"}]}]}}");
        // Robolectric does not start services by itself, so a bindService call for DownloadService
        // is answered with the binder of this created instance.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        LegacyHostsSupport.restore();
        backend.close();
    }

    /**
     * commitNow makes the fragment's view and its child pages available as soon as this returns.
     */
    private void show(Fragment fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void theHotTabListsTheScenics() throws Exception {
        RecommendFragment fragment = new RecommendFragment();
        show(fragment);

        TabLayout tabs = fragment.getView().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("热门景区", tabs.getTabAt(0).getText().toString());
        // The tab pages are added as child fragments after the parent's view exists, so the test
        // waits for at least one of them.
        BaseLayerTestSupport.await(() -> !fragment.getChildFragmentManager().getFragments().isEmpty());
        // The first child fragment is the hot page; its list adapter holds ActivateScenicBean
        // items.
        ListView hot = fragment.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.list_view);
        BaseLayerTestSupport.await(() -> hot.getAdapter() != null && hot.getAdapter().getCount() == 1);
        assertEquals("大皇宫", ((ActivateScenicBean) hot.getAdapter().getItem(0)).getName());
    }

    @Test
    public void theHotAndNewestTabsAskForTheirOwnSort() throws Exception {
        show(new RecommendFragment());

        // Each of the two tabs sends its own list request; the test waits until both have arrived.
        BaseLayerTestSupport.await(() -> backend.getRequests().size() >= 2);
        List<String> asked = new ArrayList<>();
        for (BackendServer.RecordedRequest r : backend.getRequests()) {
            // Each request is reduced to request_type/banner, for example "1/1" for type 1 with
            // banners.
            asked.add(r.queryParams.get("request_type") + "/" + r.queryParams.get("banner"));
        }
        // The two pages may send their requests in either order, so the pairs are sorted before
        // they are compared.
        Collections.sort(asked);
        assertEquals(Arrays.asList("1/1", "2/0"), asked);
    }

    @Test
    public void theSearchBarOpensTheSearchWithoutACountry() {
        OldRecommendFragment fragment = new OldRecommendFragment();
        show(fragment);

        BaseLayerTestSupport.tap(fragment.getView().findViewById(R.id.rl_search));

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        // The default of -1 tells an absent extra apart from the 0 that the search bar has to
        // send.
        assertEquals(0, started.getIntExtra("countryId", -1));
    }
}
