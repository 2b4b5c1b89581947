/*
 * Draws a ring made of a full-circle track plus an arc sized by progress/max, starting at the top
 * and running clockwise. The setters store the value and call postInvalidate, so they may be
 * called off the UI thread, and access to progress and max is synchronized.
 */
package com.bratetra.basecomponet.audioPlayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * description: 圆环进度条，进度从顶部顺时针画
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float roundWidth;
    private int max = 100;
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default stroke is 2dp converted to pixels, for example 4px at density 2.
        roundWidth = 2 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
    }

    public synchronized void setMax(int max) {
        this.max = max;
        postInvalidate();
    }

    public synchronized int getProgress() {
        return progress;
    }

    public synchronized void setProgress(int progress) {
        // Negative progress is clamped to 0; values above max are kept here and capped only when
        // drawing.
        this.progress = Math.max(0, progress);
        postInvalidate();
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by half the stroke width, so the stroke, which is centred on the oval
        // edge, stays inside the view bounds.
        float half = roundWidth / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(Color.parseColor("#33FFFFFF"));
        canvas.drawArc(oval, 0, 360, false, paint);
        if (max > 0) {
            paint.setColor(Color.parseColor("#FF8A00"));
            // With max 100 and progress 25 the sweep is 360*25/100 = 90 degrees, from -90 (twelve
            // o'clock) to 0 (three o'clock). A max of 0 or less skips this arc, so only the track
            // is drawn and there is no division by zero.
            canvas.drawArc(oval, -90, 360f * Math.min(progress, max) / max, false, paint);
        }
    }
}
