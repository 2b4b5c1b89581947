/*
 * Counts down whole seconds on the main thread. initTime sets the start value and start posts the
 * tick runnable. Each tick reports the current value to the listener, then either finishes or
 * decrements and reposts itself one second later. Detaching from the window stops it.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Locale;

/**
 * 会员限时优惠倒计时：只负责计时，每秒把天、时、分、秒交给回调去显示，到零时告诉回调（onTimeComplete）
 */
public class VipDownView extends LinearLayout {

    public interface OnTimeCompleteListener {
        void onTimeDown(String day, String hour, String minute, String second);

        /** The countdown reached zero. */
        void onTimeComplete();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long remainSeconds;
    /**
     * Checked at the top of every tick, so clearing it makes a pending tick return without
     * reporting.
     */
    private boolean run;
    private OnTimeCompleteListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!run) {
                return;
            }
            notifyTime();
            // The value is reported before it is decremented: initTime(2) shows 2, 1 and 0 about a
            // second apart and completes on the tick that showed 0.
            if (remainSeconds <= 0) {
                run = false;
                if (listener != null) {
                    listener.onTimeComplete();
                }
                return;
            }
            remainSeconds--;
            handler.postDelayed(this, 1000);
        }
    };

    public VipDownView(Context context) {
        super(context);
    }

    public VipDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initTime(long seconds) {
        // Negative values are treated as 0, which completes on the first tick.
        remainSeconds = Math.max(0, seconds);
    }

    public void start() {
        // Removing any queued tick first keeps a repeated start from running two chains at double
        // speed.
        handler.removeCallbacks(tick);
        run = true;
        handler.post(tick);
    }

    public boolean isRun() {
        return run;
    }

    public void setOnTimeCompleteListener(OnTimeCompleteListener listener) {
        this.listener = listener;
    }

    private void notifyTime() {
        if (listener == null) {
            return;
        }
        // For example, 90061 seconds gives day "1" and hour, minute and second "01"; the day is
        // not padded.
        listener.onTimeDown(String.valueOf(remainSeconds / 86400),
                String.format(Locale.US, "%02d", remainSeconds % 86400 / 3600),
                String.format(Locale.US, "%02d", remainSeconds % 3600 / 60),
                String.format(Locale.US, "%02d", remainSeconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        run = false;
        super.onDetachedFromWindow();
    }
}
