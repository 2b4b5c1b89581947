/*
 * Checks link submission from the records list end to end. The record list and add_link answers
 * are served first, and the router opens the screen from a plain caller with no extras. The list
 * is laid out so its single record view exists, and the link goes in through the dialog that the
 * record's submit button opens. The backend handle kept from setUp lets count poll the recorded
 * requests until the submission has been sent.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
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
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/**
 * The share-unlock records, opened through the router: a record not yet submitted takes the link of
 * the share, and the app sends it for the record's spot and platform.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShareUnlockRecordActivityTest {

    /**
     * Set in setUp from start(), and read by count to see every request the app sent.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so each one has its own handle.
        backend = NarrationScreenTestSupport.start();
    }

    @Test
    public void submitsTheShareLinkOfARecord() throws Exception {
        // One record for spot 7, with itemType 0; scenic_id 7 is what the sent body must carry.
        NarrationScreenTestSupport.serve("api/v2/share/items.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"scenic_id\":7,\"scenic_name\":\"黄山\",\"itemType\":0}]}}");
        // Served before the click, so the submission gets a success answer.
        NarrationScreenTestSupport.serve("api/v2/share/add_link.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // No extras are passed; the screen loads the records by itself.
        AppRouter.getInstance().build("/narration/path/ShareUnlockRecordActivity").navigation(caller);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(ShareUnlockRecordActivity.class.getName(), opened.getComponent().getClassName());

        ShareUnlockRecordActivity activity = Robolectric.buildActivity(ShareUnlockRecordActivity.class, opened).setup().get();
        // The list id comes from the base module's resources, not from this module's R.
        RecyclerView list = activity.findViewById(com.calberel.smy_basemodule.R.id.mRecyclerView);
        // Waits for exactly one item, the single record that was served.
        BaseLayerTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Without measure and layout the list has no children, and getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View record = list.getChildAt(0);
        assertEquals("黄山", ((TextView) record.findViewById(R.id.tv_title)).getText().toString());

        // The record's submit button opens the link dialog; the latest dialog is taken as that
        // one.
        record.findViewById(R.id.tv_submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.calberel.smy_basemodule.R.id.et)).setText("https://xhslink.example/abc");
        dialog.findViewById(com.calberel.smy_basemodule.R.id.tv_submit).performClick();

        // The request goes out after the click, not within it, so the test polls the count until
        // it appears.
        BaseLayerTestSupport.await(() -> count("/api/v2/share/add_link") > 0);
        String body = NarrationScreenTestSupport.last("/api/v2/share/add_link").body;
        // The served record names no platform, so the 1 checked here is the value the app sends
        // for this record by itself.
        assertTrue(body, body.contains("\"scenic_id\":7") && body.contains("\"platform\":1")
                && body.contains("https://xhslink.example/abc"));
    }

    /**
     * Counts recorded requests whose whole path equals the given one; it returns 0 while none has
     * arrived.
     */
    private int count(String path) {
        int n = 0;
        for (BackendServer.RecordedRequest request : backend.getRequests()) {
            if (request.path.equals(path)) n++;
        }
        return n;
    }
}
