/*
 * Builds spannable text for a TextView that is cut to a maximum number of lines, with a tappable
 * tail label that can switch between the cut text and the full text. Each variant measures the
 * string with a StaticLayout at the screen width minus a dp offset. It then compares the line
 * count with the limit and either shows the whole string or cuts it before the first line past the
 * limit. The toggle spans use the TextView's selected state to record which text is showing, flip
 * it on each tap and report through OnTextClickListener. The label fields testStart and endStart
 * are static and shared by every call.
 */
package com.bratetra.basecomponet.common.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

public class ViewUtil {

    /**
     * Separator placed between the uid prefix and the text, and between the full text and the
     * endStart label.
     */
    public static final String doubleSpace = "\t\t";

    /**
     * Label appended after "..." in the cut text; its last two characters carry the toggle span,
     * so with the three-character default only the leading space is left unclickable. It is public
     * and non-final, so any caller's change affects every later call.
     */
    public static String testStart = " 展开";

    /**
     * Label appended to the full text; as with testStart, only its last two characters are
     * clickable.
     */
    public static String endStart = " 收起";

    /**
     * Puts testStart back to its default before delegating, so a value assigned elsewhere does not
     * leak into this call.
     */
    public static void setSmyLimitLineText(TextView tv, int lines, String uid, String pid, OnTextClickListener onTextClickListener,
                                           int outColor, int offset)
    {
        testStart = " 展开";
        setLimitLineText(tv, lines, uid, pid, onTextClickListener, outColor, offset);
    }

    /**
     * Passes outOffset as 0, which leaves the span text size at the paint's own size.
     */
    public static void setLimitLineText(
            TextView tv, int lines, String uid, String pid
            , OnTextClickListener onTextClickListener,
            int outColor, int offset)
    {
        setLimitLineText(tv, lines, uid, pid, onTextClickListener, outColor, 0, offset);
    }

