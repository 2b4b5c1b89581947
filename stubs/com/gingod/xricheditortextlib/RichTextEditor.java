// Stand-in for XRichEditorText's RichTextEditor (com.gingod.xricheditortextlib), written from its
// caller: a column of text fields and pictures. A picture goes in at the cursor of the field last
// focused (splitting its text); inserting the same item again updates its picture and upload state
// (0-100 uploading, 255 failed, 256 done) instead. The × on a picture takes it out. getEditData()
// answers the items in order (empty text left out); setHtmlData() rebuilds them from the HTML the app
// makes of them (<div>text</div> and <img src='…'>).
package com.gingod.xricheditortextlib;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gingod.xricheditortextlib.bean.RichEditData;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichTextEditor extends LinearLayout {
    private static final Pattern BLOCK = Pattern.compile(
            "<div[^>]*>(.*?)</div>|<img[^>]*?src\\s*=\\s*['\"]([^'\"]*)['\"][^>]*>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private EditText lastFocusEdit;

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        lastFocusEdit = addText("", 0);
    }

    public EditText getLastFocusEdit() {
        return lastFocusEdit;
    }

    private EditText addText(CharSequence text, int index) {
        EditText edit = new EditText(getContext());
        edit.setBackground(null);
        edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        edit.setText(text);
        edit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) lastFocusEdit = (EditText) v;
            if (getOnFocusChangeListener() != null) getOnFocusChangeListener().onFocusChange(this, hasFocus);
        });
        addView(edit, index, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return edit;
    }

    public void insertImageOrVideo(RichEditData.Data data) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getTag() == data) {
                show((FrameLayout) getChildAt(i), data);
                return;
            }
        }
        EditText edit = lastFocusEdit != null && indexOfChild(lastFocusEdit) >= 0 ? lastFocusEdit : (EditText) getChildAt(getChildCount() - 1);
        int at = indexOfChild(edit);
        int cursor = Math.max(0, edit.getSelectionStart());
        CharSequence text = edit.getText();
        CharSequence after = text.subSequence(cursor, text.length());
        edit.setText(text.subSequence(0, cursor));
        FrameLayout picture = addPicture(data, at + 1);
        lastFocusEdit = addText(after, at + 2);
        show(picture, data);
    }

    private FrameLayout addPicture(RichEditData.Data data, int index) {
        FrameLayout box = new FrameLayout(getContext());
        box.setTag(data);
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        box.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView state = new TextView(getContext());
        state.setTextColor(Color.WHITE);
        state.setBackgroundColor(0x80000000);
        state.setGravity(Gravity.CENTER);
        box.addView(state, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(getContext());
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0x80000000);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        close.setPadding(16, 0, 16, 0);
        close.setOnClickListener(v -> remove(box));
        box.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        addView(box, index, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return box;
    }

    private void show(FrameLayout box, RichEditData.Data data) {
        ImageView image = (ImageView) box.getChildAt(0);
        TextView state = (TextView) box.getChildAt(1);
        int p = data.getProgress();
        state.setVisibility(p >= 0 && p <= 100 || p == 255 ? VISIBLE : GONE);
        state.setText(p == 255 ? "上传失败" : "上传中 " + p + "%");
        String path = data.getImagePath() != null && !data.getImagePath().trim().isEmpty() ? data.getImagePath() : data.getLocalImagePath();
        IImageLoader loader = RichTextUtils.getInstance().getImageLoader();
        if (loader != null && path != null && !path.equals(image.getTag())) {
            image.setTag(path);
            loader.loadImage(data, path, image, getWidth() - getPaddingLeft() - getPaddingRight());
        }
    }

    /** Takes a picture out and joins the text fields around it. */
    private void remove(View box) {
        int at = indexOfChild(box);
        removeView(box);
        View before = getChildAt(at - 1), after = getChildAt(at);
        if (before instanceof EditText && after instanceof EditText) {
            EditText first = (EditText) before;
            int cursor = first.length();
            first.append(((EditText) after).getText());
            removeView(after);
            first.requestFocus();
            first.setSelection(cursor);
            lastFocusEdit = first;
        }
    }

    public List<RichEditData.Data> getEditData() {
        List<RichEditData.Data> out = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof EditText) {
                String text = ((EditText) v).getText().toString();
                if (text.isEmpty()) continue;
                RichEditData.Data d = new RichEditData.Data();
                d.setInputStr(text);
                out.add(d);
            } else if (v.getTag() instanceof RichEditData.Data) {
                out.add((RichEditData.Data) v.getTag());
            }
        }
        return out;
    }

    public void setHtmlData(String html) {
        removeAllViews();
        Matcher m = BLOCK.matcher(html == null ? "" : html);
        while (m.find()) {
            if (m.group(1) != null) {
                addText(Html.fromHtml(m.group(1), Html.FROM_HTML_MODE_LEGACY).toString().trim(), getChildCount());
            } else {
                RichEditData.Data d = new RichEditData.Data();
                d.setImagePath(m.group(2));
                d.setProgress(256);
                show(addPicture(d, getChildCount()), d);
            }
        }
        View last = getChildAt(getChildCount() - 1);
        lastFocusEdit = last instanceof EditText ? (EditText) last : addText("", getChildCount());
    }
}
