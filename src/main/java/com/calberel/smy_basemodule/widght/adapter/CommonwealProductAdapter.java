/*
 * Binds menu titles where the checked entry is drawn larger and bold and, when lines are enabled,
 * gets a visible arrow; clicks on the title reach BaseQuickAdapter's child-click listener.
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

public class CommonwealProductAdapter extends BaseQuickAdapter<Menu_list,BaseViewHolder> {
    Context context;
    /**
     * When false, the arrow is set to GONE on every row; the one-argument constructor keeps it
     * true.
     */
    private boolean showLine = true;
    private Drawable drawableLeft;

    public CommonwealProductAdapter(Context context) {
        super(R.layout.item_commonweal_product);
        this.context = context;


    }
    public CommonwealProductAdapter(Context context,boolean showLine) {
        super(R.layout.item_commonweal_product);
        this.context = context;
        this.showLine =showLine;

    }
    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        // The holder is kept out of recycling, so each bound row keeps its views tied to its item.
        helper.setIsRecyclable(false);
        TextView tvcate = helper.getView(R.id.tvcate);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);

        // The count is appended straight after the title unless it is null or the string "0".
        if(item.getCount()!=null && !item.getCount().equals("0")){
            helper.setText(R.id.tvcate, item.getTitle()+item.getCount());
        }else {
            helper.setText(R.id.tvcate,item.getTitle());
        }
        helper.addOnClickListener(R.id.tvcate);
        if(item.isCheck()){
            tvcate.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
            tvcate.setTypeface(Typeface.DEFAULT_BOLD);

        }else {
            tvcate.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
            tvcate.setTypeface(Typeface.DEFAULT);
        }

        // INVISIBLE keeps the arrow's space on unchecked rows, so rows keep the same layout
        // whichever entry is checked; GONE removes the space entirely.
        if(showLine) {
            if(item.isCheck()){
            iv_arrow.setVisibility(View.VISIBLE);
            }else {
                iv_arrow.setVisibility(View.INVISIBLE);
            }
        }else {
            iv_arrow.setVisibility(View.GONE);
        }

    }
}
