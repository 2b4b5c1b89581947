/*
 * Shows each search result type as a row with its name and a count label made of the total
 * followed by 个结果, so a total of 12 reads 12个结果.
 */
package com.calberel.smy_destination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.common.dto.TypeListBean;
import com.calberel.smy_destination.R;

public class DiscriptionSearchAdapter extends BaseQuickAdapter<TypeListBean, BaseViewHolder> {
    public DiscriptionSearchAdapter() {
        super(R.layout.dest_disc_search);
    }


    @Override
    protected void convert(BaseViewHolder helper, TypeListBean item) {
        helper.setText(R.id.tvName,item.getName());

        helper.setText(R.id.tvCount,item.getTotal() + "个结果");
    }
}
