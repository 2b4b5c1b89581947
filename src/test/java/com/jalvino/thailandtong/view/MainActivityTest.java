/*
 * Drives MainActivity under Robolectric against a local BackendServer, whose answers are files
 * written into a temporary folder. setUp starts the base layer and initialises the image loader.
 * It then binds a real DownloadService and points the legacy hosts at the backend. Finally it sets
 * the located city and serves the home and activity answers, which the pages ask for once the
 * activity is built. Each test switches tabs by clicking the tab views and finds the page on
 * screen with shown(). It then waits for text or recorded requests, because the answers arrive
 * asynchronously.
 */
package com.jalvino.thailandtong.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvino.thailandtong.LegacyHostsSupport;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.LoginAccountInfo;
import com.jalvino.thailandtong.bean.response.SingleCountryBean;
import com.jalvino.thailandtong.utils.SPUtil;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;
import com.jalvino.thailandtong.view.adapter.CountryAdapter;
import com.jalvino.thailandtong.view.fragment.Navigate_NewFragment;
import com.jalvino.thailandtong.view.mine.MineFragment;
import com.jalvino.thailandtong.view.navigate.NavigateFragment;
import com.jalvino.thailandtong.view.recommend.RecommendFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.BackendServer;

/**
 * The older generation's home: its tabs hold the recommend, destination and mine pages; tapping the
 * city on the destination page turns the tab to the country list, and a destination picked from a
 * country grid turns it back to that city's page; the mine page's new activity is opened from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MainActivityTest {

    /**
     * A new root for each test; serve() writes the answer files here and the backend built on it
     * reads them.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Built in setUp and closed in tearDown; its recorded requests are what the tests check for
     * outgoing parameters.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The base layer must start first, because the Application it returns is needed by the
        // image loader and the service binding below.
        Application app = BaseLayerTestSupport.start();
        // Universal Image Loader rejects display calls until init has been called, and the pages
        // load images as soon as they are created.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        // Robolectric's shadow then answers any bindService for DownloadService with this
        // service's binder, instead of leaving the bind unanswered.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // Undone in tearDown, so later tests are not routed to a closed server.
        LegacyHostsSupport.routeTo(backend);
        // City id 5701 matches the city_id in the home answer below, so the destination page asks
        // for and shows that city.
        SharedPreference.setLocationCityId("5701");
        // Saving null under the impression key makes the pages start without an impression
        // response kept from before.
        MainMMKV.get().saveObject(SharedPreference.getImpression_ImpressionResponse, null);
        // The destination page shows the name from this answer as its title with 听 in front, which
        // gives the 听曼谷 the tests wait for.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/destination/home.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{"
                + "\"area\":{\"result\":{\"data\":{\"city_id\":\"5701\",\"name\":\"曼谷\",\"intro\":\"\",\"audio_url\":\"\"}}}}}");
        // The mine page shows bar_title as its answer text. A click on that text stores id 6 and
        // passes title to WebActivity, as theMinePageOpensTheNewActivity checks.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/activity/info.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":"
                + "{\"id\":6,\"title\":\"泼水节\",\"bar_title\":\"泼水节抽奖\",\"url\":\"https://example.org/a\",\"short_info\":\"\"}}");
    }

    @After
    public void tearDown() {
        // Hosts are restored before the server closes, so nothing is still routed to it
        // afterwards.
        LegacyHostsSupport.restore();
        backend.close();
    }

    /**
     * Returns the first fragment in the fl_content container that is not hidden, or null if there
     * is none. This works because the tabs hide pages instead of removing them.
     */
    private Fragment shown(MainActivity home) {
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            // The check on the container id skips fragments the manager holds outside the tab
            // container.
            if (page.getId() == R.id.fl_content && !page.isHidden()) {
                return page;
            }
        }
        return null;
    }

    @Test
    public void theDestinationTabTurnsBetweenTheCityAndTheCountryList() throws Exception {
        // setup() runs create, start, resume and makes the activity visible; the recommend page is
        // the first one shown.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(home) instanceof RecommendFragment);

        // The navigate tab first shows the city page (Navigate_NewFragment), not the country list.
        home.findViewById(R.id.tab_navigate).performClick();
        Navigate_NewFragment city = (Navigate_NewFragment) shown(home);
        TextView title = city.getView().findViewById(R.id.tv_title);
        // The title is set only after the home answer arrives, so the test waits for it instead of
        // reading it at once.
        BaseLayerTestSupport.await(() -> "听曼谷".contentEquals(title.getText()));

        // A tap on the city name turns the same tab to NavigateFragment, the country list.
        BaseLayerTestSupport.tap(city.getView().findViewById(R.id.tv_city_name));
        assertTrue(shown(home) instanceof NavigateFragment);
        // Going to another tab and back must keep the country list, so the tab remembers which of
        // its two pages was last shown.
        home.findViewById(R.id.tab_mine).performClick();
        home.findViewById(R.id.tab_navigate).performClick();
        assertTrue(shown(home) instanceof NavigateFragment);

        // A single grid row of level 2 with is_destination 1; DestinationAdaptersTest shows that a
        // click on such a row posts a TabClickEvent instead of starting an activity.
        List<SingleCountryBean> row = new Gson().fromJson("[{\"id\":110,\"name\":\"北京\",\"continent\":0,\"level\":\"2\",\"is_destination\":1}]",
                new TypeToken<List<SingleCountryBean>>() { }.getType());
        // The adapter is not part of the home's pages. Its click still turns the home's tab, which
        // shows that the event reaches the home.
        CountryAdapter countries = new CountryAdapter(home);
        countries.setAllLists(Collections.singletonList(row));
        // getView builds the section with a throwaway parent; the GridView inside it holds the
        // click listener.
        GridView grid = countries.getView(0, null, new FrameLayout(home)).findViewById(R.id.gv_country);
        // A null view and position 0 are enough, because the listener works from the position.
        grid.getOnItemClickListener().onItemClick(grid, null, 0, 0);

        // The very same city page instance comes back, not a new one.
        assertTrue(shown(home) == city);
        // The city page then asks for the picked destination, 110, in the destination_city_id
        // query parameter.
        BaseLayerTestSupport.await(() -> backend.getRequests().stream()
                .anyMatch(r -> "110".equals(r.queryParams.get("destination_city_id"))));
    }

    @Test
    public void theMinePageOpensTheNewActivity() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.tab_mine).performClick();
        MineFragment mine = (MineFragment) shown(home);
        TextView answer = mine.getView().findViewById(R.id.tv_answer);
        // The answer text appears only after the activity info answer arrives.
        BaseLayerTestSupport.await(() -> "泼水节抽奖".contentEquals(answer.getText()));

        // One click both stores the activity id and starts WebActivity, which the next three
        // assertions check.
        answer.performClick();

        assertEquals(6, SPUtil.getLastActivityId(home));
        // getNextStartedActivity takes and returns the intent the activity started.
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("泼水节", web.getStringExtra("title"));
    }

    @Test
    public void aRecreatedHomeShowsOnlyTheRecommendPage() throws Exception {
        // The controller is kept because recreate() and the rebuilt instance are both reached
        // through it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity first = controller.get();
        first.findViewById(R.id.tab_mine).performClick();
        // The first pages' answers land before the recreation, not on the pages it destroys.
        TextView firstAnswer = ((MineFragment) shown(first)).getView().findViewById(R.id.tv_answer);
        BaseLayerTestSupport.await(() -> "泼水节抽奖".contentEquals(firstAnswer.getText()));
        // The city page exists even though it was never shown, because all pages are added when
        // the activity is created.
        Fragment city = first.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof Navigate_NewFragment).findFirst().get();
        TextView title = city.getView().findViewById(R.id.tv_title);
        BaseLayerTestSupport.await(() -> "听曼谷".contentEquals(title.getText()));

        // recreate() destroys the activity and builds a new one, whose fragment manager restores
        // the pages that were saved.
        controller.recreate();

        MainActivity home = controller.get();
        List<Fragment> pages = home.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page.getId() == R.id.fl_content).collect(Collectors.toList());
        // Exactly three pages means the restored pages were reused and no second set was added
        // next to them.
        assertEquals(3, pages.size());
        List<Fragment> visible = pages.stream().filter(page -> !page.isHidden()).collect(Collectors.toList());
        // Before recreation the mine page was on screen, yet afterwards only the recommend page is
        // visible.
        assertEquals(1, visible.size());
        assertTrue(visible.get(0) instanceof RecommendFragment);
        home.findViewById(R.id.tab_mine).performClick();
        TextView answer = ((MineFragment) shown(home)).getView().findViewById(R.id.tv_answer);
        BaseLayerTestSupport.await(() -> "泼水节抽奖".contentEquals(answer.getText()));
        // The title is read from the restored pages of the new activity, so the restored city page
        // must load its answer again by itself.
        TextView newTitle = pages.stream().filter(page -> page instanceof Navigate_NewFragment).findFirst().get()
                .getView().findViewById(R.id.tv_title);
        BaseLayerTestSupport.await(() -> "听曼谷".contentEquals(newTitle.getText()));
    }

    @Test
    public void aFailedUserRefreshKeepsTheStoredUserOnTheMinePage() throws Exception {
        // A stored user that the mine page reads before any refresh answer comes in.
        SharedPreferencesUtil.setUserInfo(new Gson().fromJson(
                "{\"uid\":\"9\",\"account\":\"13800000000\",\"nickName\":\"小明\",\"thirdImg\":\"http://127.0.0.1/h.png\"}",
                LoginAccountInfo.class));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.tab_mine).performClick();
        MineFragment mine = (MineFragment) shown(home);
        TextView name = mine.getView().findViewById(R.id.tv_uesrname);
        // The name is shown at once from the stored user, with no network answer yet.
        assertEquals("小明", name.getText().toString());

        // no member/info answer is served: the refresh fails
        BaseLayerTestSupport.await(() -> backend.getRequests().stream().anyMatch(r -> r.path.equals("/api/member/info")));
        // After the refresh request is seen, the test waits a further 500 ms so that the failure
        // handling has had time to run.
        long asked = System.currentTimeMillis();
        BaseLayerTestSupport.await(() -> System.currentTimeMillis() - asked > 500);

        // The failed refresh left the stored nickname in place.
        assertEquals("小明", name.getText().toString());
        TextView answer = mine.getView().findViewById(R.id.tv_answer);
        // The activity info still loads on the same page, so the failed refresh did not stop the
        // page's other requests.
        BaseLayerTestSupport.await(() -> "泼水节抽奖".contentEquals(answer.getText()));
    }
}
