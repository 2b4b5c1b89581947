package com.calberel.smy_user.ui.activity.my_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.widght.SlidingTabLayout;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * My favourites, opened from the "My" page: one tab per kind the backend reports, titled with the
 * kind and its count, in the backend's order, in colours readable on the page; the first kind
 * lists its favourites, and a tap on another tab turns to that kind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FavouritesScreenTest {

    @Test
    public void eachKindGetsATabWithItsCount() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("favorite/fav_type_list", "{\"items\":[{\"type_id\":3,\"type\":\"专题\",\"num\":2},"
                + "{\"type_id\":2,\"type\":\"博物馆\",\"num\":1}]}");
        UserTestSupport.serve("favorite/list", "{\"items\":[{\"id\":1,\"title\":\"江南园林\"},{\"id\":2,\"title\":\"北方古建\"}]}");
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().visible().get();

        SlidingTabLayout tabs = activity.findViewById(R.id.tabLayout);
        UserTestSupport.await(() -> tabs.getTabCount() == 2);
        assertEquals("专题 2", tabs.getTitleView(0).getText().toString());
        assertEquals("博物馆 1", tabs.getTitleView(1).getText().toString());
        UserTestSupport.await(() -> AppShellTestSupport.visibleTexts(activity.findViewById(R.id.vp)).containsAll(List.of("江南园林", "北方古建")));
        assertNotEquals(Color.WHITE, tabs.getTitleView(0).getCurrentTextColor());
        assertNotEquals(Color.WHITE, tabs.getTitleView(1).getCurrentTextColor());

        BaseLayerTestSupport.tap((View) tabs.getTitleView(1).getParent());
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp)).getCurrentItem());
    }
}
