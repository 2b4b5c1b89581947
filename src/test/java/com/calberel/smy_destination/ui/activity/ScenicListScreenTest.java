package com.calberel.smy_destination.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_destination.DestinationTestSupport;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.ui.fragment.ElderScenicSpotFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * A city's scenic spots and museums: the list screen, opened for a city and a kind, asks for the
 * filter menus of that kind and shows the city's list, searched from its top bar, and the elder
 * scenic list heads its page with the city the server names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScenicListScreenTest {

    /** The filter menus as the backend sends them: each menu leads with its "all" entry. */
    private static final String CATE_LIST = "{\"explain_type\":[{\"id\":2,\"title\":\"博物馆\"}],\"parent_cate\":[{\"id\":0,\"title\":\"全部\"}],"
            + "\"level_type\":[{\"id\":0,\"title\":\"全部\"}],\"nav_type\":[{\"id\":0,\"title\":\"全部\"}],\"sort\":[{\"id\":0,\"title\":\"默认\"}]}";

    @Test
    public void museumListAsksForTheCitysListOfItsKind() throws Exception {
        DestinationTestSupport.start();
        DestinationTestSupport.serve("v1/explain/cate_list", CATE_LIST);
        DestinationTestSupport.serve("v2/scenic/list", "{\"items\":[{\"id\":5,\"name\":\"浙江省博物馆\"},{\"id\":6,\"name\":\"中国丝绸博物馆\"}]}");
        Intent intent = new Intent(BaseApplicationOld.app, ScenicMuseumListNewActivity.class)
                .putExtra("smy_city", 33).putExtra("smy_type", 2).putExtra("smy_name", "杭州");
        ScenicMuseumListNewActivity activity = Robolectric.buildActivity(ScenicMuseumListNewActivity.class, intent).setup().get();

        View screen = activity.getWindow().getDecorView();
        assertTrue(DestinationTestSupport.shows(screen, "杭州"));
        DestinationTestSupport.await(() -> DestinationTestSupport.shows(screen, "浙江省博物馆"));
        assertEquals("33", DestinationTestSupport.requests("v2/scenic/list").get(0).queryParams.get("city_id"));
        assertEquals("2", DestinationTestSupport.requests("v1/explain/cate_list").get(0).queryParams.get("id"));

        // a search typed above the list is asked for at a tap on 搜索, and its answer alone fills the list
        DestinationTestSupport.serve("v2/scenic/list", "{\"items\":[{\"id\":6,\"name\":\"中国丝绸博物馆\"}]}");
        ((EditText) activity.findViewById(R.id.et)).setText("丝绸");
        BaseLayerTestSupport.tap(activity.findViewById(R.id.tv_search));
        DestinationTestSupport.await(() -> DestinationTestSupport.requests("v2/scenic/list").stream()
                .anyMatch(r -> "丝绸".equals(r.queryParams.get("keyword"))));
        DestinationTestSupport.await(() -> !DestinationTestSupport.shows(screen, "浙江省博物馆"));
        // each answer to the search adds its row once (a load-more page may follow it, answered alike)
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        DestinationTestSupport.await(() -> DestinationTestSupport.requests("v2/scenic/list").stream()
                .filter(r -> "丝绸".equals(r.queryParams.get("keyword"))).count()
                == ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void elderScenicListShowsTheCityTheServerNames() throws Exception {
        DestinationTestSupport.start();
        DestinationTestSupport.serve("v1/explain/cate_list", CATE_LIST);
        DestinationTestSupport.serve("v1/explain/search_list",
                "{\"geo_info\":{\"city_name\":\"苏州\"},\"scenic_list\":[{\"id\":7,\"name\":\"拙政园\"},{\"id\":8,\"name\":\"留园\"}],\"city_list\":[],\"goods\":[],\"gold_tour\":[],\"myriads_vr\":[]}");
        Intent intent = new Intent(BaseApplicationOld.app, ElderScenicListActivity.class).putExtra("smy_id", "32");
        ElderScenicListActivity activity = Robolectric.buildActivity(ElderScenicListActivity.class, intent).setup().get();

        TextView title = activity.findViewById(R.id.tvTitle);
        DestinationTestSupport.await(() -> title != null && "听游苏州".equals(title.getText().toString()));
        assertEquals("32", DestinationTestSupport.requests("v1/explain/search_list").get(0).queryParams.get("city_id"));

        // the city's spots stand on screen below the list's headers, where a finger can tap them
        View screen = activity.getWindow().getDecorView();
        DestinationTestSupport.await(() -> DestinationTestSupport.shows(screen, "拙政园"));
        RecyclerView list = activity.findViewById(R.id.rcyList);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (DestinationTestSupport.shows(list.getChildAt(i), "拙政园")) {
                row = list.getChildAt(i);
            }
        }
        BaseLayerTestSupport.tap(row);
    }

    /** A city's scenic list paged on by load-more, then filtered in the drawer: the filtered list asks again from its first page. */
    @Test
    public void aFilterConfirmedAfterLoadMoreAsksForTheFirstPage() throws Exception {
        DestinationTestSupport.start();
        DestinationTestSupport.serve("v1/explain/cate_list", CATE_LIST);
        DestinationTestSupport.serve("v1/explain/search_list",
                "{\"geo_info\":{\"city_name\":\"苏州\"},\"scenic_list\":[{\"id\":7,\"name\":\"拙政园\"},{\"id\":8,\"name\":\"留园\"}],\"city_list\":[],\"goods\":[]}");
        Intent intent = new Intent(BaseApplicationOld.app, ScenicSpotActivity.class).putExtra("city_id", 32);
        ScenicSpotActivity activity = Robolectric.buildActivity(ScenicSpotActivity.class, intent).setup().get();
        DestinationTestSupport.await(() -> DestinationTestSupport.shows(activity.getWindow().getDecorView(), "拙政园"));
        SwipeRecyclerView list = activity.findViewById(R.id.rcyList);
        ((SwipeRecyclerView.LoadMoreListener) ReflectionHelpers.getField(list, "mLoadMoreListener")).onLoadMore();
        // the list settles once every page asked for is in it: two spots an answer, the first page replacing
        DestinationTestSupport.await(() -> DestinationTestSupport.requests("v1/explain/search_list").size() >= 2
                && activity.getMHotScenicAdapter().getData().size() == 2 * DestinationTestSupport.requests("v1/explain/search_list").size());
        int asked = DestinationTestSupport.requests("v1/explain/search_list").size();

        // the drawer opened (without its slide, which runs only while drawing)
        ((DrawerLayout) activity.findViewById(R.id.fm_drawer)).openDrawer(Gravity.RIGHT, false);
        BaseLayerTestSupport.tap(activity.findViewById(R.id.tv_qr));
        DestinationTestSupport.await(() -> DestinationTestSupport.requests("v1/explain/search_list").size() == asked + 1);
        assertEquals("1", DestinationTestSupport.requests("v1/explain/search_list").get(asked).queryParams.get("page"));
        DestinationTestSupport.await(() -> activity.getMHotScenicAdapter().getData().size() == 2);
    }

    /** A city's scenic list whose next page is refused: the next load-more asks for that page again. */
    @Test
    public void aRefusedNextPageIsAskedForAgain() throws Exception {
        DestinationTestSupport.start();
        ScenicMMKV.get().clearAll();
        DestinationTestSupport.serve("v1/explain/cate_list", CATE_LIST);
        String spots = "{\"geo_info\":{\"city_name\":\"苏州\"},\"scenic_list\":[{\"id\":7,\"name\":\"拙政园\"},{\"id\":8,\"name\":\"留园\"}],\"city_list\":[],\"goods\":[]}";
        DestinationTestSupport.serve("v1/explain/search_list", spots);
        Intent intent = new Intent(BaseApplicationOld.app, ScenicSpotActivity.class).putExtra("city_id", 32);
        ScenicSpotActivity activity = Robolectric.buildActivity(ScenicSpotActivity.class, intent).setup().get();
        DestinationTestSupport.await(() -> !DestinationTestSupport.requests("v1/explain/search_list").isEmpty()
                && activity.getMHotScenicAdapter().getData().size() == 2 * DestinationTestSupport.requests("v1/explain/search_list").size());
        int asked = DestinationTestSupport.requests("v1/explain/search_list").size();
        SwipeRecyclerView.LoadMoreListener more = ReflectionHelpers.getField(activity.findViewById(R.id.rcyList), "mLoadMoreListener");

        DestinationTestSupport.refuse("v1/explain/search_list", "服务繁忙");
        more.onLoadMore();
        DestinationTestSupport.await(() -> DestinationTestSupport.requests("v1/explain/search_list").size() == asked + 1 && activity.getPage() == asked);
        DestinationTestSupport.serve("v1/explain/search_list", spots);
        more.onLoadMore();
        DestinationTestSupport.await(() -> DestinationTestSupport.requests("v1/explain/search_list").size() == asked + 2);
        assertEquals(String.valueOf(asked + 1), DestinationTestSupport.requests("v1/explain/search_list").get(asked + 1).queryParams.get("page"));
    }

    /** The elder scenic list whose next page is refused: the next load-more asks for that page again. */
    @Test
    public void elderScenicListAsksForARefusedPageAgain() throws Exception {
        DestinationTestSupport.start();
        ScenicMMKV.get().clearAll();
        DestinationTestSupport.serve("v1/explain/cate_list", CATE_LIST);
        DestinationTestSupport.serve("v1/explain/search_list",
                "{\"geo_info\":{\"city_name\":\"苏州\"},\"scenic_list\":[{\"id\":7,\"name\":\"拙政园\"}],\"city_list\":[],\"goods\":[]}");
        Intent intent = new Intent(BaseApplicationOld.app, ElderScenicListActivity.class).putExtra("smy_id", "32");
        ElderScenicListActivity activity = Robolectric.buildActivity(ElderScenicListActivity.class, intent).setup().get();
        DestinationTestSupport.await(() -> DestinationTestSupport.shows(activity.getWindow().getDecorView(), "拙政园"));
        SwipeRecyclerView.LoadMoreListener more = ReflectionHelpers.getField(activity.findViewById(R.id.rcyList), "mLoadMoreListener");

        DestinationTestSupport.refuse("v1/explain/search_list", "服务繁忙");
        more.onLoadMore();
        ElderScenicSpotFragment page = (ElderScenicSpotFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
        DestinationTestSupport.await(() -> DestinationTestSupport.requests("v1/explain/search_list").size() == 2 && page.getPage() == 1);
        DestinationTestSupport.serve("v1/explain/search_list", "{\"scenic_list\":[{\"id\":8,\"name\":\"留园\"}]}");
        more.onLoadMore();
        DestinationTestSupport.await(() -> DestinationTestSupport.requests("v1/explain/search_list").size() == 3);
        assertEquals("2", DestinationTestSupport.requests("v1/explain/search_list").get(2).queryParams.get("page"));
    }

    /** The scenic list opened while its filter menus are refused, with none kept from before: the city's spots still show. */
    @Test
    public void refusedFilterMenusLeaveTheSpotsShown() throws Exception {
        DestinationTestSupport.start();
        ScenicMMKV.get().clearAll();
        DestinationTestSupport.refuse("v1/explain/cate_list", "服务繁忙");
        DestinationTestSupport.serve("v1/explain/search_list",
                "{\"geo_info\":{\"city_name\":\"苏州\"},\"scenic_list\":[{\"id\":7,\"name\":\"拙政园\"}],\"city_list\":[],\"goods\":[]}");
        Intent intent = new Intent(BaseApplicationOld.app, ScenicSpotActivity.class).putExtra("city_id", 32);
        ScenicSpotActivity activity = Robolectric.buildActivity(ScenicSpotActivity.class, intent).setup().get();

        DestinationTestSupport.await(() -> DestinationTestSupport.shows(activity.getWindow().getDecorView(), "拙政园"));
    }

    /** The museum list opened while its filter menus are refused, with none kept for its kind: the city's museums still show. */
    @Test
    public void museumListWithRefusedFilterMenusStillShowsTheMuseums() throws Exception {
        DestinationTestSupport.start();
        ScenicMMKV.get().clearAll();
        DestinationTestSupport.refuse("v1/explain/cate_list", "服务繁忙");
        DestinationTestSupport.serve("v2/scenic/list", "{\"items\":[{\"id\":5,\"name\":\"浙江省博物馆\"},{\"id\":6,\"name\":\"良渚博物院\"}]}");
        Intent intent = new Intent(BaseApplicationOld.app, ScenicMuseumListNewActivity.class).putExtra("smy_city", 33).putExtra("smy_type", 2);
        ActivityController<ScenicMuseumListNewActivity> screen = Robolectric.buildActivity(ScenicMuseumListNewActivity.class, intent).setup();

        DestinationTestSupport.await(() -> screen.get().getViewModel().explain_cate_list.getValue() != null
                && DestinationTestSupport.shows(screen.get().getWindow().getDecorView(), "良渚博物院"));
        // closed again, so that its list no longer answers the searches of the screens after it
        screen.destroy();
    }
}
