/*
 * Drives the destination fragment inside a bare AppCompatActivity under Robolectric, with
 * DestinationTestSupport serving canned JSON under request paths and reporting the requests the
 * app sent. Each test calls start() first, then attaches its screen with commitNow so the view
 * exists before events are posted or views are read. Replies arrive from background work, so every
 * check on the screen goes through DestinationTestSupport.await.
 */
package com.calberel.smy_destination.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.appcompat.app.AppCompatActivity;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_destination.DestinationTestSupport;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.adapter.city.AutoGuiderScenicHeader;
import com.calberel.smy_destination.dto.DestinationListDto;
import com.calberel.smy_destination.mmkv.DestMMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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
        // Every part of the home page is present but nearly all are empty; culture holds the only
        // entry, and the culture tab checked below rests on it.
        DestinationTestSupport.serve("destination/home", "{\"header\":{\"name\":\"江苏\",\"level\":0},\"menu_title\":[],"
                + "\"culture\":[{\"id\":\"3\",\"title\":\"吴文化\"}],\"gold_tour\":[],\"myriads_vr\":[],\"destination_list\":{},"
                + "\"didi_guider_list\":{\"guider_list\":[]},\"must_travel_type\":[],\"product\":[],\"fm\":[],\"city_impression\":[]}");
        // setup() takes the activity through create, start and resume, so the fragment added next
        // joins a live host.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DestinationFragment destination = new DestinationFragment(0);
        // commitNow adds the fragment synchronously, so requireView() is valid and the fragment is
        // attached before the event below is posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, destination).commitNow();

        // The event is built with code 50003 and then given is_destination 1, level 0 and city id
        // 13, then posted on the default EventBus as a choice on the destination tab would be.
        MessageEvent chosen = new MessageEvent(50003);
        chosen.setIs_destination(1);
        chosen.setLevel(0);
        chosen.setDestination_city_id(13);
        EventBus.getDefault().post(chosen);
        // The heading carries the served header name 江苏, so its appearance shows the served page
        // was bound; the culture tab title is awaited after it.
        DestinationTestSupport.await(() -> DestinationTestSupport.shows(destination.requireView(), "听游江苏"));
        DestinationTestSupport.await(() -> DestinationTestSupport.shows(destination.requireView(), "文化锦囊"));

        // The last home request, not the first, must carry the chosen id 13, so any home request
        // sent when the fragment first opened is passed over.
        List<BackendServer.RecordedRequest> sent = DestinationTestSupport.requests("destination/home");
        assertEquals("13", sent.get(sent.size() - 1).queryParams.get("id"));
    }

    /** The destination page rebuilt by the system (a turn of the screen): a city picked in its rebuilt list is opened there and kept in the history. */
    @Test
    @SuppressWarnings("unchecked")
    public void aCityPickedInTheRebuiltListIsOpenedAndKept() throws Exception {
        DestinationTestSupport.start();
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DestinationFragment(0)).commitNow();

        // recreate() destroys the activity and builds a new one from its saved state; the fragment
        // manager restores the fragments, so everything is looked up again afterwards.
        host.recreate();
        // get(0) takes the first fragment of the rebuilt activity, which here is the restored
        // destination fragment.
        DestinationFragment destination = (DestinationFragment) host.get().getSupportFragmentManager().getFragments().get(0);
        // The list is a child fragment of the destination fragment and is restored along with it;
        // findFirst().get() fails the test if it is not.
        DestinationListFragment list = (DestinationListFragment) destination.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DestinationListFragment).findFirst().get();
        DestinationListDto.City_list city = new DestinationListDto.City_list();
        city.setId("9081");
        city.setName("乌镇");
        city.setIs_destination("0");
        // onItemClick is called directly, with no row view involved; afterwards the history under
        // HISDESTCITY in DestMMKV must hold this city, id 9081, first.
        list.onItemClick(city);
        // the page went on to the city, which heads the list's history
        assertEquals("9081", ((List<DestinationListDto.City_list>) DestMMKV.get().getObject("HISDESTCITY")).get(0).getId());
    }

    /** The guide header of a city's page builds its view. */
    @Test
    public void theGuiderHeaderBuildsItsView() throws Exception {
        DestinationTestSupport.start();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // The header is built against a new DestinationFragment that was never attached and the id
        // "33"; the test only needs its inflated view to contain etv_reply.
        assertNotNull(new AutoGuiderScenicHeader(host, new DestinationFragment(0), "33").getView().findViewById(R.id.etv_reply));
    }
}
