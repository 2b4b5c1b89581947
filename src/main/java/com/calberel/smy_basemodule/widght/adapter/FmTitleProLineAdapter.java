/*
 * Binds menu entries into a tab strip whose labels can carry a location icon and an arrow under
 * the selected tab. The label is the title with any non-zero count appended. Checked entries are
 * green and bold, and the arrow marks the checked entry only when showLine is on. The location
 * drawable is loaded once per adapter and shared by all rows.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class FmTitleProLineAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {
    private Drawable drawableLeft;

    Context context;
    /**
     * When false, the arrow view is removed from layout on every row. When true, it keeps its
     * space and is visible only under the checked entry.
     */
    private boolean showLine = true;

    public FmTitleProLineAdapter(Context context) {
        super(R.layout.pro_title_item_line);
        this.context = context;

        // Loaded once here and reused for every row that has a city, instead of being fetched on
        // each bind.
        drawableLeft = ContextCompat.getDrawable(context, R.mipmap.sm_location_green_new);
    }

    public FmTitleProLineAdapter(Context context, boolean showLine) {
        super(R.layout.pro_title_item_line);
        this.context = context;
        this.showLine = showLine;

        drawableLeft = ContextCompat.getDrawable(context, R.mipmap.sm_location_green_new);
    }


    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        helper.setIsRecyclable(false);
        TextView tv = helper.getView(R.id.tvcate);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        // A null or "0" count shows the bare title; otherwise the count is appended directly, e.g.
        // "Beijing" and "8" give "Beijing8".
        if (item.getCount() == null || item.getCount().equals("0")) {
            helper.setText(R.id.tvcate, item.getTitle());
        } else {
            helper.setText(R.id.tvcate, item.getTitle() + item.getCount());
        }

        // Entries with a positive city id get the location icon on the left with 4dp spacing.
        // Entries with a city id of 0 or less have all compound drawables cleared, which also
        // removes an icon set by an earlier bind.
        if (item.getCity_id() > 0) {
            tv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            tv.setCompoundDrawablePadding(SizeUtils.dp2px(4));
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        helper.addOnClickListener(R.id.tvcate);
        if (item.isCheck()) {
            tv.setTextColor(context.getResources().getColor(R.color.color_1bc76f));

            // Both branches set the size to 14sp, so only colour and weight tell the checked entry
            // apart.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.color_666666));

            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTypeface(Typeface.DEFAULT);
        }

        // INVISIBLE keeps the arrow's space on unchecked tabs, so labels do not shift when the
        // selection moves.
        if (showLine) {
            if (item.isCheck()) {
                ivArrow.setVisibility(View.VISIBLE);
            } else {
                ivArrow.setVisibility(View.INVISIBLE);
            }
        } else {
            ivArrow.setVisibility(View.GONE);
        }

    }
}
