/*
 * Drives the main screen's home tab and the recommend feed against canned server answers. Most
 * tests open the main screen through HomeScreenTestSupport, find the home fragment by tag "0", and
 * tap its visible state view to load the channels. They then wait on the recommend fragment's
 * visible texts. One test replaces the feed answer and posts an event on the default bus to make
 * the feed load again. The helpers find the visible state of a multi-state container, the first
 * shown TextView with a given text, and the texts of a list collected by scrolling. The scenic
 * picks test instead hosts its fragment in a bare activity and recreates it.
 */
package com.calberel.smy_homepage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.project.AppRunner;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.HomeScreenTestSupport;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.mmkv.HomeMMKV;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The home tab of the main screen: with no channel list stored it shows the empty page; a tap
 * there asks the server for the channels, and the recommend channel shows the feed's channel grid.
 * The search bar shows the server's keywords. A feed the server refuses leaves the error page,
 * whose tap asks again. A tap on a rank-list card opens that list. A refreshed feed shows again the
 * sections an earlier empty feed hid, and drops the theme cards it no longer has. The week's scenic
 * picks page keeps its category when the system rebuilds it.
 */
@RunWith(RobolectricTestRunner.class)
// the platform's own tab host (see AppRunner): the tabs stand below the page, so a touch on the page reaches it
@Config(application = BaseApplication.class, shadows = {AppRunner.DeviceTabHost.class, AppRunner.DeviceTabSpec.class})
public class RecommendFragmentTest {

