/*
 * Hosts a ListenDestinationFragment in a bare FragmentActivity under Robolectric, taps its views
 * and checks what each tap starts. setUp clears the stored user so each test begins as a guest.
 * The first test stores an account partway through to compare a guest's tap with a member's, and
 * tearDown clears it again so the member state does not carry into later tests. Started screens
 * are read from the activity's shadow queue, and login requests are read from an EventBus
 * subscriber.
 */
package com.jalvino.thailandtong.view.fragment.destination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.fmmodule.ui.activity.FmClassActivity;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.ui.dialog.DialogInitiateTopic;
import com.calberel.smy_destination.ui.activity.Topic_ListActivity;
import com.jalvino.thailandtong.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The listen tab's own taps: initiating a topic, the city's programmes and all its topics.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ListenDestinationFragmentTest {

    private FragmentActivity activity;
    private ListenDestinationFragment tab;

    @Before
    public void setUp() {
        BaseLayerTestSupport.start();
        SharedPreference.setUserInfo(null);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab = new ListenDestinationFragment();
        // commitNow attaches the fragment synchronously, so getView() already returns the inflated
        // view when setUp returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    }

    @After
    public void tearDown() {
        SharedPreference.setUserInfo(null);
    }

    @Test
    public void initiatingATopicAsksAGuestToLogInAndOpensTheDialogForAMember() {
        LoginRequests requests = new LoginRequests();
        // The subscriber is registered before the first tap so the posted ActivityEvent is
        // captured, and the finally block unregisters it so it does not outlive this test on the
        // default bus.
        EventBus.getDefault().register(requests);
        try {
            tab.getView().findViewById(R.id.tv_fqht).performClick();
            // As a guest, the tap posts exactly one event, it names LoginActivity, and no dialog
            // is shown.
            assertEquals(1, requests.events.size());
            assertEquals("LoginActivity", requests.events.get(0).getActivity());
            assertNull(ShadowDialog.getLatestDialog());

            AccountInfoBean account = new AccountInfoBean();
            account.setUid("7");
            // Storing an account with a uid turns the same tap into a member's tap.
            SharedPreference.setUserInfo(account);
            tab.getView().findViewById(R.id.tv_fqht).performClick();
            assertTrue(ShadowDialog.getLatestDialog() instanceof DialogInitiateTopic);
            // The count stays at one, so a member's tap opens the dialog without posting a second
            // login request.
            assertEquals(1, requests.events.size());
        } finally {
            EventBus.getDefault().unregister(requests);
        }
    }

    @Test
    public void listeningAndAllTopicsOpenTheCurrentScreensForTheCity() {
        // The listen row takes its city from the stored location city id, not from the fragment's
        // setter.
        SharedPreference.setLocationCityId("5699");
        tab.getView().findViewById(R.id.llt_listen).performClick();
        Intent listen = shadowOf(activity).getNextStartedActivity();
        assertEquals(FmClassActivity.class.getName(), listen.getComponent().getClassName());
        assertEquals("5699", listen.getStringExtra("city_id"));

        // The all-topics link uses the values set on the fragment instead, so its extra is 5701
        // here while the stored location is still 5699.
        tab.setDestination_city_id("5701");
        tab.setTitle_name("曼谷");
        tab.getView().findViewById(R.id.tvXMore).performClick();
        Intent topics = shadowOf(activity).getNextStartedActivity();
        assertEquals(Topic_ListActivity.class.getName(), topics.getComponent().getClassName());
        assertEquals("5701", topics.getStringExtra("city_id"));
        // The value given to setTitle_name travels under the extra key language.
        assertEquals("曼谷", topics.getStringExtra("language"));
    }

    /**
     * greenrobot EventBus finds the public onEvent method by its name, and this subscriber records
     * every ActivityEvent posted while it is registered, in the order they arrive.
     */
    public static class LoginRequests {
        final List<ActivityEvent> events = new ArrayList<>();

        public void onEvent(ActivityEvent event) {
            events.add(event);
        }
    }
}
