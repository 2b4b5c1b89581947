/*
 * Checks the "my topics" list twice by opening a fresh My_Topic_ListActivity through open(). The
 * first time it is served two items, and the test expects two adapter rows, a visible list and
 * city_id "33" in the request. The second time it is served an empty items array, and the test
 * expects the lltNothing notice to become visible. The empty answer has to be served before the
 * second open(), because that new activity makes its own request.
 */
package com.calberel.smy_destination.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;


import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_destination.DestinationTestSupport;
import com.calberel.smy_destination.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Topics: "my topics" (opened from a topic page with the city) lists the topics the server
 * returns for that city, and an empty answer shows the empty notice instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TopicScreenTest {

    /**
     * Both extras are strings, so the recorded city_id query value is the string "33".
     */
    private My_Topic_ListActivity open() {
        Intent intent = new Intent(BaseApplicationOld.app, My_Topic_ListActivity.class)
                .putExtra("city_id", "33").putExtra("title_name", "杭州");
        return Robolectric.buildActivity(My_Topic_ListActivity.class, intent).setup().get();
    }

    @Test
    public void myTopicsListTheCitysTopicsOrTheEmptyNotice() throws Exception {
        DestinationTestSupport.start();
        DestinationTestSupport.serve("destination/my_topic_list",
                "{\"items\":[{\"id\":\"1\",\"content\":\"西湖边的早晨\"},{\"id\":\"2\",\"content\":\"灵隐寺\"}]}");
        My_Topic_ListActivity activity = open();
        SwipeRecyclerView list = activity.findViewById(R.id.rv_list);
        // The list is a SwipeRecyclerView, so the test counts rows on getOriginAdapter. The null
        // check keeps the wait from throwing before an adapter is set.
        DestinationTestSupport.await(() -> list.getOriginAdapter() != null && list.getOriginAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("33", DestinationTestSupport.requests("destination/my_topic_list").get(0).queryParams.get("city_id"));

        DestinationTestSupport.serve("destination/my_topic_list", "{\"items\":[]}");
        View nothing = open().findViewById(R.id.lltNothing);
        DestinationTestSupport.await(() -> nothing.getVisibility() == View.VISIBLE);
    }
}
