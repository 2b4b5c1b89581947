// Stand-in for BlurView 1.6 (eightbitlab.com.blurview.BlurView), written from the project's
// callers: a FrameLayout that shows, behind its children, a blurred copy of the part of the root
// view it covers (drawn at an eighth of the size, then blurred and stretched), under an overlay colour.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps a bitmap an eighth of this view's size. setupWith, and each pre-draw of root while
 * auto-update is on, clear it or paint the frame-clear drawable into it. They then draw root into
 * it, shifted to this view's place, while this view skips its own draw. Last, they blur it with
 * the radius divided by eight. draw stretches the bitmap over the view, then adds the overlay
 * colour, then the children.
 */
public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final float SCALE = 8f;
    private ViewGroup root;
    private Drawable frameClear;
    private BlurAlgorithm algorithm;
    private float radius = 16f;
    private boolean autoUpdate = true;
    private int overlayColor;
    private Bitmap blurred;
    private boolean capturing;
    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        if (!capturing && autoUpdate) update();
        return true;
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Blurs what of root lies behind this view. */
    public BlurViewFacade setupWith(ViewGroup root) {
        if (this.root != null) this.root.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        this.root = root;
        if (algorithm == null) algorithm = new RenderScriptBlur(getContext());
        root.getViewTreeObserver().addOnPreDrawListener(preDraw);
        update();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
        frameClear = drawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        autoUpdate = enabled;
        return this;
    }

    /** A colour drawn over the blur (usually half transparent). */
    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    private void update() {
        int w = (int) Math.ceil(getWidth() / SCALE), h = (int) Math.ceil(getHeight() / SCALE);
        if (root == null || w <= 0 || h <= 0) return;
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h)
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(blurred);
        int[] mine = new int[2], theirs = new int[2];
        getLocationInWindow(mine);
        root.getLocationInWindow(theirs);
        c.scale(1 / SCALE, 1 / SCALE);
        c.translate(theirs[0] - mine[0], theirs[1] - mine[1]);
        if (frameClear != null) {
            frameClear.setBounds(new Rect(0, 0, root.getWidth(), root.getHeight()));
            frameClear.draw(c);
        } else {
            c.drawColor(0, android.graphics.PorterDuff.Mode.CLEAR);
        }
        capturing = true;
        try {
            root.draw(c);
        } finally {
            capturing = false;
        }
        blurred = algorithm.blur(blurred, radius / SCALE);
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) return; // this view is not part of what it blurs
        if (blurred != null) {
            canvas.save();
            canvas.scale(getWidth() / (float) blurred.getWidth(), getHeight() / (float) blurred.getHeight());
            canvas.drawBitmap(blurred, 0, 0, null);
            canvas.restore();
        }
        if (overlayColor != 0) canvas.drawColor(overlayColor);
        super.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (root != null) {
            root.getViewTreeObserver().removeOnPreDrawListener(preDraw);
            root.getViewTreeObserver().addOnPreDrawListener(preDraw);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (root != null) root.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        super.onDetachedFromWindow();
    }
}
