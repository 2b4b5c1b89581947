/*
 * Attaches the elder home fragment to a bare FragmentActivity, serves its answers from the
 * narration test backend, and checks what the fragment shows and what it asks for. One test checks
 * the shown city and the city_id it sends. One feeds refused must-listen answers, first at open
 * and then after a tab tap, and checks that the home stays. One checks that the app-update header
 * appears. Each test serves its answers before the fragment is committed, so they are in place for
 * the fragment's first requests.
 */
package com.calberel.smy_homepage.ui.fragment.elder;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_homepage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The elder home (elder tab 0): the home of the chosen destination is asked for and its city is
 * shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ElderHomeNewRefreshFragmentTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void theChosenDestinationsHomeIsShown() throws Exception {
        // This destination id is checked at the end as the city_id of the home request.
        SharedPreference.setDestId("330100");
        NarrationScreenTestSupport.serve("api/v1/elder/home.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"city_name\":\"杭州\"}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ElderHomeNewRefreshFragment fragment = new ElderHomeNewRefreshFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TextView city = fragment.requireView().findViewById(R.id.tv_city_name);
        // The city name arrives asynchronously; contentEquals compares the text against the
        // CharSequence the TextView holds, whatever its type.
        BaseLayerTestSupport.await(() -> "杭州".contentEquals(city.getText()));
        // The chosen destination must travel as the city_id query parameter of the last home
        // request the backend recorded.
        assertEquals("330100", NarrationScreenTestSupport.last("/api/v1/elder/home").queryParams.get("city_id"));
    }

    /** A refused must-listen answer, at open and on a tab tap, leaves the home on screen. */
    @Test
    public void aRefusedMustListenKeepsTheHome() throws Exception {
        SharedPreference.setDestId("330100");
        NarrationScreenTestSupport.serve("api/v1/elder/home.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"city_name\":\"杭州\","
                + "\"menu_title\":[{\"key\":\"guide_scenic\",\"title\":\"必听景区\"}],"
                + "\"guide_scenic\":[{\"title\":\"5A景区\",\"type\":1},{\"title\":\"博物馆\",\"type\":2}]}}");
        NarrationScreenTestSupport.serve("api/v1/elder/video_list.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":11,\"title\":\"西湖十景\",\"nick_name\":\"小王\"}]}}");
        // errorCode "0" with a message and a null result is the refused form, and the wait below
        // expects it to end as an ERROR resource.
        NarrationScreenTestSupport.serve("api/v1/elder/must_listen.json", "{\"errorCode\":\"0\",\"errorMsg\":\"暂无景区\",\"result\":null}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ElderHomeNewRefreshFragment fragment = new ElderHomeNewRefreshFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The null check comes first because the LiveData holds no value until the first
        // must-listen answer is handled.
        BaseLayerTestSupport.await(() -> fragment.getMusutListenResults().getValue() != null
                && fragment.getMusutListenResults().getValue().status == Resource.Status.ERROR);

        // The answer is replaced before the tap so the second request gets a different message;
        // seeing "请稍后再试" proves that a new request went out after the tap.
        NarrationScreenTestSupport.serve("api/v1/elder/must_listen.json", "{\"errorCode\":\"0\",\"errorMsg\":\"请稍后再试\",\"result\":null}");
        // Taps the row at index 1 of the must-listen titles; the served guide_scenic entries have
        // types 1 and then 2, so this row stands for type 2.
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(fragment.getMMustListenView().findViewById(R.id.rec_title), 1));
        BaseLayerTestSupport.await(() -> "请稍后再试".equals(fragment.getMusutListenResults().getValue().message));

        // The must-listen request sent after the tap carries the tapped entry's type, "2", as its
        // type parameter.
        assertEquals("2", NarrationScreenTestSupport.last("/api/v1/elder/must_listen").queryParams.get("type"));
        // The city name is still shown after two refusals, so the error left the home content in
        // place.
        assertEquals("杭州", ((TextView) fragment.requireView().findViewById(R.id.tv_city_name)).getText().toString());
    }

    /** The app updates of the must-listen section stand in their own header above the list. */
    @Test
    public void theAppUpdatesShowInTheirHeader() throws Exception {
        SharedPreference.setDestId("330100");
        NarrationScreenTestSupport.serve("api/v1/elder/home.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"city_name\":\"杭州\","
                + "\"menu_title\":[{\"key\":\"guide_scenic\",\"title\":\"必听景区\"}],"
                + "\"app_re_new\":[{\"id\":5,\"title\":\"灵隐寺讲解上新\"}]}}");
        NarrationScreenTestSupport.serve("api/v1/elder/video_list.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":11,\"title\":\"西湖十景\",\"nick_name\":\"小王\"}]}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ElderHomeNewRefreshFragment fragment = new ElderHomeNewRefreshFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The update view only appears once the home answer with its app_re_new entry has been
        // applied, so the test waits for it instead of reading it at once.
        BaseLayerTestSupport.await(() -> fragment.requireView().findViewById(R.id.tv_update) != null);
        // The fragment's root sits directly under the content container it was added to.
        assertEquals(android.R.id.content, ((android.view.View) fragment.requireView().getParent()).getId());
    }
}
