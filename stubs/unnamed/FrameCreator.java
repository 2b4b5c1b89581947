// Stand-in for FrameCreator (package "unnamed", from an unknown source), written from its callers: it
// steps a Lottie animation through its frames one at a time, so each can be drawn into a video frame.
package unnamed;

import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

public class FrameCreator {
    private final LottieDrawable drawable;
    private final int startFrame;
    private final int durationInFrames;
    private int currentFrame;

    public FrameCreator(LottieDrawable drawable) {
        this.drawable = drawable;
        LottieComposition composition = drawable.getComposition();
        startFrame = composition == null ? 0 : Math.round(composition.getStartFrame());
        durationInFrames = composition == null ? 0 : Math.round(composition.getDurationFrames());
    }

    public int getDurationInFrames() {
        return durationInFrames;
    }

    /** How many frames have been generated so far. */
    public int getCurrentFrame() {
        return currentFrame;
    }

    public boolean hasEnded() {
        return currentFrame >= durationInFrames;
    }

    /** The animation set to its next frame. */
    public Drawable generateFrame() {
        drawable.setFrame(startFrame + currentFrame);
        currentFrame++;
        return drawable;
    }
}
