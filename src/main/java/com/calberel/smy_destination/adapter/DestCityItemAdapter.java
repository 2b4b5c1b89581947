/*
 * Lists the cities of one group on the destination list, one dest_item_city row per city. A single
 * islocation flag, set through setIslocation, decides for every row at once whether the location
 * icon beside the name is shown.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.DestinationListDto;

/**
 * 目的地列表右侧一组里的城市；“当前定位”一组（islocation）在城市名前显示定位图标
 */
public class DestCityItemAdapter extends BaseQuickAdapter<DestinationListDto.City_list, BaseViewHolder> {

    private final Context context;
    private boolean islocation = false;

    public DestCityItemAdapter(Context context) {
        super(R.layout.dest_item_city);
        this.context = context;
    }

    public void setIslocation(boolean islocation) {
        this.islocation = islocation;
    }

    @Override
    protected void convert(BaseViewHolder helper, DestinationListDto.City_list item) {
        helper.setText(R.id.tv_city, item.getName());
        // The flag applies to all rows alike, and setIslocation does not itself rebind rows
        // already on screen.
        helper.getView(R.id.iv_location).setVisibility(islocation ? View.VISIBLE : View.GONE);
    }
}
