/*
 * Opens the all-shows page directly with a scenic_id extra and serves the home data for that id.
 * It checks that the list shows both exhibitions by name, in the order the answer lists them.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The scenic home's "all shows" page, opened with the spot's id as the scenic home's exhibition
 * row opens it: it lists the exhibitions of the spot's home data by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HotShowActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void listsTheExhibitionsOfTheSpot() throws Exception {
        // The path ends in the same id, 9, as the extra below; the exhibitions sit in the zhanlan
        // array of the result.
        NarrationScreenTestSupport.serve("api/scenic/scenic_index/9.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"zhanlan\":[{\"id\":301,\"name\":\"青铜器特展\"},"
                        + "{\"id\":302,\"name\":\"书画展\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotShowActivity.class).putExtra("scenic_id", "9");
        HotShowActivity activity = Robolectric.buildActivity(HotShowActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_show);
        // The adapter is filled after the answer arrives, so the test waits for both items.
        BaseLayerTestSupport.await(() -> list.getAdapter().getItemCount() == 2);

        // Without a measure and layout pass the RecyclerView holds no child views. The exact 1080
        // by 1920 frame lets both rows be created, so child 0 and child 1 follow the answer's
        // order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("青铜器特展", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("书画展", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }
}
