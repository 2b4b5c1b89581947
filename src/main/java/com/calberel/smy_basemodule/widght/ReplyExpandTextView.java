/*
 * Shows text with an optional bold lead-in and, when it runs past the line limit, truncates it by
 * hand with an ellipsis and an expand suffix, or appends a collapse suffix when expanded. Each
 * setter stores its value and calls refresh, which rebuilds the whole spanned text from
 * originalText. The TextView itself is never given a line cap, so all truncation comes from the
 * StaticLayout measurements in refresh, using initWidth or else the laid-out width.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开收起的文字：超过最大行数时截断并在末尾加"展开"后缀，展开后加"收起"后缀。
 * 调用方先用 initWidth 给出文字可用宽度，再设置文字
 */
public class ReplyExpandTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";

    private CharSequence originalText = "";
    private String startSuffix;
    private String openSuffix = "展开";
    private String closeSuffix = "收起";
    private int openSuffixColor = Color.parseColor("#1BC76F");
    private int closeSuffixColor = Color.parseColor("#1BC76F");
    /**
     * The line limit used for truncation, kept apart from the TextView's own, which stays
     * unlimited.
     */
    private int maxLines;
    private boolean maxLinesSet;

    {
        // 父类构造时可能已通过 setMaxLines 设置了布局中的行数
        if (!maxLinesSet) {
            maxLines = 3;
        }
    }
    private int initWidth;
    private boolean expanded;
    private boolean clickAll;

    public ReplyExpandTextView(Context context) {
        super(context);
    }

    public ReplyExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReplyExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 文字可用宽度（px）
     */
    public void initWidth(int width) {
        initWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        maxLinesSet = true;
        // The real TextView is left uncapped so the line carrying the suffix is never clipped.
        super.setMaxLines(Integer.MAX_VALUE);
        refresh();
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    public void setOpenSuffix(String openSuffix) {
        this.openSuffix = openSuffix;
        refresh();
    }

    public void setCloseSuffix(String closeSuffix) {
        this.closeSuffix = closeSuffix;
        refresh();
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
        refresh();
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
        refresh();
    }

    /**
     * true：整段文字交给调用方的点击处理，后缀不单独响应；false：点后缀展开、收起
     */
    public void setClickAll(boolean clickAll) {
        this.clickAll = clickAll;
        refresh();
    }

    /**
     * 文字前加粗显示的前缀（如回复人昵称）
     */
    public void setStartSuffix(String startSuffix) {
        this.startSuffix = startSuffix;
        refresh();
    }

    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        // New text always starts collapsed.
        expanded = false;
        refresh();
    }

    private CharSequence withPrefix(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (startSuffix != null && !startSuffix.isEmpty()) {
            builder.append(startSuffix);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, startSuffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ");
        }
        builder.append(text);
        return builder;
    }

    private StaticLayout layoutOf(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
    }

    private void refresh() {
        if (originalText == null) {
            // 父类构造时就会调用 setMaxLines，此时字段还未初始化
            return;
        }
        // Example: without initWidth, a 400 px wide view with 16 px padding on each side lays text
        // out at 368 px.
        int width = initWidth > 0 ? initWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        CharSequence full = withPrefix(originalText);
        // With no usable width yet, or text that fits, the full text is shown with no suffix.
        if (width <= 0 || layoutOf(full, width).getLineCount() <= maxLines) {
            setText(full);
            return;
        }
        SpannableStringBuilder builder;
        if (expanded) {
            builder = new SpannableStringBuilder(full);
            appendSuffix(builder, closeSuffix, closeSuffixColor);
        } else {
            String suffix = ELLIPSIS + openSuffix;
            StaticLayout layout = layoutOf(full, width);
            // Cutting starts at the end of the last allowed line, then drops one character at a
            // time until the cut text plus "..." and the open suffix fits in maxLines lines; with
            // maxLines 3 the suffix ends on the third line.
            int end = layout.getLineEnd(maxLines - 1);
            CharSequence cut = full.subSequence(0, end);
            while (end > 0 && layoutOf(new SpannableStringBuilder(cut).append(suffix), width).getLineCount() > maxLines) {
                end--;
                cut = full.subSequence(0, end);
            }
            // The ellipsis and the suffix are appended separately so only the suffix gets the
            // color and click spans.
            builder = new SpannableStringBuilder(cut).append(ELLIPSIS);
            appendSuffix(builder, openSuffix, openSuffixColor);
        }
        setText(builder);
    }

    private void appendSuffix(SpannableStringBuilder builder, String suffix, int color) {
        int start = builder.length();
        builder.append(suffix);
        // The color span applies whether or not the suffix is clickable.
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!clickAll) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    expanded = !expanded;
                    refresh();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    // Keeps the suffix color for the link and removes the default link underline.
                    ds.setUnderlineText(false);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // ClickableSpan only receives taps while LinkMovementMethod is installed.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
