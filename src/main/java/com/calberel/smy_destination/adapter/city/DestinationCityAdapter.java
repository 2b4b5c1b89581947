/*
 * Adapter for a list of Menu_list items that inflates home_item_program_recommend for every row.
 * Its convert step writes nothing into the row's views.
 */
package com.calberel.smy_destination.adapter.city;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class DestinationCityAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {
    
    public DestinationCityAdapter() {
        super(R.layout.home_item_program_recommend);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
    

    }
}
