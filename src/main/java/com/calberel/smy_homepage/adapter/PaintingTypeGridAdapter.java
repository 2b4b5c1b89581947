/*
 * Feeds painting type beans to an AdapterView grid, with one PaintingTypeGridItem per cell.
 * Recycled cells are reused through a holder stored in the view tag. New data arrives through
 * setbeans and appears only after notifyDataSetChanged.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_homepage.adapter.item.PaintingTypeGridItem;
import com.calberel.smy_homepage.request.PaintingTypeBean;

import java.util.ArrayList;
import java.util.List;

public class PaintingTypeGridAdapter extends BaseAdapter {
    private List<PaintingTypeBean> beans = new ArrayList<>();
    private int type;
    private Activity activity;

    public PaintingTypeGridAdapter(Activity context) {
        this.activity = context;
    }

    @Override
    public int getCount() {
        // A null list reports zero cells, so the grid asks getView for no positions.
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
        // Item ids come from the bean's hashCode rather than from the position.
        return beans.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh cell is built and tagged. A recycled cell yields its cached holder, and
        // setData then overwrites the previous bean's content.
        if (convertView == null) {
            PaintingTypeGridItem contentView = new PaintingTypeGridItem(activity);
            convertView = contentView;
            holder = new ViewHolder(contentView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        if (beans == null)
            return convertView;
        // getCount limits the positions, so this index stays within the list last given to
        // setbeans.
        PaintingTypeBean bean = beans.get(position);

        holder.contentView.setData(bean);
        return convertView;
    }

    public List<PaintingTypeBean> getbeans() {
        return beans;
    }

    public void setbeans(List<PaintingTypeBean> beans) {
        this.beans = beans;
    }



    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    class ViewHolder {
        PaintingTypeGridItem contentView;

        public ViewHolder(PaintingTypeGridItem contentView) {
            this.contentView = contentView;
        }
    }
}
