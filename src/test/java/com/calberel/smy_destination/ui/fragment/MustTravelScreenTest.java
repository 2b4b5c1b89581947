/*
 * Builds the must-travel fragment from its factory with a city id and a kind, attaches it to a
 * bare activity, and checks the list, the sub-title, the show-all link and the empty notice
 * against pages served for the must_travel_list path. The one test opens two screens in turn on
 * that path, serving it anew between them so the second screen gets an empty page.
 */
package com.calberel.smy_destination.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_destination.DestinationTestSupport;
import com.calberel.smy_destination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Browsing destinations: a province page's must-travel tab asks for its city and kind, shows the
 * list under the server's sub-title, and shows the empty notice without "show all" for no items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MustTravelScreenTest {

    /**
     * Each call builds a new activity, so the two screens in the test share no views; commitNow
     * makes requireView() valid on return.
     */
    private View show(String cityId, String type) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MustTravelFragment fragment = MustTravelFragment.Companion.newInstance(cityId, type);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    @Test
    public void mustTravelTabShowsTheCitysListOrTheEmptyNotice() throws Exception {
        DestinationTestSupport.start();
        DestinationTestSupport.serve("v1/destination/must_travel_list",
                "{\"second_title\":\"浙江必游博物馆\",\"items\":[{\"id\":5,\"name\":\"浙江省博物馆\"},{\"id\":6,\"name\":\"良渚博物院\"}]}");
        View page = show("33", "1");
        RecyclerView list = page.findViewById(R.id.recyclerView);
        TextView title = page.findViewById(R.id.tvContext);
        // Items arrive after the request returns, so the count of 2, one row per served item, is
        // awaited before the title and the link are read.
        DestinationTestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("浙江必游博物馆", title.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvShowAll).getVisibility());
        // get(0) takes the first recorded must-travel request, the one from this first screen,
        // which must carry city_id 33.
        assertEquals("33", DestinationTestSupport.requests("v1/destination/must_travel_list").get(0).queryParams.get("city_id"));

        // An empty second_title and no items: the second screen, for city 34 and kind 0, must hide
        // the show-all link and show the empty status view.
        DestinationTestSupport.serve("v1/destination/must_travel_list", "{\"second_title\":\"\",\"items\":[]}");
        View empty = show("34", "0");
        // The hidden link is the sign that the empty reply has been handled; only then is the
        // empty view checked.
        DestinationTestSupport.await(() -> empty.findViewById(R.id.tvShowAll).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.emptyStatusView).getVisibility());
    }
}
