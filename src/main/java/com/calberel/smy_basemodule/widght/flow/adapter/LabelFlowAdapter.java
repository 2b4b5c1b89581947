package com.calberel.smy_basemodule.widght.flow.adapter;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives a LabelFlowLayout its labels: one view of layoutId per item, filled by bindView; a tap on
 * a label comes to onItemClick.
 */
public abstract class LabelFlowAdapter<T> {

    private final int layoutId;
    private final List<T> datas;

    public LabelFlowAdapter(int layoutId, List<T> datas) {
        this.layoutId = layoutId;
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getItemCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract void bindView(View view, T data, int position);

    public abstract void onItemClick(View view, T data, int position);

    /** Sets the text of the TextView id inside a label view. */
    public void setText(View view, int id, String text) {
        if (view == null) {
            return;
        }
        View child = view.findViewById(id);
        if (child instanceof TextView) {
            ((TextView) child).setText(text);
        }
    }
}
