/*
 * Robolectric tests of the industry news list, opened with a category id and title passed as
 * intent extras. The first test checks how each item's video_url maps to its type, and the query
 * sent for the first page. The second fills a page of 20 rows, makes the next page request fail,
 * finds the load-more footer showing its failure line, serves a good page and taps the footer. It
 * then waits for the three new rows to be appended. page builds the item arrays and failedFooter
 * finds the footer.
 */
package com.calberel.smy_guide.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.adapter.TourIndustryInformationAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Industry news: a category page asks for that category's first page by the default sort and
 * marks each entry as an article or, when it has a video, a video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TourGuideIndustryInformationActivityTest {

    @Before
    public void setUp() throws Exception {
        // Starts the local backend before each test, ahead of any serve or open call.
        GuideTestSupport.start();
    }

    @Test
    public void listsTheCategoryAndTellsArticlesFromVideos() throws Exception {
        // The first item has an empty video_url and the second has one, so the two rows must get
        // different types.
        GuideTestSupport.serve("v3/guider_realize_value/index",
                "{\"items\":[{\"id\":1,\"title\":\"导游证年审新规\",\"video_url\":\"\"},"
                        + "{\"id\":2,\"title\":\"讲解示范\",\"video_url\":\"http://v/1.mp4\"}],"
                        + "\"pagination\":{\"page\":1,\"size\":10,\"total\":2,\"total_pages\":1}}");

        // smy_id 4 becomes the cate_id of the request. smy_title names the category.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TourGuideIndustryInformationActivity.class)
                .putExtra("smy_id", 4).putExtra("smy_title", "政策法规");
        TourGuideIndustryInformationActivity activity = GuideTestSupport.open(TourGuideIndustryInformationActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        TourIndustryInformationAdapter adapter = (TourIndustryInformationAdapter) list.getAdapter();
        GuideTestSupport.await(() -> adapter.getData().size() == 2);

        // An empty video_url gives type 1 and a video url gives type 0.
        assertEquals(1, adapter.getData().get(0).getType());
        assertEquals(0, adapter.getData().get(1).getType());
        // The last recorded index request carries the category from the extra, sort 2 and page 1.
        java.util.Map<String, String> query = GuideTestSupport.last("/api/v3/guider_realize_value/index").queryParams;
        assertEquals("4", query.get("cate_id"));
        assertEquals("2", query.get("sort"));
        assertEquals("1", query.get("page"));
    }

    @Test
    public void aFailedNextPageIsAskedAgainFromItsFooter() throws Exception {
        // The first page has ids 1 to 20 and no pagination block.
        GuideTestSupport.serve("v3/guider_realize_value/index", page(1, 20));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TourGuideIndustryInformationActivity.class)
                .putExtra("smy_id", 4).putExtra("smy_title", "政策法规");
        // Built directly and made visible, which attaches the window so the list lays out rows and
        // the scroll below can bring the footer into view.
        TourGuideIndustryInformationActivity activity = Robolectric.buildActivity(TourGuideIndustryInformationActivity.class, intent)
                .setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        TourIndustryInformationAdapter adapter = (TourIndustryInformationAdapter) list.getAdapter();
        GuideTestSupport.await(() -> adapter.getData().size() == 20);

        // From here on, index requests get a failure with this message, so the next-page request
        // fails.
        GuideTestSupport.refuse("v3/guider_realize_value/index", "稍后再试");
        // The last adapter position is the load-more footer, since the item count includes it.
        list.scrollToPosition(adapter.getItemCount() - 1);
        GuideTestSupport.await(() -> failedFooter(list) != null);
        // Served before the tap, so the retried request gets ids 21 to 23.
        GuideTestSupport.serve("v3/guider_realize_value/index", page(21, 3));
        failedFooter(list).performClick();
        // 20 earlier rows plus 3 new ones gives 23. The failed attempt added nothing.
        GuideTestSupport.await(() -> adapter.getData().size() == 23);
    }

    /** The load-more row while it shows its failed line, else null. */
    private static View failedFooter(RecyclerView list) {
        // The footer is looked up at the last adapter position. It is null while that row is not
        // laid out.
        RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        if (footer == null) return null;
        // Only the row's direct children are scanned. The row counts only while one of them is a
        // visible TextView reading the failure text.
        ViewGroup row = (ViewGroup) footer.itemView;
        for (int i = 0; i < row.getChildCount(); i++) {
            View line = row.getChildAt(i);
            if (line instanceof TextView && line.getVisibility() == View.VISIBLE
                    && "加载失败，请点我重试".contentEquals(((TextView) line).getText())) return row;
        }
        return null;
    }

    /**
     * Builds an items array with ids firstId to firstId + count - 1, each titled 资讯 plus its id
     * and with an empty video_url. For example, page(21, 3) gives ids 21, 22 and 23.
     */
    private static String page(int firstId, int count) {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < count; i++) {
            items.append(i == 0 ? "" : ",").append("{\"id\":").append(firstId + i)
                    .append(",\"title\":\"资讯").append(firstId + i).append("\",\"video_url\":\"\"}");
        }
        return "{\"items\":[" + items + "]}";
    }
}
