package com.calberel.smy_destination.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.appcompat.app.AppCompatActivity;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_destination.DestinationTestSupport;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.adapter.city.AutoGuiderScenicHeader;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.BackendServer;

/**
 * Browsing destinations: a province chosen on the destination tab opens its page, headed with
 * its name, with a tab for each part the page holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DestinationScreenTest {

    @Test
    public void aChosenProvinceOpensItsPage() throws Exception {
        DestinationTestSupport.start();
        DestinationTestSupport.serve("destination/home", "{\"header\":{\"name\":\"江苏\",\"level\":0},\"menu_title\":[],"
                + "\"culture\":[{\"id\":\"3\",\"title\":\"吴文化\"}],\"gold_tour\":[],\"myriads_vr\":[],\"destination_list\":{},"
                + "\"didi_guider_list\":{\"guider_list\":[]},\"must_travel_type\":[],\"product\":[],\"fm\":[],\"city_impression\":[]}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DestinationFragment destination = new DestinationFragment(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, destination).commitNow();

        MessageEvent chosen = new MessageEvent(50003);
        chosen.setIs_destination(1);
        chosen.setLevel(0);
        chosen.setDestination_city_id(13);
        EventBus.getDefault().post(chosen);
        DestinationTestSupport.await(() -> DestinationTestSupport.shows(destination.requireView(), "听游江苏"));
        DestinationTestSupport.await(() -> DestinationTestSupport.shows(destination.requireView(), "文化锦囊"));

        List<BackendServer.RecordedRequest> sent = DestinationTestSupport.requests("destination/home");
        assertEquals("13", sent.get(sent.size() - 1).queryParams.get("id"));
    }

    /** The guide header of a city's page builds its view. */
    @Test
    public void theGuiderHeaderBuildsItsView() throws Exception {
        DestinationTestSupport.start();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        assertNotNull(new AutoGuiderScenicHeader(host, new DestinationFragment(0), "33").getView().findViewById(R.id.etv_reply));
    }
}
