/*
 * A horizontal row of five TextView stars. Tapping star n sets the rating to n, redraws the row,
 * and reports n together with the bound object to the listener. setStar clamps the value into 0..5
 * and recolours every star. Setting the rating from code through setStarCount or setStar does not
 * notify the listener.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 五星评分：点第 n 颗星即评 n 星（选中为橙色实心星），starCount 为当前评分
 */
public class RatingBarView extends LinearLayout {

    public interface OnRatingListener {
        void onRating(Object bindObject, int starCount);
    }

    private static final int MAX_STAR = 5;
    private int starCount;
    private OnRatingListener onRatingListener;
    private Object bindObject;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < MAX_STAR; i++) {
            // Star index i stands for rating i + 1; the final copy lets the click lambda capture
            // it.
            final int count = i + 1;
            TextView star = new TextView(context);
            star.setTextSize(22);
            star.setGravity(Gravity.CENTER);
            star.setPadding(4, 0, 4, 0);
            star.setOnClickListener(v -> {
                setStar(count, false);
                if (onRatingListener != null) {
                    // The bound object is passed back so that one listener can tell which bar was
                    // rated.
                    onRatingListener.onRating(bindObject, count);
                }
            });
            addView(star);
        }
        // Starts at zero, with every star hollow.
        setStar(0, false);
    }

    public void setBindObject(Object bindObject) {
        this.bindObject = bindObject;
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    public int getStarCount() {
        return starCount;
    }

    public void setStarCount(int starCount) {
        setStar(starCount, false);
    }

    public void setStar(int starCount, boolean animation) {
        // Example: 7 is clamped to 5 and -2 to 0.
        this.starCount = Math.max(0, Math.min(MAX_STAR, starCount));
        for (int i = 0; i < getChildCount(); i++) {
            TextView star = (TextView) getChildAt(i);
            // Star i is filled when i is less than the rating, so a rating of 3 fills stars 0, 1
            // and 2.
            boolean on = i < this.starCount;
            star.setText(on ? "★" : "☆");
            star.setTextColor(on ? Color.parseColor("#FF9500") : Color.parseColor("#BBBBBB"));
        }
    }
}
