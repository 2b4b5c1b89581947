/*
 * Shows each menu entry as a label holding its title, inflating dest_item_rec_city per item with
 * no state or click handling of its own.
 */
package com.calberel.smy_destination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

/**
 * 推荐城市（或热门景点）的横向标签，显示 title
 */
public class DestRecCityAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {

    public DestRecCityAdapter() {
        super(R.layout.dest_item_rec_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
