/*
 * Renders product list rows like the gold-say rows, but with no tap handling and always using the
 * vertical picture at corner radius 5. The layout resource comes from smy_basemodule while the
 * view ids come from smy_homepage, so that layout must declare those ids.
 */
package com.calberel.smy_homepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class ProductListAdapter extends BaseQuickAdapter<GoldSay, BaseViewHolder> {
    public ProductListAdapter(Context context) {
        super(R.layout.item_gold_say_product_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, final GoldSay item) {
        GlideWrapper.loadRounddedCornersImage(item.getVertical_pic(),(ImageView) helper.getView(com.calberel.smy_homepage.R.id.iv),5);
        // The city and tag views are hidden for null or empty values, and they receive text only
        // when shown.
        if(item.getCity_name() == null || item.getCity_name().equals("")){
            helper.setVisible(com.calberel.smy_homepage.R.id.tv_city_name,false);

        }else{
            helper.setVisible(com.calberel.smy_homepage.R.id.tv_city_name,true);
            helper.setText(com.calberel.smy_homepage.R.id.tv_city_name, item.getCity_name());
        }
        helper.setText(com.calberel.smy_homepage.R.id.descTv, item.getProduct_subtitle());
        helper.setText(com.calberel.smy_homepage.R.id.nameTv, item.getProduct_name());
        if(item.getTag()==null||item.getTag().equals("")){
            helper.setVisible(com.calberel.smy_homepage.R.id.tagTv,false);
        }else{

            helper.setVisible(com.calberel.smy_homepage.R.id.tagTv,true);
            helper.setText(com.calberel.smy_homepage.R.id.tagTv, item.getTag());
        }

        // The price gets a currency-sign prefix, and the sold count gets a fixed suffix.
        helper.setText(com.calberel.smy_homepage.R.id.priceTv, "¥"+item.getMin_price());
        helper.setText(com.calberel.smy_homepage.R.id.tv_people,item.getSold_count_str()+"人已报名");



    }

}
