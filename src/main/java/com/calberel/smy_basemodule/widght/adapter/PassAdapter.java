/*
 * Binds each PassBean into an item_pass row with cover, title, price and specs, and strikes
 * through the original-price text, which this adapter does not set.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.PassBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class PassAdapter extends BaseQuickAdapter<PassBean, BaseViewHolder> {
    public PassAdapter() {
        super(R.layout.item_pass);
    }


    @Override
    protected void convert(BaseViewHolder helper, PassBean item) {
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        GlideWrapper.loadImage(item.getCover_img(), iv_cover);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_price, item.getPrice() + "");
        TextView tv_price_ori = helper.getView(R.id.tv_price_ori);
        // setFlags replaces all paint flags with strike-through plus anti-aliasing rather than
        // adding to the existing ones.
        tv_price_ori.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//添加中划线
        helper.setText(R.id.tv_num, item.getSpecs());

    }
}
