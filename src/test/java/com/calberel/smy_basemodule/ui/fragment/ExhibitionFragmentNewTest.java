/*
 * Checks that on the show list screen a tap on an exhibition card opens that exhibition. The
 * narration test support starts the app and serves a canned list of two exhibitions; the test
 * waits until both rows are bound, taps the card view inside the second row, and reads the started
 * intent for ShowActivity and its id.
 */
package com.calberel.smy_basemodule.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.ui.activity.ShowActivity;
import com.bratetra.narration.ui.activity.ShowListActivity;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The exhibition list of a city (on the show list screen): a finger on a card, which covers its
 * row, opens that exhibition.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ExhibitionFragmentNewTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void aTapOnACardOpensItsExhibition() throws Exception {
        // One exhibition carries a time_tag and the other start and end times, so both row shapes
        // are bound.
        NarrationScreenTestSupport.serve("api/exhibition/list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"exhibition\":[{\"id\":31,\"name\":\"敦煌壁画展\",\"time_tag\":\"常设\"},"
                        + "{\"id\":32,\"name\":\"宋瓷特展\",\"start_time\":\"3.1\",\"end_time\":\"6.1\"}]}}");
        // city_id is passed as the string "110".
        Intent intent = new Intent(BaseApplicationOld.app, ShowListActivity.class).putExtra("city_id", "110");
        ShowListActivity activity = Robolectric.buildActivity(ShowListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_exhibition);
        // Waits for the adapter to hold both items and for row 1 to be laid out, since its view
        // holder is null until then.
        BaseLayerTestSupport.await(() -> list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(1) != null);

        // The card view sl covers its row, so the tap goes to it rather than to the row itself.
        View card = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sl);
        BaseLayerTestSupport.tap(card);
        // The start happens asynchronously after the tap, so await polls for it.
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent show = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), show.getComponent().getClassName());
        // The int id 32 from the answer arrives as a string extra.
        assertEquals("32", show.getStringExtra("id"));
    }
}
