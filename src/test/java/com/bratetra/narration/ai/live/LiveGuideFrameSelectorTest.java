/*
 * The tests drive LiveGuideFrameSelector directly with synthetic 128×128 bitmaps and record every
 * frame passed to its callback in a list. The first test checks the companion sharpness score on a
 * flat and a striped image. The second runs one full round with speech id 7. The third checks that
 * offers outside a round, a finish with the wrong id, and a cancelled round each give nothing.
 * setUp builds a fresh selector for every test, and JUnit makes a new test instance, so the list
 * starts empty each time.
 */
package com.bratetra.narration.ai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The live guide's frame choice: during a round (start → finish) the camera offers frames and the
 * sharpest one goes out as a JPEG; frames outside a round, a finish for another round and a
 * cancelled round give nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveGuideFrameSelectorTest {

    /**
     * Frames the selector hands on. An empty list after a test means nothing was delivered.
     */
    private final List<LiveGuideFrameSelector.SelectedFrame> selected = new ArrayList<>();
    private LiveGuideFrameSelector selector;

    @Before
    public void setUp() {
        // The callback is a Kotlin function type returning Unit, so the Java lambda has to return
        // Unit.INSTANCE explicitly.
        selector = new LiveGuideFrameSelector(RuntimeEnvironment.getApplication(), frame -> {
            selected.add(frame);
            return Unit.INSTANCE;
        });
    }

    /**
     * A single colour everywhere leaves no difference between neighbouring pixels, which the first
     * test expects to score exactly 0.
     */
    private static Bitmap flat(int color) {
        Bitmap b = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** Vertical stripes 4px wide: strong differences between neighbouring pixels. */
    private static Bitmap stripes() {
        Bitmap b = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 128; y++) {
            for (int x = 0; x < 128; x++) {
                // x / 4 changes every 4 columns and % 2 alternates black and white. For example, x
                // 0–3 are black, 4–7 white and 8–11 black, giving 32 stripes across 128 pixels.
                b.setPixel(x, y, (x / 4) % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        return b;
    }

    @Test
    public void aStripedFrameIsSharperThanAFlatOne() {
        assertEquals(0.0, LiveGuideFrameSelector.Companion.sharpness(flat(Color.GRAY)), 1e-9);
        // Only a lower bound is checked, not the exact score of the striped image.
        assertTrue(LiveGuideFrameSelector.Companion.sharpness(stripes()) > 100);
    }

    @Test
    public void theSharpestFrameOfTheRoundIsHandedOnAsJpeg() {
        selector.start(7L);
        assertTrue(selector.isCollecting());
        // Of the three offers, the gray and white frames are flat, so the striped one in the
        // middle must be the one chosen.
        selector.offerFrame(flat(Color.GRAY));
        selector.offerFrame(stripes());
        selector.offerFrame(flat(Color.WHITE));

        // finish with the round's own id returns true and delivers exactly one frame to the
        // callback.
        assertTrue(selector.finish(7L));
        assertFalse(selector.isCollecting());
        assertEquals(1, selected.size());
        LiveGuideFrameSelector.SelectedFrame frame = selected.get(0);
        assertEquals(7L, frame.getSpeechId());
        // The delivered score equals the sharpness of a freshly drawn striped bitmap, within 1e-9.
        assertEquals(LiveGuideFrameSelector.Companion.sharpness(stripes()), frame.getScore(), 1e-9);
        // Decoding the bytes checks that they are a readable image, and that the width of 128
        // survives the encoding.
        Bitmap decoded = BitmapFactory.decodeByteArray(frame.getJpegData(), 0, frame.getJpegData().length);
        assertEquals(128, decoded.getWidth());
    }

    @Test
    public void framesOutsideARoundAndOtherRoundsGiveNothing() {
        selector.offerFrame(stripes());
        // No round has been started, so finish reports false.
        assertFalse(selector.finish(0L));

        selector.start(3L);
        selector.offerFrame(stripes());
        // Round 3 is open, but a finish naming 4 returns false.
        assertFalse(selector.finish(4L));

        // Cancelling with the open round's id ends collecting, and a later finish for that same id
        // returns false.
        selector.cancel(3L);
        assertFalse(selector.isCollecting());
        assertFalse(selector.finish(3L));
        assertTrue(selected.isEmpty());
    }
}
