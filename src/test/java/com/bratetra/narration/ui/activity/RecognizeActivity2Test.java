/*
 * Writes a tiny JPEG to a temp file and opens RecognizeActivity2 with the scenic id, the scenic
 * name, the file path, the file URL of the same file and from set to 1, then lets it upload. The
 * backend answers with error code 551 carrying tips1 and tips2, which the screen shows in its name
 * and desc views. The recorded request is then checked to be a multipart POST holding the scenic
 * id and an image part.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import server.BackendServer;

/**
 * Plant recognition of a photo, opened with the extras a gallery pick passes on (the copy to send and
 * the picked original): the photo goes up with the spot, and an answer with no plant in it shows the
 * backend's two lines of advice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RecognizeActivity2Test {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void sendsThePhotoAndShowsTheAdviceWhenNoPlantIsFound() throws Exception {
        // A 551 answer with two tips is the no-plant case this test covers; the tips are the text
        // the screen must show.
        NarrationScreenTestSupport.serve("api/flower/recognize.json",
                "{\"errorCode\":\"551\",\"errorMsg\":\"\",\"result\":{\"tips1\":\"没有认出这株植物\",\"tips2\":\"换个角度再拍一张\"}}");
        File photo = File.createTempFile("plant", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 4 by 4 bitmap compressed at JPEG quality 90 is a real, decodable image that is
            // small enough to upload quickly.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // picture is the plain path to send, and picture_ori is the file URL of the same file.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecognizeActivity2.class)
                .putExtra("scenic_id", "9").putExtra("scenic_name", "植物园")
                .putExtra("picture", photo.getAbsolutePath()).putExtra("picture_ori", "file://" + photo.getAbsolutePath())
                .putExtra("from", 1);

        RecognizeActivity2 activity = Robolectric.buildActivity(RecognizeActivity2.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.name);
        // The upload and its answer run off the main thread. The loop idles the main looper in 100
        // ms steps so posted results are delivered, sleeps 20 ms between rounds, and fails after
        // 10 seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (!"没有认出这株植物".contentEquals(name.getText())) {
            assertTrue("the advice is not shown", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals("换个角度再拍一张", ((TextView) activity.findViewById(R.id.desc)).getText().toString());

        BackendServer.RecordedRequest request = NarrationScreenTestSupport.last("/api/flower/recognize");
        assertEquals("POST", request.method);
        // Multipart field headers carry name="scenic_id" and name="image", so finding both shows
        // that both parts were sent.
        assertTrue(request.body.contains("name=\"scenic_id\"") && request.body.contains("9")
                && request.body.contains("name=\"image\""));
    }
}
