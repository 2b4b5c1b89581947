/*
 * Draws a vertical strip of letters in equal-height rows and turns touches on it into letter
 * callbacks. setLetters replaces the list and clears the highlight. onTouchEvent maps the finger's
 * y position to a row, stores it in touched and notifies the listener. onDraw reads touched to
 * colour that row differently, and touched is -1 whenever no row is held.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter index down the side of a long sorted list (country codes): the letters are drawn top
 * to bottom in equal rows; touching or sliding over one reports (true, letter), lifting the
 * finger reports (false, last letter).
 */
public class SlideBar extends View {

    public interface OnTouchLetterChangeListenner {
        void onTouchLetterChange(boolean isTouched, String letter);
    }

    private List<String> letters = new ArrayList<>();
    private OnTouchLetterChangeListenner listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row under the finger, or -1 when none; onTouchEvent writes it and onDraw reads it.
     */
    private int touched = -1;

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public List<String> getLetters() {
        return letters;
    }

    public void setLetters(List<String> letters) {
        // A null list becomes empty, so drawing and touch handling stop at their empty checks. The
        // highlight is reset because the old index may not exist in the new list.
        this.letters = letters == null ? new ArrayList<>() : letters;
        touched = -1;
        invalidate();
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListenner listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        // The height inside the padding is split evenly: a height of 520 with 10px padding top and
        // bottom and 26 letters gives 500 / 26 ≈ 19.2px per row.
        float row = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.size();
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == touched ? Color.parseColor("#1BC76F") : Color.parseColor("#666666"));
            float cy = getPaddingTop() + row * i + row / 2;
            // Ascent is negative and descent positive, so subtracting their mean from the row
            // centre puts the glyph's visual middle on cy.
            canvas.drawText(letters.get(i), x, cy - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        float row = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.size();
        // With 19.2px rows, a touch at y = 105 gives (105 - 10) / 19.2 ≈ 4.9, which truncates to
        // row 4. A zero or negative row height maps every touch to row 0.
        int index = row <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / row);
        // Clamping makes touches in the padding, or dragged past either end, select the first or
        // last letter instead of going out of range.
        index = Math.max(0, Math.min(letters.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener fires only when the finger enters a different row, so sliding
                // within one letter reports it once.
                if (index != touched) {
                    touched = index;
                    if (listener != null) {
                        listener.onTouchLetterChange(true, letters.get(index));
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    // If touched is -1, for example because setLetters cleared it during the
                    // gesture, the row computed from this event is reported instead.
                    listener.onTouchLetterChange(false, letters.get(touched >= 0 ? touched : index));
                }
                touched = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
