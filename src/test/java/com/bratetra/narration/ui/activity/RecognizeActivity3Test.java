package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;

import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Text recognition of a photo (an exhibit's label), opened through RecognizeActivity3.open as the
 * link router opens it: the photo goes up with the museum, and the one exhibit the backend finds
 * is shown in the result card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RecognizeActivity3Test {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void sendsThePhotoAndShowsTheExhibitFound() throws Exception {
        NarrationScreenTestSupport.serve("api/ocr/recognize.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic_list\":[{\"name\":\"击鼓说唱俑\",\"scenic_spot_id\":\"51\"}]}}");
        File photo = File.createTempFile("label", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RecognizeActivity3.open(caller, "9", "国家博物馆", photo.getAbsolutePath(), "file://" + photo.getAbsolutePath(), 2, "1");
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        Robolectric.buildActivity(RecognizeActivity3.class, opened).setup();

        long end = System.currentTimeMillis() + 15_000;
        while (!(ShadowDialog.getLatestDialog() instanceof com.bratetra.basecomponet.common.view.dialog.AiResultDialog)) {
            assertTrue("no result card", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(AppShellTestSupport.visibleTexts(card.getWindow().getDecorView()).contains("击鼓说唱俑"));
        assertTrue(NarrationScreenTestSupport.last("/api/ocr/recognize").body.contains("国家博物馆"));
        assertEquals("POST", NarrationScreenTestSupport.last("/api/ocr/recognize").method);
    }
}
