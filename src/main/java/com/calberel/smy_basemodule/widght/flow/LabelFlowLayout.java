package com.calberel.smy_basemodule.widght.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.calberel.smy_basemodule.widght.FlowLayout2;
import com.calberel.smy_basemodule.widght.flow.adapter.LabelFlowAdapter;

/**
 * A flow of labels (FlowLayout2: wrapping lines, an optional line limit) filled from a
 * LabelFlowAdapter; screens that add their own label views use it as a plain FlowLayout2.
 */
public class LabelFlowLayout extends FlowLayout2 {

    public LabelFlowLayout(Context context) {
        super(context);
    }

    public LabelFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the labels with one view per adapter item. */
    public <T> void setAdapter(LabelFlowAdapter<T> adapter) {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int position = i;
            final T item = adapter.getItem(i);
            View view = inflater.inflate(adapter.getLayoutId(), this, false);
            adapter.bindView(view, item, position);
            view.setOnClickListener(v -> adapter.onItemClick(v, item, position));
            addView(view);
        }
    }
}
