/*
 * Binds each GoldSay product row: a vertical picture through Glide, an optional city name, the
 * subtitle and name, a divider hidden on the last row, and a styled price line built with
 * SpanUtils.
 */
package com.bratetra.course.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.course.R;

public class GoldSayOffineAdapter extends BaseQuickAdapter<GoldSay, BaseViewHolder> {
    Activity activity;

    public GoldSayOffineAdapter(Activity activity) {
        super(R.layout.item_gold_say_offline);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldSay item) {
        // With an empty picture URL nothing is loaded, so a recycled row's earlier load is cleared.
        if (!TextUtils.isEmpty(item.getVertical_pic())) {
            GlideWrapper.loadImage(item.getVertical_pic(), (ImageView) helper.getView(R.id.riv));
        } else {
            GlideWrapper.getGlide().clear((ImageView) helper.getView(R.id.riv));
        }

        // The city label is shown only when a city name is present and is otherwise removed from
        // the layout.
        helper.setGone(R.id.tv_city_name, !TextUtils.isEmpty(item.getCity_name()));

        if (!TextUtils.isEmpty(item.getCity_name())) {
            helper.setText(R.id.tv_city_name, item.getCity_name());
        }

        helper.setText(R.id.descTv, item.getProduct_subtitle());
        helper.setText(R.id.nameTv, item.getProduct_name());

        View view = helper.getView(R.id.view_line);
        // The last row hides its divider with INVISIBLE, which keeps the row's height the same as
        // the others.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }




        // Builds three spans in one TextView, with sizes in sp: the price as "¥" plus the minimum
        // price in bold orange at 18, then "起" in grey at 12, then three spaces and the sold-count
        // text in light grey at 11. For a minimum price of 99 the line starts "¥99起".
        SpanUtils.with((TextView)helper.getView(R.id.tv_price))
                .append("¥"+item.getMin_price())
                .setForegroundColor(Color.parseColor("#FA6400"))
                .setBold()
                .setFontSize(18,true)
                .append("起")
                .setForegroundColor(Color.parseColor("#666666"))
                .setFontSize(12,true)
                .append("   " + item.getSold_count_str())
                .setForegroundColor(Color.parseColor("#999999"))
                .setFontSize(11,true)
                .create();


    }
}
