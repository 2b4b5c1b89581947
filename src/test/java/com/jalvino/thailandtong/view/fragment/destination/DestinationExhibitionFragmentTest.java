/*
 * Checks the destination page's exhibition tab, fed the way the page feeds it. host() builds an
 * activity whose content is a NestedScrollView around a FrameLayout with the tab's id, adds the
 * fragment there and names city 110 北京. It then lets an ImpressionManager fetch the served home
 * answer and pass its nav menu, scenics, museums and exhibitions to the fragment. The tests switch
 * title tabs and type rows, follow the requests to museum_list and zhanlan_list, and read the
 * intents the fragment starts. Museum and exhibition type answers are served alongside the home
 * answer.
 */
package com.jalvino.thailandtong.view.fragment.destination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.ui.activity.ShowActivity;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_destination.ui.activity.ScenicMuseumListNewActivity;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.jalvino.thailandtong.view.adapter.DExhibitonListAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;

/**
 * The destination page's exhibition tab, fed from the destination answer as the page does: it lists
 * the scenics, the museum tab lists the museums, a museum type asks for that type's museums, and
 * "check all" opens the city's museum list; an exhibition type asks for its exhibitions, which open
 * their show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DestinationExhibitionFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(BaseLayerTestSupport.start()));
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // The nav menu has three menus, which gives the three title tabs host() waits for. Museum
        // types have ids 0 and 3, and exhibition types have ttype 0 and 2. The home answer lists
        // one scenic, one museum and no exhibitions.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/destination/home.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{"
                + "\"nav_menu\":{\"result\":{\"data\":{\"scenic\":{\"menu\":\"景区\",\"sub_menu\":[]},"
                + "\"museum\":{\"menu\":\"博物馆\",\"sub_menu\":[{\"id\":0,\"name\":\"全部\"},{\"id\":3,\"name\":\"历史\"}]},"
                + "\"zhanlan\":{\"menu\":\"展览\",\"sub_menu\":[{\"ttype\":0,\"name\":\"全部\"},{\"id\":9,\"ttype\":2,\"name\":\"书画\"}]}}}},"
                + "\"scenic\":{\"result\":{\"items\":[{\"id\":11,\"name\":\"故宫\",\"cate\":[{\"name\":\"5A\"}]}]}},"
                + "\"museum\":{\"result\":{\"items\":[{\"id\":21,\"name\":\"国家博物馆\"}]}},"
                + "\"zhanlan_list\":{\"result\":{\"items\":[]}}}}");
        // This is the answer to an exhibition type request: one exhibition, with the string id
        // "41" and its start and end times.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/page534/zhanlan_list.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":"
                + "{\"zhanlan_list_type\":{\"result\":{\"items\":[{\"id\":\"41\",\"name\":\"宋画展\",\"start_time\":\"2026.10.01\",\"end_time\":\"2027.01.01\"}]}}}}");
        // Served so that a request to the scenic list path gets a valid answer with one city in
        // all_citys.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/scenic/list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenics\":[],\"all_citys\":[{\"name\":\"北京\"}]}}");
        // This is the answer to a museum type request: one museum, which replaces the home
        // answer's museum in the list.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/page534/museum_list.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":"
                + "{\"museum_list_by_distance\":{\"result\":{\"items\":[{\"id\":31,\"name\":\"首都博物馆\"}]}}}}");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * Creates a holder with view type 0 under a throwaway parent, binds the given position, and
     * clicks the whole row when id is 0 or else the child with that id. This clicks rows the list
     * has not laid out. Each call makes a new holder, so nothing it changes on that view stays in
     * the list.
     */
    private void tap(RecyclerView list, int position, int id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(list.getContext()), 0);
        adapter.bindViewHolder(holder, position);
        (id == 0 ? holder.itemView : holder.itemView.findViewById(id)).performClick();
    }

    /**
     * Both fields are set by host(): tests read started intents from the activity and scroll the
     * page.
     */
    private FragmentActivity activity;
    private NestedScrollView page;

    private DestinationExhibitionFragment host() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As on the destination page, the tab lies in a column that scrolls.
        FrameLayout tab = new FrameLayout(activity);
        tab.setId(R.id.flt_exhibiton);
        page = new NestedScrollView(activity);
        page.addView(tab);
        activity.setContentView(page);
        DestinationExhibitionFragment fragment = new DestinationExhibitionFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.flt_exhibiton, fragment).commitNow();
        // The city id and name are set after the fragment is attached and before the answer is
        // fetched. The id "110" later appears as city_id in requests and as int 110 in the museum
        // list intent.
        fragment.setCityid("110");
        fragment.setCityname("北京");
        ImpressionManager manager = new ImpressionManager(activity);
        // The listener copies four parts of the answer into the fragment and ignores the flag.
        manager.setManagerInterface((r, flag) -> {
            fragment.setdata_NavMeum(r.getResult().getNav_menu().getResult().getData());
            fragment.setDestinationScenic(r.getResult().getScenic());
            fragment.setDestinationMuseum(r.getResult().getMuseum());
            fragment.setDestinationExhibition(r.getResult().getZhanlan_list());
        });
        manager.getImpression(true, "110", "110");
        // The page answers twice (for the located city, then for the city it names) and names the
        // city again with the second answer, which redraws the title tabs.
        BaseLayerTestSupport.await(() -> fragment.dExhibitionTitleAdapter.getItemCount() == 3);
        fragment.setCityname("北京");
        return fragment;
    }

    @Test
    public void showsTheCitysScenicsThenItsMuseumsByTypeAndOpensTheMuseumList() throws Exception {
        DestinationExhibitionFragment fragment = host();
        // The list starts with the home answer's single scenic. The module heading is the city
        // name followed by "旅图".
        DExhibitonListAdapter list = (DExhibitonListAdapter) ((RecyclerView) fragment.getView().findViewById(R.id.rv_list)).getAdapter();
        BaseLayerTestSupport.await(() -> list.getItemCount() == 1);
        assertEquals("故宫", list.getList().get(0).getName());
        assertEquals("北京旅图", ((TextView) fragment.getView().findViewById(R.id.tv_modularname)).getText().toString());

        // Title row 1 is the museum menu, and its ll_scenic child switches the tab. The list at
        // once shows the home answer's museum.
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(fragment.getView().findViewById(R.id.rv_title), 1).findViewById(R.id.ll_scenic));
        assertEquals("国家博物馆", list.getList().get(0).getName());
        // Type row 1 is 历史 with id 3, so museum_list is asked with type=3 for city 110.
        tap(fragment.getView().findViewById(R.id.rv_type), 1, 0);
        BaseLayerTestSupport.await(() -> "首都博物馆".equals(list.getList().get(0).getName()));
        BackendServer.RecordedRequest request = backend.getRequests().stream()
                .filter(q -> q.path.equals("/api/page534/museum_list")).findFirst().get();
        assertTrue(request.query, request.query.contains("city_id=110") && request.query.contains("type=3"));

        // Scrolling by the content's full height moves the column to its end before the check-all
        // row is tapped.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        BaseLayerTestSupport.tap(fragment.getView().findViewById(R.id.ll_checkall));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScenicMuseumListNewActivity.class.getName(), next.getComponent().getClassName());
        // The intent carries the city id as int 110, parsed from "110", and smy_type 2.
        assertEquals(110, next.getIntExtra("smy_city", 0));
        assertEquals(2, next.getIntExtra("smy_type", 0));
    }

    @Test
    public void aMuseumTabWithoutTypesListsTheMuseums() throws Exception {
        // Overwrites the home answer before host() runs: no menu has types, and the museum part
        // holds two museums.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/destination/home.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{"
                + "\"nav_menu\":{\"result\":{\"data\":{\"scenic\":{\"menu\":\"景区\",\"sub_menu\":[]},"
                + "\"museum\":{\"menu\":\"博物馆\",\"sub_menu\":[]},"
                + "\"zhanlan\":{\"menu\":\"展览\",\"sub_menu\":[]}}}},"
                + "\"scenic\":{\"result\":{\"items\":[{\"id\":11,\"name\":\"故宫\",\"cate\":[{\"name\":\"5A\"}]}]}},"
                + "\"museum\":{\"result\":{\"items\":[{\"id\":21,\"name\":\"国家博物馆\"},{\"id\":22,\"name\":\"首都博物馆\"}]}},"
                + "\"zhanlan_list\":{\"result\":{\"items\":[]}}}}");
        DestinationExhibitionFragment fragment = host();
        DExhibitonListAdapter list = (DExhibitonListAdapter) ((RecyclerView) fragment.getView().findViewById(R.id.rv_list)).getAdapter();
        BaseLayerTestSupport.await(() -> list.getItemCount() == 1);

        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(fragment.getView().findViewById(R.id.rv_title), 1).findViewById(R.id.ll_scenic));
        // With no museum types, the tab lists both museums from the home answer and hides the type
        // row.
        assertEquals(2, list.getItemCount());
        assertEquals("首都博物馆", list.getList().get(1).getName());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.rv_type).getVisibility());
    }

    @Test
    public void anExhibitionTypeAsksForItsExhibitionsWhichOpenTheirShow() throws Exception {
        DestinationExhibitionFragment fragment = host();
        DExhibitonListAdapter list = (DExhibitonListAdapter) ((RecyclerView) fragment.getView().findViewById(R.id.rv_list)).getAdapter();
        BaseLayerTestSupport.await(() -> list.getItemCount() == 1);

        // Title row 2 is the exhibition menu. The home answer has no exhibitions, so the list is
        // empty.
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(fragment.getView().findViewById(R.id.rv_title), 2).findViewById(R.id.ll_scenic));
        assertEquals(0, list.getItemCount());
        // Type row 1 of rv_type2 has ttype 2, so zhanlan_list is asked with type=2 from page 1.
        tap(fragment.getView().findViewById(R.id.rv_type2), 1, 0);
        BaseLayerTestSupport.await(() -> list.getItemCount() == 1);
        assertEquals("宋画展", list.getList().get(0).getName());
        assertEquals("2026.10.01", list.getList().get(0).getStart_time());
        BackendServer.RecordedRequest request = backend.getRequests().stream()
                .filter(q -> q.path.equals("/api/page534/zhanlan_list")).findFirst().get();
        assertTrue(request.query, request.query.contains("type=2") && request.query.contains("page=1"));

        // Clicking the exhibition row starts ShowActivity with the exhibition's string id "41".
        tap(fragment.getView().findViewById(R.id.rv_list), 0, 0);
        Intent show = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("41", show.getStringExtra("id"));
    }
}
