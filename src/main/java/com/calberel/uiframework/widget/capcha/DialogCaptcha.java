/*
 * Slider check in a dialog whose layout is built in onCreate: a tip text, a grey track with an
 * orange marker, and a 0–100 SeekBar. After the track is laid out, reset picks a random target and
 * moves the marker to the matching fraction of the track width. Releasing the slider calls check.
 * A match closes the dialog. A miss shows a retry tip and picks a new target. Either way, the
 * outcome code goes to the ResultInterface.
 */
package com.calberel.uiframework.widget.capcha;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Random;

/**
 * 滑块验证：把滑块拖到标记处松手，位置对上即通过（CODE_SUCCESS），否则重来（CODE_FAIL）
 */
public class DialogCaptcha extends Dialog {

    /**
     * Passed to onResult when the release lands within TOLERANCE of the target.
     */
    public static final int CODE_SUCCESS = 1;
    /**
     * Passed to onResult on a miss. The dialog stays open for another try.
     */
    public static final int CODE_FAIL = 0;

    /**
     * 允许的误差（滑块进度，0~100）
     */
    static final int TOLERANCE = 4;

    private final Random random = new Random();
    /**
     * Optional. With none set, check still closes the dialog or resets the slider.
     */
    private ResultInterface resultInterface;
    private SeekBar seekBar;
    private View marker;
    private TextView tip;
    /**
     * Target progress in the range 20..90, on the same 0–100 scale as the SeekBar.
     */
    int target;

    public DialogCaptcha(Context context) {
        super(context);
    }

    public void setResultInterface(ResultInterface resultInterface) {
        this.resultInterface = resultInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 16dp padding in pixels, also used on the root layout.
        int padding = Utils.dp2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        tip = new TextView(context);
        tip.setTextColor(Color.BLACK);
        tip.setText("拖动滑块到橙色标记处");
        root.addView(tip);

        FrameLayout track = new FrameLayout(context);
        track.setBackgroundColor(Color.parseColor("#EEEEEE"));
        marker = new View(context);
        marker.setBackgroundColor(Color.parseColor("#FF6600"));
        // The marker is 6dp wide and 24dp tall, centred vertically in a 32dp track. Its horizontal
        // place comes only from translationX.
        track.addView(marker, new FrameLayout.LayoutParams(Utils.dp2px(context, 6), Utils.dp2px(context, 24), Gravity.CENTER_VERTICAL));
        root.addView(track, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dp2px(context, 32)));

        seekBar = new SeekBar(context);
        // Max 100 puts progress on the same scale as target and TOLERANCE.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Checked only when the finger lifts, not while dragging.
                check(seekBar.getProgress());
            }
        });
        root.addView(seekBar);
        setContentView(root);
        // Posted so the track has been measured. Before layout its width would be 0, and the
        // marker would sit at the left.
        track.post(() -> reset(track.getWidth()));
    }

    private void reset(int trackWidth) {
        // nextInt(71) yields 0..70, so the target is 20..90.
        target = 20 + random.nextInt(71);
        seekBar.setProgress(0);
        // The marker offset is the same fraction of the track width. For example, a 600px track
        // and target 45 give 270px.
        marker.setTranslationX(trackWidth * target / 100f);
    }

    void check(int progress) {
        // Passes within ±TOLERANCE. For example, with target 45, a progress of 41 through 49
        // passes.
        boolean ok = Math.abs(progress - target) <= TOLERANCE;
        if (ok) {
            dismiss();
        } else {
            tip.setText("验证失败，请重试");
            // The track is the marker's parent, so its current width places the new marker.
            reset(((View) marker.getParent()).getWidth());
        }
        // Called after the dialog is dismissed or reset, for both outcomes.
        if (resultInterface != null) {
            resultInterface.onResult(ok ? CODE_SUCCESS : CODE_FAIL);
        }
    }

    public interface ResultInterface {
        void onResult(int code);
    }
}
