package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;

import com.bratetra.basecomponet.common.bean.BaoTypeBean;
import com.calberel.smy_basemodule.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The treasure categories (宝物分类) of the treasures page: one cell per type with its title; the
 * page opens the type's list on a tap.
 */
public class BaoTypeAdapter extends BaseQuickAdapter<BaoTypeBean, BaseViewHolder> {

    public BaoTypeAdapter(Activity activity) {
        super(R.layout.item_bao_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoTypeBean item) {
        helper.setText(R.id.tv_bao_type_title, item.getTitle());
    }
}
