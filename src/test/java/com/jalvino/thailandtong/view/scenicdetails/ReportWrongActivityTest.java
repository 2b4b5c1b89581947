/*
 * Tests ReportWrongActivity from a scenic whose broadcast points sit in two spots and are
 * flattened into one checkable list. Ticking list positions 0 and 2 and pressing next must start
 * ErrorMessageActivity with the scenic id and the ticked point ids joined by commas. Feeding back
 * an OK result with result "OK" must then finish the choice screen as well.
 */
package com.jalvino.thailandtong.view.scenicdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.google.gson.Gson;
import com.jalvino.thailandtong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Reporting a wrong scenic area: the points ticked go to the error message, and a report that was
 * accepted closes the choice too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ReportWrongActivityTest {

    @Test
    public void theTickedPointsGoToTheErrorMessage() {
        BaseLayerTestSupport.start();
        // The points are listed in spot order, Gate 3, Hall 4, Tower 5, so positions 0 and 2 are
        // ids 3 and 5.
        ScenicDetailBean scenic = new Gson().fromJson("{\"id\":12,\"name\":\"Old Town\",\"markers\":{\"spots\":["
                + "{\"broadcast_points\":[{\"id\":3,\"name\":\"Gate\"},{\"id\":4,\"name\":\"Hall\"}]},"
                + "{\"broadcast_points\":[{\"id\":5,\"name\":\"Tower\"}]}]}}", ScenicDetailBean.class);
        // The whole scenic goes in as an extra, and the activity builds the point list from its
        // markers.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportWrongActivity.class)
                .putExtra("titleName", scenic.getName()).putExtra("scenicDetail", scenic).putExtra("newScenicId", scenic.getId());
        ReportWrongActivity activity = Robolectric.buildActivity(ReportWrongActivity.class, intent).setup().get();

        ListView points = activity.findViewById(R.id.lv_points);
        points.setItemChecked(0, true);
        points.setItemChecked(2, true);
        activity.findViewById(R.id.tv_next).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ErrorMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("scenicId", 0));
        // The ticked ids are joined in list order with commas and no spaces, giving "3,5".
        assertEquals("3,5", next.getStringExtra("selectedSpotIds"));

        // An accepted report comes back as RESULT_OK with result "OK", which makes this screen
        // finish too.
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("result", "OK"));
        assertTrue(activity.isFinishing());
    }
}
