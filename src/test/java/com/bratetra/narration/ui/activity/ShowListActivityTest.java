/*
 * Drives the exhibition list end to end under Robolectric. A canned list answer is served first.
 * The router's navigation is caught as the caller's next started intent, and that intent builds
 * the real activity. The test waits for the adapter to fill and checks the city query. It reads
 * two cards after forcing a layout, then taps one and catches the intent it starts for the detail
 * page.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The exhibition list, opened through the router with a city as the destination page opens it:
 * it asks for that city's exhibitions and lists them by name and time, and a card opens its exhibition.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShowListActivityTest {

    /**
     * Runs before each test; the serve and last calls below need the backend it starts to be
     * running.
     */
    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void listsTheExhibitionsOfTheCity() throws Exception {
        // The two entries cover both time formats: the first has only a time tag, the second a
        // start and an end time.
        NarrationScreenTestSupport.serve("api/exhibition/list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"exhibition\":[{\"id\":31,\"name\":\"敦煌壁画展\",\"time_tag\":\"常设\"},"
                        + "{\"id\":32,\"name\":\"宋瓷特展\",\"start_time\":\"3.1\",\"end_time\":\"6.1\"}]}}");
        // The router needs a context to navigate from; Robolectric records the intent it would
        // start instead of launching it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.getInstance().build("/narration/path/ShowListActivity").withString("city_id", "110").navigation(caller);
        // The intent is polled for rather than read at once, since it may be recorded only after
        // navigation finishes; peek leaves it in place for the read below.
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the recorded intent, which is why the wait above uses
        // peek.
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(ShowListActivity.class.getName(), opened.getComponent().getClassName());

        // Built from the caught intent, so the activity gets the city_id extra exactly as the
        // router packed it.
        ShowListActivity activity = Robolectric.buildActivity(ShowListActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_exhibition);
        // A count of 2 means both served entries were parsed, so the list request must already
        // have been sent when it is checked next.
        BaseLayerTestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("110", NarrationScreenTestSupport.last("/api/exhibition/list").queryParams.get("city_id"));

        View first = itemAt(list, 0);
        assertEquals("敦煌壁画展", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // The tag-only entry shows its tag with a suffix added, 常设 becoming 常设展, while the second
        // card joins start and end with a hyphen into 3.1-6.1.
        assertEquals("常设展", ((TextView) first.findViewById(R.id.tvTime)).getText().toString());
        assertEquals("3.1-6.1", ((TextView) itemAt(list, 1).findViewById(R.id.tvTime)).getText().toString());

        // a tap on a card opens that exhibition
        itemAt(list, 1).findViewById(R.id.layout_main).performClick();
        // The detail page is started from the list activity, so its shadow, not the caller's,
        // records the intent.
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent show = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), show.getComponent().getClassName());
        // The card at position 1 carries id 32, which is passed on as a string extra named id.
        assertEquals("32", show.getStringExtra("id"));
    }

    /** The list is scrolled to the card before it is read. */
    private static View itemAt(RecyclerView list, int position) {
        // A RecyclerView creates holders only during layout, so without the scroll, measure and
        // layout findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // A fixed 1080 by 1920 size keeps the layout independent of the test's default screen.
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
