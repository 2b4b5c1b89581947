/*
 * Shows the view's text followed by a trailing run of zero to three dots that grows on each tick
 * of a Handler message, giving a "thinking" animation. startThinking zeroes sCount, drops any
 * queued tick and posts a new one. Each handled tick advances dotCount, redraws the text and,
 * while run is true, schedules the next tick 400 ms later. When sCount is set, that many leading
 * characters are drawn orange and the rest grey. stopThinking and detaching from the window clear
 * run and strip the trailing dots.
 */
package com.calberel.smy_basemodule.widght.ai;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SpanUtils;

import java.util.Collections;

public class ThinkingTextView extends AppCompatTextView {
    /**
     * Cycles 0, 1, 2, 3, 0. It is incremented before each redraw, so the first tick shows one dot.
     */
    private int dotCount = 0;
    private final int maxDots = 3;
    /**
     * Number of leading characters to highlight; it takes effect only when it is above 0 and below
     * the text length without dots.
     */
    private int sCount = 0;
    private boolean run = false;
    /**
     * Created with the no-arg Handler constructor, so ticks run on the looper of the thread that
     * builds the view.
     */
    MyHandler handler = new MyHandler();

    public int getsCount() {
        return sCount;
    }

    public void setsCount(int sCount) {
        this.sCount = sCount;
    }

    public ThinkingTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public ThinkingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThinkingTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    private void updateText() {
        // 获取当前文本内容，去掉末尾的点号
        String currentText = getText().toString().replaceAll("\\.+$", "");
        StringBuilder newText = new StringBuilder(currentText);

        // 生成新的点号部分
        String dots = String.join("", Collections.nCopies(dotCount, "."));

        Log.i("ThinkingTextView", "Updating  sCount=" + sCount + "--dots=" + dots + "--dotCount=" + dotCount);
        // Example: text "Hello", sCount 2 and dotCount 3 give an orange "He" and a grey "llo...".
        // With sCount 0 or not below the length, the plain text is set instead.
        if (sCount > 0 && sCount < currentText.length()) {
            String highlighted = currentText.substring(0, sCount);
            String rest = currentText.substring(sCount) + dots;
            SpanUtils.with(this)
                    .append(highlighted).setForegroundColor(
                            Color.parseColor("#FF7900")
                    )
                    .append(rest).setForegroundColor(
                            Color.parseColor("#333333")
                    )
                    .create();
        } else {
            // 添加新的点号部分到结尾
            newText.append(dots);
            setText(newText.toString());
        }
    }

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // 更新点号数量
            dotCount++;
            // After three dots the count returns to zero, so one frame in four shows no dots.
            if (dotCount > maxDots) {
                dotCount = 0; // 重置点号数量
            }

            // 更新TextView文本
            updateText();

            // Re-posts under the same what (100) that startThinking removes, so a restart replaces
            // the loop.
            if (run) {
                // 继续发送消息以实现循环效果
                handler.sendEmptyMessageDelayed(100, 400);
            }

        }

    }


    public void startThinking() {
        Log.i("ThinkingTextView", "Updating  startThinking=");
        this.run = true;
        this.sCount = 0;
        // Clearing queued ticks keeps repeated starts from running two loops at once.
        handler.removeMessages(100);
        handler.sendEmptyMessage(100);
    }

    public void stopThinking() {
        this.run = false;
        setText(getText().toString().replaceAll("\\.+$", "")); // 去掉末尾的所有点号
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopThinking();
    }


}
