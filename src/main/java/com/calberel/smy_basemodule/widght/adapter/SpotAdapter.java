package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.calberel.smy_basemodule.widght.item.SpotItem;

import java.util.ArrayList;

/**
 * The narration points of a scenic spot in a list view, one SpotItem per point; is_lock keeps
 * the points from playing while the guide is locked (SpotItem asks it on a tap).
 */
public class SpotAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<BroadCastPointBean> beans = new ArrayList<>();
    private boolean is_lock;

    public SpotAdapter(Context context) {
        this.context = context;
    }

    public ArrayList<BroadCastPointBean> getBeans() {
        return beans;
    }

    public void setBeans(ArrayList<BroadCastPointBean> beans) {
        this.beans = beans == null ? new ArrayList<>() : beans;
    }

    public boolean isIs_lock() {
        return is_lock;
    }

    public void setIs_lock(boolean is_lock) {
        this.is_lock = is_lock;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public BroadCastPointBean getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpotItem item = convertView instanceof SpotItem ? (SpotItem) convertView : new SpotItem(context, this);
        item.setData(beans.get(position), position);
        return item;
    }
}
