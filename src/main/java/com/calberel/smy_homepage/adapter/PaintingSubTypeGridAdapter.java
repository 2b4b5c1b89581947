/*
 * Feeds painting sub-type beans to an AdapterView grid, with one PaintingSubTypeGridItem per cell.
 * getView builds a cell and caches its holder in the view tag only when no recycled view is
 * offered, then binds the bean at that position. Every cell is built with the type_id given at
 * construction.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_homepage.adapter.item.PaintingSubTypeGridItem;
import com.calberel.smy_homepage.request.PaintingSubTypeBean;

import java.util.ArrayList;
import java.util.List;

public class PaintingSubTypeGridAdapter extends BaseAdapter {
    private List<PaintingSubTypeBean> beans = new ArrayList<>();
    private int type;
    private Activity activity;

    /**
     * type_id is fixed here and passed, along with true, to each cell that getView creates later.
     */
    public PaintingSubTypeGridAdapter(Activity context, String type_id) {
        this.activity = context;
        this.type_id = type_id;
    }
    String type_id;
    @Override
    public int getCount() {
        if(beans == null){
            return 0;
        }
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from the bean's hashCode, not from its position.
        return beans.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its ViewHolder in its tag, so only new views pay the
        // cost of construction.
        if (convertView == null) {
            PaintingSubTypeGridItem contentView = new PaintingSubTypeGridItem(activity, type_id, true);
            convertView = contentView;
            holder = new ViewHolder(contentView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // With a null list the cell is returned without being bound.
        if (beans == null)
            return convertView;
        PaintingSubTypeBean bean = beans.get(position);

        holder.contentView.setData(bean);
        return convertView;
    }

    public List<PaintingSubTypeBean> getbeans() {
        return beans;
    }

    /**
     * This replaces the list without refreshing, so callers follow it with notifyDataSetChanged.
     */
    public void setbeans(List<PaintingSubTypeBean> beans) {
        this.beans = beans;
    }



    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    class ViewHolder {
        PaintingSubTypeGridItem contentView;

        public ViewHolder(PaintingSubTypeGridItem contentView) {
            this.contentView = contentView;
        }
    }
}
