package com.calberel.smy_destination.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_destination.DestinationTestSupport;
import com.calberel.smy_destination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A city's scenic spots, opened by route with the city's id (as the order detail and the city
 * search do): the screen's destination page goes straight to the city's spot list and heads it
 * with the city the server names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScenicSpotsScreenTest {

    @Test
    public void spotListOfTheCityAskedFor() throws Exception {
        DestinationTestSupport.start();
        DestinationTestSupport.serve("v1/explain/scenic_list",
                "{\"area_info\":{\"id\":33,\"title\":\"杭州\"},\"hot_scenic\":[],\"recommend\":[{\"id\":7,\"name\":\"灵隐寺\"}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.getInstance().build("/dest/path/ScenicSpotActivity").withInt("city_id", 33).navigation(caller);
        DestinationTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();
        ScenicSpotsActivity activity = Robolectric.buildActivity(ScenicSpotsActivity.class, intent).setup().get();

        TextView title = activity.findViewById(R.id.tvTitle);
        // the page may first ask for the city last chosen; the city of the route is asked for too
        DestinationTestSupport.await(() -> "听游杭州".equals(title.getText().toString())
                && DestinationTestSupport.requests("v1/explain/scenic_list").stream()
                .anyMatch(r -> "33".equals(r.queryParams.get("city_id"))));
    }
}
