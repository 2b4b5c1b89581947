/*
 * Drives the article list end to end in Robolectric. The router is asked for the page with an id
 * extra, and the intent it starts from a bare caller activity is captured and used to build the
 * real screen. The test then checks the screen's request and its list. The canned body must be
 * served before the screen is built, because the screen asks for it while opening.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import server.BackendServer;

/**
 * The scenic home's article list, opened through the app's router as the scenic home opens it:
 * it asks for the first page of the spot's articles and lists their titles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BowenActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void listsTheArticlesOfTheSpot() throws Exception {
        // Two articles here are what let the wait below end at an item count of 2.
        NarrationScreenTestSupport.serve("api/scenic/bowen/list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"bowen\":[{\"id\":\"1\",\"name\":\"午门的来历\",\"page_url\":\"\"},"
                        + "{\"id\":\"2\",\"name\":\"太和殿\",\"page_url\":\"\"}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The id "77" given here is what the request must carry as scenic_id.
        AppRouter.getInstance().build("/narration/path/BowenActivity").withString("id", "77").navigation(caller);
        // The router runs its interceptors (the login check) off the main thread before it starts the page.
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(BowenActivity.class.getName(), opened.getComponent().getClassName());

        // Building from the captured intent gives the screen exactly the extras the router put in.
        BowenActivity activity = Robolectric.buildActivity(BowenActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list fills only after the request returns, so the test polls instead of reading the
        // adapter at once.
        BaseLayerTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        BackendServer.RecordedRequest request = NarrationScreenTestSupport.last("/api/scenic/bowen/list");
        assertEquals("77", request.queryParams.get("scenic_id"));
        assertEquals("1", request.queryParams.get("page"));
        // A RecyclerView creates no child views until it is measured and laid out. An exact 1080
        // by 1920 frame gives room for both rows, so getChildAt(0) is the first article.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString().contains("午门"));
    }
}
