package com.calberel.smy_homepage.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_homepage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The AI home page (nothing in the tree hosts it): its three painting-talk tabs, the first of
 * which lists all paintings with the count the server gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AIHomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
        // what the main screen's my-data request leaves for a user with no unlocked painting
        MyDataMMKV.get().saveObject(MyDataMMKV.draw_talk_unlock, new ArrayList<Integer>());
    }

    @Test
    public void theAllTabListsThePaintingsWithTheirCount() throws Exception {
        NarrationScreenTestSupport.serve("api/draw_talk/all_index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"data\":{\"year\":\"2024\",\"data_list\":["
                        + "{\"mon\":\"3月\",\"list\":[{\"id\":\"11\",\"zh_name\":\"清明上河图\"}]}]},"
                        + "\"pagination\":{\"total\":12}}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AIHomeFragment fragment = new AIHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // the pages are built once the page shows; the count is looked up after the answer
        BaseLayerTestSupport.await(() -> {
            TextView count = host.findViewById(R.id.tv_page_size);
            return count != null && "共收藏12幅".contentEquals(count.getText());
        });
        assertEquals("1", NarrationScreenTestSupport.last("/api/draw_talk/all_index").queryParams.get("page"));
        java.util.List<String> texts = AppShellTestSupport.visibleTexts(fragment.requireView());
        assertEquals(true, texts.containsAll(java.util.List.of("全部", "精选", "分类")));
    }
}
