/*
 * Runs SearchCountryActivity against a local server that serves a scenic list and a strategy
 * (tips) list. Enter is fired by calling the editor-action listener exposed by the box's shadow,
 * not by a real key event. Each test waits on the two list views' adapter counts, then checks the
 * rendered rows, the recorded requests or the started page. The second test also serves auto-match
 * suggestions and a stored history to check that the DOWN and UP of one Enter press search once
 * and add the term once. The third test replaces both answers with an empty scenic list and two
 * tips.
 */
package com.jalvino.thailandtong.view.navigate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.jalvino.thailandtong.LegacyHostsSupport;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;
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

import server.BackendServer;

/**
 * Searching by country page: Enter in the box searches scenics and strategies, and both are shown;
 * an answer with strategies and no scenics shows its strategies, and a tapped one opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SearchCountryActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(BaseLayerTestSupport.start()));
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        LegacyHostsSupport.routeTo(backend);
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

    @Test
    public void enterShowsTheFoundScenicsAndStrategies() throws Exception {
        SearchCountryActivity activity = Robolectric.buildActivity(SearchCountryActivity.class).setup().get();
        AutoCompleteTextView box = activity.findViewById(R.id.autotext);
        box.setText("曼谷");
        // Only an ACTION_DOWN event is sent here, and the listener is called directly with action
        // id 0.
        shadowOf(box).getOnEditorActionListener().onEditorAction(box, 0, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        ListView senics = activity.findViewById(R.id.lv_senic);
        ListView stategys = activity.findViewById(R.id.lv_stategy);
        BaseLayerTestSupport.await(() -> senics.getAdapter().getCount() == 1 && stategys.getAdapter().getCount() == 1);
        // The scenic adapter's item is the name string itself.
        assertEquals("大皇宫", senics.getAdapter().getItem(0));
        // The tips request is found by its path rather than by its index, because the order of the
        // two searches is not asserted.
        BackendServer.RecordedRequest request = backend.getRequests().stream()
                .filter(r -> r.path.equals("/api/tips/list/v2")).findFirst().get();
        // The query string must contain a keyword parameter, and the query itself is the failure
        // message.
        assertTrue(request.query, request.query.contains("keyword="));
    }

    @Test
    public void anEnterPressSearchesOnceAndAddsTheTermToTheHistory() throws Exception {
        // The auto-match answer lets typing fill the box's suggestion adapter, so Enter arrives
        // with the dropdown already populated.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/scenic/search/auto_match.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":[{\"name\":\"曼谷大皇宫\"}]}");
        // History is stored as comma-terminated terms, so this starts it with one entry.
        SharedPreferencesUtil.saveSearchHistory("清迈,");
        SearchCountryActivity activity = Robolectric.buildActivity(SearchCountryActivity.class).setup().get();
        AutoCompleteTextView box = activity.findViewById(R.id.autotext);
        box.setText("曼谷");
        // Waits until the typed text has produced its single suggestion before Enter is pressed.
        BaseLayerTestSupport.await(() -> box.getAdapter() != null && box.getAdapter().getCount() == 1);

        TextView.OnEditorActionListener enter = shadowOf(box).getOnEditorActionListener();
        // Both halves of a single key press reach the same listener one after the other.
        enter.onEditorAction(box, 0, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        enter.onEditorAction(box, 0, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

        ListView senics = activity.findViewById(R.id.lv_senic);
        BaseLayerTestSupport.await(() -> senics.getAdapter().getCount() == 1
                && ((ListView) activity.findViewById(R.id.lv_stategy)).getAdapter().getCount() == 1);
        // The sleep and the looper drain give any second search, such as one set off by the UP
        // event, time to be recorded before the count is taken.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(1, backend.getRequests().stream().filter(r -> r.path.equals("/api/scenic/list")).count());
        // The term is added once after the stored entry, so the history reads the old entry
        // followed by the new term, each ending in a comma.
        assertEquals("清迈,曼谷,", SharedPreferencesUtil.getSearchHistory());
    }

    @Test
    public void aStrategiesOnlyAnswerShowsItsRows() throws Exception {
        // Serving the same paths again inside the test replaces the setUp answers with no scenics
        // and two tips, where only the first tip has a page_url.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/scenic/list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenics\":[]}}");
        BaseLayerTestSupport.serve(folder.getRoot(), "api/tips/list/v2.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"tips\":[{\"name\":\"曼谷三日\",\"page_url\":\"https://tips.example/1\"},{\"name\":\"清迈两日\"}]}}");
        SearchCountryActivity activity = Robolectric.buildActivity(SearchCountryActivity.class).setup().get();
        AutoCompleteTextView box = activity.findViewById(R.id.autotext);
        box.setText("泰国");
        shadowOf(box).getOnEditorActionListener().onEditorAction(box, 0, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        ListView stategys = activity.findViewById(R.id.lv_stategy);
        // Waiting for a laid-out child and for the scenic request, not just the adapter count,
        // ensures the row exists to measure and the scenic search has been sent.
        BaseLayerTestSupport.await(() -> stategys.getAdapter().getCount() == 2 && stategys.getChildCount() > 0
                && backend.getRequests().stream().anyMatch(r -> r.path.equals("/api/scenic/list")));
        View row = stategys.getChildAt(0);
        assertEquals("曼谷三日", ((TextView) row.findViewById(R.id.tv_stategy_name)).getText().toString());
        // The row is visible with a real height, so the strategy list is shown even though no
        // scenics came back.
        assertTrue(row.isShown() && row.getHeight() > 0);

        // Tapping the first row opens WebActivity with that tip's page_url as the url extra.
        stategys.performItemClick(row, 0, 0);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://tips.example/1", page.getStringExtra("url"));
    }
}
