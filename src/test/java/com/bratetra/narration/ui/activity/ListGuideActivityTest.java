/*
 * Covers the list-mode guide from two sides. The first test goes through the feed's open helper
 * with a spot whose map_type is 0 and checks that this screen is started. It builds the screen
 * from that intent, waits for the list and title, then taps a shown row and expects a started
 * service. The second test serves a refusal for another id and waits for the shared loading dialog
 * to be gone.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.ex.SmyContextKt;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The list-mode guide of a spot with no map, opened as a feed row opens such a spot: the screen
 * asks the backend for the spot and fills its list of broadcast points under the spot's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ListGuideActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void listsTheSpotsAudio() throws Exception {
        // A map_type of 0 and one spot with one audio give the list a row that can play.
        NarrationScreenTestSupport.serve("api/scenic/merge_guide/7.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic\":"
                + "{\"id\":7,\"name\":\"拙政园\",\"short_name\":\"拙政园\",\"city_id\":0,\"map_type\":0,\"is_free\":1,\"price\":\"0\","
                + "\"center_point\":{\"center_lat\":31.3,\"center_lng\":120.6},"
                + "\"markers\":{\"spots\":[{\"id\":12,\"name\":\"远香堂\",\"lat\":31.3,\"lng\":120.6,\"broadcast_points\":"
                + "[{\"id\":22,\"name\":\"远香堂\",\"scenic_spot_id\":12,\"scenic_id\":7,\"can_listen\":1,"
                + "\"audios\":[{\"audio_url\":\"http://127.0.0.1/b.mp3\"}]}]}],\"pois\":[]}}}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ScenicBean scenic = new ScenicBean();
        scenic.setId(7);
        // With map_type 0 the helper opens ListGuideActivity, as the assertion below checks; the
        // id 7 matches the served path.
        scenic.setMap_type(0);
        SmyContextKt.gotoScenicOrMuseum(caller, scenic);
        // The helper may start the screen asynchronously, so the test waits until the caller has a
        // started activity.
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(ListGuideActivity.class.getName(), opened.getComponent().getClassName());

        ListGuideActivity activity = Robolectric.buildActivity(ListGuideActivity.class, opened).setup().get();
        BaseLayerTestSupport.await(() -> activity.getAdapter() != null && activity.getAdapter().getItemCount() > 0);
        assertEquals("拙政园", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        // a finger on the spot's row plays its audio
        RecyclerView list = activity.findViewById(R.id.rv_all);
        View row = null;
        // Not every child holds a layout_main, and some may be hidden, so the first visible one is
        // taken as the spot's row.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            View main = list.getChildAt(i).findViewById(R.id.layout_main);
            if (main != null && main.isShown()) row = main;
        }
        assertNotNull("no spot row shown", row);
        // getNextStartedService removes each intent it returns, so this empty loop drains what
        // opening started. After it, the next started service can only come from the tap.
        while (Shadows.shadowOf(activity).getNextStartedService() != null) {
            // services the screen started on opening
        }
        BaseLayerTestSupport.tap(row);
        assertNotNull(Shadows.shadowOf(activity).getNextStartedService());
    }

    @Test
    public void aRefusedSpotClosesTheLoadingDialog() throws Exception {
        // errorCode "0" with a null result is the refusal. The test passes only if the screen
        // still takes its loading dialog down, leaving LoadingDialog.pd null.
        NarrationScreenTestSupport.serve("api/scenic/merge_guide/86.json", "{\"errorCode\":\"0\",\"errorMsg\":\"\",\"result\":null}");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), ListGuideActivity.class).putExtra("id", "86");
        Robolectric.buildActivity(ListGuideActivity.class, opened).setup();
        BaseLayerTestSupport.await(() -> LoadingDialog.pd == null);
    }
}
