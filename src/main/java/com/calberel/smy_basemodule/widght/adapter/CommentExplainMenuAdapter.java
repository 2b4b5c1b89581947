/*
 * Binds Menu_list items to a single text cell used as a selectable tab. The label is the title
 * with its count appended. A checked item is drawn white on a gradient and an unchecked one grey
 * on a light outline. Taps reach the host through the quick adapter's child-click mechanism on the
 * label.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class CommentExplainMenuAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {

    Context context;
    public CommentExplainMenuAdapter(Context context) {
        super(R.layout.pro_title_item);
        this.context = context;
    }

    /**
     * The int argument only picks the alternate item layout; its value is never read.
     */
    public CommentExplainMenuAdapter(Context context, int panelDetail){
        super(R.layout.pro_title_item2);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Menu_list item) {
        holder.setIsRecyclable(false);
        TextView tvcate = holder.getView(R.id.tvcate);
        // A null count or the string "0" shows the bare title; title "Hot" with count "3" shows
        // "Hot3".
        if(item.getCount() != null && !item.getCount().equals("0")){
            holder.setText(R.id.tvcate, item.getTitle() + item.getCount());
        }else{
            holder.setText(R.id.tvcate, item.getTitle());
        }
        holder.addOnClickListener(R.id.tvcate);

        if(item.isCheck()){
            tvcate.setTextColor(context.getResources().getColor(R.color.white));
            tvcate.setBackgroundResource(R.drawable.bg_gradient_03c8cc_1bc76f_corner_10);
        }else{
            tvcate.setTextColor(context.getResources().getColor(R.color.color_999999));
            tvcate.setBackgroundResource(R.drawable.bg_oval_eeeeee_line_1);
        }
    }



}
