// Stand-in for XPopup 2.x's bottom list popup (com.lxj.xpopup, not served): a title over a list of
// choices at the bottom of the screen; the checked one is marked, and a tap reports the choice.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private final int checkedPosition;
    private final OnSelectListener selectListener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, int[] iconIds,
                               int checkedPosition, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        this.checkedPosition = checkedPosition;
        this.selectListener = selectListener;
    }

    @Override
    protected View onCreateImplView(ViewGroup container) {
        Context context = getContext();
        int textColor = popupInfo.isDarkTheme ? Color.WHITE : Color.rgb(34, 34, 34);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(popupInfo.isDarkTheme ? Color.rgb(48, 48, 48) : Color.WHITE);
        if (title != null && title.length() > 0) {
            TextView head = row(context, title, textColor, pad);
            head.setTypeface(Typeface.DEFAULT_BOLD);
            list.addView(head);
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = row(context, i == checkedPosition ? data[i] + "  ✓" : data[i],
                    i == checkedPosition ? Color.rgb(0, 122, 255) : textColor, pad);
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                item.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                item.setCompoundDrawablePadding(pad / 2);
            }
            // A tap reports the choice and then dismisses at once when autoDismiss is set, and the
            // ✓ stays on the item checked when the popup was built; XPopup moves its check to the
            // tapped item (when one was checked) and dismisses after a short delay.
            item.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            });
            list.addView(item);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        scroll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scroll;
    }

    private static TextView row(Context context, CharSequence text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
