/*
 * Binds each scenic entry to one item_scenic row, showing its name and address through the quick
 * adapter's holder helper, with no state of its own.
 */
package com.calberel.smy_destination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.entity.ScenicDto;
import com.calberel.smy_destination.R;

/**
 * 发笔记时搜到的景点：名称和地址
 */
public class ScenicAdapter extends BaseQuickAdapter<ScenicDto, BaseViewHolder> {

    public ScenicAdapter() {
        super(R.layout.item_scenic);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenicDto item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
    }
}
