/*
 * Binds each topic entry to one barrage row, inflating dest_item_barrage for every item and
 * showing the topic content wrapped in hash signs.
 */
package com.calberel.smy_destination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.DestHomeDto;

/**
 * 跟我学：话题弹幕，每个话题一条，显示为 #话题#
 */
public class BarrageAdapter extends BaseQuickAdapter<DestHomeDto.FollowMeLearn, BaseViewHolder> {

    public BarrageAdapter() {
        super(R.layout.dest_item_barrage);
    }

    @Override
    protected void convert(BaseViewHolder helper, DestHomeDto.FollowMeLearn item) {
        // String concatenation turns a null content into the visible text #null#.
        helper.setText(R.id.tv_content, "#" + item.getContent() + "#");
    }
}
