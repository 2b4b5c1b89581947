/*
 * The test serves a canned recognition answer and writes a small real JPEG to a temp file. It
 * reaches AiOcrActivity through its router path from a plain caller and builds the screen from the
 * recorded intent. After the album button is clicked, the picked photo is handed to the static
 * PictureSelectionConfig.listener. The test then polls the decor view's visible texts until the
 * served exhibit name appears, and checks the multipart upload for the image part.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * The AI exhibit scan, opened through the router as the home menu opens it: a photo picked from the
 * album goes up for text recognition, and the exhibit the backend finds is shown in a card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AiOcrActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void aPickedPhotoShowsTheExhibitFound() throws Exception {
        NarrationScreenTestSupport.serve("api/ocr/recognize.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic_list\":[{\"name\":\"马踏飞燕\",\"content\":\"东汉铜奔马\"}]}}");
        // A real encoded 4×4 JPEG gives the upload valid image bytes while keeping the file tiny.
        File photo = File.createTempFile("exhibit", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The router records the start on the caller instead of launching, and the intent is
        // collected the same way as for the other screens.
        AppRouter.getInstance().build("/narration/path/AiOcrActivity").navigation(caller);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        AiOcrActivity activity = Robolectric.buildActivity(AiOcrActivity.class, opened).setup().get();

        // The album click comes before the listener call. The test relies on the static listener
        // holding this screen's callback by then.
        activity.findViewById(R.id.ll_album).performClick();
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getAbsolutePath());
        // A one-item list carrying only the temp file's path, as a single pick from the album.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));

        // Recognition answers asynchronously, so the texts under the decor view are re-collected
        // until the exhibit name shows.
        BaseLayerTestSupport.await(() -> AppShellTestSupport.visibleTexts(activity.getWindow().getDecorView()).contains("马踏飞燕"));
        assertTrue(AppShellTestSupport.visibleTexts(activity.getWindow().getDecorView()).contains("东汉铜奔马"));
        // The multipart header names the field "image" and the file "recognize.jpg", whatever the
        // temp file was called.
        assertTrue(NarrationScreenTestSupport.last("/api/ocr/recognize").body.contains("name=\"image\"; filename=\"recognize.jpg\""));
    }
}
