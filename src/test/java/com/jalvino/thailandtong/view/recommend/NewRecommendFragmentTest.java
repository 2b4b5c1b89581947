/*
 * Tests the new recommend feed by hosting NewRecommendFragment in a Robolectric activity whose
 * requests are routed to a local BackendServer that answers from JSON files written into a
 * temporary folder. setUp serves the countries and talents answers, and each test then serves its
 * own scenic list before calling openFeed, because the fragment asks for the list while it is
 * being added. openFeed returns the feed's first row once the first load has filled it. Tests that
 * need the banners or the recommended grid then call pulledBanners, which triggers a refresh. The
 * checks cover the cards, the clicks on them, the banner timer and the request parameters.
 */
package com.jalvino.thailandtong.view.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.google.gson.Gson;
import com.jalvino.thailandtong.LegacyHostsSupport;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.LoginAccountInfo;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;
import com.jalvino.thailandtong.view.scenicdetails.PlaneNavigateActivity;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.BackendServer;

/**
 * The new recommend feed: its one row (MainItemLayout) shows the fresh scenics, hot countries and
 * talents from the backend, a pull brings the banners and the recommended scenics, and a tapped
 * scenic opens its map. Signed in, the scenic list carries the token over https.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewRecommendFragmentTest {

    /**
     * Root for the backend's data files and the served JSON; JUnit gives each test a fresh folder
     * and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;
    private FragmentActivity host;
    private NewRecommendFragment fragment;

    @Before
    public void setUp() throws Exception {
        // The feed's images load through the shared ImageLoader, which has to be initialised
        // before the fragment binds any image view.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(BaseLayerTestSupport.start()));
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // Points the app's legacy hosts at the local backend; tearDown undoes this so the routing
        // does not leak into later tests.
        LegacyHostsSupport.routeTo(backend);
        // One hot country and, below, one talent, so the month-hot list and the talent list each
        // settle at exactly one entry.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/area/countrys/v2.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"hot_countrys\":[{\"id\":7,\"name\":\"泰国\"}]}}");
        BaseLayerTestSupport.serve(folder.getRoot(), "api/talent/talents.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":[{\"name\":\"阿明\",\"info\":\"清迈\",\"intro\":\"爱走路\"}]}");
    }

    @After
    public void tearDown() {
        LegacyHostsSupport.restore();
        backend.close();
    }

    /** Six scenics 景点1..景点6 (id 1..6, bought, plane map) and the given banners. */
    private void serveScenics(String... bannerTitles) throws Exception {
        // Six scenics, so the first three and the last three form two separate groups of fresh
        // scenics.
        serveScenics(6, bannerTitles);
    }

    /** The first count of those scenics and the given banners. */
    private void serveScenics(int count, String... bannerTitles) throws Exception {
        // Builds the scenics array; a comma goes before every entry but the first, so count 2
        // gives ids 1 and 2 only.
        StringBuilder scenics = new StringBuilder();
        for (int id = 1; id <= count; id++) {
            // has_pay 1 shows the buy label and hides the cart button, map_type 2 makes a tap open
            // the plane map, and the two areas are shown joined as "泰国·曼谷".
            scenics.append(id > 1 ? "," : "").append("{\"id\":").append(id).append(",\"name\":\"景点").append(id)
                    .append("\",\"en_name\":\"Spot").append(id).append("\",\"has_pay\":1,\"map_type\":2,")
                    .append("\"areas\":[{\"name\":\"泰国\"},{\"name\":\"曼谷\"}]}");
        }
        // With no titles the array stays empty; each banner url is the local address followed by
        // the title, which the banner-tap test checks.
        StringBuilder banners = new StringBuilder();
        for (String title : bannerTitles) {
            banners.append(banners.length() > 0 ? "," : "").append("{\"title\":\"").append(title)
                    .append("\",\"url\":\"http://127.0.0.1/").append(title).append("\",\"about\":\"\"}");
        }
        // This one answer serves both the first load and the pull, so the fresh cards and the
        // recommended grid draw on the same scenics.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/scenic/list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenics\":[" + scenics + "],\"banners\":[" + banners + "]}}");
    }

    /**
     * commitNow creates the fragment's view right away, so the list and its adapter can be read on
     * the next line.
     */
    private View openFeed() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new NewRecommendFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ListView list = fragment.getView().findViewById(R.id.list_view);
        // The feed's only row is taken straight from the adapter rather than from a laid-out list.
        View row = list.getAdapter().getView(0, null, list);
        TextView name2 = row.findViewById(R.id.tv_new_scenic_name2);
        // The fresh-scenic cards are filled asynchronously; a non-empty second card name marks the
        // end of the first load.
        BaseLayerTestSupport.await(() -> name2.getText().length() > 0);
        return row;
    }

    private ViewPager pulledBanners(View row) throws Exception {
        // Calling onRefresh directly stands in for the pull gesture.
        fragment.onRefresh();
        ViewPager banners = row.findViewById(R.id.viewPager);
        // The banner adapter is filled asynchronously, so the test waits until it has at least one
        // page.
        BaseLayerTestSupport.await(() -> banners.getAdapter().getCount() > 0);
        return banners;
    }

    @Test
    public void theFeedShowsItsRowsAndATappedScenicOpensItsMap() throws Exception {
        serveScenics("宋干节", "水灯节");
        View row = openFeed();

        // the first load takes three fresh scenics other than the first three; two have their own cards
        List<String> fresh = Arrays.asList("景点4", "景点5", "景点6");
        // The fresh scenics are picked from among 4 to 6, so only their membership and their
        // difference are checked, not their order.
        String name2 = ((TextView) row.findViewById(R.id.tv_new_scenic_name2)).getText().toString();
        String name3 = ((TextView) row.findViewById(R.id.tv_new_scenic_name3)).getText().toString();
        assertTrue(name2, fresh.contains(name2));
        assertTrue(name3, fresh.contains(name3));
        assertNotEquals(name2, name3);
        // The English name follows from the Chinese one: "景点5".substring(2) is "5", so the card
        // must show "Spot5".
        assertEquals("Spot" + name2.substring(2), ((TextView) row.findViewById(R.id.tv_new_en_name2)).getText().toString());
        assertEquals("泰国·曼谷", ((TextView) row.findViewById(R.id.tv_new_scenic_address2)).getText().toString());
        assertEquals(host.getString(R.string.buy), ((TextView) row.findViewById(R.id.tv_new_status2)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.iv_new_add_cart2).getVisibility());
        BaseLayerTestSupport.await(() -> ((RecyclerView) row.findViewById(R.id.rv_month_hot)).getAdapter().getItemCount() == 1
                && ((ListView) row.findViewById(R.id.lv_good_people)).getAdapter().getCount() == 1);

        row.findViewById(R.id.iv_new_scenic2).performClick();
        Intent map = shadowOf(host).getNextStartedActivity();
        assertEquals(PlaneNavigateActivity.class.getName(), map.getComponent().getClassName());
        // The started intent carries the number of the tapped card, for example 5 for "景点5".
        assertEquals(Integer.parseInt(name2.substring(2)), map.getIntExtra("scenic_id", 0));

        // a pull loads the banners (with a page added at each end) and two recommended scenics
        ViewPager banners = pulledBanners(row);
        // Two banners plus one page added at each end give 2 + 2 = 4.
        assertEquals(4, banners.getAdapter().getCount());
        BaseLayerTestSupport.await(() -> ((GridView) row.findViewById(R.id.gv_hotlist)).getAdapter().getCount() == 2);
        // The pull asks for the list with request_type=1.
        assertTrue(backend.getRequests().stream().anyMatch(r -> r.path.equals("/api/scenic/list") && r.query.contains("request_type=1")));
    }

    @Test
    public void signedInTheScenicListGoesOutOverHttps() throws Exception {
        // Storing a signed-in user before the feed opens makes the first list request carry an
        // access token.
        SharedPreferencesUtil.setUserInfo(new Gson().fromJson("{\"uid\":\"7\",\"account\":\"13800000000\"}", LoginAccountInfo.class));
        serveScenics("宋干节");
        openFeed();

        assertTrue(backend.getRequests().stream().anyMatch(r -> r.path.equals("/api/scenic/list") && r.query.contains("access_token=")));
        // The address stored for the list path is checked separately, because the local backend
        // receives the request over plain http.
        String list = LegacyHostsSupport.named("/api/scenic/list");
        assertTrue(list, list.startsWith("https://"));
    }

    @Test
    public void exchangeShowsThreeOtherFreshScenics() throws Exception {
        serveScenics("宋干节", "水灯节");
        View row = openFeed();

        // The exchange control swaps the fresh cards for the other group of three.
        row.findViewById(R.id.ll_new_refresh).performClick();

        List<String> others = Arrays.asList("景点1", "景点2", "景点3");
        assertTrue(others.contains(((TextView) row.findViewById(R.id.tv_new_scenic_name2)).getText().toString()));
        assertTrue(others.contains(((TextView) row.findViewById(R.id.tv_new_scenic_name3)).getText().toString()));
    }

    @Test
    public void twoScenicsFillTheFreshAndRecommendedCards() throws Exception {
        // With only two scenics, both fresh cards and the two grid cells come from the same two
        // entries.
        serveScenics(2, "宋干节", "水灯节");
        View row = openFeed();

        List<String> both = Arrays.asList("景点1", "景点2");
        assertTrue(both.contains(((TextView) row.findViewById(R.id.tv_new_scenic_name2)).getText().toString()));
        assertTrue(both.contains(((TextView) row.findViewById(R.id.tv_new_scenic_name3)).getText().toString()));

        pulledBanners(row);
        // The grid adapter is null until the pull has loaded, so the count is read only once the
        // adapter exists.
        BaseLayerTestSupport.await(() -> ((GridView) row.findViewById(R.id.gv_hotlist)).getAdapter() != null
                && ((GridView) row.findViewById(R.id.gv_hotlist)).getAdapter().getCount() == 2);
    }

    @Test
    public void theBannersTurnEveryFiveSeconds() throws Exception {
        serveScenics("宋干节", "水灯节");
        ViewPager banners = pulledBanners(openFeed());
        // Page 0 is the added end page, so the first real banner is shown at index 1.
        assertEquals(1, banners.getCurrentItem());

        // The pager must not move before five seconds; it moves one page forward when the fifth
        // second passes.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(1, banners.getCurrentItem());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, banners.getCurrentItem());
    }

    @Test
    public void aSingleBannerStays() throws Exception {
        serveScenics("宋干节");
        ViewPager banners = pulledBanners(openFeed());
        // A single banner gets no added end pages, and the pager is never advanced from index 0.
        assertEquals(1, banners.getAdapter().getCount());

        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(0, banners.getCurrentItem());
    }

    @Test
    public void aTappedBannerOpensItsPage() throws Exception {
        serveScenics("宋干节", "水灯节");
        ViewPager banners = pulledBanners(openFeed());

        // A down and an up at the same point, 50 ms apart, count as a tap on the banner currently
        // shown, which is the first one.
        long now = SystemClock.uptimeMillis();
        banners.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        banners.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));

        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("宋干节", web.getStringExtra("title"));
        assertEquals("http://127.0.0.1/宋干节", web.getStringExtra("url"));
    }

    @Test
    public void offlineWithNoDownloadedMapAScenicOpensNothing() throws Exception {
        serveScenics("宋干节", "水灯节");
        View row = openFeed();
        ConnectivityManager cm = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is dropped only after the feed has loaded; with no network and no downloaded
        // map, the tap shows a toast instead of opening an activity.
        shadowOf(cm).setActiveNetworkInfo(null);

        row.findViewById(R.id.iv_new_scenic3).performClick();

        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(host.getString(R.string.not_network_and_offlinedata), ShadowToast.getTextOfLatestToast());
    }
}
