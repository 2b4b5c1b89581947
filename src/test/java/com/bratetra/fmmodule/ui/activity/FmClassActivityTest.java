package com.bratetra.fmmodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.fmmodule.R;
import com.bratetra.fmmodule.ui.fragment.FmClassFragment;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.BackendServer;

/**
 * The FM categories, opened on the programmes tab of a city as the home FM "hear the destination"
 * header opens them: the filters load, the programmes are asked for in that city, and the list shows.
 * Rebuilt by the system, the programmes tab keeps its list and gets the filters again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FmClassActivityTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = NarrationScreenTestSupport.start();
    }

    private static RecyclerView programmes(FmClassActivity activity) {
        return programmes(activity, R.id.recyclerView);
    }

    /** The list with this id on the programmes tab, or null while that tab has no view. */
    private static RecyclerView programmes(FmClassActivity activity, int id) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FmClassFragment && "节目".equals(((FmClassFragment) fragment).getType_name())
                    && fragment.getView() != null) {
                return fragment.getView().findViewById(id);
            }
        }
        return null;
    }

    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void asksForTheCitysProgrammesAndListsThem() throws Exception {
        NarrationScreenTestSupport.serve("api/fm/menu_filter.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"type_list\":[{\"id\":1,\"title\":\"专辑\"},{\"id\":2,\"title\":\"节目\"}],"
                        + "\"sort_list\":[{\"id\":1,\"title\":\"最热\"}],\"cate_list\":[],\"city_list\":[{\"id\":12,\"title\":\"北京\"}],"
                        + "\"country_list\":[],\"tags_list\":[]}}");
        NarrationScreenTestSupport.serve("api/fm/search.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":5,\"album_id\":5,\"title\":\"北京的声音\",\"imgs\":[],\"editors\":[]}]}}");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), FmClassActivity.class)
                .putExtra("type", 1).putExtra("city_id", "12");

        FmClassActivity activity = Robolectric.buildActivity(FmClassActivity.class, opened).setup().get();
        BaseLayerTestSupport.await(() -> {
            RecyclerView list = programmes(activity);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        // each tab asks for its own type, in no fixed order: the programmes' request is the one of type 2
        BackendServer.RecordedRequest asked = null;
        for (BackendServer.RecordedRequest r : backend.getRequests()) {
            if (r.path.equals("/api/fm/search") && "2".equals(r.queryParams.get("type"))) asked = r;
        }
        assertNotNull(asked);
        assertEquals("12", asked.queryParams.get("city_id"));
    }

    /** The categories rebuilt by the system (a turn of the screen): the programmes come back with the sort filter. */
    @Test
    public void theRebuiltProgrammesTabKeepsItsListAndFilters() throws Exception {
        NarrationScreenTestSupport.serve("api/fm/menu_filter.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"type_list\":[{\"id\":1,\"title\":\"专辑\"},{\"id\":2,\"title\":\"节目\"}],"
                        + "\"sort_list\":[{\"id\":1,\"title\":\"最热\"}],\"cate_list\":[],\"city_list\":[],\"country_list\":[],\"tags_list\":[]}}");
        NarrationScreenTestSupport.serve("api/fm/search.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":5,\"album_id\":5,\"title\":\"北京的声音\",\"imgs\":[],\"editors\":[]}]}}");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), FmClassActivity.class).putExtra("type", 1);
        ActivityController<FmClassActivity> screen = Robolectric.buildActivity(FmClassActivity.class, opened).setup();
        BaseLayerTestSupport.await(() -> count(programmes(screen.get())) == 1);

        screen.recreate();
        BaseLayerTestSupport.await(() -> count(programmes(screen.get())) == 1 && count(programmes(screen.get(), R.id.rv_px)) == 1);
    }
}
