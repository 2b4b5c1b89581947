/*
 * Opens an itinerary with its id and is_order extras, then checks the request and the product,
 * scenic spot and guide views once the reply binds. The second test serves a trip with status 3,
 * whose button reads as in progress, and taps it. It then builds the guide activity from the
 * intent that was started and waits until the trip is stored in ScenicMMKV under TripDetailEntity
 * plus the card id. Finally it checks that the guide requested the detail by that card id and that
 * the stored object keeps the title and the arrangement.
 */
package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.TripDetailData;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.ui.activity.ScenicGuideActivity;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_homepage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import server.BackendServer;

/**
 * An itinerary (id, is_order from the order): its product, scenic spot and guide are shown as the
 * backend answers them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TripDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void theItineraryIsShown() throws Exception {
        // The detail reply, with one traffic line entry.
        NarrationScreenTestSupport.serve("api/gold_tour/get_travel_detail.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"product_title\":\"故宫一日行\",\"scenic_name\":\"故宫博物院\","
                        + "\"guider_name\":\"李导\",\"travel_date\":\"2026-12-20\","
                        + "\"traffic_line\":[{\"name\":\"地铁\",\"content\":\"1号线天安门东站\"}]}}");

        // is_order is put as an int 1 but is expected in the query as the string "1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripDetailActivity.class)
                .putExtra("id", "88").putExtra("is_order", 1);
        TripDetailActivity screen = Robolectric.buildActivity(TripDetailActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.nameTv);
        // The product title is bound last among these fields only after the reply arrives, so the
        // request and the other views are read after it shows.
        BaseLayerTestSupport.await(() -> "故宫一日行".contentEquals(name.getText()));

        BackendServer.RecordedRequest request = NarrationScreenTestSupport.last("/api/gold_tour/get_travel_detail");
        assertEquals("88", request.queryParams.get("id"));
        assertEquals("1", request.queryParams.get("is_order"));
        assertEquals("故宫博物院", ((TextView) screen.findViewById(R.id.scenicNameTv)).getText().toString());
        assertEquals("李导", ((TextView) screen.findViewById(R.id.teacherNameTv)).getText().toString());
    }

    @Test
    public void theTripWithItsArrangementIsKeptForTheGuideOnceTheGuideOpens() throws Exception {
        // A trip with travel_detail_status 3, card_id 502 and one arrangement entry; the status
        // decides the go button's text.
        NarrationScreenTestSupport.serve("api/gold_tour/get_travel_detail.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"product_title\":\"故宫一日行\",\"scenic_name\":\"故宫博物院\","
                        + "\"scenic_id\":\"21\",\"card_id\":\"502\",\"room_id\":\"9001\",\"owner_id\":\"7002\",\"travel_detail_status\":3,"
                        + "\"tour_arrange\":[{\"time\":\"09:00\",\"title\":\"午门集合\",\"content\":\"检票入宫\"}]}}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripDetailActivity.class)
                .putExtra("id", "89").putExtra("is_order", 1);
        TripDetailActivity screen = Robolectric.buildActivity(TripDetailActivity.class, intent).setup().get();
        TextView go = screen.findViewById(R.id.goTv);
        // The go button shows the in-progress text only once the status from the reply is bound.
        BaseLayerTestSupport.await(() -> "行程进行中".contentEquals(go.getText()));

        // the trip in progress opens its guide, which loads the trip for its card and keeps it for when
        // the backend cannot be reached (the guide reads that entry back before asking again)
        BaseLayerTestSupport.tap(go);
        // Robolectric records the started intent instead of running the activity, so it is
        // captured here.
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        // The guide is built from the captured intent so its own loading runs.
        Robolectric.buildActivity(ScenicGuideActivity.class, opened).setup();
        // The entry key is TripDetailEntity followed by the card id; for card_id "502" it ends in
        // 502.
        BaseLayerTestSupport.await(() -> ScenicMMKV.get().getObject(ScenicMMKV.TripDetailEntity + "502") != null);
        // The guide requests the detail with the card id 502 as id, not with the itinerary id 89.
        assertEquals("502", NarrationScreenTestSupport.last("/api/gold_tour/get_travel_detail").queryParams.get("id"));

        // The stored object is read back as TripDetailData, and both its product title and its
        // first arrangement title must survive storage.
        TripDetailData kept = (TripDetailData) ScenicMMKV.get().getObject(ScenicMMKV.TripDetailEntity + "502");
        assertEquals("故宫一日行", kept.getProduct_title());
        assertEquals("午门集合", kept.getTour_arrange().get(0).getTitle());
    }
}
