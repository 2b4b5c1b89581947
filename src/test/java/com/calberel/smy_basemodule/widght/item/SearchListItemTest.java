package com.calberel.smy_basemodule.widght.item;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.SearchResultItem;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * A search result row: tapping a free audio that comes without album info opens its programme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SearchListItemTest {

    @Test
    public void aFreeAudioWithoutAlbumInfoOpensItsProgramme() throws Exception {
        BaseLayerTestSupport.start();
        // ARouter keeps the application of the test that first started it; the tap's navigation has no context.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
                "mContext", RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SearchResultItem bean = new SearchResultItem();
        bean.setId("31");
        bean.setType("fm_audio");
        bean.setType_id(4);
        bean.setTitle("西湖十景");
        SearchListItem item = new SearchListItem(activity, null);
        activity.setContentView(item);
        item.setData(bean);

        BaseLayerTestSupport.tap(item.findViewById(R.id.layout_main));

        // the router's interceptors run off the main thread
        BaseLayerTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(31, opened.getIntExtra("audio_id", 0));
    }
}
