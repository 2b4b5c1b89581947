/*
 * Shows a list of strings in the item_hot_search layout, one name per row. The constructor copies
 * the given list, so later changes to the caller's list are not seen. deleteItem is the only
 * method that changes the rows afterwards.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史列表
 */
public class HistoryListAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> items = new ArrayList<>();

    public HistoryListAdapter(Context context, List<String> items) {
        this.context = context;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * 删掉第 position 条并刷新
     */
    public void deleteItem(int position) {
        // Positions outside the list are ignored rather than throwing.
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the row view the list passes back and inflates one only when there is none;
        // tv_index is then emptied so the row shows just the name.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_hot_search, parent, false);
        ((TextView) view.findViewById(R.id.tv_index)).setText("");
        ((TextView) view.findViewById(R.id.tv_name)).setText(items.get(position));
        return view;
    }
}
