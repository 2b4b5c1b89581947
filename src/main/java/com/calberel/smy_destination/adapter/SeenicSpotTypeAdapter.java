/*
 * Renders each menu entry as a title with a trailing arrow, where the item's check flag picks both
 * the arrow drawable and the text color. Selection lives in the data, so the caller flips check
 * and rebinds to change the look.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

/**
 * 景点列表的一级筛选（景区、分类、级别、导览）：展开的一项显示向上的箭头并变色
 */
public class SeenicSpotTypeAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {

    private final Context context;

    public SeenicSpotTypeAdapter(Context context) {
        super(R.layout.dest_item_spot_type);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
        Drawable arrow = ContextCompat.getDrawable(context, item.isCheck() ? R.drawable.ic_slidebar_on_spot : R.drawable.ic_slidebar_off_spot);
        // The arrow goes on the right at its intrinsic size; both states set it, so recycled rows
        // never keep a stale arrow.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
        tvTitle.setTextColor(context.getResources().getColor(item.isCheck() ? R.color.color_1bc76f : R.color.color_333333));
    }
}
