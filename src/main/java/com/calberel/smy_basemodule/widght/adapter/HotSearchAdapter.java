/*
 * Feeds a ListView of hot search keywords, one row per HotKeywordTagsBean showing its rank and
 * name. setBeans swaps the backing list, getCount and getView read it by position, and row views
 * are reused through convertView.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.NewSearchDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页"热门搜索"列表：序号加关键词
 */
public class HotSearchAdapter extends BaseAdapter {

    private final Context context;
    private List<NewSearchDataBean.Result.HotKeywordTagsBean> beans = new ArrayList<>();

    public HotSearchAdapter(Context context) {
        this.context = context;
    }

    public void setBeans(List<NewSearchDataBean.Result.HotKeywordTagsBean> beans) {
        // A null list becomes an empty one, so getCount and getView never see null. Nothing is
        // redrawn here, so the caller must refresh the list view after setting.
        this.beans = beans == null ? new ArrayList<>() : beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView as it is, since every row has the same item_hot_search layout. The
        // rank is position + 1, so the first keyword shows 1.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_hot_search, parent, false);
        ((TextView) view.findViewById(R.id.tv_index)).setText(String.valueOf(position + 1));
        ((TextView) view.findViewById(R.id.tv_name)).setText(beans.get(position).getName());
        return view;
    }
}
