/*
 * Binds menu entries as sub-tag chips. Each label is the title with any non-zero count appended
 * and is registered as a child-click target. A small icon appears for entries tied to a city, and
 * checked entries are green while the others are grey.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class GoldSaySubTagAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {
    Context context;

    public GoldSaySubTagAdapter(Context context) {
        super(R.layout.item_gold_say_sub_tag);
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        helper.setIsRecyclable(false);
        TextView tv = helper.getView(R.id.tvcate);
        // A null or "0" count leaves the bare title; any other count is appended with no
        // separator.
        if(item.getCount()==null || item.getCount().equals("0")){
            helper.setText(R.id.tvcate,item.getTitle());
        }else{
            helper.setText(R.id.tvcate,item.getTitle()+item.getCount());
        }
        helper.addOnClickListener(R.id.tvcate);

        // setGone shows the icon when its flag is true. Any non-zero city id, including a negative
        // one, makes the icon visible, and 0 hides it.
        helper.setGone(R.id.iv_icon, item.getCity_id() != 0);
        if(item.isCheck()){
            tv.setTextColor(context.getResources().getColor(R.color.color_1bc76f));
        }else{
            tv.setTextColor(context.getResources().getColor(R.color.color_666666));
        }

    }
}
