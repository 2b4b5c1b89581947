/*
 * Counts whole seconds down on a main-thread Handler. start or reStart posts the tick Runnable one
 * second ahead, and each tick decrements, redraws and reposts itself until zero. The running flag
 * gates every tick, so onPause, stop and detaching from the window halt the count by clearing the
 * flag or removing pending callbacks. initTime sets the total without starting, so start or
 * reStart must follow.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 倒计时：按秒递减，显示"[前缀]天 时:分:秒"，每秒回调一次各部分
 */
public class CountDownView extends AppCompatTextView {

    public interface OnTimeProcessListener {
        void onProcess(String day, String hour, String minute, String second);
    }

    public interface OnTimeCompleteListener {
        void onComplete();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * reStart and looping return to totalSeconds, while start resumes from remainSeconds.
     */
    private long totalSeconds;
    private long remainSeconds;
    private boolean running;
    private boolean loop;
    private String startTxt = "";
    private OnTimeProcessListener processListener;
    private OnTimeCompleteListener completeListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // Decrements before showing, so the first update comes one second after starting and
            // already shows the total minus one.
            remainSeconds--;
            if (remainSeconds <= 0) {
                remainSeconds = 0;
                show();
                running = false;
                if (completeListener != null) {
                    completeListener.onComplete();
                }
                // Skips the restart when the complete listener has already begun a new count,
                // since that sets running back to true.
                if (loop && !running && totalSeconds > 0) {
                    reStart();
                }
                return;
            }
            show();
            handler.postDelayed(this, 1000);
        }
    };

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置倒计时总秒数
     */
    public void initTime(long seconds) {
        // Negative input is clamped to 0, which start and reStart then treat as nothing to run.
        totalSeconds = Math.max(0, seconds);
        remainSeconds = totalSeconds;
        show();
    }

    /**
     * 从设置的总秒数重新开始
     */
    public void reStart() {
        handler.removeCallbacks(tick);
        remainSeconds = totalSeconds;
        show();
        // A zero total only shows 00:00:00 and posts nothing.
        running = remainSeconds > 0;
        if (running) {
            handler.postDelayed(tick, 1000);
        }
    }

    public void onPause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void stop() {
        onPause();
        // Once the remainder is zeroed, a later start does nothing; only reStart or initTime
        // brings the time back.
        remainSeconds = 0;
    }

    /**
     * 倒计时结束后是否自动从头开始
     */
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public String getStartTxt() {
        return startTxt;
    }

    /**
     * 从当前剩余秒数开始倒计时
     */
    public void start() {
        // Removes any pending tick first, so repeated calls never leave two ticks chained.
        handler.removeCallbacks(tick);
        running = remainSeconds > 0;
        if (running) {
            handler.postDelayed(tick, 1000);
        }
    }

    public void setStartTxt(String startTxt) {
        this.startTxt = startTxt == null ? "" : startTxt;
        show();
    }

    public void setOnTimeProcessListener(OnTimeProcessListener listener) {
        this.processListener = listener;
    }

    public void setOnTimeCompleteListener(OnTimeCompleteListener listener) {
        this.completeListener = listener;
    }

    private void show() {
        // Example: 90061 s gives 1 day, 01 hour, 01 minute and 01 second, shown as "1天 01:01:01"
        // after the prefix; the day part is left out when it is zero, and the listener gets the
        // day unpadded.
        long day = remainSeconds / 86400;
        long hour = remainSeconds % 86400 / 3600;
        long minute = remainSeconds % 3600 / 60;
        long second = remainSeconds % 60;
        String h = String.format(Locale.US, "%02d", hour);
        String m = String.format(Locale.US, "%02d", minute);
        String s = String.format(Locale.US, "%02d", second);
        setText(startTxt + (day > 0 ? day + "天 " : "") + h + ":" + m + ":" + s);
        if (processListener != null) {
            processListener.onProcess(String.valueOf(day), h, m, s);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
