package com.calberel.smy_homepage.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.HomeScreenTestSupport;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The home tab of the main screen: with no channel list stored it shows the empty page; a tap
 * there asks the server for the channels, and the recommend channel shows the feed's channel grid.
 * The search bar shows the server's keywords. A feed the server refuses leaves the error page,
 * whose tap asks again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RecommendFragmentTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
        // the app settings answer: the standard main screen is the default
        NarrationScreenTestSupport.serve("api/init_app/index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"is_default_elder_app\":0}}");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theServersChannelsOpenTheRecommendFeed() throws Exception {
        NarrationScreenTestSupport.serve("api/v2/init/app_v2.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":"
                + "{\"app_menu\":[{\"key\":\"home_recommend\",\"show_title\":\"推荐\",\"status\":1}]}}");
        NarrationScreenTestSupport.serve("api/v2/home/index.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"menu_icon\":["
                + "{\"id\":\"1\",\"title\":\"热门活动\",\"key\":\"35\",\"link_type\":0,\"sort_num\":2},"
                + "{\"id\":\"2\",\"title\":\"每日一宝\",\"key\":\"4\",\"link_type\":0,\"sort_num\":1}]}}");
        NarrationScreenTestSupport.serve("api/v1/search/home_keyword.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"list\":[\"兵马俑\",\"敦煌\"]}}");
        controller = HomeScreenTestSupport.openMain();
        MainActivity main = controller.get();
        HomeFragmentKotlin home = (HomeFragmentKotlin) main.getSupportFragmentManager().findFragmentByTag("0");

        View empty = shown(home.getMMultiStateContainer());
        empty.performClick();

        View root = home.requireView();
        // the search bar turns to the server's keywords
        BaseLayerTestSupport.await(() -> AppShellTestSupport.visibleTexts(root).containsAll(List.of("每日一宝", "兵马俑")));
        List<String> texts = AppShellTestSupport.visibleTexts(root);
        assertTrue(texts.contains("推荐"));
        // the channels come in the server's sort_num order, highest first
        assertTrue(texts.indexOf("热门活动") < texts.indexOf("每日一宝"));
    }

    @Test
    public void aFailedFeedShowsTheErrorPageAndATapThereLoadsItAgain() throws Exception {
        NarrationScreenTestSupport.serve("api/v2/init/app_v2.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":"
                + "{\"app_menu\":[{\"key\":\"home_recommend\",\"show_title\":\"推荐\",\"status\":1}]}}");
        NarrationScreenTestSupport.serve("api/v2/home/index.json", "{\"errorCode\":\"0\",\"errorMsg\":\"维护中\",\"result\":null}");
        controller = HomeScreenTestSupport.openMain();
        HomeFragmentKotlin home = (HomeFragmentKotlin) controller.get().getSupportFragmentManager().findFragmentByTag("0");
        shown(home.getMMultiStateContainer()).performClick();
        BaseLayerTestSupport.await(() -> recommend(home) != null && recommend(home).getMMultiStateContainer() != null
                && !(shown(recommend(home).getMMultiStateContainer()) instanceof SmartRefreshLayout));

        NarrationScreenTestSupport.serve("api/v2/home/index.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"menu_icon\":["
                + "{\"id\":\"2\",\"title\":\"每日一宝\",\"key\":\"4\",\"link_type\":0,\"sort_num\":1}]}}");
        shown(recommend(home).getMMultiStateContainer()).performClick();
        BaseLayerTestSupport.await(() -> AppShellTestSupport.visibleTexts(recommend(home).requireView()).contains("每日一宝"));
    }

    private static RecommendFragment recommend(HomeFragmentKotlin home) {
        for (androidx.fragment.app.Fragment fragment : home.requireActivity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecommendFragment && fragment.getView() != null) return (RecommendFragment) fragment;
        }
        return null;
    }

    private static View shown(android.view.ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) return container.getChildAt(i);
        }
        throw new AssertionError("no state shown");
    }
}
