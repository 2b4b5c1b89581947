package com.bratetra.video.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.video.R;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The video categories: the backend's videos are listed with their briefs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VideoCateActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void listsTheVideosWithTheirBriefs() throws Exception {
        NarrationScreenTestSupport.serve("api/vod/menu_filter.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"sort\":[],\"parent_cate\":[],\"child_cate\":[],\"domestic\":[],\"overseas\":[]}}");
        NarrationScreenTestSupport.serve("api/vod/search.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":\"31\",\"title\":\"敦煌\",\"brief\":\"莫高窟的壁画\"},"
                        + "{\"id\":\"32\",\"title\":\"泉州\",\"brief\":\"刺桐港的往事\"}]}}");
        VideoCateActivity activity = Robolectric.buildActivity(VideoCateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoCateActivity.class)).setup().get();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        BaseLayerTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shown.addAll(AppShellTestSupport.visibleTexts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        assertTrue(shown.toString(), shown.containsAll(List.of("敦煌", "莫高窟的壁画", "泉州", "刺桐港的往事")));
    }
}
