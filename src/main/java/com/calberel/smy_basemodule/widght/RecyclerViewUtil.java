/*
 * Keeps a bottom-sheet parent from taking over drags while the list can still scroll up.
 */
package com.calberel.smy_basemodule.widght;

import android.annotation.SuppressLint;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 底部弹窗里的列表：列表还能往上滚时由列表处理手势，不拖动弹窗
 */
public class RecyclerViewUtil {

    @SuppressLint("ClickableViewAccessibility")
    public void initScrollListener(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                // canScrollVertically(-1) is true while the list is not at its top; once it is,
                // the parent may intercept again. Returning false leaves normal touch handling to
                // the list.
                v.getParent().requestDisallowInterceptTouchEvent(v.canScrollVertically(-1));
            }
            return false;
        });
    }
}
