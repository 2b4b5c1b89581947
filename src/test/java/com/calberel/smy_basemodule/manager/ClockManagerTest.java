package com.calberel.smy_basemodule.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.mmkv.UserMMKV;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.common.dto.APPH5Dto;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import server.BackendServer;

/**
 * The punch-clock reminder: the punch-clock page opens the search in clock mode, and a scenic spot
 * picked there is punched through ClockManager — a passport holder gets the badge page of the spot,
 * a user without a passport the punch-clock guide, a logged-out user the login page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ClockManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // ARouter keeps the application of the test that first started it; a navigation without
        // a context (the punch-clock guide) starts from that one.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
                "mContext", BaseApplicationOld.app);
        MainMMKV.get().saveObject("SEARCH_HOME", null);
        UserMMKV.get().saveObject("UserCenterDto", null);
        APPH5Dto h5 = new APPH5Dto();
        h5.setBadge_list("https://h5.example/badge");
        H5URLMMKV.get().saveObject("KEYAPPH5Dto", h5);
        BaseLayerTestSupport.serve(folder.getRoot(), "api/v1/search/tag.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"hot_keyword_tags\":["
                        + "{\"id\":\"31\",\"name\":\"颐和园\",\"type\":\"2\"}]}}");
    }

    @After
    public void tearDown() {
        SmuserManager.logOut();
        backend.close();
    }

    private void signIn(int passport) {
        AccountInfoBean account = new AccountInfoBean();
        account.setUid("7");
        account.setIs_passport(passport);
        SharedPreference.setUserInfo(account);
    }

    /** Opens the search as the punch-clock page does and picks the hot scenic spot; returns the screen it leads to. */
    private Intent pickTheHotSpotInClockMode() throws Exception {
        Intent intent = new Intent(BaseApplicationOld.app, SearchCountryNewActivity.class);
        intent.putExtra("from", "clock");
        SearchCountryNewActivity search = Robolectric.buildActivity(SearchCountryNewActivity.class, intent).setup().get();
        ListView hot = search.findViewById(R.id.lv_hotsearch);
        BaseLayerTestSupport.await(() -> hot.getAdapter().getCount() == 1);
        hot.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        BaseLayerTestSupport.await(() -> shadowOf(search).peekNextStartedActivity() != null);
        return shadowOf(search).getNextStartedActivity();
    }

    @Test
    public void aPassportHolderGetsTheBadgePageOfThePickedSpot() throws Exception {
        signIn(1);
        Intent web = pickTheHotSpotInClockMode();

        assertEquals("com.calberel.smy_basemodule.ui.activity.WebActivity", web.getComponent().getClassName());
        assertEquals("https://h5.example/badge?id=31&name=颐和园", web.getStringExtra("url"));
    }

    @Test
    public void withoutAPassportOrALoginThePickLeadsToTheGuideOrTheLogin() throws Exception {
        signIn(0);
        assertEquals("com.bratetra.narration.ui.activity.PunchClockGuideActivity",
                pickTheHotSpotInClockMode().getComponent().getClassName());

        SmuserManager.logOut();
        assertEquals("com.calberel.smy_user.ui.activity.login.LoginNewActivity",
                pickTheHotSpotInClockMode().getComponent().getClassName());
    }
}
