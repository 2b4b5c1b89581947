/*
 * Robolectric test that opens the tip-bag category page with an smy_id extra, waits for the served
 * articles and checks that the request asked for that id. It then points the router at the test
 * application, taps the second article and reads the intent the application was asked to start.
 */
package com.calberel.smy_guide.ui.family;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.adapter.NoviceDetailsAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Novice village: a tip-bag category page asks for the category it was opened with and lists its
 * articles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NoviceVillageIndexActivityTest {

    @Before
    public void setUp() throws Exception {
        GuideTestSupport.start();
    }

    @Test
    public void listsTheArticlesOfTheOpenedCategory() throws Exception {
        GuideTestSupport.serve("v3/new_guide/sachet_index",
                "{\"header\":{\"title\":\"带团技巧\",\"desc\":\"\",\"img_url\":\"\"},"
                        + "\"list\":{\"count\":12,\"items\":[{\"id\":1,\"title\":\"如何清点人数\"},{\"id\":2,\"title\":\"集合时间\"}]}}");

        // The extra 3 is expected back as the id query parameter of the category request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoviceVillageIndexActivity.class)
                .putExtra("smy_id", 3);
        NoviceVillageIndexActivity activity = GuideTestSupport.open(NoviceVillageIndexActivity.class, intent);
        SwipeRecyclerView list = activity.findViewById(R.id.recyclerView);
        // The origin adapter can still be null before the first reply, so the wait checks for it
        // before it casts.
        GuideTestSupport.await(() -> list.getOriginAdapter() != null
                && ((NoviceDetailsAdapter) list.getOriginAdapter()).getData().size() == 2);

        assertEquals("集合时间", ((NoviceDetailsAdapter) list.getOriginAdapter()).getData().get(1).getTitle());
        assertEquals("3", GuideTestSupport.last("/api/v3/new_guide/sachet_index").queryParams.get("id"));

        // A finger on the second article (below the category's header) opens that article. The
        // router starts pages from the application it was first set up with: this test's one.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
                "mContext", RuntimeEnvironment.getApplication());
        // Row positions include the list's header views, so header count plus one is the second
        // article, data index 1.
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(list, list.getHeaderCount() + 1));
        // Waits for the start, which may run after the tap returns.
        GuideTestSupport.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoviceVillageDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The detail page is opened with the tapped article's id from the served data.
        assertEquals(2, opened.getIntExtra("smy_id", -1));
    }
}
