/*
 * Draws a pill-shaped progress bar entirely in onDraw. First comes a full-width grey track, then a
 * fill whose width is progress percent of the view width, then an optional centred label. Every
 * setter stores its value and calls invalidate(), so the next draw shows the change. The status
 * picks both the fill colour and the label.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下载进度条：进度 0～100，状态为下载中、暂停中、已暂停或完成，可在条上显示文字
 */
public class FlikerProgressBar extends View {

    public static final int STATUS_PAUSED = 1;
    public static final int STATUS_PAUSEING = 2;
    public static final int STATUS_FINISH = 3;
    /**
     * 下载中（DownloadProgressDialog 以 4 判断正在下载）
     */
    public static final int STATUS_PROGRESS = 4;

    private int status = STATUS_PROGRESS;
    private float progress;
    private boolean drawText = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getStatus() {
        return status;
    }

    /**
     * @param fromUser 用户点击切换时为 true
     */
    public void setStatus(int status, boolean fromUser) {
        this.status = status;
        invalidate();
    }

    public void setProgress(float progress) {
        // Clamps to 0..100, so 130 draws as a full bar and -5 as an empty one.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void finishLoad() {
        progress = 100;
        status = STATUS_FINISH;
        invalidate();
    }

    public void setDrawtext(boolean drawText) {
        this.drawText = drawText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height gives fully round ends.
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawRoundRect(rect, r, r, paint);
        // The fill width scales linearly: a 200px-wide bar at progress 37.5 fills 75px.
        rect.right = getWidth() * progress / 100f;
        paint.setColor(Color.parseColor(status == STATUS_PROGRESS || status == STATUS_FINISH ? "#FF6A00" : "#999999"));
        canvas.drawRoundRect(rect, r, r, paint);
        if (drawText) {
            // The label truncates progress, so 37.9 shows as 37%. Any status other than finished
            // or in progress, including STATUS_PAUSED and STATUS_PAUSEING, shows 已暂停.
            String text = status == STATUS_FINISH ? "下载完成" : status == STATUS_PROGRESS ? "下载中 " + (int) progress + "%" : "已暂停";
            paint.setColor(Color.parseColor("#333333"));
            paint.setTextSize(getHeight() * 0.5f);
            // Subtracting half of descent plus ascent from the mid-height centres the text
            // vertically on the baseline.
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
