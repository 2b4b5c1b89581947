/*
 * Checks the spot home end to end under Robolectric. The answer is served at a path that holds
 * spot id 4101. The router opens the screen from a plain caller with that id, and the test waits
 * first for the header and then for the section list. The guide helper builds one guide entry of
 * the answer. Each section is read by scrolling to it and laying the list out at a fixed
 * 1080x1920, so that its view holder exists.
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
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A scenic spot's home page, opened through the router with the spot's id as the destination lists
 * open it: it asks for that spot's home and shows its name and rank, and its sections: the guides
 * of the spot, its courses and its stories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScenicHomeActivity2Test {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so the served answers below reach a started support.
        NarrationScreenTestSupport.start();
    }

    /**
     * Builds one guide object for official_explain or other_explain. The id goes in as a string
     * and is_official as a bare number; the guider and price fields are fixed. For example,
     * guide(51, name, 1) yields {"id":"51",...,"is_official":1,...}.
     */
    private static String guide(int id, String name, int official) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"is_official\":" + official
                + ",\"guider_info\":{\"uid\":\"0\",\"nick_name\":\"讲解员\"},\"product_info\":{\"sell_price\":\"0\"}}";
    }

    @Test
    public void showsTheSpotAskedFor() throws Exception {
        // The id is part of the served path, so the title only appears if the screen asks for the
        // id it was routed with. The one official and one other guide are what the guides section
        // later counts as 2.
        NarrationScreenTestSupport.serve("api/scenic/scenic_index/4101.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic_info\":{\"id\":4101,\"name\":\"少林寺\",\"rank\":\"5A\",\"center_point\":{\"center_lat\":34.5,\"center_lng\":112.9},\"markers\":{\"spots\":[],\"pois\":[]}},\"yx_product\":{\"items\":[]},"
                        + "\"official_explain\":[" + guide(51, "少林寺官方讲解", 1) + "],\"other_explain\":[" + guide(52, "武僧讲少林", 0) + "],"
                        + "\"hot_course\":[{\"id\":71,\"title\":\"禅宗入门\"},{\"id\":72,\"title\":\"少林功夫史\"}],"
                        + "\"story_list\":[{\"id\":\"61\",\"album_id\":\"7\",\"title\":\"达摩面壁\"},{\"id\":\"62\",\"album_id\":\"7\",\"title\":\"十三棍僧\"}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the spot id is passed, as the destination lists pass it.
        AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", "4101").navigation(caller);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        // Confirms the route resolves to this activity before building it from the intent.
        assertEquals(ScenicHomeActivity2.class.getName(), opened.getComponent().getClassName());

        ScenicHomeActivity2 activity = Robolectric.buildActivity(ScenicHomeActivity2.class, opened).setup().get();
        // The header that holds the title is built with the answer.
        BaseLayerTestSupport.await(() -> {
            // Looked up again on each poll, since the view may not exist yet; a null view keeps
            // the wait going.
            TextView title = activity.findViewById(R.id.tvTitle);
            return title != null && "少林寺".contentEquals(title.getText());
        });
        // The rank comes from scenic_info.rank in the served answer.
        assertEquals("5A", ((TextView) activity.findViewById(R.id.tv_a)).getText().toString());

        RecyclerView sections = activity.findViewById(R.id.recyclerView);
        // Waits until the adapter holds more than three items, the point at which this test treats
        // the sections as filled.
        BaseLayerTestSupport.await(() -> sections.getAdapter().getItemCount() > 3);
        // each section is read as the list shows it
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < sections.getAdapter().getItemCount(); i++) {
            // A list in Robolectric has no size of its own, so each position is scrolled to, then
            // measured and laid out to bind its holder.
            sections.scrollToPosition(i);
            sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            sections.layout(0, 0, 1080, 1920);
            // A position that still has no holder after layout is skipped instead of failing, and
            // its texts are simply missing from shown.
            RecyclerView.ViewHolder section = sections.findViewHolderForAdapterPosition(i);
            // Collects the texts of the section's views into one list, in the order the sections
            // appear, for the containment check below.
            if (section != null) shown.addAll(AppShellTestSupport.visibleTexts(section.itemView));
        }
        // the guides' section counts the spot's own guide and the other one
        assertTrue(shown.toString(), shown.containsAll(List.of("手机智能讲解", "共2个", "少林寺官方讲解",
                "相关课程", "禅宗入门", "景点故事", "达摩面壁")));
    }
}
