/*
 * Shows a fading one-line text banner that cycles every 3 seconds through strings, and on a click
 * reports only the index of the child showing. The view keeps no data list. setData and
 * setDataHomeRecommends map Menu_list items to their titles and pass them to setDataHomeString,
 * which rebuilds every child.
 */
package com.bratetra.basecomponet.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bratetra.basecomponet.common.bean.Menu_list;

import java.util.List;

/**
 * 竖向轮播的一行文字（每 3 秒换一条），点击时回调当前条目的位置
 */
public class HomeTextBannerView extends ViewFlipper {

    public interface ITextBannerItemClickListener {
        void onItemClick(int position);
    }

    private ITextBannerItemClickListener listener;

    public HomeTextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
        setOnClickListener(v -> {
            // Checks the child count because this view stores no list; the position indexes
            // whatever list was last passed in.
            if (listener != null && getChildCount() > 0) {
                listener.onItemClick(getDisplayedChild());
            }
        });
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    public void setDataHomeString(List<String> texts) {
        // Null or empty input clears the banner. One string shows without moving, and two or more
        // start flipping.
        if (texts == null || texts.isEmpty()) {
            stopFlipping();
            removeAllViews();
            return;
        }
        stopFlipping();
        removeAllViews();
        for (String text : texts) {
            TextView tv = new TextView(getContext());
            tv.setText(text);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.parseColor("#333333"));
            addView(tv);
        }
        if (texts.size() > 1) {
            startFlipping();
        }
    }

    public void setDataHomeRecommends(List<Menu_list> list) {
        setData(list);
    }

    public void setData(List<Menu_list> list) {
        // A null list returns early and leaves the banner unchanged, while an empty list reaches
        // setDataHomeString and clears it.
        if (list == null) {
            return;
        }
        java.util.ArrayList<String> texts = new java.util.ArrayList<>();
        for (Menu_list item : list) {
            // Titles are copied as they are, null included, so a null title shows as an empty row.
            texts.add(item.getTitle());
        }
        setDataHomeString(texts);
    }
}