    /**
     * Main variant: an optional uid is prefixed as a tappable "#uid" part, the combined text is
     * cut to lines lines, and a tail label toggles between cut and full text. outColor 0 keeps the
     * default white span colour, and a non-zero outOffset is applied to the span paint as a dp
     * text size.
     */
    public static void setLimitLineText(TextView tv, int lines, String uid, String pid, OnTextClickListener onTextClickListener
            , int outColor, int outOffset, int offset)
    {
        SpannableStringBuilder elipseString = new SpannableStringBuilder();
        SpannableStringBuilder notelipseString = new SpannableStringBuilder();

        // A null or empty pid becomes "" so that StaticLayout and substring never receive null.
        if (TextUtils.isEmpty(pid)) pid = "";
        // For example, uid "ab" and pid "hi" give "#ab\t\thi", where the first three characters
        // form the prefix covered by activeClick.
        if (!TextUtils.isEmpty(uid)) pid = String.format("#%1$s%2$s%3$s", uid, doubleSpace, pid);

        //创建静态布局
        TextPaint paint = tv.getPaint();
        // The screen width is used rather than the TextView's measured width, so offset must
        // account for all horizontal margins and padding around the view, or the line count will
        // be wrong.
        int width = tv.getContext().getResources()
                .getDisplayMetrics().widthPixels - DisplayUtil.dip2px(tv.getContext(), offset);
        // Uses the TextView's own paint, so line breaks match the font size and typeface it draws
        // with.
        StaticLayout layout = new StaticLayout(pid, paint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);


        // Covers "#" plus uid (length uid.length() + 1) in every text built by this method and
        // forwards taps to onActiveClick.
        final ClickableSpan activeClick = new ClickableSpan()
        {
            @Override
            public void onClick(@NonNull View view)
            {
                if (onTextClickListener != null)
                    onTextClickListener.onActiveClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds)
            {
                ds.setColor(tv.getContext().getResources().getColor(R.color.white));
                if (outColor != 0)
                    ds.setColor(outColor);
                if (outOffset != 0)
                    ds.setTextSize(ConvertUtils.dp2px(outOffset));
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        };
        // The whole string fits within the limit, so no tail label is added.
        if (layout.getLineCount() <= lines)
        //不需要截取，全部显示
        {
            SpannableStringBuilder spanableInfo = SpannableStringBuilder.valueOf(pid);
            if (!TextUtils.isEmpty(uid))
                spanableInfo.setSpan(activeClick, 0,
                        uid.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spanableInfo);
            // Without LinkMovementMethod the ClickableSpans receive no taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight stops the pressed span from showing a coloured background.
            tv.setHighlightColor(tv.getContext().getResources().getColor(R.color.transparent));
            if (onTextClickListener != null)
            {
                // isAll true signals that the text was shown uncut.
                onTextClickListener.onOpenClose(true, true);
            }
        }
        else
        {

            // The expanded form is the full text, a tab separator and the endStart label.
            notelipseString.append(pid).append(doubleSpace).append(endStart);

            // One span instance is shared by the expanded and the cut text, so both labels run the
            // same toggle.
            ClickableSpan clickableSpan = new ClickableSpan()
            {
                @Override
                public void onClick(@NonNull View view)
                {
                    // Selected means the cut text is showing, so a tap switches to the full text
                    // and clears the flag, and the reverse.
                    if (view.isSelected())
                    {
                        tv.setText(notelipseString);
                        tv.setSelected(false);
                    }
                    else
                    {
                        tv.setText(elipseString);
                        tv.setSelected(true);
                    }
                    // The check runs after the flag flips, so isOpen is true once the full text is
                    // showing.
                    if (onTextClickListener != null)
                        onTextClickListener.onOpenClose(false, !view.isSelected());

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds)
                {
                    ds.setColor(tv.getContext().getResources().getColor(R.color.white));
                    if (outColor != 0)
                        ds.setColor(outColor);
                    if (outOffset != 0)
                        ds.setTextSize(ConvertUtils.dp2px(outOffset));
                    ds.setFakeBoldText(true);
                }
            };
            // Covers the last two characters, which lie inside endStart.
            notelipseString.setSpan(clickableSpan, notelipseString.length() - 2, notelipseString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!TextUtils.isEmpty(uid))
                notelipseString.setSpan(activeClick, 0,
                        uid.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //需要截取
            String line4 = pid.substring(0, Math.max(0, layout.getLineStart(lines) - 1 - 4));
            elipseString.append(line4).append("...").append(testStart);
            if (!TextUtils.isEmpty(uid))
                elipseString.setSpan(activeClick, 0,
                        uid.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            elipseString.setSpan(clickableSpan, elipseString.length() - 2, elipseString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(elipseString);
            // Marks the cut text as showing so that the first tap on the label expands it.
            tv.setSelected(true);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(tv.getContext().getResources().getColor(R.color.transparent));
            // Reports the collapsed state once, right after the first display.
            if (onTextClickListener != null)
                onTextClickListener.onOpenClose(false, false);
        }

    }

    /**
     * Same flow without a uid prefix and without a span text size.
     */
    public static void setLimitLineText(TextView tv, int lines, String pid, OnTextClickListener onTextClickListener
            , int outColor, int offset)
    {
        SpannableStringBuilder elipseString = new SpannableStringBuilder();
        SpannableStringBuilder notelipseString = new SpannableStringBuilder();

        if (TextUtils.isEmpty(pid)) pid = "";

        //创建静态布局
        TextPaint paint = tv.getPaint();
        int width = tv.getContext().getResources()
                .getDisplayMetrics().widthPixels - DisplayUtil.dip2px(tv.getContext(), offset);
        StaticLayout layout = new StaticLayout(pid, paint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);


        final ClickableSpan activeClick = new ClickableSpan()
        {
            @Override
            public void onClick(@NonNull View view)
            {
                if (onTextClickListener != null)
                    onTextClickListener.onActiveClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds)
            {
                ds.setColor(tv.getContext().getResources().getColor(R.color.white));
                if (outColor != 0)
                    ds.setColor(outColor);
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        };
        // In this variant the text that fits still receives "..." and testStart with a toggle
        // span, while notelipseString holds the plain text the toggle switches to.
        if (layout.getLineCount() <= lines)
        //不需要截取，全部显示
        {

            notelipseString.append(pid);
            elipseString.append(pid).append("...").append(testStart);

            // length - 2 to length marks the last two characters of testStart.
            int length = elipseString.length();

            elipseString.setSpan(new ClickableSpan()
            {
                @Override
                public void onClick(@NonNull View view)
                {
                    if (view.isSelected())
                    {
                        tv.setText(notelipseString);
                        tv.setSelected(false);
                    }
                    else
                    {
                        tv.setText(elipseString);
                        tv.setSelected(true);
                    }
                    if (onTextClickListener != null)
                        onTextClickListener.onOpenClose(false, !view.isSelected());

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds)
                {
                    ds.setColor(tv.getContext().getResources().getColor(R.color.white));
                    if (outColor != 0)
                        ds.setColor(outColor);
                    ds.setFakeBoldText(true);
                }
            }, length - 2, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(notelipseString);
            tv.setText(elipseString);
            tv.setSelected(true);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(tv.getContext().getResources().getColor(R.color.transparent));

        }
        else
        {

            notelipseString.append(pid).append(doubleSpace).append(endStart);

            ClickableSpan clickableSpan = new ClickableSpan()
            {
                @Override
                public void onClick(@NonNull View view)
                {
                    if (view.isSelected())
                    {
                        tv.setText(notelipseString);
                        tv.setSelected(false);
                    }
                    else
                    {
                        tv.setText(elipseString);
                        tv.setSelected(true);
                    }
                    if (onTextClickListener != null)
                        onTextClickListener.onOpenClose(false, !view.isSelected());

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds)
                {
                    ds.setColor(tv.getContext().getResources().getColor(R.color.white));
                    if (outColor != 0)
                        ds.setColor(outColor);
                    ds.setFakeBoldText(true);
                }
            };
            // Shares clickableSpan with the cut text below, so both labels drive the same toggle.
            notelipseString.setSpan(clickableSpan, notelipseString.length() - 2, notelipseString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //需要截取
            String line4 = pid.substring(0, Math.max(0, layout.getLineStart(lines) - 1 - 4));
            // Same cut as the uid variant: five characters before the first line past the limit.
            elipseString.append(line4).append("...").append(testStart);
            elipseString.setSpan(clickableSpan, elipseString.length() - 2, elipseString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(elipseString);
            tv.setSelected(true);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(tv.getContext().getResources().getColor(R.color.transparent));
        }

    }

    /**
     * Variant whose cut text ends with "..." and a two-character label; tapping the label calls
     * onActiveClick instead of expanding. Its width offset is converted with ConvertUtils instead
     * of DisplayUtil.
     */
    public static void setLimitLineText2(TextView tv, int lines, String pid, OnTextClickListener onTextClickListener
            , int outColor, int offset)
    {
        SpannableStringBuilder elipseString = new SpannableStringBuilder();
        SpannableStringBuilder notelipseString = new SpannableStringBuilder();

        if (TextUtils.isEmpty(pid)) pid = "";
        TextPaint paint = tv.getPaint();
        int width = tv.getContext().getResources()
                .getDisplayMetrics().widthPixels - ConvertUtils.dp2px(offset);
        StaticLayout layout = new StaticLayout(pid, paint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);


        final ClickableSpan activeClick = new ClickableSpan()
        {
            @Override
            public void onClick(@NonNull View view)
            {
                if (onTextClickListener != null)
                    onTextClickListener.onActiveClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds)
            {
                ds.setColor(tv.getContext().getResources().getColor(R.color.white));
                if (outColor != 0)
                    ds.setColor(outColor);
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        };
        // Text that fits is shown as is, with no label and no span.
        if (layout.getLineCount() <= lines)
        //不需要截取，全部显示
        {
            elipseString.append(pid);
            notelipseString.append(pid);
            tv.setText(notelipseString);
            tv.setText(elipseString);
            tv.setSelected(true);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(tv.getContext().getResources().getColor(R.color.transparent));
        }
        else
        {

            notelipseString.append(pid);
            // This tail span reports onActiveClick, so expanding is left to the listener.
            ClickableSpan clickableSpan = new ClickableSpan()
            {
                @Override
                public void onClick(@NonNull View view)
                {
                    if (onTextClickListener != null)
                        onTextClickListener.onActiveClick();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds)
                {
                    ds.setColor(tv.getContext().getResources().getColor(R.color.white));
                    if (outColor != 0)
                        ds.setColor(outColor);
                    ds.setFakeBoldText(true);
                }
            };
            notelipseString.setSpan(clickableSpan, notelipseString.length() - 2, notelipseString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //需要截取
            String line4 = pid.substring(0, Math.max(0, layout.getLineStart(lines) - 1 - 4));
            elipseString.append(line4).append("...");
            elipseString.append("全部");
            // The last two characters here are exactly the appended two-character label.
            elipseString.setSpan(clickableSpan, elipseString.length() - 2, elipseString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(elipseString);
            tv.setSelected(true);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(tv.getContext().getResources().getColor(R.color.transparent));
        }

    }

    /**
     * Callback for the spans built above.
     */
    public interface OnTextClickListener
    {

        /**
         * Fired by a tap on the uid prefix, or on the tail label in setLimitLineText2.
         */
        void onActiveClick();

        /**
         * isAll is true only when the text fit without cutting; isOpen is true when the full text
         * is showing.
         */
        void onOpenClose(boolean isAll, boolean isOpen);
    }
}
