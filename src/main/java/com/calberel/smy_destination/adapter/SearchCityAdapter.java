/*
 * Lists city entries one per dest_item_search_city row, showing each city's name and nothing else;
 * the caller supplies the matching cities through the quick adapter's own data setters.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.DestinationListDto;

/**
 * 目的地搜索结果：每个匹配的城市一行
 */
public class SearchCityAdapter extends BaseQuickAdapter<DestinationListDto.City_list, BaseViewHolder> {

    private final Context context;

    public SearchCityAdapter(Context context) {
        super(R.layout.dest_item_search_city);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DestinationListDto.City_list item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