    // Kept so tearDown can stop and destroy the main screen a test opened. It stays null in the
    // scenic picks test.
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
        // Null when the test never opened the main screen.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // the feed answer is kept between runs: the next test asks the server again
        HomeMMKV.get().saveObject(HomeMMKV.RecommendDto, null);
    }

    @Test
    public void theServersChannelsOpenTheRecommendFeed() throws Exception {
        // A single menu entry, home_recommend, so the home page shows only the recommend channel.
        NarrationScreenTestSupport.serve("api/v2/init/app_v2.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":"
                + "{\"app_menu\":[{\"key\":\"home_recommend\",\"show_title\":\"推荐\",\"status\":1}]}}");
        // Icon 热门活动 has sort_num 2 and 每日一宝 has 1, so with highest first the first must come
        // before the second.
        NarrationScreenTestSupport.serve("api/v2/home/index.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"menu_icon\":["
                + "{\"id\":\"1\",\"title\":\"热门活动\",\"key\":\"35\",\"link_type\":0,\"sort_num\":2},"
                + "{\"id\":\"2\",\"title\":\"每日一宝\",\"key\":\"4\",\"link_type\":0,\"sort_num\":1}]}}");
        NarrationScreenTestSupport.serve("api/v1/search/home_keyword.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"list\":[\"兵马俑\",\"敦煌\"]}}");
        controller = HomeScreenTestSupport.openMain();
        MainActivity main = controller.get();
        // Tag "0" is the home tab's fragment in the main screen's fragment manager.
        HomeFragmentKotlin home = (HomeFragmentKotlin) main.getSupportFragmentManager().findFragmentByTag("0");

        // With no channel list stored, the visible child is the empty page, and tapping it asks
        // for the channels.
        View empty = shown(home.getMMultiStateContainer());
        BaseLayerTestSupport.tap(empty);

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
        // errorCode "0" with a null result is the refused feed.
        NarrationScreenTestSupport.serve("api/v2/home/index.json", "{\"errorCode\":\"0\",\"errorMsg\":\"维护中\",\"result\":null}");
        controller = HomeScreenTestSupport.openMain();
        HomeFragmentKotlin home = (HomeFragmentKotlin) controller.get().getSupportFragmentManager().findFragmentByTag("0");
        BaseLayerTestSupport.tap(shown(home.getMMultiStateContainer()));
        // Once the recommend fragment's container shows any child other than the
        // SmartRefreshLayout content, the error page is up.
        BaseLayerTestSupport.await(() -> recommend(home) != null && recommend(home).getMMultiStateContainer() != null
                && !(shown(recommend(home).getMMultiStateContainer()) instanceof SmartRefreshLayout));

        // The success answer is registered before the tap, so the retry gets it.
        NarrationScreenTestSupport.serve("api/v2/home/index.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"menu_icon\":["
                + "{\"id\":\"2\",\"title\":\"每日一宝\",\"key\":\"4\",\"link_type\":0,\"sort_num\":1}]}}");
        BaseLayerTestSupport.tap(shown(recommend(home).getMMultiStateContainer()));
        BaseLayerTestSupport.await(() -> AppShellTestSupport.visibleTexts(recommend(home).requireView()).contains("每日一宝"));
    }

    @Test
    public void aTapOnARankListCardOpensThatList() throws Exception {
        NarrationScreenTestSupport.serve("api/v2/init/app_v2.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":"
                + "{\"app_menu\":[{\"key\":\"home_recommend\",\"show_title\":\"推荐\",\"status\":1}]}}");
        // Two rank-list cards, ids 7 and 8. The test taps the first, so the opened screen must
        // carry 7.
        NarrationScreenTestSupport.serve("api/v2/home/index.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{"
                + "\"menu_title\":[{\"key\":\"hot_list\",\"name\":\"人气榜单\",\"sort\":1}],\"hot_list\":["
                + "{\"id\":7,\"name\":\"景区榜\",\"color\":\"#FFF5E6\",\"font_color\":\"#FF6600\",\"type\":0,\"items\":[{\"id\":1,\"title\":\"故宫\"},{\"id\":2,\"title\":\"天坛\"}]},"
                + "{\"id\":8,\"name\":\"博物馆榜\",\"color\":\"#E8F5E9\",\"font_color\":\"#1BC76F\",\"type\":1,\"items\":[{\"id\":3,\"title\":\"国博\"},{\"id\":4,\"title\":\"上博\"}]}]}}");
        controller = HomeScreenTestSupport.openMain();
        MainActivity main = controller.get();
        HomeFragmentKotlin home = (HomeFragmentKotlin) main.getSupportFragmentManager().findFragmentByTag("0");
        BaseLayerTestSupport.tap(shown(home.getMMultiStateContainer()));
        BaseLayerTestSupport.await(() -> recommend(home) != null
                && AppShellTestSupport.visibleTexts(recommend(home).requireView()).contains("景区榜"));

        // Scrolls in steps of 200 px, at most 20 times, until the 景区榜 title is shown with its
        // bottom more than 200 px above the window's bottom. For example, with a 1920 px window, a
        // title at y 1690 with height 40 ends at 1730, which is not below 1720, so the list
        // scrolls again.
        TextView name = null;
        RecyclerView list = recommend(home).requireView().findViewById(R.id.recyclerView);
        for (int step = 0; step < 20; step++) {
            name = findText(list, "景区榜");
            int[] at = new int[2];
            if (name != null) name.getLocationInWindow(at);
            if (name != null && at[1] + name.getHeight() < main.getWindow().getDecorView().getHeight() - 200) break;
            list.scrollBy(0, 200);
            ShadowLooper.idleMainLooper();
        }
        // a finger on the card's title (its middle holds the list's own rows)
        BaseLayerTestSupport.tap(name);

        BaseLayerTestSupport.await(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        // 7 is the id of the 景区榜 card in the answer.
        assertEquals(7, opened.getIntExtra("id", 0));
    }

    @Test
    public void aRefreshedFeedShowsTheSectionsAnEmptyFeedHid() throws Exception {
        NarrationScreenTestSupport.serve("api/v2/init/app_v2.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":"
                + "{\"app_menu\":[{\"key\":\"home_recommend\",\"show_title\":\"推荐\",\"status\":1}]}}");
        // Both answers share these section titles, so only the section contents differ between the
        // first load and the refresh.
        String titles = "\"menu_title\":[{\"key\":\"topic_recommend\",\"name\":\"主题推荐\",\"sort\":3},"
                + "{\"key\":\"best_course_list\",\"name\":\"精品课程\",\"sort\":2},{\"key\":\"hot_list\",\"name\":\"人气榜单\",\"sort\":1}]";
        // The first answer has empty icon, course and rank-list sections and three theme cards.
        NarrationScreenTestSupport.serve("api/v2/home/index.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{" + titles
                + ",\"menu_icon\":[],\"best_course_list\":[],\"hot_list\":[],\"topic_recommend\":[" + theme(1, "主题一") + ","
                + theme(2, "主题二") + "," + theme(3, "主题三") + "]}}");
        controller = HomeScreenTestSupport.openMain();
        HomeFragmentKotlin home = (HomeFragmentKotlin) controller.get().getSupportFragmentManager().findFragmentByTag("0");
        BaseLayerTestSupport.tap(shown(home.getMMultiStateContainer()));
        // 主题二 being visible means the first answer has been laid out.
        BaseLayerTestSupport.await(() -> recommend(home) != null
                && AppShellTestSupport.visibleTexts(recommend(home).requireView()).contains("主题二"));

        // the feed asked again, as a pull-to-refresh does (it drops the kept answer first)
        NarrationScreenTestSupport.serve("api/v2/home/index.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{" + titles
                + ",\"menu_icon\":[{\"id\":\"2\",\"title\":\"每日一宝\",\"key\":\"4\",\"link_type\":0,\"sort_num\":1}],"
                + "\"best_course_list\":[{\"id\":\"5\",\"title\":\"宋词十讲\",\"img_url\":\"\"}],"
                + "\"hot_list\":[{\"id\":7,\"name\":\"景区榜\",\"color\":\"#FFF5E6\",\"font_color\":\"#FF6600\",\"type\":0,\"items\":[{\"id\":1,\"title\":\"故宫\"}]}],"
                + "\"topic_recommend\":[" + theme(1, "主题一") + "]}}");
        // Clearing the kept answer also lets the wait below detect the new answer, because the key
        // becomes non-null again only once the second answer is saved.
        HomeMMKV.get().saveObject(HomeMMKV.RecommendDto, null);
        // Posting this event on the default bus is what makes the feed ask the server again here.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.calberel.smy_comlibrary.event.MessageEvent(10017));
        RecyclerView list = recommend(home).requireView().findViewById(R.id.recyclerView);
        // The saved answer reappearing shows that the second response arrived. The looper run then
        // lets the list rebind to it.
        BaseLayerTestSupport.await(() -> HomeMMKV.get().getObject(HomeMMKV.RecommendDto) != null);
        ShadowLooper.idleMainLooper();

        List<View> courseAll = new java.util.ArrayList<>();
        List<String> texts = allTexts(list, courseAll);
        // The collected texts are the failure message, so a failed run shows what the list held.
        assertTrue(texts.toString(), texts.containsAll(List.of("每日一宝", "精品课程", "宋词十讲", "景区榜", "主题一")));
        // the second theme card went with its theme
        assertTrue(texts.toString(), !texts.contains("主题二"));
        // the course section offers no 全部 link
        assertTrue(!courseAll.isEmpty() && courseAll.get(0).getVisibility() != View.VISIBLE);
    }

    /** The week's scenic picks, rebuilt by the system (a turn of the screen): the page keeps its category and its picks. */
    @Test
    public void theRebuiltScenicPicksKeepTheirCategory() throws Exception {
        NarrationScreenTestSupport.serve("api/v2/home/week_recommend_scenic.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":"
                + "{\"items\":[{\"id\":1,\"name\":\"故宫\"},{\"id\":2,\"name\":\"天坛\"}]}}");
        // The controller is kept, not just the activity, because recreate is called on it later.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        RecommendSceneFragment first = new RecommendSceneFragment("domestic_scenic");
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        // Two items, matching the two picks in the answer.
        BaseLayerTestSupport.await(() -> first.getMAdapter().getData().size() == 2);
        // The category passed to the constructor is the one sent to the server.
        assertEquals("domestic_scenic", NarrationScreenTestSupport.last("/api/v2/home/week_recommend_scenic").queryParams.get("category_name"));

        // Recreating destroys the activity and builds it again, and the fragment manager restores
        // the fragment. The asserted key shows the category survived that rebuild.
        host.recreate();
        RecommendSceneFragment page = (RecommendSceneFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("domestic_scenic", page.getKey());
        BaseLayerTestSupport.await(() -> page.getMAdapter().getData().size() == 2);
    }

    // Builds one theme card's JSON with the given id and title, empty image and link, and one tag.
    // The test uses it to make the first answer's three cards and the refreshed answer's single
    // card.
    private static String theme(int id, String title) {
        return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"img_url\":\"\",\"link\":\"\",\"tag\":[\"古建\"]}";
    }

    /** The texts the list shows from top to bottom; the course title's 全部 view goes into courseAll. */
    private static List<String> allTexts(RecyclerView list, List<View> courseAll) {
        // A linked set keeps the first-seen top-to-bottom order and drops repeats, since rows stay
        // on screen across several 200 px steps.
        java.util.Set<String> texts = new java.util.LinkedHashSet<>();
        // Starts from the top so that texts above the current scroll position are included.
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        // At most 40 steps of 200 px, so up to 8000 px of list are read.
        for (int step = 0; step < 40; step++) {
            texts.addAll(AppShellTestSupport.visibleTexts(list));
            TextView course = findText(list, "精品课程");
            if (courseAll != null && course != null) {
                // Walks up the parents from the course title to the SmyHomeTitleView holding it,
                // whose 全部 view is recorded. The same view can be added at several steps, and only
                // the first entry is checked.
                View title = course;
                while (!(title instanceof com.calberel.smy_basemodule.widght.SmyHomeTitleView)) title = (View) title.getParent();
                courseAll.add(((com.calberel.smy_basemodule.widght.SmyHomeTitleView) title).getAllTextView());
            }
            int before = list.computeVerticalScrollOffset();
            list.scrollBy(0, 200);
            ShadowLooper.idleMainLooper();
            // An unchanged offset means the list could not scroll further, so its end has been
            // reached.
            if (list.computeVerticalScrollOffset() == before) break;
        }
        return new java.util.ArrayList<>(texts);
    }

    private static TextView findText(View v, String text) {
        // Only a shown view counts, so a hidden TextView with the same text is passed over. The
        // search is depth first in child order, and the first match wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static RecommendFragment recommend(HomeFragmentKotlin home) {
        // Searches the activity's fragment manager and takes the first RecommendFragment that has
        // a view. It returns null before the feed has been built.
        for (androidx.fragment.app.Fragment fragment : home.requireActivity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecommendFragment && fragment.getView() != null) return (RecommendFragment) fragment;
        }
        return null;
    }

    // Returns the first VISIBLE child of a multi-state container, which is the state it is
    // showing. It throws an AssertionError when no child is visible.
    private static View shown(android.view.ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) return container.getChildAt(i);
        }
        throw new AssertionError("no state shown");
    }
}
