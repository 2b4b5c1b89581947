/*
 * Checks global search on SearchCountryNewActivity against a local backend. Each test serves a
 * canned answer for the v4 search path, opens the screen with a keyword extra through open, and
 * waits for the tabs or the empty state to appear, since the answer arrives asynchronously.
 * searchRequest digs the search call out of the recorded requests to check the keyword sent. The
 * tests then cover tab titles, the empty state for an empty or absent type_list, searching from
 * the typed box, back from results, and a result row that navigates through ARouter to an audio
 * page.
 */
package com.calberel.smy_basemodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.ui.fragment.SearchListNewFragment;
import com.calberel.smy_basemodule.widght.SlidingTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import server.BackendServer;

/**
 * Global search: a keyword handed to the search screen is sent to the backend, and the answer's
 * categories become the result tabs; an answer with no category shows the empty state. Back from the
 * results returns to the start page, and a result row opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SearchCountryNewActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // The hot-tag request gets a success answer with a null result, so the start page loads
        // without tags.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/v1/search/tag.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":null}");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * Builds the screen with the keyword extra; an empty keyword opens on the start page without
     * searching.
     */
    private SearchCountryNewActivity open(String keyword) {
        Intent intent = new Intent(BaseApplicationOld.app, SearchCountryNewActivity.class);
        intent.putExtra("keyword", keyword);
        return Robolectric.buildActivity(SearchCountryNewActivity.class, intent).setup().get();
    }

    /**
     * Returns the first recorded request on the v4 search path, or null when none was made, in
     * which case the caller's next line throws.
     */
    private BackendServer.RecordedRequest searchRequest() {
        List<BackendServer.RecordedRequest> requests = backend.getRequests();
        for (BackendServer.RecordedRequest r : requests) {
            if (r.path.equals("/api/v4/search/search")) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void theAnswersCategoriesBecomeTheResultTabs() throws Exception {
        BaseLayerTestSupport.serve(folder.getRoot(), "api/v4/search/search.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"type_list\":["
                        + "{\"id\":\"0\",\"num\":\"3\",\"type\":\"all\",\"type_name\":\"全部\",\"items\":[]},"
                        + "{\"id\":\"1\",\"num\":\"2\",\"type\":\"scenic\",\"type_name\":\"景区\",\"items\":["
                        + "{\"id\":\"11\",\"type\":\"scenic\",\"type_id\":2,\"title\":\"颐和园\",\"obj_type\":\"1\"}]}]}}");

        SearchCountryNewActivity activity = open("园");
        SlidingTabLayout tabs = activity.findViewById(R.id.commonTabLayout);
        // Two entries in type_list are expected to become exactly two tabs.
        BaseLayerTestSupport.await(() -> tabs.getTabCount() == 2);

        BackendServer.RecordedRequest request = searchRequest();
        // The keyword travels as a query parameter, not in a body.
        assertEquals("园", request.queryParams.get("keyword"));
        // Each tab title is type_name and num joined by a space, for example 全部 and 3 give "全部 3".
        assertEquals("全部 3", tabs.getTitleView(0).getText().toString());
        assertEquals("景区 2", tabs.getTitleView(1).getText().toString());
        // With results, the empty-state view stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_nothing).getVisibility());
    }

    @Test
    public void anAnswerWithNoCategoryShowsTheEmptyState() throws Exception {
        // type_list is present but empty, so there is no category to make a tab from.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/v4/search/search.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"type_list\":[]}}");

        SearchCountryNewActivity activity = open("不存在的地方");
        View nothing = activity.findViewById(R.id.rl_nothing);
        BaseLayerTestSupport.await(() -> nothing.getVisibility() == View.VISIBLE);

        // The empty-state text set by the screen for a search with no results.
        assertEquals("搜索不到结果呢，试试搜下别的吧~", ((TextView) activity.findViewById(R.id.tv_nothing)).getText().toString());
        // The results container is hidden while the empty state shows.
        assertEquals(View.GONE, activity.findViewById(R.id.cl_layout).getVisibility());
    }

    @Test
    public void anAnswerWithoutACategoryListShowsTheEmptyState() throws Exception {
        // Here result has no type_list at all, which must end in the same empty state as an empty
        // list.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/v4/search/search.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{}}");

        SearchCountryNewActivity activity = open("不存在的地方");
        View nothing = activity.findViewById(R.id.rl_nothing);
        BaseLayerTestSupport.await(() -> nothing.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.findViewById(R.id.cl_layout).getVisibility());
    }

    @Test
    public void aTypedKeywordSearchedWithTheButtonShowsItsTabsInPlaceOfTheStartPage() throws Exception {
        BaseLayerTestSupport.serve(folder.getRoot(), "api/v4/search/search.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"type_list\":["
                        + "{\"id\":\"0\",\"num\":\"3\",\"type\":\"all\",\"type_name\":\"全部\",\"items\":[]},"
                        + "{\"id\":\"1\",\"num\":\"2\",\"type\":\"scenic\",\"type_name\":\"景区\",\"items\":["
                        + "{\"id\":\"11\",\"type\":\"scenic\",\"type_id\":2,\"title\":\"颐和园\",\"obj_type\":\"1\"},"
                        + "{\"id\":\"12\",\"type\":\"scenic\",\"type_id\":2,\"title\":\"故宫\",\"obj_type\":\"1\"}]}]}}");

        // Opened with no keyword, so no search runs until the typed text is submitted with the
        // button.
        SearchCountryNewActivity activity = open("");
        ((TextView) activity.findViewById(R.id.autotext)).setText("园");
        // The search button takes the text from the autotext box, "园" here.
        BaseLayerTestSupport.tap(activity.findViewById(R.id.tv_search));
        SlidingTabLayout tabs = activity.findViewById(R.id.commonTabLayout);
        BaseLayerTestSupport.await(() -> tabs.getTabCount() == 2);

        // Once results arrive the hot-tag start page is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_hot_tags).getVisibility());
        // Checks only that the second tab's title is not drawn in white.
        assertNotEquals(Color.WHITE, tabs.getTitleView(1).getCurrentTextColor());
        // The tap goes to the title's parent, the tab view itself, and must move the pager to page
        // 1.
        BaseLayerTestSupport.tap((View) tabs.getTitleView(1).getParent());
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void backWhileResultsShowReturnsToTheStartPage() throws Exception {
        BaseLayerTestSupport.serve(folder.getRoot(), "api/v4/search/search.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"type_list\":["
                        + "{\"id\":\"0\",\"num\":\"2\",\"type\":\"all\",\"type_name\":\"全部\",\"items\":[]},"
                        + "{\"id\":\"1\",\"num\":\"2\",\"type\":\"scenic\",\"type_name\":\"景区\",\"items\":["
                        + "{\"id\":\"11\",\"type\":\"scenic\",\"type_id\":2,\"title\":\"颐和园\",\"obj_type\":\"1\"},"
                        + "{\"id\":\"12\",\"type\":\"scenic\",\"type_id\":2,\"title\":\"故宫\",\"obj_type\":\"1\"}]}]}}");

        SearchCountryNewActivity activity = open("园");
        SlidingTabLayout tabs = activity.findViewById(R.id.commonTabLayout);
        BaseLayerTestSupport.await(() -> tabs.getTabCount() == 2);

        // Back is called directly while results show.
        activity.onBackPressed();

        // Back does not close the screen when results are up; it switches back to the start page
        // instead.
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_hot_tags).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_layout).getVisibility());
    }

    @Test
    public void anAudioRowWithoutAlbumInfoOpensItsProgramme() throws Exception {
        // ARouter keeps the application of the test that first started it; the tap's navigation has no context.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
                "mContext", RuntimeEnvironment.getApplication());
        // Both rows are fm_audio with obj_type "0", which the test title treats as an audio row
        // without album info.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/v4/search/search.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"type_list\":["
                        + "{\"id\":\"0\",\"num\":\"2\",\"type\":\"all\",\"type_name\":\"全部\",\"items\":[]},"
                        + "{\"id\":\"1\",\"num\":\"2\",\"type\":\"other\",\"type_name\":\"其他\",\"items\":["
                        + "{\"id\":\"31\",\"type\":\"fm_audio\",\"type_id\":4,\"title\":\"西湖十景\",\"obj_type\":\"0\"},"
                        + "{\"id\":\"32\",\"type\":\"fm_audio\",\"type_id\":4,\"title\":\"断桥\",\"obj_type\":\"0\"}]}]}}");

        SearchCountryNewActivity activity = open("西湖");
        SlidingTabLayout tabs = activity.findViewById(R.id.commonTabLayout);
        BaseLayerTestSupport.await(() -> tabs.getTabCount() == 2);
        // Selects the second tab so its list fragment is created and shown.
        BaseLayerTestSupport.tap((View) tabs.getTitleView(1).getParent());
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, which equals
        // the position by default, so "f1" is the second tab's list.
        RecyclerView rows = ((SearchListNewFragment) activity.getSupportFragmentManager().findFragmentByTag("f1"))
                .getRv_search_list();
        // Row 0 is the item with id "31", the first in the "其他" items.
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(rows, 0));

        // the router's interceptors run off the main thread
        BaseLayerTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The string id "31" from the answer arrives as an int extra named audio_id.
        assertEquals(31, opened.getIntExtra("audio_id", 0));
    }
}
