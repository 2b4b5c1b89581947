/*
 * Checks the search start page's history: a saved search is listed once the screen is up, and
 * tapping clear-all both hides the clear button and empties the stored history. The local backend
 * answers the hot-tag request so the start page's load gets a reply.
 */
package com.calberel.smy_basemodule.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.sharedpreferences.SharedPreferencesUtil;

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
 * Search start page: earlier searches are listed, and clearing them hides the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SearchCountryActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // Canned answer for the hot-tag request the start page makes when it opens.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/v1/search/tag.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"search_tag\":\"故宫\"}}");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void clearingTheHistoryHidesTheClearButton() throws Exception {
        // Saved before the activity is built, so the screen finds it when it first reads the
        // history.
        SharedPreferencesUtil.saveSearchHistory("颐和园");
        SearchCountryActivity activity = Robolectric.buildActivity(SearchCountryActivity.class).setup().get();
        ViewGroup history = activity.findViewById(R.id.ll_history);
        // The history list fills after startup; await polls until at least one row is there.
        BaseLayerTestSupport.await(() -> history.getChildCount() > 0);

        View clearAll = activity.findViewById(R.id.ll_clearall);
        clearAll.performClick();

        assertEquals(View.GONE, clearAll.getVisibility());
        // Clearing leaves an empty string in storage rather than removing the entry.
        assertEquals("", SharedPreferencesUtil.getSearchHistory());
    }
}
