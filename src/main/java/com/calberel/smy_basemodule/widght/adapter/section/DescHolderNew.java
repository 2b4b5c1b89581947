/*
 * Holds one MuseumSpotItemListNew row for a RecyclerView; the adapter writes spot data through
 * contentView, which is the same view handed to the superclass.
 */
package com.calberel.smy_basemodule.widght.adapter.section;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.MuseumSpotItemListNew;

public class DescHolderNew extends RecyclerView.ViewHolder {
    public TextView descView;
    public MuseumSpotItemListNew contentView;

    public DescHolderNew(MuseumSpotItemListNew itemView) {
        super(itemView);
        this.contentView = itemView;
    }

    private void initView() {
    }
}
