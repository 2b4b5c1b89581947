/*
 * Opens the culture list for a city with a type extra and a string city id, then waits for the
 * single served album to reach the adapter. It then checks that the city id went out as a query
 * parameter and that the title view shows the list's title.
 */
package com.bratetra.fmmodule.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.fmmodule.R;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The culture FM list, opened for a city as the culture header opens it: it asks for that city's
 * culture albums and lists them under its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FMWHJDActivityTest {

    @Before
    public void setUp() throws Exception {
        // Starts the backend that serve registers the culture list reply on.
        NarrationScreenTestSupport.start();
    }

    @Test
    public void listsTheCitysCultureAlbums() throws Exception {
        NarrationScreenTestSupport.serve("api/fm/culture_list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":3,\"title\":\"京剧\",\"imgs\":[],\"editors\":[]}]}}");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), FMWHJDActivity.class)
                .putExtra("type", 1).putExtra("city_id", "12");

        FMWHJDActivity activity = Robolectric.buildActivity(FMWHJDActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waiting on the activity's own adapter data, not just on the RecyclerView having an
        // adapter, ensures the served reply has been applied.
        BaseLayerTestSupport.await(() -> list.getAdapter() != null && activity.getMAlbumRecAdapter().getData().size() == 1);
        // The city id passed as the extra "12" must reach the server as city_id.
        assertEquals("12", NarrationScreenTestSupport.last("/api/fm/culture_list").queryParams.get("city_id"));
        assertEquals("文化锦囊列表", ((android.widget.TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
