/*
 * Keeps a selected index plus a pixel offset. Each text is drawn at the view's centre, moved by
 * its row distance from the selected index and then by the offset. A drag changes only the offset,
 * clamped so the first and last texts cannot pass the middle. On release the offset is animated to
 * the nearest row, and at the end of the animation that row becomes the selected index and the
 * offset returns to 0. centreIndex connects drawing, reporting during a drag and the snap target.
 */
package com.calberel.smy_basemodule.utils.map;

import android.animation.ValueAnimator;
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
 * The floor picker of the indoor guide map: a vertical wheel of texts (the floor names), the
 * selected one in the middle row, drawn bigger and darker. Dragging scrolls it and reports each
 * text passing the middle through selecting(); on release it snaps to the nearest text and reports
 * endSelect(index, text). setCanDrag(false) freezes it (while the map is being moved).
 */
public class WheelView extends View {

    public interface OnSelectListener {
        void selecting(int id, String text);

        void endSelect(int id, String text);
    }

    /** Rows shown: the selected one and one above and below it. */
    private static final int VISIBLE_ROWS = 3;

    /**
     * The wheel's own copy of the texts, filled by setData. getData returns this live list, so
     * changes made through it alter the wheel without a redraw.
     */
    private final List<String> data = new ArrayList<>();
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectListener onSelectListener;
    private boolean canDrag = true;
    /**
     * The index centred when offset is 0. It stays within the list, and is 0 when the list is
     * empty.
     */
    private int selected;
    /** Scroll offset in pixels from the selected row; positive moves the texts down. */
    private float offset;
    /**
     * The Y of the previous touch event, so each move adds only the new movement to offset.
     */
    private float lastY;
    /**
     * The last index passed to selecting during the current drag. It is reset to -1 on each touch
     * down, so the first move of a drag always reports.
     */
    private int lastReported = -1;
    /**
     * A running snap animation. A new touch or setDefault cancels it, so it cannot overwrite their
     * state.
     */
    private ValueAnimator snapAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedPaint.setColor(Color.parseColor("#333333"));
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(sp(15));
        normalPaint.setColor(Color.parseColor("#999999"));
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setTextSize(sp(13));
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Keeps selected inside the new list without reporting the change. For example, selected 4
        // with a new list of 3 texts becomes 2.
        if (selected >= data.size()) {
            selected = Math.max(0, data.size() - 1);
        }
        offset = 0;
        invalidate();
    }

    public List<String> getData() {
        return data;
    }

    /** Selects the text at index (ignored when out of range) without reporting it. */
    public void setDefault(int index) {
        if (index < 0 || index >= data.size()) {
            return;
        }
        // Cancelling stops a pending snap from later resetting selected and calling endSelect.
        if (snapAnimator != null) {
            snapAnimator.cancel();
        }
        selected = index;
        offset = 0;
        invalidate();
    }

    public int getSelected() {
        return selected;
    }

    public String getSelectedText() {
        return selected >= 0 && selected < data.size() ? data.get(selected) : null;
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public boolean isCanDrag() {
        return canDrag;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Splits the inner height into three rows. Before layout, when the height is 0, it falls back
     * to 30 sp. For example, an inner height of 270 px gives rows of 90 px.
     */
    private float rowHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return h > 0 ? h / (float) VISIBLE_ROWS : sp(30);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for three rows of 30 sp plus padding, and a width of 60 sp plus padding.
        // resolveSize lets an exact or tighter parent spec override these.
        int wanted = (int) (sp(30) * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        int height = resolveSize(wanted, heightMeasureSpec);
        int width = resolveSize((int) sp(60) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < data.size(); i++) {
            // For example, with rows of 90 px, selected 2 and offset -45, text 3 is drawn at cy +
            // 45.
            float y = cy + (i - selected) * row + offset;
            // Texts lying more than one row outside the view are skipped, so a long list draws
            // only the nearby rows.
            if (y < -row || y > getHeight() + row) {
                continue;
            }
            // The highlight follows centreIndex rather than selected, so the large dark text moves
            // along during a drag.
            Paint paint = i == centreIndex() ? selectedPaint : normalPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // drawText takes a baseline, so subtracting the average of ascent and descent centres
            // the glyphs vertically on y.
            canvas.drawText(data.get(i), cx, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    /** The index now under the middle row, taking the drag offset into account. */
    private int centreIndex() {
        // Offset and index run in opposite directions: dragging up (a negative offset) brings
        // later texts to the middle. For example, with rows of 90 px, offset -100 gives
        // round(1.11) = 1, so selected 2 centres text 3. The result is clamped to valid indices.
        int shift = Math.round(-offset / rowHeight());
        return Math.max(0, Math.min(data.size() - 1, selected + shift));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDrag || data.isEmpty()) {
            // Returning false while frozen or empty leaves the touch to the parent.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (snapAnimator != null) {
                    snapAnimator.cancel();
                }
                lastY = event.getY();
                lastReported = -1;
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // keep the wheel within its first and last text
                float row = rowHeight();
                // Offset may move down by at most selected rows, which brings text 0 to the
                // middle, and up by at most the rows below selected. For example, with 5 texts,
                // selected 1 and rows of 90 px, offset stays within -270 to 90.
                float maxDown = selected * row;
                float maxUp = -(data.size() - 1 - selected) * row;
                offset = Math.max(maxUp, Math.min(maxDown, offset));
                int centre = centreIndex();
                // selecting fires only when the centred index changes, not on every move.
                if (centre != lastReported) {
                    lastReported = centre;
                    if (onSelectListener != null) {
                        onSelectListener.selecting(centre, data.get(centre));
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // Both up and cancel snap, so an interrupted drag still settles on a row.
                snapTo(centreIndex());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void snapTo(final int index) {
        // This is the offset that puts index exactly in the middle. For example, selected 2, index
        // 3 and rows of 90 px give -90.
        float target = -(index - selected) * rowHeight();
        snapAnimator = ValueAnimator.ofFloat(offset, target);
        snapAnimator.setDuration(150);
        snapAnimator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        snapAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            // Set by cancel, because the animator also calls onAnimationEnd after a cancel. The
            // flag makes that call skip the commit.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) {
                    return;
                }
                // At the target, offset equals the index change, so moving it into selected and
                // resetting offset to 0 draws the same position with no jump.
                selected = index;
                offset = 0;
                invalidate();
                if (onSelectListener != null) {
                    onSelectListener.endSelect(index, data.get(index));
                }
            }
        });
        snapAnimator.start();
    }
}
