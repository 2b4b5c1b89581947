// Stand-in for Android-PickerView 4.x's wheel (com.contrarywind.view.WheelView), written from the
// project's callers: the pickers of com.bigkoo.pickerview fill it, and the project's custom picker
// layouts hold it under the ids options1..options3. A flat wheel: drag or fling, it settles on an item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's wheel, which is filled through setAdapter with a WheelAdapter, takes its
 * listener from the separate OnItemSelectedListener interface and bends its rows round a cylinder,
 * this one takes a plain list of strings, nests its own listener and draws every row at the same
 * height.
 */
public class WheelView extends View {

    /** Told the index an item settles on. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final List<String> items = new ArrayList<>();
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final Scroller scroller;
    private VelocityTracker velocity;
    private OnItemSelectedListener listener;
    private int visibleCount = 7;
    private float lineSpacing = 1.6f;
    private boolean alphaGradient;
    private String label;
    private boolean centerLabel;
    /** The scroll position in items: item i is centred at i (so a restyled wheel keeps its item). */
    private float position;
    private float lastY;
    private int selected = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        outPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(18);
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) items.addAll(list);
        int current = Math.max(0, Math.min(getCurrentItem(), items.size() - 1));
        scroller.forceFinished(true);
        position = current;
        selected = current;
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getCurrentItem() {
        if (items.isEmpty()) return 0;
        int i = Math.round(position);
        return Math.max(0, Math.min(i, items.size() - 1));
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        selected = Math.max(0, Math.min(index, items.size() - 1));
        position = selected;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        listener = l;
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = Math.max(1f, multiplier);
        requestLayout();
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(1, count | 1); // odd, so one item sits in the middle
        requestLayout();
    }

    public void setAlphaGradient(boolean gradient) {
        alphaGradient = gradient;
        invalidate();
    }

    /** A unit shown after the items ("年", "月" …): on the middle row only, or on every row. */
    public void setLabel(String label, boolean centerOnly) {
        this.label = label;
        centerLabel = centerOnly;
        invalidate();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        return Math.max(1f, (fm.descent - fm.ascent) * lineSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
        if (items.isEmpty()) return;
        int first = (int) Math.floor(position - centerY / h) - 1;
        int last = (int) Math.ceil(position + centerY / h) + 1;
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = Math.max(0, first); i <= Math.min(items.size() - 1, last); i++) {
            float y = centerY + (i - position) * h;
            float distance = Math.abs(y - centerY);
            Paint paint = distance < h / 2 ? centerPaint : outPaint;
            int alpha = paint.getAlpha();
            if (alphaGradient) paint.setAlpha((int) (alpha * Math.max(0.2f, 1f - distance / Math.max(1f, centerY))));
            String text = items.get(i);
            if (label != null && (!centerLabel || paint == centerPaint)) text += label;
            canvas.drawText(text, x, y + baseline, paint);
            paint.setAlpha(alpha);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                position = clamp(position + (lastY - event.getY()) / itemHeight());
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocity.computeCurrentVelocity(1000);
                float vy = velocity.getYVelocity();
                velocity.recycle();
                velocity = null;
                float h = itemHeight();
                int max = (int) ((items.size() - 1) * h);
                scroller.fling(0, Math.round(position * h), 0, (int) -vy, 0, 0, 0, max);
                int end = Math.round(Math.round(scroller.getFinalY() / h) * h);
                scroller.setFinalY(Math.max(0, Math.min(end, max)));
                postInvalidateOnAnimation();
                return true;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            position = clamp(scroller.getCurrY() / itemHeight());
            postInvalidateOnAnimation();
            if (!scroller.isFinished()) return;
        }
        if (velocity == null && !items.isEmpty()) {
            float target = getCurrentItem();
            if (position != target) {
                position = target;
                invalidate();
            }
            int current = getCurrentItem();
            if (current != selected) {
                selected = current;
                if (listener != null) listener.onItemSelected(current);
            }
        }
    }

    private float clamp(float p) {
        return Math.max(0, Math.min(p, items.size() - 1));
    }
}
