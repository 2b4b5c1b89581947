package com.calberel.smy_basemodule.widght.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.SpotItem;

/** A row of the narration points list: the SpotItem that shows one point. */
public class SpotViewHolder extends RecyclerView.ViewHolder {
    public SpotItem contentView;

    public SpotViewHolder(SpotItem itemView) {
        super(itemView);
        this.contentView = itemView;
    }
}
