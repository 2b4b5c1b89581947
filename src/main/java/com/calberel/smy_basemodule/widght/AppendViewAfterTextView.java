/*
 * Builds a spannable string in which each tag is a run of text covered by a TagSpan, and the span
 * replaces that run's normal drawing with a shrunk label on a rounded rectangle. setContentAndTag
 * assembles the content plus tags. setSpecialViewText finds any existing tag spans in the current
 * text, cuts them off and rebuilds the text with one new tag.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * A text followed by small tag labels in the same line flow (an article title and its category):
 * setContentAndTag(content, tags) writes the content and a rounded label per non-empty tag after
 * it; plain setText shows the text alone.
 */
public class AppendViewAfterTextView extends AppCompatTextView {

    public AppendViewAfterTextView(Context context) {
        super(context);
    }

    public AppendViewAfterTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppendViewAfterTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentAndTag(String content, List<String> tags) {
        // Null content becomes empty, so a call with tags only still shows the labels.
        SpannableStringBuilder sb = new SpannableStringBuilder(content == null ? "" : content);
        if (tags != null) {
            float density = getResources().getDisplayMetrics().density;
            for (String tag : tags) {
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                // A plain space separates the labels; it lies outside the span, so it keeps its
                // normal width.
                sb.append(' ');
                int start = sb.length();
                sb.append(tag);
                sb.setSpan(new TagSpan(density), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(sb);
    }

    /** Writes one tag label after the text already set (a news title and its category). */
    public void setSpecialViewText(String tag) {
        CharSequence text = getText();
        int end = text.length();
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            for (TagSpan span : spanned.getSpans(0, text.length(), TagSpan.class)) {
                // Cuts one character before the earliest tag span, which drops the space appended
                // before it: for "Title News" with the span starting at 6, end becomes 5 and
                // "Title" is kept. With no spans, or with plain text, the whole text is kept.
                end = Math.min(end, Math.max(0, spanned.getSpanStart(span) - 1));
            }
        }
        // Earlier tags are replaced by the single new one, and an empty tag leaves no label at
        // all.
        setContentAndTag(text.subSequence(0, end).toString(), java.util.Collections.singletonList(tag));
    }

    /** A tag drawn as smaller text on a rounded, tinted background. */
    private static class TagSpan extends ReplacementSpan {
        private final float density;
        private final RectF rect = new RectF();

        TagSpan(float density) {
            this.density = density;
        }

        private Paint tagPaint(Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(paint.getTextSize() * 0.75f);
            return p;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // Reserves the label text at three-quarter size plus 12 dp: a 4 dp gap before the box
            // and 4 dp of padding on each side inside it. A 40 px text at density 2 takes 40 + 24
            // = 64 px.
            return (int) (tagPaint(paint).measureText(text, start, end) + 12 * density);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Paint p = tagPaint(paint);
            float width = p.measureText(text, start, end) + 8 * density;
            Paint.FontMetrics fm = p.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            // The box is centred on the middle of the surrounding line's glyphs, taken from the
            // unshrunk paint, with 2 dp of room above and below the label text.
            float centerY = y + (paint.getFontMetrics().ascent + paint.getFontMetrics().descent) / 2;
            rect.set(x + 4 * density, centerY - textHeight / 2 - 2 * density, x + 4 * density + width, centerY + textHeight / 2 + 2 * density);
            Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
            bg.setColor(Color.parseColor("#1A1BC76F"));
            canvas.drawRoundRect(rect, 3 * density, 3 * density, bg);
            p.setColor(Color.parseColor("#1BC76F"));
            // The baseline is placed so that the smaller text is centred on the same line as the
            // box.
            canvas.drawText(text, start, end, rect.left + 4 * density, centerY - (fm.ascent + fm.descent) / 2, p);
        }
    }
}
