/*
 * Covers the note report page from opening to sending. open() routes to it with a note id and the
 * note's texts, then builds the activity from the recorded intent. chooseKind() fires the kind
 * list's item click directly. The tests check a successful report body, a report blocked while no
 * kind is chosen and then refused by the server, and a report that uploads a picture first and
 * sends its address.
 */
package com.calberel.smy_destination.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_destination.DestinationTestSupport;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.viewmodel.DestFactory;
import com.calberel.smy_destination.viewmodel.DestViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Reporting a note: the report page opened through its route, as the note page's menu opens it, sends the
 * note's id, the chosen kind (numbered from 1) and the reason, and closes once the server took it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NoteComplaintScreenTest {

    /**
     * Robolectric only records the start, so the intent the router produced is built into a real
     * activity here.
     */
    private NoteComplaintActivity open(int noteId) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.getInstance().build("/dest/path/NoteComplaintActivity").withInt("smy_id", noteId)
                .withString("smy_name", "旅人甲").withString("smy_title", "塔下一日").withString("smy_desc", "塔影")
                .navigation(caller);
        DestinationTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(NoteComplaintActivity.class, opened).setup().get();
    }

    /**
     * Calling the adapter's listener skips laying out and tapping a row. Position is 0-based while
     * the sent type starts at 1: position 1 is sent as "2", 4 as "5", 0 as "1".
     */
    private static void chooseKind(NoteComplaintActivity activity, int position) {
        RecyclerView kinds = activity.findViewById(R.id.type_recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) kinds.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, kinds, position);
    }

    @Test
    public void aChosenKindIsReportedAndThePageCloses() throws Exception {
        DestinationTestSupport.start();
        DestinationTestSupport.serve("v1/note/complain", "{}");
        NoteComplaintActivity activity = open(21);
        assertEquals("塔下一日", ((TextView) activity.findViewById(R.id.tv_note_title)).getText().toString());

        // Position 1, the second kind, is sent as type "2".
        chooseKind(activity, 1);
        ((TextView) activity.findViewById(R.id.et_content)).setText("广告很多");
        activity.findViewById(R.id.tv_publish).performClick();
        // The page finishes only after the server accepted the report, so the request has been
        // recorded by the time this returns.
        DestinationTestSupport.await(activity::isFinishing);

        // The body is read as JSON. The note id 21 goes out as the string comment_id, next to the
        // kind and the typed reason.
        Map<?, ?> body = new Gson().fromJson(DestinationTestSupport.requests("v1/note/complain").get(0).body, Map.class);
        assertEquals("21", body.get("comment_id"));
        assertEquals("2", body.get("type"));
        assertEquals("广告很多", body.get("content"));
    }

    @Test
    public void nothingIsSentWithoutAKindAndARefusedReportKeepsThePageOpen() throws Exception {
        DestinationTestSupport.start();
        // With the answer file removed the complaint request fails, even if an earlier test of
        // this run served it.
        DestinationTestSupport.unserve("v1/note/complain");
        NoteComplaintActivity activity = open(22);

        // Publishing with no kind chosen must send nothing. The looper is run so any posted send
        // would already show up in the requests.
        activity.findViewById(R.id.tv_publish).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(DestinationTestSupport.requests("v1/note/complain").isEmpty());

        chooseKind(activity, 4);
        activity.findViewById(R.id.tv_publish).performClick();
        // Reads DestViewModel from the activity's own ViewModelStore, so the test can wait on the
        // same noteComplainRes the page observes.
        DestViewModel model = new ViewModelProvider(activity, DestFactory.get(activity)).get(DestViewModel.class);
        DestinationTestSupport.await(() -> model.noteComplainRes.getValue() != null
                && model.noteComplainRes.getValue().status == Resource.Status.ERROR);
        // Lets the observers react to the ERROR state. The page stays open and a toast is shown.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // Position 4 was chosen, which is sent as type "5".
        assertEquals("5", new Gson().fromJson(DestinationTestSupport.requests("v1/note/complain").get(0).body, Map.class).get("type"));
    }

    @Test
    public void chosenPicturesAreUploadedFirstAndTheReportCarriesTheirAddresses() throws Exception {
        DestinationTestSupport.start();
        DestinationTestSupport.serve("v1/note/complain", "{}");
        // The upload answers with one URL, and the report must carry exactly that URL.
        DestinationTestSupport.serve("upload/big_file_upload", "[{\"url\":\"http://127.0.0.1/c1.jpg\"}]");
        NoteComplaintActivity activity = open(23);
        File picture = File.createTempFile("complaint", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        // Hands the page a picker result holding the one temp picture, as if it came back from the
        // picture selector.
        activity.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        chooseKind(activity, 0);
        activity.findViewById(R.id.tv_publish).performClick();
        DestinationTestSupport.await(activity::isFinishing);

        // One chosen picture leads to exactly one upload request, made before the report.
        assertEquals(1, DestinationTestSupport.requests("upload/big_file_upload").size());
        Map<?, ?> body = new Gson().fromJson(DestinationTestSupport.requests("v1/note/complain").get(0).body, Map.class);
        // file_resource holds the upload's returned URL, not the local file path.
        assertEquals(Collections.singletonList("http://127.0.0.1/c1.jpg"), body.get("file_resource"));
    }
}
