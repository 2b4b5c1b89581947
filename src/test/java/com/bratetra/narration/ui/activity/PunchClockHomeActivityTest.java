/*
 * Before each test, signs in a passport holder through SharedPreference and serves the passport
 * home, then checks two flows on PunchClockHomeActivity. The first waits for the hot list's two
 * rows and reads the section title from the row list's parent. It then taps the second row and
 * expects the course module's RankListActivity with that row's id. The second signs out first so
 * the screen shows the visitor guide pager, then recreates the activity as a rotation does and
 * checks that the pager is built again.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The passport home of a signed-in passport holder draws its headers; a hot-list row opens its rank list. A visitor's guide is made again after a rotation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PunchClockHomeActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
        // is_passport 1 marks this account as a passport holder; uid 7 gives it a signed-in id.
        AccountInfoBean account = new AccountInfoBean();
        account.setUid("7");
        account.setIs_passport(1);
        SharedPreference.setUserInfo(account);
        // Serves two hot_list rows (ids 1 and 2) and one menu_title entry keyed hot_list, whose
        // name becomes the header above the rank list.
        NarrationScreenTestSupport.serve("api/v1/scenic_clock/home.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{"
                + "\"user_info\":{\"nick_name\":\"小明\",\"rank\":3},\"clock_info\":{\"num\":\"1024\",\"img_url\":[]},"
                + "\"hot_list\":[{\"id\":1,\"type\":0,\"name\":\"故宫\",\"content\":\"100人打卡\"},{\"id\":2,\"type\":0,\"name\":\"颐和园\",\"content\":\"80人打卡\"}],"
                + "\"menu_title\":[{\"key\":\"hot_list\",\"name\":\"打卡热榜\",\"sub_title\":\"看看大家去哪\"}]}}");
    }

    @After
    public void signOut() {
        // Undoes the sign-in from setUp so that a later test does not start signed in.
        com.bratetra.basecomponet.user.presenter.SmuserManager.logOut();
    }

    @Test
    public void aHotListRowOpensItsRankList() throws Exception {
        PunchClockHomeActivity activity = Robolectric.buildActivity(PunchClockHomeActivity.class).setup().get();
        BaseLayerTestSupport.await(() -> {
            RecyclerView rows = activity.findViewById(R.id.rec_rank);
            // isShown also requires every parent to be visible, so this waits until the hot list
            // section is actually displayed with both rows bound.
            return rows != null && rows.isShown() && rows.getChildCount() == 2;
        });
        // The title is looked up inside the same parent as rec_rank rather than in the whole
        // window, which may hold other tv_title views.
        assertEquals("打卡热榜", ((TextView) ((View) activity.findViewById(R.id.rec_rank).getParent()).findViewById(R.id.tv_title)).getText().toString());

        // Child 1 is the second row, 颐和园, whose id is 2.
        BaseLayerTestSupport.tap(((RecyclerView) activity.findViewById(R.id.rec_rank)).getChildAt(1));

        BaseLayerTestSupport.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.bratetra.course.ui.activity.RankListActivity", opened.getComponent().getClassName());
        // 2 is the id of the tapped row; the default of 0 would show that the extra was missing.
        assertEquals(2, opened.getIntExtra("id", 0));
    }

    @Test
    public void aVisitorsGuideIsMadeAgainAfterARotation() throws Exception {
        // Signing out here, after setUp has signed in, gives the visitor state this test needs.
        com.bratetra.basecomponet.user.presenter.SmuserManager.logOut();
        ActivityController<PunchClockHomeActivity> controller =
                Robolectric.buildActivity(PunchClockHomeActivity.class).setup();
        BaseLayerTestSupport.await(() -> guideShown(controller.get()));

        // recreate runs the full destroy-and-create cycle that a rotation does, so the guide must
        // be rebuilt in the new instance, which is read through controller.get().
        controller.recreate();

        BaseLayerTestSupport.await(() -> guideShown(controller.get()));
    }

    private static boolean guideShown(PunchClockHomeActivity activity) {
        ViewPager pages = activity.findViewById(R.id.vp);
        // The pager counts as shown only when it and its parents are visible and at least one page
        // view is attached.
        return pages != null && pages.isShown() && pages.getChildCount() > 0;
    }
}
