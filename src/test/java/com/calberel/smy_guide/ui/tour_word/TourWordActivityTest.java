/*
 * Robolectric test that serves two script categories and a page of scripts, checks that the screen
 * lists the categories and first asks for the first one's scripts, then taps the second category
 * and waits for a request with its id.
 */
package com.calberel.smy_guide.ui.tour_word;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.adapter.TourWordCateAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tour scripts: the screen lists the script categories from the backend and loads the first
 * category's scripts as its card stack.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TourWordActivityTest {

    @Before
    public void setUp() throws Exception {
        GuideTestSupport.start();
    }

    @Test
    public void showsTheCategoriesAndLoadsTheFirstOnesScripts() throws Exception {
        // The first category's id, 7, is expected in the first scripts request; 9 after the tap.
        GuideTestSupport.serve("v3/tour_word/cate",
                "{\"cate\":[{\"id\":7,\"name\":\"古建\",\"count\":12},{\"id\":9,\"name\":\"博物馆\",\"count\":3}]}");
        GuideTestSupport.serve("v3/tour_word/items",
                "{\"items\":[{\"id\":1,\"name\":\"故宫导游词\",\"content\":\"各位游客\"},{\"id\":2,\"name\":\"天坛导游词\",\"content\":\"各位来宾\"}],"
                        + "\"pagination\":{\"page\":1,\"size\":20,\"total\":2,\"total_pages\":1}}");

        TourWordActivity activity = GuideTestSupport.open(TourWordActivity.class);
        RecyclerView categories = activity.findViewById(R.id.recyclerView);
        TourWordCateAdapter adapter = (TourWordCateAdapter) categories.getAdapter();
        GuideTestSupport.await(() -> adapter.getData().size() == 2);

        assertEquals("博物馆", adapter.getData().get(1).getName());
        // The scripts request may follow the category list, so it is awaited.
        GuideTestSupport.await(() -> GuideTestSupport.lastOrNull("/api/v3/tour_word/items") != null);
        assertEquals("7", GuideTestSupport.last("/api/v3/tour_word/items").queryParams.get("cate_id"));

        // A finger on the second category loads its scripts.
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(categories, 1));
        // Waits until the latest request asks for the tapped category.
        GuideTestSupport.await(() -> "9".equals(GuideTestSupport.last("/api/v3/tour_word/items").queryParams.get("cate_id")));
    }
}
