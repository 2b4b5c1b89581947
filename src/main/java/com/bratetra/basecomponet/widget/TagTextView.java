/*
 * Builds one spannable text of tag labels followed by the content and sets it on the view; each
 * call replaces the previous text.
 */
package com.bratetra.basecomponet.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bratetra.basecomponet.common.view.widget.RoundStrokeBackgroundColorSpan;

import java.util.List;

/**
 * 正文前带标签（圆角描边）的文字
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentAndTag(String content, List<String> tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                // Null or empty tags are skipped, so they add neither a span nor a space.
                if (tag == null || tag.isEmpty()) {
                    continue;
                }
                int start = builder.length();
                builder.append(tag);
                // The span covers only the tag characters, not the space after them, so each label
                // is drawn on its own; EXCLUSIVE_EXCLUSIVE keeps later appended text out of it.
                builder.setSpan(new RoundStrokeBackgroundColorSpan(Color.parseColor("#1BC76F"), Color.WHITE, 6),
                        start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(" ");
            }
        }
        // A null content leaves only the tags; for example, tags ["A", "B"] with null content give
        // "A B ".
        builder.append(content == null ? "" : content);
        setText(builder);
    }
}
