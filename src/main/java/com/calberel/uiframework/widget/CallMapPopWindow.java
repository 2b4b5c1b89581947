/*
 * Builds its whole content in code: a white vertical list with one text row per entry of ITEMS and
 * a grey cancel row at the end, shown full width at the height of its rows. Tapping a map row
 * closes the window and then passes the row's index to the listener set through
 * setOnCallMapClickListener. Tapping cancel only closes it.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 选择第三方地图导航的底部弹窗：0 高德地图，1 百度地图，2 谷歌地图
 */
public class CallMapPopWindow extends PopupWindow {

    private static final String[] ITEMS = {"高德地图", "百度地图", "谷歌地图"};

    private OnCallMapClickListener onCallMapClickListener;

    public CallMapPopWindow(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Rows are added in ITEMS order, so the index a row reports is the same as its position in
        // ITEMS.
        for (int i = 0; i < ITEMS.length; i++) {
            // The lambda needs an effectively final copy of the loop counter.
            final int index = i;
            TextView item = item(context, ITEMS[i]);
            item.setOnClickListener(v -> {
                // The window closes first, and it closes even when no listener has been set.
                dismiss();
                if (onCallMapClickListener != null) {
                    onCallMapClickListener.setOnItemClick(index);
                }
            });
            root.addView(item);
        }
        // Cancel reports nothing to the listener.
        TextView cancel = item(context, "取消");
        cancel.setTextColor(Color.GRAY);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the window close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView item(Context context, String text) {
        TextView view = new TextView(context);
        // A 14dp padding turned into pixels and truncated by the cast. For example, at density 2.0
        // it is 28px on every side.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setTextSize(16);
        view.setText(text);
        return view;
    }

    public void setOnCallMapClickListener(OnCallMapClickListener onCallMapClickListener) {
        this.onCallMapClickListener = onCallMapClickListener;
    }

    public interface OnCallMapClickListener {
        /**
         * Receives the row index: 0, 1 or 2 in ITEMS order. Cancel never calls it.
         */
        void setOnItemClick(int i);
    }
}
