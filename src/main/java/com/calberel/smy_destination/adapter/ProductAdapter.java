/*
 * Binds each SalesPackage to a dest_product_item row with its sell price, original price, scenic
 * count and product name, each wrapped in fixed labels.
 */
package com.calberel.smy_destination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.bean.SalesPackage;

public class ProductAdapter extends BaseQuickAdapter<SalesPackage, BaseViewHolder> {

    public ProductAdapter() {
        super(R.layout.dest_product_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, SalesPackage sp) {
        // Both prices are shown after a "¥" sign exactly as returned, with no formatting or
        // rounding.
        holder.setText(R.id.tvPrice, "¥" + sp.getSell_price());
        holder.setText(R.id.tvYPrice, "原价  ¥" + sp.getOriginal_price());
        holder.setText(R.id.tvCount, "永久解锁 " + sp.getScenic_count() + "个");
        holder.setText(R.id.tvTitle, sp.getProduct_name() + "讲解包");
    }
}
