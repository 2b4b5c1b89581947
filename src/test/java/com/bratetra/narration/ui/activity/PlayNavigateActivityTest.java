/*
 * Opens the play guide through AppRouter with id "8", captures the started intent and builds
 * PlayNavigateActivity from it. The screen loads merge_guide for 8 and turns fields of the scenic
 * into text menu rows. The test first checks the row names and their order. It then lays out the
 * list so the address row's view holder exists, clicks that row, and checks that MapGuideActivity
 * is started with the loaded scenic detail.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.TextMenuBean;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The play guide of a spot, opened through the router as the spot home's guide button opens it:
 * it lists the spot's visiting hints that the backend gives, in their fixed order, and the address
 * row leads to the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PlayNavigateActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void listsTheHintsAndTheAddressLeadsToTheMap() throws Exception {
        // The scenic carries info.recommend_play_time, normal_price, address and info.tel, which
        // give values for the four rows the test expects.
        NarrationScreenTestSupport.serve("api/scenic/merge_guide/8.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic\":"
                + "{\"id\":8,\"name\":\"西湖\",\"city_id\":0,\"map_type\":1,\"in_china\":\"1\",\"is_free\":1,\"price\":\"0\","
                + "\"lat\":30.2,\"lng\":120.1,\"normal_price\":\"免费\",\"address\":\"杭州市西湖区\","
                + "\"info\":{\"recommend_play_time\":\"半天\",\"tel\":\"0571-1\"},"
                + "\"center_point\":{\"center_lat\":30.2,\"center_lng\":120.1},\"markers\":{\"spots\":[],\"pois\":[]}}}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // This route path is the one the guide button uses for PlayNavigateActivity; the id
        // travels as a string extra.
        AppRouter.getInstance().build("/narration/path/PlayNavigateActivity").withString("id", "8").navigation(caller);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        PlayNavigateActivity activity = Robolectric.buildActivity(PlayNavigateActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();

        // The adapter is filled only after the backend answer, so the test polls until its data is
        // non-empty.
        BaseLayerTestSupport.await(() -> !activity.getAdapter().getData().isEmpty());
        List<String> rows = new ArrayList<>();
        for (TextMenuBean row : activity.getAdapter().getData()) rows.add(row.getName());
        // Expected order is play time, fee, address, phone; any change in the order the rows are
        // added fails here.
        assertEquals("[游玩时间, 费用, 地址, 电话]", rows.toString());

        RecyclerView list = activity.findViewById(R.id.rv);
        // Robolectric gives the list no size until it is measured and laid out, and an unsized
        // list binds no view holders, so the lookup below would find nothing. An exact 1080 by
        // 1920 gives room for all four rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 2 is the third row, 地址, the address row.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent map = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MapGuideActivity.class.getName(), map.getComponent().getClassName());
        // The map screen receives the whole ScenicDetailBean as a serializable extra, so its name
        // matches the scenic that was loaded.
        assertEquals("西湖", ((ScenicDetailBean) map.getSerializableExtra("scenicDetailBean")).getName());
    }
}
