/*
 * Holds one MuseumSpotItemNew row for a RecyclerView; the adapter writes spot data through
 * contentView, which is the same view handed to the superclass.
 */
package com.calberel.smy_basemodule.widght.adapter.section;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.MuseumSpotItemNew;

public class DescHolder extends RecyclerView.ViewHolder {
    public TextView descView;
    public MuseumSpotItemNew contentView;

    public DescHolder(MuseumSpotItemNew itemView) {
        super(itemView);
        this.contentView = itemView;
    }

    private void initView() {
    }
}
