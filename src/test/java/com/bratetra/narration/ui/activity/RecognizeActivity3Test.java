/*
 * Covers two paths of RecognizeActivity3, opened through its static open with museum id 9, the
 * museum's name, a temp JPEG and its file URL. In the first, the OCR answer lists one exhibit. The
 * test idles the main looper until an AiResultDialog is the latest dialog and holds that exhibit's
 * name, then checks that the recorded POST carried the museum name. In the second, the shared
 * LiteHttp config is given a client that holds the request until the screen has been destroyed, so
 * the answer arrives late and no result card may appear. The original client is put back in a
 * finally block because the config is shared by later requests.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;

import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.litesuits.http.HttpClient;
import com.litesuits.http.HttpConfig;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Text recognition of a photo (an exhibit's label), opened through RecognizeActivity3.open as the
 * link router opens it: the photo goes up with the museum, and the one exhibit the backend finds
 * is shown in the result card; an answer that comes after the screen is left shows nothing.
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
        // One entry in scenic_list, so the card has exactly one exhibit to show.
        NarrationScreenTestSupport.serve("api/ocr/recognize.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic_list\":[{\"name\":\"击鼓说唱俑\",\"scenic_spot_id\":\"51\"}]}}");
        File photo = File.createTempFile("label", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The arguments are given as the link router passes them; the trailing 2 and "1" are
        // passed to open as they are.
        RecognizeActivity3.open(caller, "9", "国家博物馆", photo.getAbsolutePath(), "file://" + photo.getAbsolutePath(), 2, "1");
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        // The controller is not kept because this path never leaves the screen.
        Robolectric.buildActivity(RecognizeActivity3.class, opened).setup();

        // 15 seconds covers the upload and the card; each round drains main-looper work posted
        // from the network thread.
        long end = System.currentTimeMillis() + 15_000;
        while (!(ShadowDialog.getLatestDialog() instanceof com.bratetra.basecomponet.common.view.dialog.AiResultDialog)) {
            assertTrue("no result card", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(AppShellTestSupport.visibleTexts(card.getWindow().getDecorView()).contains("击鼓说唱俑"));
        // The museum name is sent in the request body, so finding it there shows that the museum
        // went up with the photo.
        assertTrue(NarrationScreenTestSupport.last("/api/ocr/recognize").body.contains("国家博物馆"));
        assertEquals("POST", NarrationScreenTestSupport.last("/api/ocr/recognize").method);
    }

    @Test
    public void anAnswerThatComesAfterTheScreenIsLeftShowsNoCard() throws Exception {
        NarrationScreenTestSupport.serve("api/ocr/recognize.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic_list\":[{\"name\":\"击鼓说唱俑\",\"scenic_spot_id\":\"51\"}]}}");
        File photo = File.createTempFile("label", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RecognizeActivity3.open(caller, "9", "国家博物馆", photo.getAbsolutePath(), "file://" + photo.getAbsolutePath(), 2, "1");
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        // the recognition stays pending until the user has left the screen
        HttpConfig config = LiteHttpUtils.getInstance().getConfig();
        HttpClient client = config.getHttpClient();
        // The latch is released only after the activity is destroyed; until then the request
        // thread waits on it.
        CountDownLatch left = new CountDownLatch(1);
        config.setHttpClient(new HttpClient() {
            @Override
            public <T> void connect(HttpConfig c, AbstractRequest<T> request, Response<T> response) throws HttpException {
                try {
                    // The wait is capped at 15 seconds so a failed test cannot hang the request
                    // thread; after the wait the request goes ahead either way.
                    left.await(15, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // The saved client still does the real exchange, so the answer is the served one,
                // just late.
                client.connect(c, request, response);
            }
        });
        try {
            ActivityController<RecognizeActivity3> controller = Robolectric.buildActivity(RecognizeActivity3.class, opened).setup();
            RecognizeActivity3 activity = controller.get();
            long end = System.currentTimeMillis() + 15_000;
            // The screen's progress field must reach 100 before the screen is left, so the test
            // covers an answer that arrives after the bar has filled.
            while ((int) ReflectionHelpers.getField(activity, "progress") != 100) {
                assertTrue("the bar did not fill", System.currentTimeMillis() < end);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            // The whole teardown runs before the request is let go, so the answer can reach only a
            // destroyed screen.
            controller.pause().stop().destroy();
            left.countDown();
            // This uses the same deadline as the bar loop, so both waits share the 15 seconds.
            // recognizeResponse_text being set shows the late answer was received.
            while (ReflectionHelpers.getField(activity, "recognizeResponse_text") == null) {
                assertTrue("no answer", System.currentTimeMillis() < end);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            // A further second of idling gives any dialog the answer would post time to show
            // before the check.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        } finally {
            // Restores the shared client even when an assertion above has failed.
            config.setHttpClient(client);
        }
        // The latest dialog must not be a result card, meaning the late answer showed nothing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof com.bratetra.basecomponet.common.view.dialog.AiResultDialog);
    }
}
