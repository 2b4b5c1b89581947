/*
 * Binds menu entries as title tags. The label is the title with any non-zero count appended and is
 * registered as a child-click target. The checked entry is enlarged and bold, and an arrow under
 * it marks the selection when showLine is on.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class GoldSayTitleTagAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {
    private Drawable drawableLeft;

    Context context;
    /**
     * True by default, including for the one-argument constructor; false removes the arrow from
     * layout on every row.
     */
    private boolean showLine = true;

    public GoldSayTitleTagAdapter(Context context) {
        super(R.layout.item_gold_say_tag);
        this.context = context;

    }

    public GoldSayTitleTagAdapter(Context context, boolean showLine) {
        super(R.layout.item_gold_say_tag);
        this.context = context;
        this.showLine = showLine;
    }


    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        helper.setIsRecyclable(false);
        TextView tv = helper.getView(R.id.tvcate);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        if(item.getCount()==null || item.getCount().equals("0")){
            helper.setText(R.id.tvcate,item.getTitle());
        }else{
            helper.setText(R.id.tvcate,item.getTitle()+item.getCount());
        }
        helper.addOnClickListener(R.id.tvcate);
        // Checked entries are 18sp bold and the others 16sp regular. Both branches set size and
        // typeface, so a rebind after the selection changes restores the unchecked look.
        if(item.isCheck())
        {
             tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);

            tv.setTypeface(Typeface.DEFAULT_BOLD);
        }
        else
        {
             tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            tv.setTypeface(Typeface.DEFAULT);
        }

        // INVISIBLE keeps the arrow's space on unchecked tags, so labels do not shift as the
        // selection moves. GONE, used when showLine is false, drops that space entirely.
        if (showLine) {
            if(item.isCheck()) {
                ivArrow.setVisibility(View.VISIBLE);
            }
            else {
                ivArrow.setVisibility(View.INVISIBLE);
            }
        }else{
            ivArrow.setVisibility(View.GONE);
        }

    }
}
