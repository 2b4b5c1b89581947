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
 * An exhibition's page, opened through the router with its id as the destination map opens it:
 * it asks for that exhibition and shows its name, time and hall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShowActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void showsTheExhibitionAskedFor() throws Exception {
        NarrationScreenTestSupport.serve("api/exhibition/detail/5202.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"exhibition_detail\":{\"id\":5202,\"name\":\"宋瓷特展\","
                        + "\"exhibition_time\":\"3.1-6.1\",\"exhibition_address\":\"二号展厅\"}}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.getInstance().build("/narration/path/ShowActivity").withString("id", "5202").navigation(caller);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), opened.getComponent().getClassName());

        ShowActivity activity = Robolectric.buildActivity(ShowActivity.class, opened).setup().get();
        BaseLayerTestSupport.await(() -> activity.findViewById(R.id.tv_hall_name) != null
                && "二号展厅".contentEquals(((TextView) activity.findViewById(R.id.tv_hall_name)).getText()));
        assertEquals("宋瓷特展", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("3.1-6.1", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
    }
}
