package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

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

/**
 * A scenic spot's home page, opened through the router with the spot's id as the destination lists
 * open it: it asks for that spot's home and shows its name and rank.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScenicHomeActivity2Test {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void showsTheSpotAskedFor() throws Exception {
        NarrationScreenTestSupport.serve("api/scenic/scenic_index/4101.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic_info\":{\"id\":4101,\"name\":\"少林寺\",\"rank\":\"5A\",\"center_point\":{\"center_lat\":34.5,\"center_lng\":112.9},\"markers\":{\"spots\":[],\"pois\":[]}},\"yx_product\":{\"items\":[]}}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", "4101").navigation(caller);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(ScenicHomeActivity2.class.getName(), opened.getComponent().getClassName());

        ScenicHomeActivity2 activity = Robolectric.buildActivity(ScenicHomeActivity2.class, opened).setup().get();
        // The header that holds the title is built with the answer.
        BaseLayerTestSupport.await(() -> {
            TextView title = activity.findViewById(R.id.tvTitle);
            return title != null && "少林寺".contentEquals(title.getText());
        });
        assertEquals("5A", ((TextView) activity.findViewById(R.id.tv_a)).getText().toString());
    }
}
