/*
 * Shows menu entries as icon tiles: each Menu_list item's logo_url is loaded into iv_logo through
 * GlideWrapper and its title is set in tv_title.
 */
package com.calberel.smy_destination.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class ScenicListIndexIconAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {

    public ScenicListIndexIconAdapter() {
        // The adapter_scenic_list_index_icon_item layout is used for every item.
        super(R.layout.adapter_scenic_list_index_icon_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, Menu_list item) {
        ImageView imageView = holder.getView(R.id.iv_logo);
        GlideWrapper.loadImage(item.getLogo_url(), imageView);
        holder.setText(R.id.tv_title,item.getTitle());
    }
}
