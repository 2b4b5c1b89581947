/*
 * Seeds the history store directly through HistoryMMKV, then opens HistoryActivity and reads back
 * what the tab pages show. Each test starts the shared test support and clears all history first,
 * so the tabs show only what that test adds. Scenic and museum visits are told apart by their
 * is_museum_online flag and are expected on tabs 1 and 2. The ancient building visit is expected
 * on tab 5. One test only calls the store's own removal. The shownTexts helper finds the page the
 * pager has turned to by its position, because a ViewPager keeps neighbouring pages attached and
 * laid out beside it.
 */
package com.calberel.smy_user.ui.activity.my_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.common.dto.FabulousDto;
import com.calberel.smy_basemodule.mmkv.HistoryMMKV;
import com.calberel.smy_basemodule.widght.SlidingTabLayout;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Browsing history, opened from the "My" page: each kind's tab lists the visits kept under that
 * kind, as the scenic and museum pages keep them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HistoryScreenTest {

    @Test
    public void scenicAndMuseumTabsListTheirOwnVisits() throws Exception {
        UserTestSupport.start();
        HistoryMMKV history = HistoryMMKV.get();
        // Wipes every kind of visit before seeding, so entries from an earlier test cannot show up
        // on the tabs checked below.
        history.removeAllHistory();
        // Visits flagged "0" are expected on tab 1 and visits flagged "1" on tab 2, as the
        // assertions below check.
        history.addHistoryScenicMuseum(visit(1, "西湖", "0"));
        history.addHistoryScenicMuseum(visit(2, "灵隐寺", "0"));
        history.addHistoryScenicMuseum(visit(3, "故宫博物院", "1"));
        history.addHistoryScenicMuseum(visit(4, "浙江省博物馆", "1"));
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().visible().get();
        SlidingTabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager pager = activity.findViewById(R.id.vp);

        // The title text sits inside the view that takes the tap, so the tap goes to its parent.
        BaseLayerTestSupport.tap((View) tabs.getTitleView(1).getParent());
        UserTestSupport.await(() -> shownTexts(pager).containsAll(List.of("西湖", "灵隐寺")));
        // Checked only after the await has seen this page's own visits, so the absence of the
        // other kind is tested on a filled page.
        assertFalse(shownTexts(pager).contains("故宫博物院"));

        BaseLayerTestSupport.tap((View) tabs.getTitleView(2).getParent());
        UserTestSupport.await(() -> shownTexts(pager).containsAll(List.of("故宫博物院", "浙江省博物馆")));
        assertFalse(shownTexts(pager).contains("西湖"));
    }

    @Test
    public void deletingAnFmVisitRemovesThatVisit() throws Exception {
        UserTestSupport.start();
        HistoryMMKV history = HistoryMMKV.get();
        history.removeAllHistory();
        // Stores two FM visits of type 2 under the FM key, in the order audio id "12" then "11".
        history.saveObject(HistoryMMKV.HistoryFM, new ArrayList<>(List.of(fmVisit("12"), fmVisit("11"))));

        // Type 2 and id 12 should drop the visit whose audio id is "12", leaving the list with
        // only "11".
        history.removeHistory(2, 12);

        // Reads the raw stored object back; the cast is unchecked and rests on the list type saved
        // above.
        List<FabulousDto.Items> left = (List<FabulousDto.Items>) history.getObject(HistoryMMKV.HistoryFM);
        assertEquals(1, left.size());
        assertEquals("11", left.get(0).getAudio_id());
    }

    /** An ancient building's tags are shown as kept, with no tag of its own added. */
    @Test
    public void anAncientBuildingShowsOnlyItsOwnTags() throws Exception {
        UserTestSupport.start();
        HistoryMMKV history = HistoryMMKV.get();
        history.removeAllHistory();
        FabulousDto.Items building = new FabulousDto.Items();
        // Type 12 is the kind this visit is kept under, saved below with the ancient building key.
        building.setType(12);
        building.setId(7);
        building.setTitle("应县木塔");
        building.setShow_tag(new ArrayList<>(List.of("辽代")));
        history.saveObject(HistoryMMKV.HistoryAncientBuild, new ArrayList<>(List.of(building)));
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().visible().get();
        SlidingTabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager pager = activity.findViewById(R.id.vp);

        // Tab 5 is the ancient building tab in the order the activity builds its tabs.
        BaseLayerTestSupport.tap((View) tabs.getTitleView(5).getParent());
        UserTestSupport.await(() -> shownTexts(pager).containsAll(List.of("应县木塔", "辽代")));
        // The shown texts serve as the failure message, so a failing run prints everything the
        // page showed.
        assertFalse(shownTexts(pager).toString(), shownTexts(pager).contains("11111111"));
    }

    /**
     * Builds an FM visit identified only by its type and audio id, which is all the removal call
     * above matches on.
     */
    private static FabulousDto.Items fmVisit(String audioId) {
        FabulousDto.Items item = new FabulousDto.Items();
        item.setType(2);
        item.setAudio_id(audioId);
        return item;
    }

    /**
     * The museum flag is a string, "0" or "1" in these tests, and decides which tab the visit
     * lands on.
     */
    private static ScenicDetailBean visit(int id, String name, String museum) {
        ScenicDetailBean bean = new ScenicDetailBean();
        bean.setId(id);
        bean.setName(name);
        bean.setIs_museum_online(museum);
        return bean;
    }

    /** The texts of the page the pager turns to; its neighbours stay laid out beside it. */
    private static List<String> shownTexts(ViewPager pager) {
        // Pages are laid side by side at offset position times pager width: with a 1080 pixel
        // pager on item 2, the current page has left 2160.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return AppShellTestSupport.visibleTexts(page);
            }
        }
        // An empty list when no page matches lets an await keep polling until layout has placed
        // the page.
        return List.of();
    }
}
