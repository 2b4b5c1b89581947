/*
 * Checks the search page opened for a country: the served tags fill the hot-city and country rows,
 * and a tapped country starts the scenic and strategy screen. A term submitted twice is stored
 * once in the history, a second page opened for another country asks for its own tags, and a
 * tapped filtered hint fills the search box. setUp serves the tags, scenic list and tips answers
 * through the routed backend. open() builds the page with countryId 7, and each test reads views,
 * started intents or recorded requests.
 */
package com.jalvino.thailandtong.view.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.jalvino.thailandtong.LegacyHostsSupport;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;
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

import java.util.ArrayList;
import java.util.Arrays;

import server.BackendServer;

/**
 * The search page: the hot cities and the open countries the server answers for the country it was
 * opened for; a country opens its scenics and strategies; a search term is kept once in the history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SearchActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The application is kept because open() needs it as the context for its intent.
        app = BaseLayerTestSupport.start();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        LegacyHostsSupport.routeTo(backend);
        // The tags answer has no scenic tags, one hot city and two countries whose ids arrive as
        // strings. The scenic list and tips answers are also served, so requests to those paths
        // get a valid answer.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/scenic/search/tags.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic_tags\":[],\"city_tags\":[{\"name\":\"曼谷\"}],"
                        + "\"country_tags\":[{\"id\":\"7\",\"name\":\"泰国\"},{\"id\":\"8\",\"name\":\"日本\"}]}}");
        BaseLayerTestSupport.serve(folder.getRoot(), "api/scenic/list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenics\":[{\"id\":3,\"name\":\"大皇宫\"}]}}");
        BaseLayerTestSupport.serve(folder.getRoot(), "api/tips/list/v2.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"tips\":[{\"name\":\"曼谷三日\"}]}}");
    }

    @After
    public void tearDown() {
        LegacyHostsSupport.restore();
        backend.close();
    }

    /**
     * Every test opens the page for country 7, and the tags request must carry that value as
     * country_id.
     */
    private SearchActivity open() {
        Intent intent = new Intent(app, SearchActivity.class).putExtra("countryId", 7);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    public void theTagsAreShownAndACountryOpensItsScenics() throws Exception {
        SearchActivity activity = open();
        ViewGroup countries = activity.findViewById(R.id.fl_have_city);
        // Two children in fl_have_city mean the country_tags answer has been applied, with one
        // view per country in answer order.
        BaseLayerTestSupport.await(() -> countries.getChildCount() == 2);
        assertEquals("曼谷", ((TextView) ((ViewGroup) activity.findViewById(R.id.fl_hot_city)).getChildAt(0)).getText().toString());
        BackendServer.RecordedRequest request = backend.getRequests().stream()
                .filter(r -> r.path.equals("/api/scenic/search/tags")).findFirst().get();
        assertEquals("7", request.queryParams.get("country_id"));

        // Child 1 is the second country, 日本 with id "8". The started intent carries that id as int
        // 8 and the name as a string.
        BaseLayerTestSupport.tap(countries.getChildAt(1));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SenicAndStategyActiviy.class.getName(), started.getComponent().getClassName());
        assertEquals(8, started.getIntExtra("countryId", 0));
        assertEquals("日本", started.getStringExtra("countryName"));
    }

    @Test
    public void aSearchedTermIsKeptOnceInTheHistory() throws Exception {
        SearchActivity activity = open();
        AutoCompleteTextView box = activity.findViewById(R.id.autotext);
        // The editor action is fired twice, with action id 0 and an Enter key-down event, so the
        // same term is submitted twice.
        box.setText("曼谷");
        for (int i = 0; i < 2; i++) {
            shadowOf(box).getOnEditorActionListener().onEditorAction(box, 0, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        }

        // The history is stored as terms each followed by a comma, so "曼谷," shows that the second
        // submission added nothing. The history row likewise holds one child.
        assertEquals("曼谷,", SharedPreferencesUtil.getSearchHistory());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fl_searched)).getChildCount());
    }

    /** Search opened for one country, then the same day for another: the second asks for the tags of its own country. */
    @Test
    public void aSecondCountryGetsItsOwnTags() throws Exception {
        SearchActivity first = open();
        BaseLayerTestSupport.await(() -> ((ViewGroup) first.findViewById(R.id.fl_have_city)).getChildCount() == 2);

        // The second page is opened for country 8 while the first is still alive. The wait only
        // ends once a tags request with country_id "8" has been recorded, which a page reusing the
        // first page's tags would never send.
        Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class).putExtra("countryId", 8)).setup();
        BaseLayerTestSupport.await(() -> backend.getRequests().stream()
                .anyMatch(r -> r.path.equals("/api/scenic/search/tags") && "8".equals(r.queryParams.get("country_id"))));
    }

    /** The hints filtered for the typed text: a tapped hint is the one searched. */
    @Test
    public void aTappedFilteredHintIsTheOneSearched() throws Exception {
        SearchActivity activity = open();
        // HintAdapter is an inner class, so it is created through the activity instance and given
        // a mutable list of two hints.
        SearchActivity.HintAdapter hints = activity.new HintAdapter(activity, android.R.layout.simple_list_item_1,
                new ArrayList<>(Arrays.asList("大皇宫", "曼谷")));
        // Filtering runs asynchronously. Of the two hints only "曼谷" contains "曼", so the wait is
        // for a count of 1.
        hints.getFilter().filter("曼");
        BaseLayerTestSupport.await(() -> hints.getCount() == 1);

        // The filtered row is inflated into a throwaway parent and clicked directly, and the click
        // puts its text into the search box.
        hints.getView(0, null, new FrameLayout(activity)).performClick();
        assertEquals("曼谷", ((TextView) activity.findViewById(R.id.autotext)).getText().toString());
    }
}
