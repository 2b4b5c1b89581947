/*
 * Writes a real 4 by 4 JPEG to a temp file, serves canned upload and commit answers, and opens the
 * screen through ARouter with a scenic id, a name and a flag. The camera's result is injected by
 * calling onActivityResult with request code 3 and the file path. Then text is typed and commit is
 * clicked. The test waits for the commit request and checks its body for the uploaded URL, the
 * text and the scenic id. It also checks that the upload carried a type field, and finally idles
 * the looper until the screen finishes.
 */
package com.bratetra.narration.ui.add_explain_picture;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.BackendServer;

/**
 * Contributing pictures of a spot, opened as the recognition screens' report link opens it: a photo
 * from the app's camera page goes up first, then the spot's pictures are committed with the
 * uploaded address and the visitor's words.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AddPictureActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void uploadsThePhotoThenCommitsItWithTheText() throws Exception {
        NarrationScreenTestSupport.serve("api/upload/upload.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":[{\"url\":\"http://127.0.0.1/up/p1.jpg\"}]}");
        // Both answers are served before the screen opens, so neither request reaches a path with
        // nothing behind it.
        NarrationScreenTestSupport.serve("api/merge_guide/bpoi_img_upload.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{}}");
        File photo = File.createTempFile("spot", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Real encoded JPEG bytes, not an empty file, give the upload an actual image to send.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/narration/path/AddPictureActivity")
                .withString("scenic_id", "9").withString("scenic_name", "国家博物馆").withBoolean("is_aiCode", true)
                .navigation(caller);
        BaseLayerTestSupport.await(() -> org.robolectric.Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = org.robolectric.Shadows.shadowOf(caller).getNextStartedActivity();
        AddPictureActivity activity = Robolectric.buildActivity(AddPictureActivity.class, opened).setup().get();

        // the app's camera page hands back the photo it took
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo.getAbsolutePath());
        // onActivityResult is protected on Activity, so it is reached by reflection; request code
        // 3 and the photos list are what the camera page hands back.
        ReflectionHelpers.callInstanceMethod(activity, "onActivityResult",
                ClassParameter.from(int.class, 3), ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, new Intent().putStringArrayListExtra("photos", photos)));
        ((EditText) activity.findViewById(R.id.et)).setText("展柜左侧的铭牌");
        activity.findViewById(R.id.commitTv).performClick();

        BaseLayerTestSupport.await(() -> backendGot("/api/merge_guide/bpoi_img_upload"));
        BackendServer.RecordedRequest commit = NarrationScreenTestSupport.last("/api/merge_guide/bpoi_img_upload");
        // A JSON writer may escape slashes, so the uploaded URL is accepted in either form.
        assertTrue(commit.body, commit.body.contains("http:\\/\\/127.0.0.1\\/up\\/p1.jpg") || commit.body.contains("http://127.0.0.1/up/p1.jpg"));
        assertTrue(commit.body, commit.body.contains("展柜左侧的铭牌") && commit.body.contains("\"scenic_id\":\"9\""));
        // name="type" shows up in a multipart part header, so this checks that the photo went up
        // as a form carrying a type field.
        assertTrue(NarrationScreenTestSupport.last("/api/upload/upload").body.contains("name=\"type\""));
        // the answer closes the screen, so no answer is still under way when the test ends
        BaseLayerTestSupport.await(() -> {
            // Idling in 100 ms slices lets queued main-thread work, including the answer's
            // callback, run between checks.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return activity.isFinishing();
        });
    }

    /**
     * Turns the AssertionError from last into false, so await can poll it without failing the test
     * on the first miss.
     */
    private static boolean backendGot(String path) {
        try {
            NarrationScreenTestSupport.last(path);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }
}
