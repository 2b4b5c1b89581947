// Stand-in for RollingText (com.yy.mobile.rollingtextview.RollingTextView), written from the
// project's callers: a text whose characters roll, column by column, from the old text to the new
// one (texts aligned on their right end). It reads its XML attributes through the tree's own
// com.yy.mobile.rollingtextview.R.
package com.yy.mobile.rollingtextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one line of text whose characters roll from the old text to the new one. setText aligns
 * the old and new text on their right end and builds one list of characters per column. Each list
 * comes from the char strategy and the orders given to addCharOrder, or is just the old character
 * then the new. setText then starts an animator that moves a shared progress from 0 to 1.
 * onMeasure makes each column as wide as its widest character, and onDraw scrolls each column up
 * through its list by progress, clipped to one line height. Text set from XML, or set while the
 * duration is zero or below, shows at once.
 */
public class RollingTextView extends View {
    private static final char EMPTY = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<CharSequence> charOrders = new ArrayList<>();
    private final List<List<Character>> columns = new ArrayList<>();
    private CharOrderStrategy charStrategy = Strategy.NormalAnimation();
    private Interpolator animationInterpolator = new LinearInterpolator();
    private long animationDuration = 750;
    private int gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    private String text = "";
    private float progress = 1;
    private ValueAnimator animator;

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        paint.setColor(0xFF000000);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RollingTextView);
        paint.setTextSize(a.getDimension(R.styleable.RollingTextView_android_textSize, paint.getTextSize()));
        paint.setColor(a.getColor(R.styleable.RollingTextView_android_textColor, paint.getColor()));
        gravity = a.getInt(R.styleable.RollingTextView_android_gravity, gravity);
        int style = a.getInt(R.styleable.RollingTextView_android_textStyle, Typeface.NORMAL);
        if (style != Typeface.NORMAL) paint.setTypeface(Typeface.defaultFromStyle(style));
        int shadow = a.getColor(R.styleable.RollingTextView_android_shadowColor, 0);
        if (shadow != 0) paint.setShadowLayer(a.getFloat(R.styleable.RollingTextView_android_shadowRadius, 0),
                a.getFloat(R.styleable.RollingTextView_android_shadowDx, 0), a.getFloat(R.styleable.RollingTextView_android_shadowDy, 0), shadow);
        animationDuration = a.getInt(R.styleable.RollingTextView_duration, (int) animationDuration);
        CharSequence initial = a.getText(R.styleable.RollingTextView_android_text);
        a.recycle();
        if (initial != null) setText(initial, false);
    }

    public long getAnimationDuration() { return animationDuration; }
    public void setAnimationDuration(long duration) { animationDuration = duration; }
    public CharOrderStrategy getCharStrategy() { return charStrategy; }
    public void setCharStrategy(CharOrderStrategy strategy) { charStrategy = strategy; }
    public Interpolator getAnimationInterpolator() { return animationInterpolator; }
    public void setAnimationInterpolator(Interpolator interpolator) { animationInterpolator = interpolator; }

    /** A sequence of characters that roll into each other, e.g. "0123456789". */
    public void addCharOrder(CharSequence order) {
        charOrders.add(order);
    }

    public void setText(CharSequence text) {
        setText(text, true);
    }

    private void setText(CharSequence text, boolean animate) {
        String to = text == null ? "" : text.toString();
        String from = this.text;
        this.text = to;
        columns.clear();
        int n = Math.max(from.length(), to.length());
        for (int i = 0; i < n; i++) {
            int fi = i - (n - from.length()), ti = i - (n - to.length());
            char f = fi >= 0 ? from.charAt(fi) : EMPTY, t = ti >= 0 ? to.charAt(ti) : EMPTY;
            List<Character> path = f == EMPTY || t == EMPTY ? null : charStrategy.path(f, t, charOrders);
            if (path == null) {
                path = new ArrayList<>();
                path.add(f);
                if (t != f) path.add(t);
            }
            columns.add(path);
        }
        if (animator != null) animator.cancel();
        requestLayout();
        if (!animate || animationDuration <= 0) {
            progress = 1;
            invalidate();
            return;
        }
        progress = 0;
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(animationDuration);
        animator.setInterpolator(animationInterpolator);
        animator.addUpdateListener(v -> {
            progress = (float) v.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float columnWidth(List<Character> path) {
        float w = 0;
        for (char c : path) if (c != EMPTY) w = Math.max(w, paint.measureText(String.valueOf(c)));
        return w;
    }

    private float textWidth() {
        float w = 0;
        for (List<Character> p : columns) w += columnWidth(p);
        return w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int w = (int) Math.ceil(textWidth()) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float x = getPaddingLeft(), space = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth();
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.CENTER_HORIZONTAL) x += space / 2;
        else if (horizontal == Gravity.RIGHT) x += space;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - lineHeight) / 2;
        canvas.save();
        canvas.clipRect(0, top, getWidth(), top + lineHeight);
        for (List<Character> path : columns) {
            float w = columnWidth(path);
            float at = progress * (path.size() - 1);
            int i = (int) Math.floor(at);
            float shift = (at - i) * lineHeight;
            for (int k = i; k <= Math.min(i + 1, path.size() - 1); k++) {
                char c = path.get(k);
                if (c == EMPTY) continue;
                float y = top - fm.ascent + (k - i) * lineHeight - shift;
                canvas.drawText(String.valueOf(c), x + (w - paint.measureText(String.valueOf(c))) / 2, y, paint);
            }
            x += w;
        }
        canvas.restore();
    }
}
