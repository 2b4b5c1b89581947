/*
 * Checks the share-poster dialog: given two picture URLs, the dialog shows them last one first, so
 * the picture on screen at opening is the second URL. Tapping download hands that on-screen URL to
 * the save callback, which the test captures.
 */
package com.calberel.smy_basemodule.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Share posters: the pictures are shown last one first, and saving keeps the picture on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SmySharePicDialogTest {

    @Before
    public void setUp() {
        BaseLayerTestSupport.start();
    }

    @Test
    public void savingGivesThePictureOnScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmySharePicDialog dialog = new SmySharePicDialog(activity,
                Arrays.asList("http://127.0.0.1:9/p/first.png", "http://127.0.0.1:9/p/second.png"), false);
        // One-element array so the lambda can store the URL it receives.
        String[] saved = {null};
        dialog.setOnSaveAlumb(url -> {
            saved[0] = url;
            // The callback is a Kotlin function type, so the lambda must return Unit.
            return kotlin.Unit.INSTANCE;
        });
        dialog.show();

        dialog.findViewById(R.id.tv_download).performClick();

        // The last URL in the list is the one shown first, so it is the one saved.
        assertEquals("http://127.0.0.1:9/p/second.png", saved[0]);
    }
}
