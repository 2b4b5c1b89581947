package com.calberel.smy_homepage.ui.fragment.elder;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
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
        SharedPreference.setDestId("330100");
        NarrationScreenTestSupport.serve("api/v1/elder/home.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"city_name\":\"杭州\"}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ElderHomeNewRefreshFragment fragment = new ElderHomeNewRefreshFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TextView city = fragment.requireView().findViewById(R.id.tv_city_name);
        BaseLayerTestSupport.await(() -> "杭州".contentEquals(city.getText()));
        assertEquals("330100", NarrationScreenTestSupport.last("/api/v1/elder/home").queryParams.get("city_id"));
    }
}
