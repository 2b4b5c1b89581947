/*
 * Measures the list tall enough to show all its rows, ignoring the height the parent offers.
 */
package com.bratetra.basecomponet.common.view.widget.listView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 不滚动、高度随内容展开的 ListView（放在可滚动的父视图里）
 */
public class FListView_Lu extends ListView {

    public FListView_Lu(Context context) {
        super(context);
    }

    public FListView_Lu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 is the largest size that fits the 30 size bits of a MeasureSpec, so
        // AT_MOST never limits the content height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
