/*
 * Renders each type-list entry as a label in hftype_item, choosing between two text formats and
 * coloring the label by selection state.
 */
package com.calberel.smy_user.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.common.dto.TypeListBean;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.utils.StringUtils;

public class TypeAdapter extends BaseQuickAdapter<TypeListBean, BaseViewHolder> {
    Context context;

    public TypeAdapter(Context context) {
        super(R.layout.hftype_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeListBean item) {
        TextView tv = helper.getView(R.id.tv_type);
        // The default text joins type and num. For example, type "Hotel" with num 5 gives "Hotel
        // 5".
        String content = item.getType() + " " + item.getNum();
        // A non-empty name replaces the default text entirely. Name "Food" with comment_count 12
        // shows "Food 12", and type and num are ignored.
        if (!StringUtils.isEmpty(item.getName())) {
            content = item.getName() + " " + item.getComment_count();
        }
        tv.setText(content);
        if (item.isIscheck()) {
            tv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
    }
}
