/*
 * Binds category title chips from Menu_list items. City entries get a location icon and the
 * checked chip gets its own style. Taps on the chip reach the adapter's child-click listener.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class MenuAncientTitleAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {
    Context context;

    public MenuAncientTitleAdapter(Context context) {
        super(R.layout.pro_title_item_ancient);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        // This holder is marked not recyclable, so chips are not rebound into views used by other
        // items.
        helper.setIsRecyclable(false);
        TextView tvcate = helper.getView(R.id.tvcate);
        // 数量不为空且不为 "0" 时拼接在标题后
        if (item.getCount() != null && !item.getCount().equals("0")) {
            // The count is appended with no separator: title A with count 12 shows "A12".
            helper.setText(R.id.tvcate, item.getTitle()+item.getCount());
        }else {
            helper.setText(R.id.tvcate, item.getTitle());
        }
        // 有城市 id 时显示定位图标，否则不显示
        if (item.getCity_id() > 0){
            if (item.isCheck()){
                tvcate.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.sm_icon_location_ancient_white),null,null,null);
            }else {
                tvcate.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_location_gray_ancient),null,null,null);
            }
            // The 4dp gap between icon and text applies only when a location icon is set.
            tvcate.setCompoundDrawablePadding(SizeUtils.dp2px(4));
        }else {
            tvcate.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        helper.addOnClickListener(R.id.tvcate);
        // Checked chips get white text on a gradient background; unchecked ones get grey text on
        // an outlined oval.
        if (item.isCheck()) {
            tvcate.setTextColor(context.getResources().getColor(R.color.white));
            tvcate.setBackgroundResource(R.drawable.bg_gradient_03c8cc_1bc76f_corner_10);
        } else {
            tvcate.setTextColor(context.getResources().getColor(R.color.color_999999));
            tvcate.setBackgroundResource(R.drawable.bg_oval_eeeeee_line_1);
        }
     }
}
