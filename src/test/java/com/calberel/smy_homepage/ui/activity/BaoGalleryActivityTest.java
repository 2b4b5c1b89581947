/*
 * Covers two screens: the daily-treasure screen and the treasure list by category. One backend is
 * started per test and kept in a field, so tests can scan every recorded request and not only the
 * last one per path. Each test serves canned answers, signs in a user where one is needed, and
 * opens the screen by route. It then waits for a view text, a dialog, a toast or a request before
 * asserting. The unlock tests serve the unlock endpoint again between taps, so the same button
 * meets a refusal and then a success.
 */
package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.AppUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.HomeScreenTestSupport;
import com.calberel.smy_homepage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import server.BackendServer;

/**
 * The daily treasure (home channel 4): with no treasure handed in, the screen asks for today's
 * page (the day before as its start) and shows the treasure the server gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaoGalleryActivityTest {

    /**
     * Kept so tests can search all recorded requests, including ones a later request on the same
     * path would hide from last().
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = NarrationScreenTestSupport.start();
    }

    @Test
    public void todaysTreasureIsShown() throws Exception {
        NarrationScreenTestSupport.serve("api/treasure/load_page.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"treasure_detail\":["
                        + "{\"id\":\"7\",\"title\":\"后母戊鼎\",\"dynasty\":\"商\",\"name\":\"青铜器\",\"museum\":\"国家博物馆\"}]}}");

        BaoGalleryActivity screen = HomeScreenTestSupport.openRoute("/home/path/BaoGalleryActivity", BaoGalleryActivity.class);
        TextView title = screen.findViewById(R.id.tv_title_bao);
        // The title is filled only after the page answer arrives, so the test waits for it.
        BaseLayerTestSupport.await(() -> "后母戊鼎".contentEquals(title.getText()));

        assertEquals("商 青铜器", ((TextView) screen.findViewById(R.id.tv_dynasty)).getText().toString());
        assertEquals("藏于: 国家博物馆 >", ((TextView) screen.findViewById(R.id.tv_museum)).getText().toString());
        // Both expected dates come from the test's own clock. For example, on the 10th of a month,
        // current_day is the 10th and date is the 9th.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar day = Calendar.getInstance();
        BackendServer.RecordedRequest request = NarrationScreenTestSupport.last("/api/treasure/load_page");
        assertEquals(format.format(day.getTime()), request.queryParams.get("current_day"));
        // Calendar.add steps back across a month or year boundary. On the 1st it gives the last
        // day of the previous month.
        day.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(format.format(day.getTime()), request.queryParams.get("date"));
        // type "pre" goes with date being the day before current_day.
        assertEquals("pre", request.queryParams.get("type"));
    }

    /** A signed-in user taps favourite while no treasure is shown: the tap is ignored. */
    @Test
    public void aFavouriteTapWithNoTreasureShownIsIgnored() throws Exception {
        // A signed-in user is the precondition for the favourite tap in this test.
        AccountInfoBean user = new AccountInfoBean();
        user.setUid("7001");
        SharedPreference.setUserInfo(user);
        // This errorCode "0" answer carries no treasure, so nothing is shown when the tap comes.
        NarrationScreenTestSupport.serve("api/treasure/load_page.json", "{\"errorCode\":\"0\",\"errorMsg\":\"稍后再试\",\"result\":null}");
        BaoGalleryActivity screen = HomeScreenTestSupport.openRoute("/home/path/BaoGalleryActivity", BaoGalleryActivity.class);
        // Waits until the page request has reached the backend, so the tap follows the load.
        BaseLayerTestSupport.await(() -> backend.getRequests().stream().anyMatch(r -> r.path.equals("/api/treasure/load_page")));
        // Zeroes AppUtils' static lastClickTime so the tap below is measured against no earlier
        // click.
        ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", 0L);

        screen.findViewById(R.id.imgSc).performClick();
        // An absence cannot be awaited, so the main looper is drained first. That way any work the
        // click posted has run before the check.
        ShadowLooper.idleMainLooper();
        assertTrue(backend.getRequests().stream().noneMatch(r -> r.path.equals("/api/favorite/add_cancel_favorite")));
    }

    /** An earlier day's treasure is locked: a refused free unlock shows the server's message, a delivered one says so and reloads the unlocked ids. */
    @Test
    public void anEarlierTreasureIsUnlockedFree() throws Exception {
        AccountInfoBean user = new AccountInfoBean();
        user.setUid("7001");
        SharedPreference.setUserInfo(user);
        // The two treasures have dates one day apart. The first is the earlier day, and opening
        // the screen leads to the free-unlock offer awaited below.
        NarrationScreenTestSupport.serve("api/treasure/load_page.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"treasure_detail\":["
                        + "{\"id\":\"6\",\"title\":\"四羊方尊\",\"date\":{\"current_day\":\"2020-01-01\",\"day\":\"01\"}},"
                        + "{\"id\":\"7\",\"title\":\"后母戊鼎\",\"date\":{\"current_day\":\"2020-01-02\",\"day\":\"02\"}}]}}");
        NarrationScreenTestSupport.serve("api/v1/member_unlock/info.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"unlock_count\":2}}");
        HomeScreenTestSupport.openRoute("/home/path/BaoGalleryActivity", BaoGalleryActivity.class);
        // The wait is for a dialog that holds the free-unlock button, not just any dialog.
        BaseLayerTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_free_unlock) != null);
        Dialog offer = ShadowDialog.getLatestDialog();

        // The first tap meets this refusal, whose errorMsg should come back as the toast.
        NarrationScreenTestSupport.serve("api/v1/member_unlock/unlock.json", "{\"errorCode\":\"0\",\"errorMsg\":\"今日解锁次数已用完\",\"result\":null}");
        offer.findViewById(R.id.tv_free_unlock).performClick();
        BaseLayerTestSupport.await(() -> "今日解锁次数已用完".equals(AppShellTestSupport.latestToast()));

        NarrationScreenTestSupport.serve("api/v1/member_unlock/unlock.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{}}");
        // from marks how many requests existed before the second tap, so the reload search below
        // skips everything earlier.
        int from = backend.getRequests().size();
        offer.findViewById(R.id.tv_free_unlock).performClick();
        BaseLayerTestSupport.await(() -> "解锁成功".equals(AppShellTestSupport.latestToast()));
        // A /api/my/data request with includes=everyday_treasure_unlock is taken as the reload of
        // the unlocked ids.
        BaseLayerTestSupport.await(() -> backend.getRequests().stream().skip(from).anyMatch(r -> r.path.equals("/api/my/data")
                && "everyday_treasure_unlock".equals(r.queryParams.get("includes"))));
        // The unlock body is checked as plain JSON text, so the match depends on the exact
        // spelling "type":2 with no spaces.
        assertTrue(NarrationScreenTestSupport.last("/api/v1/member_unlock/unlock").body.contains("\"type\":2"));
    }

    /** A locked treasure of a category list: a refused free unlock shows the server's message. */
    @Test
    public void aRefusedUnlockOfTheCategoryListShowsTheServersMessage() throws Exception {
        AccountInfoBean user = new AccountInfoBean();
        user.setUid("7001");
        SharedPreference.setUserInfo(user);
        // The category list has one treasure, id 8, on a single page.
        NarrationScreenTestSupport.serve("api/everyday_treasure/get_everyday_treasure_page.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":\"8\",\"title\":\"四羊方尊\"}],\"pagination\":{\"total_pages\":1}}}");
        NarrationScreenTestSupport.serve("api/v1/member_unlock/info.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"unlock_count\":2}}");
        // The refusal is served before the screen opens, because only one unlock attempt is made
        // in this test.
        NarrationScreenTestSupport.serve("api/v1/member_unlock/unlock.json", "{\"errorCode\":\"0\",\"errorMsg\":\"今日解锁次数已用完\",\"result\":null}");
        BaoListByTypeActivity screen = HomeScreenTestSupport.openRoute("/home/path/BaoListByTypeActivity", BaoListByTypeActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_bao_list);
        BaseLayerTestSupport.await(() -> AppShellTestSupport.visibleTexts(list).contains("四羊方尊"));
        BaseLayerTestSupport.tap(treasure(list));
        BaseLayerTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_free_unlock) != null);

        BaseLayerTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_free_unlock));
        BaseLayerTestSupport.await(() -> "今日解锁次数已用完".equals(AppShellTestSupport.latestToast()));
        // type_id 8 is the id of the tapped treasure, so the unlock names the row that was tapped.
        assertTrue(NarrationScreenTestSupport.last("/api/v1/member_unlock/unlock").body.contains("\"type_id\":8"));
    }

    /**
     * Returns the layout_main view of the first child that has one. It throws AssertionError so an
     * empty list reads as a test failure.
     */
    private static View treasure(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.layout_main);
            if (row != null) return row;
        }
        throw new AssertionError("no treasure in the list");
    }
}
