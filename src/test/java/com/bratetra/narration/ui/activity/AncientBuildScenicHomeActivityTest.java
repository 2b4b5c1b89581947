package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
 * An ancient building's home, opened through the router with its id as search opens it: it asks
 * for that building and shows its name, rank and address; with no scenic area the intro card stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AncientBuildScenicHomeActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void showsTheBuildingAskedFor() throws Exception {
        NarrationScreenTestSupport.serve("api/v2/old_build/scenic_index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"info\":{\"id\":77,\"name\":\"佛光寺东大殿\",\"rank\":\"国保\",\"address\":\"五台县豆村镇\",\"scenic_id\":0}}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.getInstance().build("/narration/path/AncientBuildScenicHomeActivity").withInt("smy_id", 77).navigation(caller);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        AncientBuildScenicHomeActivity activity = Robolectric.buildActivity(AncientBuildScenicHomeActivity.class, opened).setup().get();

        TextView address = activity.findViewById(R.id.tv_address);
        BaseLayerTestSupport.await(() -> "五台县豆村镇".contentEquals(address.getText()));
        assertEquals("77", NarrationScreenTestSupport.last("/api/v2/old_build/scenic_index").queryParams.get("id"));
        assertEquals("佛光寺东大殿", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("国保", ((TextView) activity.findViewById(R.id.tv_a)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_intro).getVisibility());
    }
}
