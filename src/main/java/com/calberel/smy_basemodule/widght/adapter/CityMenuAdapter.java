/*
 * Fills category tabs from menu entries. Each tab shows a title with an optional count. The
 * checked entry is highlighted with a coloured background and a visible arrow. A tap on the title
 * is reported through the adapter's child-click listener, so the screen that owns the adapter
 * handles selection.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

/**
 * 城市页面菜单适配
 */
public class CityMenuAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {
    Context context;
    public CityMenuAdapter(Context context) {
        super(R.layout.pro_title_item_city);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Menu_list data) {
        // Holders are kept out of recycling. Each row keeps its own views instead of being rebound
        // from another entry.
        helper.setIsRecyclable(false);
        TextView tvcate = helper.getView(R.id.tvcate);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);
        // The count is appended unless it is null or "0". Title "A" with count "12" gives "A(12)".
        if(data.getCount() != null && !data.getCount().equals("0")){
            helper.setText(R.id.tvcate, data.getTitle() + "(" + data.getCount() + ")");

        }else{
            helper.setText(R.id.tvcate, data.getTitle());

        }
        // Registers the title view for BaseQuickAdapter's child-click callback.
        helper.addOnClickListener(R.id.tvcate);
        if (data.isCheck()) {
            tvcate.setTextColor(context.getResources().getColor(R.color.color_1bc76f));
            tvcate.setBackgroundResource(R.drawable.shape_corner_16_ebf5f0);
            iv_arrow.setVisibility(View.VISIBLE);
        } else {
            tvcate.setTextColor(context.getResources().getColor(R.color.color_666666));
            tvcate.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.transparent, null));
            // INVISIBLE rather than GONE keeps the arrow's space, so tab widths stay the same
            // whether an entry is checked or not.
            iv_arrow.setVisibility(View.INVISIBLE);
        }
    }
}
