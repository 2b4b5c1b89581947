/*
 * Binds menu entries into a text-only tab strip. Each label is the title plus any count and is
 * registered as a child-click target. The checked entry is dark and the others are grey.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class FmTitleProAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {
    Context context;

    public FmTitleProAdapter(Context context) {
        super(R.layout.pro_title_item);
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        // The holder is kept out of the recycle pool, so each row keeps its own views.
        helper.setIsRecyclable(false);
        TextView tv = helper.getView(R.id.tvcate);
        // A null or "0" count shows the bare title. Otherwise the count is appended without a
        // separator, so title "All" with count "12" reads "All12".
        if (item.getCount() == null || item.getCount().equals("0")) {
            helper.setText(R.id.tvcate, item.getTitle());
        } else {
            helper.setText(R.id.tvcate, item.getTitle() + item.getCount());
        }
        helper.addOnClickListener(R.id.tvcate);
        // Both branches set the colour, so a rebind after the checked state changes always
        // repaints the label.
        if (item.isCheck()) {
            tv.setTextColor(context.getResources().getColor(R.color.color_333333));
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.color_99));
        }

    }
}
